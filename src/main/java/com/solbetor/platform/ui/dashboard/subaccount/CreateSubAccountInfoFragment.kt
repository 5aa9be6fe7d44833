/*
 * First form of the sub-account flow. It checks four text fields and, only when all pass, copies
 * them into the shared SubAccountReview object and opens the address step. Validation runs in a
 * fixed order so only one message shows, and the view model's showError flag follows the outcome.
 * A separate link opens the list of existing sub-accounts.
 */
package com.solbetor.platform.ui.dashboard.subaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.CreateSubAccountInfoFragmentBinding
import com.solbetor.platform.models.SubAccountReview
import com.solbetor.platform.util.extension.isValidEmail
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** First step of opening a sub-account: who it is for (name, date of birth, e-mail). */
@AndroidEntryPoint
class CreateSubAccountInfoFragment : Hilt_CreateSubAccountInfoFragment() {
    private val viewModel: CreateSubAccountInfoViewModel by viewModels()
    private var binding: CreateSubAccountInfoFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CreateSubAccountInfoFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        b.saInfoContinue.setOnClickListener { onContinue(b) }
        b.saInfoViewList.setOnClickListener {
            findNavController().navigate(CreateSubAccountInfoFragmentDirections.actionCreateSubAccountInfoFragmentToSubAccountListFragment())
        }
    }

    private fun onContinue(b: CreateSubAccountInfoFragmentBinding) {
        // The trimmed values come in the order first name, last name, date of birth, e-mail; the
        // destructuring on the next line depends on that order.
        val fields = listOf(b.saInfoFirstName, b.saInfoLastName, b.saInfoDob, b.saInfoEmail).map { it.text.toString().trim() }
        val (firstName, lastName, dob, email) = fields
        // The first failure wins: an empty field is reported before a bad date, and a bad date
        // before a bad e-mail.
        val error = when {
            fields.any { it.isEmpty() } -> R.string.sa_info_missing
            !isPastDate(dob) -> R.string.sa_info_bad_dob
            !email.isValidEmail() -> R.string.sa_info_bad_email
            else -> null
        }
        viewModel.showError.value = error != null
        // This runs before the early return, so a valid submit also replaces any earlier message
        // with null.
        b.saInfoError.showMessage(error?.let(::getString))
        if (error != null) return
        SubAccountReview.firstName = firstName
        SubAccountReview.lastName = lastName
        SubAccountReview.dob = dob
        SubAccountReview.email = email
        findNavController().navigate(
            CreateSubAccountInfoFragmentDirections.actionCreateSubAccountInfoFragmentToCreateSubAccountConfirmAddressFragment())
    }

    /** A real day (MM/DD/YYYY) before today. */
    private fun isPastDate(text: String): Boolean = try {
        // Non-lenient parsing rejects impossible days: 02/30/2020 throws ParseException and gives
        // false, while 12/31/1999 parses and lies before now. Locale.US keeps the pattern's digits
        // fixed whatever the device locale.
        val format = SimpleDateFormat("MM/dd/yyyy", Locale.US).apply { isLenient = false }
        format.parse(text)!!.before(Date())
    } catch (e: ParseException) {
        false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
