/*
 * Screen that adds a directory business as a payee. It reads the chosen ExistingPayeeResponse from
 * the "businessPayee" argument and shows its name and address. The typed account number is checked
 * against ACCOUNT_NUMBER both on leaving the field and on tapping add, and only a valid one
 * reaches AddBusinessPayeeViewModel.addBusiness. A non-null added result pops the back stack past
 * addPayeeFragment; status goes to the error text and errors to the error screen.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.AddBusinessPayeeFragmentBinding
import com.solbetor.platform.models.network.response.ExistingPayeeResponse
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import dagger.hilt.android.AndroidEntryPoint

/** Adds the business chosen in the search as a payee: the user's account number with it (4 to 17 digits) and a nickname. */
@AndroidEntryPoint
class AddBusinessPayeeFragment : Hilt_AddBusinessPayeeFragment() {
    private val viewModel: AddBusinessPayeeViewModel by viewModels()
    private var binding: AddBusinessPayeeFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AddBusinessPayeeFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    /**
     * getParcelable(String) is deprecated on newer API levels, hence the suppression.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // The !! makes a missing or wrongly typed argument fail here at once.
        val business = requireArguments().getParcelable<ExistingPayeeResponse>("businessPayee")!!
        binding.businessNameText.text = business.name
        binding.businessAddressText.text = business.address
        viewModel.added.observe(viewLifecycleOwner) { added ->
            added ?: return@observe
            // The inclusive pop removes this screen and addPayeeFragment together, returning to
            // whatever lay below them.
            findNavController().popBackStack(R.id.addPayeeFragment, true)
        }
        viewModel.showStatus.observe(viewLifecycleOwner) { binding.addBusinessErrorText.showMessage(it) }
        viewModel.showError.observe(viewLifecycleOwner) { showErrorScreen(it) }
        binding.addBusinessButton.setOnClickListener {
            val accountNumber = binding.accountNumberEdit.text.toString().trim()
            // Checked again here because the focus check runs only when the field loses focus. "12
            // 34" fails, since trim leaves the inner space.
            if (!accountNumber.matches(ACCOUNT_NUMBER)) {
                binding.addBusinessErrorText.showText(getString(R.string.billpay_account_number_invalid))
                return@setOnClickListener
            }
            // Clears an earlier error before the request goes out.
            binding.addBusinessErrorText.showText(null)
            // A blank nickname is sent as null rather than as an empty string.
            viewModel.addBusiness(business.payeeId, accountNumber, binding.nicknameEdit.text.toString().trim().ifEmpty { null })
        }
        binding.actionBar.view.serveLeftBarActionItem.setOnClickListener { findNavController().popBackStack() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** Leaving the account number checks it. */
        @JvmStatic
        fun onPayeeFocusChange(b: AddBusinessPayeeFragmentBinding, f: AddBusinessPayeeFragment, view: View, hasFocus: Boolean) {
            val number = b.accountNumberEdit.text.toString().trim()
            b.addBusinessErrorText.showText(
                if (!hasFocus && number.isNotEmpty() && !number.matches(ACCOUNT_NUMBER)) f.getString(R.string.billpay_account_number_invalid) else null
            )
        }

        /**
         * matches needs the whole string to be digits: "123" is too short, 18 digits are too long,
         * and "0012" is accepted.
         */
        val ACCOUNT_NUMBER = Regex("\\d{4,17}")
    }
}
