/*
 * Shows the licence screen. The agree button calls EulaViewModel.setEulaAgree and the cancel
 * button calls showCancelDialog. The fragment reacts to the view model's two boolean LiveData
 * through EulaBooleanCallback, which calls the companion handlers to navigate to login or to ask
 * before exiting.
 */
package com.solbetor.platform.ui.eula

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solbetor.platform.R
import dagger.hilt.android.AndroidEntryPoint

/** The licence agreement shown before the first login; accepting it is kept in the preferences. */
@AndroidEntryPoint
class EulaFragment : Hilt_EulaFragment() {
    private val viewModel: EulaViewModel by viewModels()
    private val args: EulaFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.eula_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host URL from EulaViewModel is formatted into the eula_full_text_at string.
        view.requireViewById<TextView>(R.id.eula_host).text = getString(R.string.eula_full_text_at, viewModel.getWebViewHostUrl())
        view.requireViewById<Button>(R.id.eula_agree_button).setOnClickListener { viewModel.setEulaAgree() }
        view.requireViewById<Button>(R.id.eula_cancel_button).setOnClickListener { viewModel.showCancelDialog() }
        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // are added again when it is recreated. Each LiveData gets its own callback with a
        // different number.
        viewModel.showLoginView.observe(viewLifecycleOwner, EulaBooleanCallback(this, 0).let { c -> Observer { c.invoke(it) } })
        viewModel.showCancelDialog.observe(viewLifecycleOwner, EulaBooleanCallback(this, 1).let { c -> Observer { c.invoke(it) } })
    }

    /** The handlers EulaBooleanCallback calls, by their names. */
    companion object {
        /**
         * Passes true as the first login argument whatever value arrives, and hands on the
         * isRegisterCardEnabled argument this fragment received.
         */
        @JvmStatic fun onShowLoginView(f: EulaFragment, agreed: Boolean): Any = f.findNavController().navigate(
            EulaFragmentDirections.actionEulaFragmentToLoginFragment(true, f.args.isRegisterCardEnabled),
        )

        /**
         * The positive button finishes the activity. The null negative listener still dismisses
         * the dialog, leaving the user on the licence screen.
         */
        @JvmStatic fun onShowCancelDialog(f: EulaFragment, cancel: Boolean): Any = AlertDialog.Builder(f.requireContext())
            .setMessage(R.string.eula_cancel_message)
            .setPositiveButton(R.string.eula_cancel_exit) { _, _ -> f.requireActivity().finish() }
            .setNegativeButton(R.string.eula_cancel_back, null)
            .show()
    }
}
