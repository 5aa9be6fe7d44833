/*
 * Form for a new goal. A shared watcher checks the name and the amount on every change and enables
 * save only when both pass, while a second watcher on the amount reformats its digits as dollars
 * and cents. The due date comes from a date dialog opened through a link and is kept as MM/dd/yyyy
 * text. On save the fields become an AddGoalRequest for a reserved account, and a successful save
 * shows a snackbar and returns to the goals list.
 */
package com.solbetor.platform.ui.money.moneyin.goals.addGoal

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.MoneyInAddGoalFragmentBinding
import com.solbetor.platform.models.network.request.AddGoalRequest
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.ui.ItemViewModel
import com.solbetor.platform.util.AdobeEventConstants
import com.solbetor.platform.util.AdobeEventUtil
import com.solbetor.platform.util.CurrencyUtils
import com.solbetor.platform.util.SnackbarUtil
import com.solbetor.platform.util.extension.convertDateFormat
import com.solbetor.platform.util.keyboard.KeyboardUtil
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency
import java.util.Locale

/** A new goal: its name (required), a target amount and a due date (both optional); saving goes back to the goals. */
@AndroidEntryPoint
class AddGoalFragment : Hilt_AddGoalFragment() {
    private val viewModel: AddGoalViewModel by viewModels()
    /**
     * Shared with the activity, so it outlives this fragment; here it is used only to publish the
     * open date dialog.
     */
    private val activityViewModel: ItemViewModel by activityViewModels()
    private var binding: MoneyInAddGoalFragmentBinding? = null
    /**
     * Built on the first tap of the date field, so any use before then must check isInitialized
     * first.
     */
    private lateinit var dueDatePickerDialog: DatePickerDialog
    private val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    /**
     * Starts false so that save stays disabled until a name is typed; the amount starts valid
     * because an empty amount is allowed.
     */
    private var isValidGoalName = false
    private var isValidGoalAmount = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MoneyInAddGoalFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdobeEventUtil.sendScreenEvent(AdobeEventConstants.ScreenName.GOALS_NEW_GOAL)
        executeBindingActions()
        observeViewModel()
        // Called after the listeners are set, so the button starts disabled while the form is
        // empty.
        handledButtonEnabled()
    }

    override fun onPause() {
        super.onPause()
        // Dismissing here also fires the dismiss listener, which posts null to the activity view
        // model.
        if (::dueDatePickerDialog.isInitialized && dueDatePickerDialog.isShowing) {
            dueDatePickerDialog.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun executeBindingActions() {
        binding!!.run {
            addGoalActionBar.view.serveLeftBarActionItem.setOnClickListener { findNavController().navigateUp() }
            addGoalLayout.setOnClickListener { KeyboardUtil.hideKeyboard(requireActivity()) }
            goalDueDatePickerLink.setOnClickListener {
                // The link and the date field take turns: the link hides itself, the field shows,
                // and the click on the field opens the picker at once.
                it.visibility = View.GONE
                goalDueDatePicker.visibility = View.VISIBLE
                goalDueDatePicker.performClick()
            }
            goalDueDatePicker.setOnClickListener { showDatePicker(this) }
            addGoalButton.setOnClickListener {
                KeyboardUtil.hideKeyboard(requireActivity())
                val amountText = goalAmount.view.textInputEditText.text.toString()
                // An empty amount sends no target; an empty date sends no due date.
                val amount = if (amountText.isNotEmpty()) CurrencyUtils.getBigDecimalFromString(amountText) else null
                val selectedDate = goalDueDatePicker.text.toString()
                // The name is sent as typed. The date text goes from MM/dd/yyyy to yyyy-MM-dd, and
                // the amount is sent as a Double.
                val request = AddGoalRequest(
                    name = goalName.view.textInputEditText.text.toString(),
                    availableBalance = amount?.toDouble(),
                    dueDate = if (selectedDate.isNotEmpty()) selectedDate.convertDateFormat("MM/dd/yyyy", "yyyy-MM-dd") else null,
                    favorite = false,
                    accountType = Account.Type.RESERVED
                )
                this@AddGoalFragment.viewModel.saveGoal(request)
                AdobeEventUtil.sendActionEvent(AdobeEventConstants.ActionName.GOALS_NEW_GOAL_TAP_SAVE)
            }
            // textWatcher is added to the amount before CentsWatcher. It therefore sees the raw
            // edit first, and then sees the formatted text when CentsWatcher calls setText, so the
            // validity flags end on the formatted value.
            goalName.view.textInputEditText.addTextChangedListener(textWatcher)
            goalAmount.view.textInputEditText.addTextChangedListener(textWatcher)
            goalAmount.view.textInputEditText.addTextChangedListener(CentsWatcher(goalAmount.view.textInputEditText))
            goalName.view.textInputEditText.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Shows the name error only when focus leaves an empty field, and clears it
                    // once the field has text.
                    goalName.setError(
                        if (goalName.view.textInputEditText.text.isNullOrEmpty()) getString(R.string.add_goal_goal_name_error_text) else null
                    )
                }
            }
            goalAmount.view.textInputEditText.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Uses the flag last set by textWatcher, so the error matches the current
                    // text.
                    goalAmount.setError(if (isValidGoalAmount) null else getString(R.string.add_goal_invalid_goal_amount_error_text))
                }
            }
        }
    }

    private fun showDatePicker(b: MoneyInAddGoalFragmentBinding) {
        KeyboardUtil.hideKeyboard(requireActivity())
        // Today's date seeds the dialog, and the same Calendar is reused to build the picked date.
        val start = Calendar.getInstance()
        dueDatePickerDialog = DatePickerDialog(
            requireContext(), R.style.date_dialog_theme,
            { _, y, m, d ->
                start.set(y, m, d)
                // The picker's month is zero-based like Calendar's, so set takes it unchanged;
                // month index 2 prints as 03.
                b.goalDueDatePicker.text = simpleDateFormat.format(start.time)
            },
            start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)
        )
        // Today and later only.
        dueDatePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis
        // CLEAR empties the date and swaps the field back for the link, so the request then sends
        // a null due date.
        dueDatePickerDialog.setButton(DatePickerDialog.BUTTON_NEUTRAL, "CLEAR") { _, which ->
            if (which == DialogInterface.BUTTON_NEUTRAL) {
                b.goalDueDatePicker.text = ""
                b.goalDueDatePicker.visibility = View.GONE
                b.goalDueDatePickerLink.visibility = View.VISIBLE
            }
        }
        // While the dialog is showing, the activity-scoped value holds it; after dismissal that
        // value is null.
        dueDatePickerDialog.setOnShowListener { activityViewModel.alertDialogViewEvent.postValue(it) }
        dueDatePickerDialog.setOnDismissListener { activityViewModel.alertDialogViewEvent.postValue(null) }
        dueDatePickerDialog.show()
    }

    private fun observeViewModel() {
        viewModel.showProgress.observe(viewLifecycleOwner) { binding?.addGoalProgress?.isVisible = it }
        viewModel.showStatus.observe(viewLifecycleOwner) {
            // A null status, or one with no messages, shows nothing; otherwise only the first
            // message is shown.
            val message = it?.messages?.firstOrNull()?.message ?: return@observe
            SnackbarUtil.showSnackbar(activity, binding!!.root, message)
        }
        viewModel.isSaveSuccess.observe(viewLifecycleOwner) {
            if (it) {
                SnackbarUtil.showSnackbar(activity, binding!!.root, getString(R.string.goal_save_toast_message),
                    getString(R.string.toast_success_title), true)
                // On success this navigates by the action to the goals screen rather than by
                // navigateUp.
                findNavController().navigate(AddGoalFragmentDirections.actionAddGoalFragmentToGoalsFragment())
            }
        }
        viewModel.showError.observe(viewLifecycleOwner) {
            // Every error gets the same generic message; the emitted value is not read.
            SnackbarUtil.showSnackbar(activity, binding!!.root, getString(R.string.awkward_error_message),
                getString(R.string.general_api_request_error_title))
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val b = binding ?: return
            val amount = b.goalAmount.view.textInputEditText.text.toString()
            isValidGoalName = b.goalName.view.textInputEditText.text.toString().isNotEmpty()
            // The amount is optional; a given one must be within the cap.
            isValidGoalAmount = amount.isEmpty() || isValidAmount(CurrencyUtils.getBigDecimalFromString(amount).toDouble())
            handledButtonEnabled()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable?) {}
    }

    private fun handledButtonEnabled() {
        // Save is enabled only while both flags hold; for example, a name with an amount above the
        // cap keeps it disabled.
        binding?.addGoalButton?.isEnabled = isValidGoalName && isValidGoalAmount
    }

    /**
     * The cap is inclusive: 999999.99 passes and 1000000.00 fails.
     */
    private fun isValidAmount(amount: Double) = amount <= 999999.99

    /** Shows the typed digits as dollars and cents: "1235" reads "$12.35". */
    internal class CentsWatcher(private val field: android.widget.EditText) : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Strips the currency symbol, commas and dots to leave only the digits. Deleting the
            // last digit of "$1,234.56" gives "$1,234.5", which becomes "12345".
            val digits = s.toString().replace("[${Currency.getInstance(Locale.US).symbol},.]".toRegex(), "")
            // Removed while it sets the text, so that its own setText does not call it again in a
            // loop; it is added back at the end.
            field.removeTextChangedListener(this)
            if (digits.isNotEmpty()) {
                // The digits count cents: "12345" is 12345 / 100 = 123.45, shown as "$123.45".
                // Typing 6 then gives "123456", which is shown as "$1,234.56".
                val formatted = NumberFormat.getCurrencyInstance(Locale.US).format(digits.toDouble() / 100)
                field.setText(formatted)
                // Keeps the cursor at the end so that the next digit is appended.
                field.setSelection(formatted.length)
            }
            field.addTextChangedListener(this)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable?) {}
    }
}
