package com.solbetor.platform.util.extension

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives each bottom-navigation item (in menu order) its own NavHostFragment and back stack, one per
 * graph of [navigationGraphResource]. A tab's host is made when the tab is first shown and detached
 * while another tab is shown. The live data holds the controller of the shown tab. Back on another
 * tab's first screen shows the first tab; back on the first tab's first screen leaves the app.
 */
@Suppress("UNUSED_PARAMETER")
fun BottomNavigationView.setupWithNavController(
    navigationGraphResource: List<Int>,
    fragmentManager: FragmentManager,
    fragmentContainerId: Int,
    intent: Intent,
): LiveData<NavController> {
    val selectedNavController = MutableLiveData<NavController>()
    val tags = navigationGraphResource.indices.map { "bottomNavigation#$it" }

    fun indexOf(itemId: Int) = (0 until menu.size()).first { menu.getItem(it).itemId == itemId }

    // Added before the tabs' hosts start, so a tab's own back stack (and a screen's own callback) goes first.
    val backToFirstTab = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            selectedItemId = menu.getItem(0).itemId
        }
    }
    findViewTreeOnBackPressedDispatcherOwner()!!.onBackPressedDispatcher.addCallback(backToFirstTab)

    fun show(index: Int) {
        val transaction = fragmentManager.beginTransaction()
        tags.filterIndexed { i, _ -> i != index }
            .mapNotNull { fragmentManager.findFragmentByTag(it) }
            .forEach { transaction.detach(it) }
        val existing = fragmentManager.findFragmentByTag(tags[index]) as NavHostFragment?
        val host = existing ?: NavHostFragment.create(navigationGraphResource[index])
        if (existing == null) transaction.add(fragmentContainerId, host, tags[index]) else transaction.attach(host)
        transaction.setPrimaryNavigationFragment(host).setReorderingAllowed(true).commitNow()
        selectedNavController.value = host.navController
        backToFirstTab.isEnabled = index != 0
    }

    show(indexOf(selectedItemId))
    setOnItemSelectedListener { item ->
        if (fragmentManager.isStateSaved) return@setOnItemSelectedListener false
        show(indexOf(item.itemId))
        true
    }
    setOnItemReselectedListener {
        selectedNavController.value?.let { it.popBackStack(it.graph.startDestinationId, false) }
    }
    return selectedNavController
}
