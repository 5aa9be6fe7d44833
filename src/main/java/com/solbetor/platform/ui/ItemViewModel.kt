/*
 * Holds LiveData values that screens set and observers react to. Each method here only writes a
 * value, so the visible behaviour lives with whoever observes. Every write uses value=, which
 * LiveData allows only on the main thread. Hide and show each have their own stream, and both are
 * set to true, so observers tell them apart by stream, not by value.
 */
package com.solbetor.platform.ui

import android.content.DialogInterface
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The activity's shared view model: bottom navigation state, open dialog and session timer. */
class ItemViewModel : ViewModel() {
    val bottomNavigationViewEvent = MutableLiveData<Boolean>()
    val moneyInBottomNavigationViewEvent = MutableLiveData<Boolean>()
    val moneyOutBottomNavigationViewEvent = MutableLiveData<Boolean>()
    val showMoneyInBottomNavigation = MutableLiveData<Boolean>()
    val showMoneyOutBottomNavigation = MutableLiveData<Boolean>()
    val startTimeEvent = MutableLiveData<Boolean>()
    val hideBottomNavigationEvent = MutableLiveData<Boolean>()
    val showBottomNavigationEvent = MutableLiveData<Boolean>()
    /**
     * Nullable, so it can also hold no dialog.
     */
    val alertDialogViewEvent = MutableLiveData<DialogInterface?>()

    fun hideBottomNavigation() {
        hideBottomNavigationEvent.value = true
    }

    fun showBottomNavigation() {
        showBottomNavigationEvent.value = true
    }

    fun startTimer() {
        startTimeEvent.value = true
    }

    /**
     * Stopping reuses the start stream with false, so an observer of startTimeEvent must read the
     * value to tell a start from a stop.
     */
    fun stopTimer() {
        startTimeEvent.value = false
    }

    fun enableMoneyInBottomNavigationMenu(enable: Boolean) {
        showMoneyInBottomNavigation.value = enable
    }

    fun enableMoneyOutBottomNavigationMenu(enable: Boolean) {
        showMoneyOutBottomNavigation.value = enable
    }
}
