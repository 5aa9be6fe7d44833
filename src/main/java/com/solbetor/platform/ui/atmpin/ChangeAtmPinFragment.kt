/*
 * ATM PIN change screen built on AtmPinForm. The form owns the two PIN fields, the submit button
 * and the progress bar, and observes the view model. This fragment only wires back and submit, and
 * for each stream kind supplies a ChangeAtmPinResultHandler whose invoke the form passes to
 * observeThrough. Binding and form are both dropped in onDestroyView, so the companion handlers,
 * which use !!, must run only while the view exists.
 */
package com.solbetor.platform.ui.atmpin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.ChangeAtmPinFragmentBinding
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.remote.Report
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showReport
import dagger.hilt.android.AndroidEntryPoint

/** Changes the ATM PIN: a new PIN typed twice, sent once both match. */
@AndroidEntryPoint
class ChangeAtmPinFragment : Hilt_ChangeAtmPinFragment() {
    private val viewModel: ChangeAtmPinViewModel by viewModels()
    private var binding: ChangeAtmPinFragmentBinding? = null
    private var form: AtmPinForm? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChangeAtmPinFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            form = AtmPinForm(this@ChangeAtmPinFragment, changePinTitle, changePinNew, changePinConfirm, changePinSubmit, changePinProgress)
            changePinBack.setOnClickListener(ChangeAtmPinClickListener(this@ChangeAtmPinFragment, 0))
            changePinSubmit.setOnClickListener(ChangeAtmPinClickListener(this@ChangeAtmPinFragment, 1))
        }
        // Inside observe, kind 0 becomes the showProgress observer, 1 showStatus and 2 showError.
        // For example, ChangeAtmPinResultHandler(this, 1)::invoke receives reports. pin_changed
        // replaces the title once pinSaved fires.
        form!!.observe(viewModel, R.string.pin_changed) { kind -> ChangeAtmPinResultHandler(this, kind)::invoke }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // The form holds views from the destroyed binding, so it goes with it.
        form = null
    }

    companion object {
        @JvmStatic
        fun onBackClick(fragment: ChangeAtmPinFragment, view: View) {
            fragment.findNavController().navigateUp()
        }

        @JvmStatic
        fun onSubmitClick(fragment: ChangeAtmPinFragment, view: View) {
            // pins reads both fields at click time as (new, confirm). The view model rejects them
            // unless the new PIN is exactly four digits and equal to the confirmation. For
            // example, 1234 and 1243 set pin_mismatch on the confirm field and send nothing.
            val (newPin, confirmNewPin) = fragment.form!!.pins
            fragment.viewModel.changeAtmPin(newPin, confirmNewPin)
        }

        @JvmStatic
        fun onLoading(fragment: ChangeAtmPinFragment, loading: Boolean): Any = fragment.form!!.showLoading(loading)

        @JvmStatic
        fun onReport(fragment: ChangeAtmPinFragment, report: Report): Any = fragment.showReport(report, fragment.binding!!.changePinSubmit)

        @JvmStatic
        fun onError(fragment: ChangeAtmPinFragment, errorType: ERROR_TYPE): Any = fragment.showErrorScreen(errorType)
    }
}
