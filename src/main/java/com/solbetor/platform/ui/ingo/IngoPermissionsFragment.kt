/*
 * First screen of check deposit: it shows whether the account may use the service, obtains the
 * camera permission and enrols the user, then moves on to the authorization screen. Allow enrols
 * at once when the camera is already granted; otherwise it asks, and any refusal opens the app's
 * settings. Enrolment results arrive through the view model's enrollResponse, which is cleared
 * before navigating so that one result leads to one navigation.
 */
package com.solbetor.platform.ui.ingo

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.IngoPermissionsFragmentBinding
import com.solbetor.platform.models.network.response.CheckDepositInfo
import com.solbetor.platform.models.network.response.EnrollInCheckCaptureResponse
import com.solbetor.platform.remote.Report
import com.solbetor.platform.ui.dashboard.DashboardCallbacks
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.observeThrough
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showReport
import dagger.hilt.android.AndroidEntryPoint

/** Check deposit needs the camera: allowed, the user is enrolled and goes on to the authorization. */
@AndroidEntryPoint
class IngoPermissionsFragment : Hilt_IngoPermissionsFragment() {
    private val viewModel: IngoPermissionsViewModel by viewModels()
    private var binding: IngoPermissionsFragmentBinding? = null
    /**
     * Registered while the fragment is constructed, as the Activity Result API requires
     * registration before the fragment is created; a refusal of either kind goes to settings.
     */
    private val cameraRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.enroll() else openSettings()
    }
    /**
     * Also registered at construction; its result goes to a DashboardCallbacks built over this
     * fragment.
     */
    private val settingsRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DashboardCallbacks(this)::onActivityResult)

    /**
     * Read anew on every access, because the user can change the permission in settings.
     */
    private val cameraGranted
        get() = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IngoPermissionsFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        observeThrough(viewModel.checkDepositInfo, IngoPermissionsCallback(this, 0))
        observeThrough(viewModel.enrollResponse, IngoPermissionsCallback(this, 1))
        observeThrough(viewModel.showStatus, IngoPermissionsCallback(this, 2))
        viewModel.showError.observe(viewLifecycleOwner) { showErrorScreen(it) }
        binding.ingoPermissionsAllow.setOnClickListener(IngoPermissionsClickListener(this, 0))
        binding.ingoPermissionsDeny.setOnClickListener(IngoPermissionsClickListener(this, 1))
        // Requests the info only for the first view; a view rebuilt on return reuses what the view
        // model kept.
        if (viewModel.checkDepositInfo.value == null) viewModel.loadCheckDepositInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The camera was refused for good: the app's settings, where it can be allowed. */
    private fun openSettings() {
        // The package URI built from this app's name opens this app's detail page in system
        // settings.
        settingsRequest.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
    }

    companion object {
        @JvmStatic
        fun onAllowClick(f: IngoPermissionsFragment, view: View) {
            // Skips the system dialog when the camera is already granted; otherwise the answer
            // arrives in cameraRequest's callback.
            if (f.cameraGranted) f.viewModel.enroll() else f.cameraRequest.launch(Manifest.permission.CAMERA)
        }

        @JvmStatic
        fun onDenyClick(f: IngoPermissionsFragment, view: View) {
            f.viewModel.logPermissionDenied()
            f.findNavController().popBackStack()
        }

        /** Back from the settings: enrolled if the camera is now allowed. */
        @JvmStatic
        fun onPermissionResult(f: IngoPermissionsFragment, result: ActivityResult) {
            // The result itself is not read: the permission is checked again, enrolling if granted
            // and logging the refusal if not.
            if (f.cameraGranted) f.viewModel.enroll() else f.viewModel.logPermissionDenied()
        }

        @JvmStatic
        fun observeCheckDepositInfo(f: IngoPermissionsFragment, info: CheckDepositInfo): Any = Unit.also {
            val binding = f.binding ?: return@also
            binding.ingoPermissionsAccount.text = f.getString(
                if (info.eligible) R.string.ingo_account else R.string.ingo_not_offered, info.accountId.orEmpty()
            )
            // Ineligible accounts get the not-offered text and a disabled allow button, so
            // enrolment can't start from here.
            binding.ingoPermissionsAllow.isEnabled = info.eligible
        }

        @JvmStatic
        fun observeEnrollResponse(f: IngoPermissionsFragment, response: EnrollInCheckCaptureResponse?): Any {
            // A null response, or one with enrolled false or null, keeps the user on this screen.
            if (response?.enrolled != true) return Unit
            // Cleared before navigating: on return, the new view observes the retained LiveData
            // and would otherwise be sent forward again; the null it now receives stops at the
            // check above.
            f.viewModel.enrollResponse.value = null
            f.findNavController().navigate(R.id.action_ingoPermissionsFragment_to_ingoAuthorizationFragment)
            return Unit
        }

        @JvmStatic
        fun observeReportError(f: IngoPermissionsFragment, report: Report?): Any =
            Unit.also { f.binding?.let { f.showReport(report, it.root) } }
    }
}
