/*
 * One callback object serves three interfaces, and its single target field is cast to whatever
 * type the invoked method needs: a swipe refresh goes to a DashboardFragment, an activity result
 * goes to an IngoPermissionsFragment, and a Task completion settles a coroutine
 * CompletableDeferred.
 */
package com.solbetor.platform.ui.dashboard;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.solbetor.platform.ui.ingo.IngoPermissionsFragment;

import kotlinx.coroutines.CompletableDeferred;

public final class DashboardCallbacks implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback, OnCompleteListener {
	/**
	 * The target must match the callback this instance is registered for, or the cast throws
	 * ClassCastException when that callback fires.
	 */
	public final Object target;

	public DashboardCallbacks(Object target) {
		this.target = target;
	}

	@Override
	public final void onRefresh() {
		DashboardFragment.onSwipeRefresh((DashboardFragment) target);
	}

	@Override
	public final void onActivityResult(Object result) {
		IngoPermissionsFragment.onPermissionResult((IngoPermissionsFragment) target, (ActivityResult) result);
	}

	@Override
	public final void onComplete(Task task) {
		// The exception is checked first, so a task that failed and is also canceled completes
		// exceptionally, and only a task with no exception that is not canceled hands getResult to
		// complete.
		if (task.getException() != null) ((CompletableDeferred) target).completeExceptionally(task.getException()); else if (task.isCanceled()) ((CompletableDeferred) target).cancel(null); else ((CompletableDeferred) target).complete(task.getResult());
	}
}
