/*
 * Implements Kotlin's Function1, so an instance can be passed wherever a one-argument Kotlin
 * callback is expected. invoke casts the untyped argument to the type its chosen ViewGoalFragment
 * handler takes and returns that handler's result to the caller.
 */
package com.solbetor.platform.ui.money.moneyin.goals.viewGoal;

import com.solbetor.platform.models.ERROR_TYPE;
import com.solbetor.platform.models.network.response.SearchTransactionsResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;

// One callback class shared by several observers; the index selects the fragment handler to run.
public final class ViewGoalResultHandler implements Function1 {
    public final int handlerIndex;
    public final ViewGoalFragment fragment;

    public ViewGoalResultHandler(ViewGoalFragment fragment, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Index 0 expects a SearchTransactionsResponse, 1 a List and 2 an ERROR_TYPE; any other
        // index treats the value as a Boolean. A value of another type throws ClassCastException
        // at the cast, while null passes every cast unchanged.
        switch (this.handlerIndex) {
            case 0:
                return ViewGoalFragment.onSearchTransactionsResponse(this.fragment, (SearchTransactionsResponse) value);
            case 1:
                return ViewGoalFragment.onListReceived(this.fragment, (List) value);
            case 2:
                return ViewGoalFragment.onErrorReceived(this.fragment, (ERROR_TYPE) value);
            default:
                return ViewGoalFragment.onRecentTransactionsProgressChanged(this.fragment, (Boolean) value);
        }
    }
}
