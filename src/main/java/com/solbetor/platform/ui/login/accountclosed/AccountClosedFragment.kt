/*
 * Closed-account screen: once its view exists, it ends the session through AccountClosedViewModel
 * and shows a message with the web host filled into the string. Its OK button navigates to login.
 */
package com.solbetor.platform.ui.login.accountclosed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import dagger.hilt.android.AndroidEntryPoint

/** Shown after a login to a closed account: the session ends and OK goes back to login. */
@AndroidEntryPoint
class AccountClosedFragment : Hilt_AccountClosedFragment() {
    private val viewModel: AccountClosedViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.account_closed_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including after a configuration change, and before the user
        // presses anything, so the way back to login starts signed out.
        viewModel.endSession()
        view.requireViewById<TextView>(R.id.account_closed_message).text = getString(R.string.account_closed_message, viewModel.webHost())
        view.requireViewById<View>(R.id.account_closed_ok_button).setOnClickListener {
            findNavController().navigate(R.id.action_to_loginFragment)
        }
    }
}
