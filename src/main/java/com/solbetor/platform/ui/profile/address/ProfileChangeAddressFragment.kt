package com.solbetor.platform.ui.profile.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.ProfileChangeAddressFragmentBinding
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.User
import com.solbetor.platform.remote.Report
import com.solbetor.platform.widgets.ServeEditText
import dagger.hilt.android.AndroidEntryPoint

/** The new address in the ZIP code given: the street from the search (or typed), line 2, city and state; saved on the server. */
@AndroidEntryPoint
class ProfileChangeAddressFragment : Hilt_ProfileChangeAddressFragment() {
    private val viewModel: ProfileChangeAddressViewModel by viewModels()
    /**
     * Null outside the view's life: set in onCreateView and cleared in onDestroyView, so handlers
     * that can run later return early on null.
     */
    private var binding: ProfileChangeAddressFragmentBinding? = null
    /**
     * Read from the arguments on first use; requireArguments throws if there are none. zipCode
     * limits the search, and handleBack picks where a cancel or a successful save returns to.
     */
    private val args by lazy { ProfileChangeAddressFragmentArgs.fromBundle(requireArguments()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileChangeAddressFragmentBinding.inflate(inflater, container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.viewModel = viewModel
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        // selectState relies on the spinner's children being in the same order as this array.
        b.spinnerStateWidget.setItems(resources.getStringArray(R.array.profile_address_states).toList())
        b.editAddressSectionContent.text = getString(R.string.profile_address_street_content, args.zipCode)
        val saved = savedInstanceState?.getStringArray("address_fields")
        // The ZIP field takes the argument's ZIP only when nothing was saved and the field is
        // empty, so a restored or already typed ZIP is not overwritten.
        if (saved == null && b.editAddressZipCodeText.text().isEmpty()) b.editAddressZipCodeText.setText(args.zipCode)
        saved?.forEachIndexed { i, s -> listOf(b.editAddressEditText, b.editAddress2EditText, b.editAddressCityText, b.editAddressZipCodeText)[i].setText(s) }
        b.profileEditAddressActionBar.view.serveLeftBarActionItemTextview.setOnClickListener(ProfileChangeAddressClickListener(this, 0))
        view.requireViewById<View>(R.id.change_address_search_button).setOnClickListener(ProfileChangeAddressClickListener(this, 1))
        b.editAddressSaveChangesButton.setOnClickListener(ProfileChangeAddressClickListener(this, 2))
        view.requireViewById<View>(R.id.change_address_cancel_button).setOnClickListener(ProfileChangeAddressClickListener(this, 3))
        listOf(b.editAddressEditText, b.editAddressCityText, b.editAddressZipCodeText).forEach {
            it.view.textInputEditText.doAfterTextChanged { checkFields() }
        }
        // The fields' inner text views share one id, so a saved state would put the last one's text into all of them.
        listOf(b.editAddressEditText, b.editAddress2EditText, b.editAddressCityText, b.editAddressZipCodeText).forEach {
            it.view.textInputEditText.isSaveEnabled = false
        }
        b.spinnerStateWidget.setOnCheckedChangeListener { _, _ -> checkFields() }
        // The search screen writes into its previous back stack entry, which is this one while the
        // search is on top, so the form reads the result from its own current entry.
        val form = findNavController().currentBackStackEntry!!.savedStateHandle
        form.getLiveData<Bundle>(SearchAddressFragment.PICKED_ADDRESS).observe(viewLifecycleOwner) { picked ->
            b.editAddressEditText.setText(picked.getString("line1"))
            b.editAddressCityText.setText(picked.getString("city"))
            b.editAddressZipCodeText.setText(picked.getString("zip"))
            selectState(picked.getString("state"))
            viewModel.showView.value = true
        }
        // Each result observer wraps ProfileChangeAddressCallback with its own kind number; the
        // companion handlers below are what that callback reaches.
        form.getLiveData<String>(SearchAddressFragment.TYPED_STREET).observe(viewLifecycleOwner, result(0))
        viewModel.showStatus.observe(viewLifecycleOwner, result(1))
        viewModel.showError.observe(viewLifecycleOwner, result(2))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // After onDestroyView there are no fields, so nothing is added.
        val b = binding ?: return
        outState.putStringArray("address_fields", listOf(b.editAddressEditText, b.editAddress2EditText, b.editAddressCityText, b.editAddressZipCodeText)
            .map { it.view.textInputEditText.text.toString() }.toTypedArray())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Builds the callback once and hands each emitted value to its invoke, so one helper serves
     * three live data of different types.
     */
    private fun <T> result(kind: Int): Observer<T> = ProfileChangeAddressCallback(this, kind).let { h -> Observer { h.invoke(it) } }

    /**
     * Trimmed text of a field's inner edit text, so a field of spaces counts as empty.
     */
    private fun ServeEditText.text() = view.textInputEditText.text.toString().trim()

    private fun selectState(state: String?) {
        val spinner = binding?.spinnerStateWidget ?: return
        // indexOf gives -1 for a null or unlisted state, and then no child is checked. Otherwise
        // the child at the same position is checked; the third array entry, for example, checks
        // the third child.
        val index = resources.getStringArray(R.array.profile_address_states).indexOf(state)
        if (index >= 0) spinner.check(spinner.getChildAt(index).id)
    }

    /**
     * Passes street, city, ZIP and state, and the view model enables saving only if none is blank.
     * For example, street "12 Oak St", an empty city, ZIP "90210" and state "CA" leave the button
     * off. No selected state gives "", which also keeps it off.
     */
    private fun checkFields() {
        val b = binding ?: return
        viewModel.checkFields(b.editAddressEditText.text(), b.editAddressCityText.text(), b.editAddressZipCodeText.text(),
            b.spinnerStateWidget.selectedItem.orEmpty())
    }

    private fun status() = requireView().requireViewById<TextView>(R.id.change_address_status)

    /** The handlers ProfileChangeAddressClickListener and ProfileChangeAddressCallback call. */
    companion object {
        @JvmStatic fun onBackClicked(f: ProfileChangeAddressFragment, v: View?) {
            f.findNavController().navigateUp()
        }

        /** The street: searched within the ZIP code. */
        @JvmStatic fun onSearchClicked(f: ProfileChangeAddressFragment, v: View?) {
            f.findNavController().navigate(ProfileChangeAddressFragmentDirections.actionProfileChangeAddressFragmentToSearchAddressFragment(f.args.zipCode))
        }

        @JvmStatic fun onSaveChangesClicked(f: ProfileChangeAddressFragment, v: View?) {
            val b = f.binding ?: return
            with(f) {
                viewModel.updateAddress(User.Address(b.editAddressEditText.text(), b.editAddress2EditText.text(),
                    b.editAddressCityText.text(), b.spinnerStateWidget.selectedItem, b.editAddressZipCodeText.text()))
            }
        }

        /** Cancel: back to where the address change began, as a saved change goes (the cash pickup's confirmation or the profile). */
        @JvmStatic fun onCancelClicked(f: ProfileChangeAddressFragment, v: View?) {
            // handleBack 1 returns to the cash pickup confirmation; any other value returns to the
            // profile.
            f.findNavController().navigate(if (f.args.handleBack == 1) ProfileChangeAddressFragmentDirections.actionProfileChangeAddressFragmentToCashPickupConfirmFragment()
                else ProfileChangeAddressFragmentDirections.actionProfileChangeAddressFragmentToProfileFragment())
        }

        /** A street no suggestion matched, as typed. */
        @JvmStatic fun onTextReceived(f: ProfileChangeAddressFragment, street: String?): Any = Unit.also {
            // The text goes into the street field as is, and the rest of the form is shown, as for
            // a picked address.
            f.binding?.editAddressEditText?.setText(street)
            f.viewModel.showView.value = true
        }

        @JvmStatic fun onReportReceived(f: ProfileChangeAddressFragment, report: Report?): Any = Unit.also {
            // A null report means the save succeeded, so the screen leaves by the same rule as
            // cancel.
            if (report == null) {
                f.findNavController().navigate(if (f.args.handleBack == 1) ProfileChangeAddressFragmentDirections.actionProfileChangeAddressFragmentToCashPickupConfirmFragment()
                    else ProfileChangeAddressFragmentDirections.actionProfileChangeAddressFragmentToProfileFragment())
            } else {
                // Uses the server's first message if it sent one, else the generic error text.
                f.status().text = report.messages?.firstOrNull()?.message ?: f.getString(R.string.toast_error_description)
            }
        }

        @JvmStatic fun onErrorReceived(f: ProfileChangeAddressFragment, type: ERROR_TYPE?): Any = Unit.also {
            // Shows the same generic text whatever the error type.
            f.status().setText(R.string.toast_error_description)
        }
    }
}
