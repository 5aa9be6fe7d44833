/*
 * Card activation screen. Each view gets a listener object built from the fragment and a small
 * kind number, and the view model's error, status and progress streams go through observeThrough
 * to result handlers built the same way. The companion functions take the fragment explicitly and
 * hold the screen's reactions. The binding exists only between onCreateView and onDestroyView, so
 * every handler that uses binding!! must run while the view exists. A successful activation shows
 * the success text and Continue, hides Activate, and Continue then navigates up.
 */
package com.solbetor.platform.ui.activatecard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.ActivateCardFragmentBinding
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.remote.Report
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.observeThrough
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showReport
import com.solbetor.platform.util.SnackbarUtil
import dagger.hilt.android.AndroidEntryPoint

/** Activates a new card from its number and security code; the server says whether they match. */
@AndroidEntryPoint
class ActivateCardFragment : Hilt_ActivateCardFragment() {
    /**
     * viewModels() scopes this to the fragment, so it outlives configuration changes for as long
     * as the fragment does.
     */
    private val viewModel: ActivateCardViewModel by viewModels()
    /**
     * Cleared in onDestroyView so the fragment holds no views after they are destroyed. Each !!
     * below assumes a live view.
     */
    private var binding: ActivateCardFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivateCardFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            activateCardClose.setOnClickListener(ActivateCardClickListener(this@ActivateCardFragment, 0))
            activateCardBack.setOnClickListener(ActivateCardClickListener(this@ActivateCardFragment, 1))
            activateCardHelp.setOnClickListener(ActivateCardClickListener(this@ActivateCardFragment, 2))
            activateCardNumber.onFocusChangeListener = ActivateCardFocusChangeListener(this@ActivateCardFragment, 0)
            activateCardSecurityCode.onFocusChangeListener = ActivateCardFocusChangeListener(this@ActivateCardFragment, 1)
            activateCardButton.setOnClickListener(ActivateCardViewModelClickListener(this@ActivateCardFragment, viewModel, 0))
            activateCardContinue.setOnClickListener(ActivateCardViewModelClickListener(this@ActivateCardFragment, viewModel, 1))
        }
        observeThrough(viewModel.showError, ActivateCardResultHandler(this, 0))
        observeThrough(viewModel.showStatus, ActivateCardResultHandler(this, 1))
        observeThrough(viewModel.showProgress, ActivateCardResultHandler(this, 2))
        // The view model sets cardActivated only after dashboardRepository.activateCard returns,
        // so any emission means success. The value itself is not read. Observing with
        // viewLifecycleOwner stops delivery once the view is gone, which keeps binding!! non-null
        // here.
        viewModel.cardActivated.observe(viewLifecycleOwner) {
            with(binding!!) {
                activateCardSuccess.isVisible = true
                activateCardContinue.isVisible = true
                activateCardButton.isVisible = false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun onCloseClick(fragment: ActivateCardFragment, view: View) {
            fragment.findNavController().navigateUp()
        }

        @JvmStatic
        fun onBackClick(fragment: ActivateCardFragment, view: View) {
            fragment.findNavController().navigateUp()
        }

        /**
         * Shows the help text through SnackbarUtil, with the tapped view passed along for
         * placement.
         */
        @JvmStatic
        fun onHelpClick(fragment: ActivateCardFragment, view: View) = SnackbarUtil.showSnackbar(fragment.activity, view,
            fragment.getString(R.string.activate_card_help_text), fragment.getString(R.string.activate_card_help))

        /** Leaving a field checks its form; the message stays until the field is right. */
        @JvmStatic
        fun onCardNumberFocusChange(fragment: ActivateCardFragment, view: View, hasFocus: Boolean) {
            val field = fragment.binding!!.activateCardNumber
            // The check runs only when focus is lost. Gaining focus leaves an earlier message in
            // place. A valid entry sets error to null, which removes the message. For example,
            // tabbing out of a malformed number shows activate_card_invalid_number.
            if (!hasFocus) field.error = if (fragment.viewModel.isValidCardNumber(field.text.toString())) null
                else fragment.getString(R.string.activate_card_invalid_number)
        }

        @JvmStatic
        fun onSecurityCodeFocusChange(fragment: ActivateCardFragment, view: View, hasFocus: Boolean) {
            val field = fragment.binding!!.activateCardSecurityCode
            if (!hasFocus) field.error = if (fragment.viewModel.isValidSecurityCode(field.text.toString())) null
                else fragment.getString(R.string.activate_card_invalid_security_code)
        }

        @JvmStatic
        fun onActivateClick(fragment: ActivateCardFragment, viewModel: ActivateCardViewModel, view: View) {
            val binding = fragment.binding!!
            // Runs both focus-loss checks first, so an invalid field shows its error even if it
            // never had focus.
            onCardNumberFocusChange(fragment, binding.activateCardNumber, false)
            onSecurityCodeFocusChange(fragment, binding.activateCardSecurityCode, false)
            // The Boolean result is ignored. When either field is malformed the view model sends
            // nothing, and the field errors shown above already explain why.
            viewModel.activateCard(binding.activateCardNumber.text.toString(), binding.activateCardSecurityCode.text.toString())
        }

        @JvmStatic
        fun onContinueClick(fragment: ActivateCardFragment, viewModel: ActivateCardViewModel, view: View) {
            fragment.findNavController().navigateUp()
        }

        @JvmStatic
        fun onError(fragment: ActivateCardFragment, errorType: ERROR_TYPE): Any = fragment.showErrorScreen(errorType)

        /**
         * Shows the report tied to the Activate button.
         */
        @JvmStatic
        fun onReport(fragment: ActivateCardFragment, report: Report): Any = fragment.showReport(report, fragment.binding!!.activateCardButton)

        @JvmStatic
        fun onLoading(fragment: ActivateCardFragment, loading: Boolean?): Any = with(fragment.binding!!) {
            // Only true counts as loading. Null or false hides the spinner and re-enables the
            // button, so a stream that has not yet emitted leaves the form usable.
            activateCardProgress.isVisible = loading == true
            activateCardButton.isEnabled = loading != true
        }
    }
}
