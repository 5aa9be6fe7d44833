/*
 * ATM PIN creation screen on AtmPinForm. Unlike the change screen, it gives the form no handler,
 * so it observes progress, status and error itself. When pinSaved turns true, a second observer
 * moves to the dashboard. The form's own pinSaved observer, registered first, has already
 * relabelled and disabled the form by then.
 */
package com.solbetor.platform.ui.atmpin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.CreateAtmPinFragmentBinding
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showReport
import dagger.hilt.android.AndroidEntryPoint

/** After login, for a user without an ATM PIN: the PIN typed twice; once the server has it, the dashboard. */
@AndroidEntryPoint
class CreateAtmPinFragment : Hilt_CreateAtmPinFragment() {
    private val viewModel: CreateAtmPinViewModel by viewModels()
    private var binding: CreateAtmPinFragmentBinding? = null
    private var form: AtmPinForm? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CreateAtmPinFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            form = AtmPinForm(this@CreateAtmPinFragment, createPinTitle, createPinNew, createPinConfirm, createPinSubmit, createPinProgress)
            createPinBack.setOnClickListener(CreateAtmPinClickListener(this@CreateAtmPinFragment, 0))
            createPinSubmit.setOnClickListener(CreateAtmPinClickListener(this@CreateAtmPinFragment, 1))
        }
        // With no handler, the form observes only pinError and pinSaved. The three observers below
        // cover progress, status and error.
        form!!.observe(viewModel, R.string.pin_created)
        // showLoading also keeps submit disabled once the form has been disabled by a save.
        viewModel.showProgress.observe(viewLifecycleOwner) { form!!.showLoading(it) }
        // Reports are shown tied to the submit button.
        viewModel.showStatus.observe(viewLifecycleOwner) { showReport(it, binding!!.createPinSubmit) }
        viewModel.showError.observe(viewLifecycleOwner) { showErrorScreen(it) }
        // The merged lambda class that stands for this observer (androidx/camera/core/impl/utils/a_2, case 20) stays out of the build.
        viewModel.pinSaved.observe(viewLifecycleOwner) { onBooleanChanged(this, it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        form = null
    }

    companion object {
        @JvmStatic
        fun onBackClick(fragment: CreateAtmPinFragment, view: View) {
            // Back only navigates up, and no PIN is sent.
            fragment.findNavController().navigateUp()
        }

        @JvmStatic
        fun onSubmitClick(fragment: CreateAtmPinFragment, view: View) {
            // The fields are read at click time. A malformed or mismatched pair sets pinError on
            // the confirm field and nothing is sent.
            val (newPin, confirmNewPin) = fragment.form!!.pins
            fragment.viewModel.createAtmPin(newPin, confirmNewPin)
        }

        /** The PIN is saved: on to the dashboard, with no way back to this form. */
        @JvmStatic
        fun onBooleanChanged(fragment: CreateAtmPinFragment, saved: Boolean?): Any = if (saved == true) {
            // popUpTo with inclusive true removes this screen and everything above it before
            // opening the dashboard. For example, a stack of A then createAtmPin becomes A then
            // dashboard, so Back from the dashboard skips this form. A false or null value does
            // nothing and returns Unit.
            fragment.findNavController().navigate(R.id.dashboardFragment, null,
                NavOptions.Builder().setPopUpTo(R.id.createAtmPinFragment, true).build())
        } else Unit
    }
}
