/*
 * Shows the address the session's user has on file, or a placeholder when there is none, with a
 * back button and an edit button. Each button gets a ProfileAddressClickListener that holds this
 * fragment and an index. The companion's static handlers do the navigation.
 */
package com.solbetor.platform.ui.profile.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.util.ServeActionBar
import dagger.hilt.android.AndroidEntryPoint

/** The address on file, with the way to change it. */
@AndroidEntryPoint
class ProfileAddressFragment : Hilt_ProfileAddressFragment() {
    private val viewModel: ProfileAddressViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.profile_address_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<ServeActionBar>(R.id.profile_address_action_bar).view.serveLeftBarActionItemTextview
            .setOnClickListener(ProfileAddressClickListener(this, 0))
        view.requireViewById<View>(R.id.profile_address_edit_button).setOnClickListener(ProfileAddressClickListener(this, 1))
        // Read once when the view is made, not observed, so a saved change shows only when the
        // view is made again, for example on returning here. No user or no address gives the
        // placeholder string; otherwise the text is whatever the address's toString builds.
        view.requireViewById<TextView>(R.id.profile_address_text).text =
            viewModel.getAddress()?.toString() ?: getString(R.string.profile_address_none)
    }

    /** The handlers ProfileAddressClickListener calls. */
    companion object {
        @JvmStatic fun onBackClicked(f: ProfileAddressFragment, v: View?) {
            f.findNavController().navigateUp()
        }

        @JvmStatic fun onEditClicked(f: ProfileAddressFragment, v: View?) {
            // Editing starts at the ZIP code step, not at the street form.
            f.findNavController().navigate(ProfileAddressFragmentDirections.actionProfileAddressFragmentToProfileEditAddressFragment())
        }
    }
}
