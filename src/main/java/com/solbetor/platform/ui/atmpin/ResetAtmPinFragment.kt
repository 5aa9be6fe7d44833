/*
 * Builds the reset screen from its binding. An AtmPinForm wraps the title, both PIN fields, the
 * submit button and the progress view, and each button gets a ResetAtmPinClickListener holding
 * this fragment and an index. The companion holds the handlers. Submit reads the form's two PINs
 * into resetAtmPin. Loading, a report or an error go to the form, to a report anchored on the
 * submit button, or to the error screen.
 */
package com.solbetor.platform.ui.atmpin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.ResetAtmPinFragmentBinding
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.remote.Report
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showReport
import dagger.hilt.android.AndroidEntryPoint

/** Resets the ATM PIN: a new PIN typed twice, sent once both match. */
@AndroidEntryPoint
class ResetAtmPinFragment : Hilt_ResetAtmPinFragment() {
    private val viewModel: ResetAtmPinViewModel by viewModels()
    /**
     * binding and form exist only between onCreateView and onDestroyView, which nulls both; the
     * companion handlers use !! and throw if called outside that window.
     */
    private var binding: ResetAtmPinFragmentBinding? = null
    private var form: AtmPinForm? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ResetAtmPinFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            form = AtmPinForm(this@ResetAtmPinFragment, resetPinTitle, resetPinNew, resetPinConfirm, resetPinSubmit, resetPinProgress)
            // Both buttons share one listener class; index 0 goes to back and 1 to submit.
            resetPinBack.setOnClickListener(ResetAtmPinClickListener(this@ResetAtmPinFragment, 0))
            resetPinSubmit.setOnClickListener(ResetAtmPinClickListener(this@ResetAtmPinFragment, 1))
        }
        // On success the form shows R.string.pin_changed; each result kind gets its own
        // ResetAtmPinResultHandler bound to this fragment.
        form!!.observe(viewModel, R.string.pin_changed) { kind -> ResetAtmPinResultHandler(this, kind)::invoke }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        form = null
    }

    companion object {
        @JvmStatic
        fun onBackClick(fragment: ResetAtmPinFragment, view: View) {
            // Back only pops the navigation stack and sends nothing.
            fragment.findNavController().navigateUp()
        }

        @JvmStatic
        fun onSubmitClick(fragment: ResetAtmPinFragment, view: View) {
            // The PINs are read from the form at tap time and passed unchanged; any check that
            // they match happens past this call.
            val (newPin, confirmNewPin) = fragment.form!!.pins
            fragment.viewModel.resetAtmPin(newPin, confirmNewPin)
        }

        @JvmStatic
        fun onLoading(fragment: ResetAtmPinFragment, loading: Boolean): Any = fragment.form!!.showLoading(loading)

        @JvmStatic
        fun onReport(fragment: ResetAtmPinFragment, report: Report): Any = fragment.showReport(report, fragment.binding!!.resetPinSubmit)

        @JvmStatic
        fun onError(fragment: ResetAtmPinFragment, errorType: ERROR_TYPE): Any = fragment.showErrorScreen(errorType)
    }
}
