/*
 * Dagger factory for AtmFinderViewModel, which needs the Application and a SessionManager. The
 * providers are kept from construction, and each get asks both of them for a value and then builds
 * a new view model through newInstance. The static create overloads and newInstance let callers
 * start from javax.inject providers, from Dagger providers, or from ready-made arguments.
 */
package com.solbetor.platform.ui.money.moneyout.atmfinder;

import android.app.Application;

import com.solbetor.platform.util.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class AtmFinderViewModel_Factory implements Factory<AtmFinderViewModel> {
    private final Provider<Application> contextProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    public AtmFinderViewModel_Factory(Provider<Application> contextProvider,
            Provider<SessionManager> sessionManagerProvider) {
        this.contextProvider = contextProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public AtmFinderViewModel get() {
        // The Application provider is read first and the session manager second, matching the
        // order of the view model constructor's parameters.
        return newInstance(contextProvider.get(), sessionManagerProvider.get());
    }

    public static AtmFinderViewModel_Factory create(
            javax.inject.Provider<Application> contextProvider,
            javax.inject.Provider<SessionManager> sessionManagerProvider) {
        // Wraps each javax.inject provider with Providers.asDaggerProvider before delegating to
        // the constructor, so both create overloads end with identical fields.
        return new AtmFinderViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(sessionManagerProvider));
    }

    public static AtmFinderViewModel_Factory create(Provider<Application> contextProvider,
            Provider<SessionManager> sessionManagerProvider) {
        return new AtmFinderViewModel_Factory(contextProvider, sessionManagerProvider);
    }

    // Builds the view model directly from the given objects, bypassing providers altogether.
    public static AtmFinderViewModel newInstance(Application context, SessionManager sessionManager) {
        return new AtmFinderViewModel(context, sessionManager);
    }
}
