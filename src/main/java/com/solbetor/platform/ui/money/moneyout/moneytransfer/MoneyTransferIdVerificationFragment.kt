/*
 * Collects an ID type, number, expiry and occupation and sends them for verification before
 * transfers. The types and occupations come from the navigation arguments and appear as tappable
 * lists; a tap stores the chosen id or code in a field and redraws both lists with the marker
 * moved. Verify checks the form in order and calls verifyId on the view model. When verified
 * reports idVerified true, the screen clears it and goes to the contacts, passing only the chosen
 * occupation.
 */
package com.solbetor.platform.ui.money.moneyout.moneytransfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.RiaIdVerificationFragmentBinding
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.network.request.VerifyIdRequest
import com.solbetor.platform.remote.Report
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.observeThrough
import com.solbetor.platform.ui.dashboard.accounts.settings.cards.showErrorScreen
import com.solbetor.platform.ui.money.moneyout.billpay.showMessage
import com.solbetor.platform.ui.money.moneyout.billpay.showRows
import com.solbetor.platform.ui.money.moneyout.billpay.showText
import dagger.hilt.android.AndroidEntryPoint
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/** Verifies the user's ID before the first (or after an expired ID) international transfer: type, number, expiry, occupation. */
@AndroidEntryPoint
class MoneyTransferIdVerificationFragment : Hilt_MoneyTransferIdVerificationFragment() {
    private val viewModel: MoneyTransferViewModel by viewModels()
    private var binding: RiaIdVerificationFragmentBinding? = null
    /**
     * Lazy, so the arguments are read on first use, once the fragment has them, and parsed only
     * once.
     */
    private val args by lazy { MoneyTransferIdVerificationFragmentArgs.fromBundle(requireArguments()) }
    /**
     * The chosen ID type id and occupation code; each stays null until a row is tapped.
     */
    private var idType: String? = null
    private var occupation: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RiaIdVerificationFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        if (args.isIdExpired) binding.idErrorText.showText(getString(R.string.moneytransfer_id_expired))
        showChoices()
        observeThrough(viewModel.showStatus, IdVerificationCallback(this, 1))
        observeThrough(viewModel.showError, IdVerificationCallback(this, 0))
        viewModel.verified.observe(viewLifecycleOwner) { verified ->
            if (verified?.idVerified != true) return@observe
            // Reset right away, so the value LiveData hands again to a new observer, such as when
            // returning to this screen, does not navigate a second time.
            viewModel.verified.value = null
            // Only occupations whose code equals the chosen one are passed. With none chosen, only
            // those with a null code match, and missing occupations stay null.
            findNavController().navigate(
                MoneyTransferIdVerificationFragmentDirections.actionMoneyTransferIdVerificationFragmentToSendMoneyListContactsFragment(
                    true, args.occupations?.filter { it.code == occupation }?.toTypedArray())
            )
        }
        binding.verifyButton.setOnClickListener(IdVerificationClickListener(this, 0))
        binding.cancelButton.setOnClickListener(IdVerificationClickListener(this, 1))
        binding.idErrorText.setOnClickListener(IdVerificationClickListener(this, 2))
        binding.actionBar.view.serveLeftBarActionItem.setOnClickListener(IdVerificationClickListener(this, 3))
    }

    /** The ID types and occupations to choose from; the chosen ones are marked. */
    private fun showChoices() {
        val b = binding ?: return
        // Rows are labelled by description, or by the id when the description is null. A tap
        // records the choice and redraws, so picking a second type moves the marker off the first.
        showRows(b.idTypesList, null, args.idTypes.toList(), { mark(it.description ?: it.id, it.id == idType) }) {
            idType = it.id
            showChoices()
        }
        showRows(b.occupationsList, null, args.occupations.orEmpty().toList(), { mark(it.description ?: it.code, it.code == occupation) }) {
            occupation = it.code
            showChoices()
        }
    }

    private fun mark(label: String, chosen: Boolean) = if (chosen) getString(R.string.moneytransfer_chosen, label) else label

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * MM needs two digits: 07/2030 parses to July 2030, while 7/2030 or 13/2030 fails and
         * becomes null below.
         */
        private val EXPIRY: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/yyyy")
        /**
         * Five to twenty ASCII letters or digits across the whole string: AB1234 passes, AB12 is
         * too short, and AB-123 fails on the hyphen.
         */
        private val ID_NUMBER = Regex("[A-Za-z0-9]{5,20}")

        /** Checks the form (an ID type and occupation chosen, a number of 5 to 20 letters or digits, an expiry not past) and sends it. */
        @JvmStatic
        fun onVerifyClick(f: MoneyTransferIdVerificationFragment, view: View) {
            val b = f.binding ?: return
            val number = b.idNumberEdit.text.toString().trim()
            val expiry = try {
                YearMonth.parse(b.idExpirationEdit.text.toString().trim(), EXPIRY)
            } catch (e: DateTimeParseException) {
                null
            }
            // The first failing check wins. isBefore is strict, so an expiry in the current month
            // is accepted and only earlier months count as expired.
            val problem = when {
                f.idType == null -> R.string.moneytransfer_choose_id_type
                !number.matches(ID_NUMBER) -> R.string.moneytransfer_id_number_invalid
                expiry == null -> R.string.moneytransfer_expiry_invalid
                expiry.isBefore(YearMonth.now()) -> R.string.moneytransfer_id_expired
                // An occupation is needed only when there are some to choose from.
                f.occupation == null && !f.args.occupations.isNullOrEmpty() -> R.string.moneytransfer_choose_occupation
                else -> null
            }
            b.idErrorText.showText(problem?.let { f.getString(it) })
            // The checks above have ruled out a null type and expiry. The expiry goes back out in
            // the same MM/yyyy form, and the occupation may stay null.
            if (problem == null) f.viewModel.verifyId(VerifyIdRequest(f.idType!!, number, expiry!!.format(EXPIRY), f.occupation))
        }

        @JvmStatic
        fun onCancelClick(f: MoneyTransferIdVerificationFragment, view: View) {
            // Pops everything above moneyTransferFragment and keeps that screen, returning to it.
            f.findNavController().popBackStack(R.id.moneyTransferFragment, false)
        }

        /** A tap on the error line dismisses it. */
        @JvmStatic
        fun onErrorLineClick(f: MoneyTransferIdVerificationFragment, view: View) {
            f.binding?.idErrorText?.showText(null)
        }

        @JvmStatic
        fun onBackClick(f: MoneyTransferIdVerificationFragment, view: View) {
            f.findNavController().popBackStack()
        }

        @JvmStatic
        fun onReportReceived(f: MoneyTransferIdVerificationFragment, report: Report?): Any = Unit.also { f.binding?.idErrorText?.showMessage(report) }

        @JvmStatic
        fun onErrorTypeReceived(f: MoneyTransferIdVerificationFragment, error: ERROR_TYPE?): Any = Unit.also { error?.let { f.showErrorScreen(it) } }
    }
}
