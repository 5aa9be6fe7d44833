package com.solbetor.platform.ui.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/** Observes through one of the screens' callback classes (a Function1 that picks its handler). */
internal fun <T> LiveData<T>.observeWith(owner: LifecycleOwner, callback: (Any?) -> Any?) =
    observe(owner) { callback(it) }

/** Follows the action when its destination is in the graph (screens of later parts join it with them). */
internal fun Fragment.navigateIfPresent(directions: NavDirections) {
    val controller = findNavController()
    val action = controller.currentDestination?.getAction(directions.actionId) ?: return
    if (controller.graph.findNode(action.destinationId) != null) controller.navigate(directions)
}
