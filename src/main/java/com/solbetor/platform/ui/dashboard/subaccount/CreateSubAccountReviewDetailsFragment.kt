/*
 * Final step of the sub-account flow. It prints everything SubAccountReview holds, submits it
 * through the view model, and follows a created-account result to the success screen. LiveData
 * values for progress, status and errors drive the button and the messages. LiveData hands its
 * latest value to each new observer, so the fragment remembers by identity which result it already
 * followed. It keeps that memory across recreation through a saved boolean.
 */
package com.solbetor.platform.ui.dashboard.subaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.CreateSubAccountReviewFragmentBinding
import com.solbetor.platform.models.SubAccountReview
import com.solbetor.platform.models.network.response.SubAccountResponse
import com.solbetor.platform.ui.ItemViewModel
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.observeNew
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showReport
import dagger.hilt.android.AndroidEntryPoint

/** Last step: everything the steps gathered, and the call that opens the sub-account. */
@AndroidEntryPoint
class CreateSubAccountReviewDetailsFragment : Hilt_CreateSubAccountReviewDetailsFragment() {
    private val viewModel: CreateSubAccountReviewDetailsViewModel by viewModels()
    private val activityViewModel: ItemViewModel by activityViewModels()
    private var binding: CreateSubAccountReviewFragmentBinding? = null
    /** The answer already followed to the success screen (coming back to this screen must not follow it again). */
    private var shown: SubAccountResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model outlives recreation, so its current value is the very object already
        // followed. Restoring it here makes the observer skip it.
        if (savedInstanceState?.getBoolean(KEY_SHOWN) == true) shown = viewModel.isAccountCreated.value
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved as true only when the followed result is still the current one; a newer result
        // would then still be followed after restore.
        outState.putBoolean(KEY_SHOWN, shown != null && shown === viewModel.isAccountCreated.value)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CreateSubAccountReviewFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        with(SubAccountReview) {
            // Any type other than PHONE_MOBILE, including null, shows the home label.
            val phoneType = getString(if (phoneTypeId == CreateSubAccountPhoneNumberFragment.PHONE_MOBILE)
                R.string.sa_phone_type_mobile else R.string.sa_phone_type_home)
            b.saReviewDetails.text = getString(R.string.sa_review_summary, firstName, lastName, dob, email,
                userAddress?.format().orEmpty(), userName, phone, phoneType)
        }
        b.saReviewCreate.setOnClickListener { viewModel.addAccount(activityViewModel) }
        viewModel.showProgress.observe(viewLifecycleOwner) {
            b.saReviewProgress.isVisible = it
            // The button stays disabled while the request runs, so a second tap cannot submit
            // twice.
            b.saReviewCreate.isEnabled = !it
        }
        viewModel.showStatus.observe(viewLifecycleOwner) { showReport(it, b.saReviewCreate) }
        observeNew(viewModel.showError) { showErrorScreen(it) }
        viewModel.isAccountCreated.observe(viewLifecycleOwner) {
            // Coming back from the success screen recreates the view and redelivers the same
            // object; the identity check stops a second navigation.
            if (it === shown) return@observe
            shown = it
            // A null accountId is passed on as an empty string.
            findNavController().navigate(CreateSubAccountReviewDetailsFragmentDirections
                .actionCreateSubAccountReviewDetailsFragmentToCreateSubAccountSuccessFragment(it.accountId.orEmpty()))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private companion object {
        const val KEY_SHOWN = "sa_review_shown"
    }
}
