/*
 * Checks the user name and password typed on this screen against the view model's rules. When both
 * pass, it stores them in SubAccountReview and moves on to the phone number step. The click
 * handler picks at most one error string resource, writes it into the error view and sets
 * showError. The showError observer then shows or hides that view through onBooleanChanged.
 */
package com.solbetor.platform.ui.dashboard.subaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.CreateSubAccountUsernameFragmentBinding
import com.solbetor.platform.models.SubAccountReview
import dagger.hilt.android.AndroidEntryPoint

/** Third step: the sub-account's own user name and password, checked against the rules before going on. */
@AndroidEntryPoint
class CreateSubAccountUsernameFragment : Hilt_CreateSubAccountUsernameFragment() {
    private val viewModel: CreateSubAccountUsernameViewModel by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView, so code that may run outside that
     * window must use a safe call, as onBooleanChanged does.
     */
    private var binding: CreateSubAccountUsernameFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CreateSubAccountUsernameFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        // Tied to the view lifecycle, so the observer goes away with the destroyed view and is
        // added again for each new view.
        viewModel.showError.observe(viewLifecycleOwner) { onBooleanChanged(this, it) }
        b.saUsernameContinue.setOnClickListener {
            val userName = b.saUsername.text.toString()
            val password = b.saPassword.text.toString()
            // Only the first failing rule is reported, in this order: name length, then spaces or
            // symbols, then the combined password rules. For example, a name of valid length that
            // holds a space yields sa_username_symbols. The password is checked only once the name
            // passes both name checks.
            val error = when {
                !viewModel.usernameLength(userName) -> R.string.sa_username_length
                !viewModel.noSpaces(userName) || !viewModel.noSymbol(userName) -> R.string.sa_username_symbols
                !(viewModel.passwordLength(password) && viewModel.atLeastLowercase(password) &&
                    viewModel.atLeastUppercase(password) && viewModel.atLeast1Number(password)) -> R.string.sa_password_rules
                else -> null
            }
            // A null resource leaves the error text empty, so an old message does not linger once
            // the input is corrected.
            b.saUsernameError.text = error?.let(::getString)
            viewModel.showError.value = error != null
            if (error == null) {
                // Written only when every rule passes, just before navigating away.
                SubAccountReview.userName = userName
                SubAccountReview.password = password
                findNavController().navigate(CreateSubAccountUsernameFragmentDirections
                    .actionCreateSubAccountUsernameFragmentToCreateSubAccountPhoneNumberFragment())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** Shows or hides the rule the user name or password breaks. */
        @JvmStatic
        fun onBooleanChanged(fragment: CreateSubAccountUsernameFragment, showError: Boolean): Any {
            // The safe calls make this do nothing once the binding has been cleared in
            // onDestroyView.
            fragment.binding?.saUsernameError?.isVisible = showError
            return Unit
        }
    }
}
