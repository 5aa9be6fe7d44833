/*
 * First step of a new address: asks for the ZIP code and, when it is five digits, opens the
 * address form for that ZIP. Buttons get a ProfileEditAddressClickListener with this fragment and
 * an index, and the companion's handlers act on the click. The binding exists only while the view
 * does.
 */
package com.solbetor.platform.ui.profile.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.ProfileEditAddressFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/** A new address starts with its ZIP code; the street is then searched within it. */
@AndroidEntryPoint
class ProfileEditAddressFragment : Hilt_ProfileEditAddressFragment() {
    private val viewModel: ProfileEditAddressViewModel by viewModels()
    private var binding: ProfileEditAddressFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileEditAddressFragmentBinding.inflate(inflater, container, false)
        binding!!.viewModel = viewModel
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        b.profileEditAddressActionBar.view.serveLeftBarActionItemTextview.setOnClickListener(ProfileEditAddressClickListener(this, 0))
        b.editAddressNextButton.setOnClickListener(ProfileEditAddressClickListener(this, 1))
        view.requireViewById<View>(R.id.edit_address_cancel_button).setOnClickListener(ProfileEditAddressClickListener(this, 2))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The handlers ProfileEditAddressClickListener calls. */
    companion object {
        @JvmStatic fun onBackClicked(f: ProfileEditAddressFragment, v: View?) {
            f.findNavController().navigateUp()
        }

        /** Next: a 5-digit ZIP code goes on to the street; another is refused here. */
        @JvmStatic fun onNextClicked(f: ProfileEditAddressFragment, v: View?) {
            // With the view gone there is no field, and the click does nothing.
            val field = f.binding?.editAddressZipCodeText ?: return
            val zip = field.view.textInputEditText.text.toString().trim()
            // isValidZip accepts exactly five digits after trimming. " 12345 " passes, while
            // "1234" or "12345-6789" shows the error and stays here.
            if (!f.viewModel.isValidZip(zip)) {
                field.setError(f.getString(R.string.profile_address_zip_invalid))
                return
            }
            // Clears an error left by an earlier bad try.
            field.setError(null)
            // Missing arguments or a missing key give 0, so handleBack is passed on as 0 unless
            // the caller set it.
            val handleBack = f.arguments?.getInt("handleBack") ?: 0
            // Navigates by destination id with a bundle built from the form's arguments class,
            // carrying the ZIP and handleBack.
            f.findNavController().navigate(R.id.profileChangeAddressFragment, ProfileChangeAddressFragmentArgs(zip, handleBack).toBundle())
        }

        /**
         * Cancel and back do the same thing: one step up.
         */
        @JvmStatic fun onCancelClicked(f: ProfileEditAddressFragment, v: View?) = onBackClicked(f, v)
    }
}
