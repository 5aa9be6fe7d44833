/*
 * Shows an account-locked message whose title and text come straight from the errorTitle and
 * errorMessage arguments; OK navigates to the login screen.
 */
package com.solbetor.platform.ui.login.accountlocked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R

/** A locked account's title and message (arguments isSubAccount, errorTitle, errorMessage); OK goes back to login. */
class AccountLockedFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.locked_account_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was opened without arguments; a missing key only
        // leaves the text empty.
        view.requireViewById<TextView>(R.id.account_locked_title).text = requireArguments().getString("errorTitle")
        view.requireViewById<TextView>(R.id.account_locked_message).text = requireArguments().getString("errorMessage")
        view.requireViewById<View>(R.id.account_locked_ok_button).setOnClickListener {
            findNavController().navigate(R.id.action_to_loginFragment)
        }
    }
}
