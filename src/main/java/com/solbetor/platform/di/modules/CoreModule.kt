/*
 * Hilt module in the singleton component that supplies app-wide objects: one Moshi instance, one
 * private preferences file, an HTTP logging interceptor and the application Context bound as a
 * plain Context.
 */
package com.solbetor.platform.di.modules

import android.content.Context
import android.content.SharedPreferences
import com.solbetor.platform.util.JsonTypeAdapters
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.logging.HttpLoggingInterceptor

/** Bindings that AppModule's provides-methods and the repositories take and no factory makes. */
@Module
@InstallIn(SingletonComponent::class)
object CoreModule {
    /**
     * Moshi tries added adapters in the order they were added, so JsonTypeAdapters is asked before
     * the reflective Kotlin factory.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder().add(JsonTypeAdapters).add(KotlinJsonAdapterFactory()).build()

    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("serve_platform", Context.MODE_PRIVATE)

    /**
     * This binding is unscoped, so each injection gets a new interceptor that logs request and
     * response lines only.
     */
    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context
}
