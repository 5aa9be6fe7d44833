/*
 * Shows the outcome of a forgotten-credentials request. The message resource comes from the view
 * model, chosen by the actionName argument, and is formatted with the userName argument. A button
 * then navigates to the login destination.
 */
package com.solbetor.platform.ui.login.forgotcredentials

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import dagger.hilt.android.AndroidEntryPoint

/** Tells the found username, or that the reset e-mail is on its way (arguments actionName, userName); back to login. */
@AndroidEntryPoint
class ForgotCredentialsSuccessFragment : Hilt_ForgotCredentialsSuccessFragment() {
    private val viewModel: ForgotCredentialsSuccessViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.forgot_credentials_success_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing actionName becomes an empty string. messageRes treats that like any value
        // other than "forgotusername", so the password text is shown.
        val actionName = requireArguments().getString("actionName").orEmpty()
        // requireArguments throws if the fragment has no arguments at all. A missing userName is
        // formatted in as an empty string.
        view.requireViewById<TextView>(R.id.forgot_success_message).text =
            getString(viewModel.messageRes(actionName), requireArguments().getString("userName").orEmpty())
        view.requireViewById<View>(R.id.forgot_success_login_button).setOnClickListener {
            findNavController().navigate(R.id.action_to_loginFragment)
        }
    }
}
