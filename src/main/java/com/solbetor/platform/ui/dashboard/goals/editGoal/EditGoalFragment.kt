/*
 * Lets the user edit an existing goal passed in through navigation arguments and save it through
 * EditGoalViewModel. onViewCreated first fills the name, amount and due-date fields from the goal,
 * then attaches listeners and observers, so the prefill does not trigger the text watchers. Two
 * watchers work on the amount field: one keeps it formatted as US currency entered in cents and
 * rolls back edits over the limit, the other, shared with the name field, decides whether the save
 * button is enabled. The picked due date is kept in selectedDay, selectedMnth and selectedYr so
 * the picker reopens on it. When the save succeeds, the goal object from the arguments gets the
 * new values and is passed on to the view-goal screen.
 */
package com.solbetor.platform.ui.dashboard.goals.editGoal

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solbetor.platform.R
import com.solbetor.platform.databinding.EditGoalFragmentBinding
import com.solbetor.platform.models.Message
import com.solbetor.platform.models.network.request.EditGoalRequest
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.ui.ItemViewModel
import com.solbetor.platform.util.AdobeEventUtil
import com.solbetor.platform.util.CurrencyUtils.getBigDecimalFromString
import com.solbetor.platform.util.SnackbarUtil
import com.solbetor.platform.util.extension.convertDateFormat
import com.solbetor.platform.util.keyboard.KeyboardUtil
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.text.DateFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.Locale
import com.solbetor.platform.util.AdobeEventConstants

@AndroidEntryPoint
class EditGoalFragment : Hilt_EditGoalFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; listeners and observers dereference it
     * with !!, so they only work while the view exists.
     */
    internal var binding: EditGoalFragmentBinding? = null
    /**
     * Both flags are written only by textWatcher, and the save button is enabled only while both
     * are true.
     */
    private var isValidGoalName = false
    private var isValidGoalAmount = false
    private val viewModel: EditGoalViewModel by viewModels()
    /**
     * Uses the default locale and is used both to show the due date and to parse it back when the
     * save succeeds.
     */
    private val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy")
    /**
     * Matches the US MEDIUM date style that formatDate produces first, for example a three-letter
     * month name, then a two-digit day and the year.
     */
    private val expectedDateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.US)
    private val activityViewModel: ItemViewModel by activityViewModels()
    private val args: EditGoalFragmentArgs by navArgs()
    private lateinit var dueDatePickerDialog: DatePickerDialog
    /**
     * Date last picked or prefilled, with a 0-based month as in Calendar; a year and day of 0 mean
     * nothing has been picked.
     */
    private var selectedDay: Int? = 0
    private var selectedMnth: Int? = 0
    private var selectedYr: Int? = 0

    /**
     * Shared by the name and amount fields, so editing either one re-checks both.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val goalName = binding!!.goalName.view.textInputEditText.text.toString()
            val amount = binding!!.goalAmount.view.textInputEditText.text.toString()
            isValidGoalName = goalName.isNotEmpty()
            // An empty amount counts as valid, so a goal can be saved without an amount; otherwise
            // the parsed value must pass isValidAmount, so "$1,000,000.00" gives 1000000.0 and
            // disables the button.
            isValidGoalAmount = amount
                .takeIf { it.isNotEmpty() }
                ?.run {
                    val amountValue = getBigDecimalFromString(this).toDouble()
                    isValidAmount(amountValue)
                } ?: true
            handledButtonEnabled()
        }
    }

    /**
     * Called once from onViewCreated, after the fields are prefilled.
     */
    private fun executeBindingActions() {
        binding?.apply {
            goalDueDatePicker.setOnClickListener {
                KeyboardUtil.hideKeyboard(requireActivity())
                // Get Current Date
                val c = Calendar.getInstance()
                val mDay = c[Calendar.DAY_OF_MONTH]
                val mMonth = c[Calendar.MONTH]
                val mYear = c[Calendar.YEAR]

                // Launch Date Picker Dialog
                dueDatePickerDialog = DatePickerDialog(
                    requireContext(), R.style.date_dialog_theme,
                    { _, year, monthOfYear, dayOfMonth ->
                        c.set(year, monthOfYear, dayOfMonth)
                        // Remembering the choice lets the next opening of the picker start on this
                        // date instead of today.
                        selectedDay = dayOfMonth
                        selectedMnth = monthOfYear
                        selectedYr = year
                        dueDatePickerDialog.datePicker.updateDate(
                            selectedYr!!,
                            selectedMnth!!,
                            selectedDay!!
                        )
                        val dateDisplay = simpleDateFormat.format(c.time)
                        goalDueDatePicker.setText(dateDisplay)
                    }, mYear, mMonth, mDay
                )
                val maxDate = Calendar.getInstance()
                maxDate.add(Calendar.DAY_OF_MONTH, 0)
                // Zero year and day mean no date has been picked yet
                if (selectedYr != 0 && selectedDay != 0) {
                    // Restores the last picked or prefilled date; without one, the dialog opens on
                    // today's date.
                    dueDatePickerDialog.datePicker.updateDate(
                        selectedYr!!,
                        selectedMnth!!,
                        selectedDay!!
                    )
                }

                // Days before now cannot be picked.
                dueDatePickerDialog.datePicker.minDate = System.currentTimeMillis()
                // The neutral button empties the field and swaps it back to the link, but leaves
                // selectedDay, selectedMnth and selectedYr unchanged, so the picker reopens on the
                // earlier date.
                dueDatePickerDialog.setButton(
                    DialogInterface.BUTTON_NEUTRAL,
                    "CLEAR"
                ) { _: DialogInterface?, which: Int ->
                    if (which == DialogInterface.BUTTON_NEUTRAL) {
                        goalDueDatePicker.setText("")
                        goalDueDatePicker.visibility = View.GONE
                        goalDueDatePickerLink.visibility = View.VISIBLE
                    }
                }
                dueDatePickerDialog.create()
                // The activity-scoped alertDialogViewEvent holds the dialog while it shows and is
                // set back to null when it is dismissed.
                dueDatePickerDialog.setOnShowListener { dialogInterface: DialogInterface ->
                    activityViewModel.alertDialogViewEvent.postValue(dialogInterface)
                }
                dueDatePickerDialog.setOnDismissListener {
                    activityViewModel.alertDialogViewEvent.postValue(null)
                }
                dueDatePickerDialog.show()
            }
            addGoalLayout.setOnClickListener {
                KeyboardUtil.hideKeyboard(requireActivity())
            }
            goalDueDatePickerLink.setOnClickListener {
                it.visibility = View.GONE
                goalDueDatePicker.visibility = View.VISIBLE
            }
            // Builds the request from the fields on screen; the old goal supplies only the id and
            // the start date.
            editGoalButton.setOnClickListener {
                KeyboardUtil.hideKeyboard(requireActivity())
                val goalName = goalName.view.textInputEditText.text.toString()
                val amount = goalAmount.view.textInputEditText.text.takeIf { it.toString().isNotEmpty() }
                // An empty amount field sends a null goal amount instead of zero.
                val getGoal = amount?.run { getBigDecimalFromString(toString()) }
                // Converts the field from MM/dd/yyyy to the yyyy-MM-dd form the request carries;
                // an empty field sends null.
                val goalDate = goalDueDatePicker.text.takeIf { it.toString().isNotEmpty() }
                    ?.run { toString().convertDateFormat("MM/dd/yyyy", "yyyy-MM-dd") }
                val oldGoal = args.goal
                // Holds the old goalStartDate, passed through formatDate and then reformatted to
                // yyyy-MM-dd; it stays null when the goal has no start date.
                val dueDate = oldGoal.goalStartDate?.run {
                    val oldStartDate = formatDate(this)
                    oldStartDate.convertDateFormat("MM/dd/yyyy", "yyyy-MM-dd")
                }
                val editGoal = EditGoalRequest(
                    oldGoal.id,
                    goalName,
                    getGoal?.toDouble(),
                    goalDate,
                    dueDate,
                    Account.Type.RESERVED
                )
                viewModel.saveGoal(editGoal)
                AdobeEventUtil.sendActionEvent(AdobeEventConstants.ActionName.GOALS_EDIT_GOAL_TAP_UPTADE)
            }

            goalName.view.textInputEditText.addTextChangedListener(textWatcher)
            goalAmount.view.textInputEditText.addTextChangedListener(textWatcher)

            // The empty-name error is set or cleared only when the field loses focus, not on every
            // keystroke.
            goalName.view.textInputEditText.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (goalName.view.textInputEditText.text.isNullOrEmpty()) {
                        goalName.setError(getString(R.string.add_goal_goal_name_error_text))
                    } else {
                        goalName.setError(null)
                    }
                }
            }

            // Treats the typed digits as cents: with "$1.23" shown, typing 4 gives "$1.234",
            // stripping "$", "," and "." leaves 1234, and 1234 / 100 is shown as "$12.34" with the
            // cursor at the end.
            goalAmount.view.textInputEditText.addTextChangedListener(object : TextWatcher {
                var selectionPos = 0
                var beforeText: String = ""
                // Set when onTextChanged rolls back an edit, so afterTextChanged skips validation
                // for that change.
                var preventText: Boolean = false

                // Runs the limit check only when the editable passed in differs from the field's
                // current text; an empty field or an amount up to 999999.99 clears the error.
                override fun afterTextChanged(editable: Editable?) {
                    if (!preventText) {
                        val amountCheckNullOrEmpty =
                            binding!!.goalAmount.view.textInputEditText.text.toString()
                        val enteredAmount = editable.toString()
                        if (enteredAmount != amountCheckNullOrEmpty) {
                            if (amountCheckNullOrEmpty.isNotEmpty() && !isValidAmount(
                                    getBigDecimalFromString(
                                        amountCheckNullOrEmpty
                                    ).toDouble()
                                )
                            ) {
                                binding!!.goalAmount.setError(getString(R.string.add_goal_invalid_goal_amount_error_text))
                            } else {
                                binding!!.goalAmount.setError(null)
                            }
                        }
                    }
                }

                // Saves the text and cursor position from before the edit, so a rejected edit can
                // be restored exactly.
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                    beforeText = p0.toString()
                    selectionPos = goalAmount.view.textInputEditText.selectionStart
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                    val enteredText = p0.toString()
                    val beforeAmount: Double = if (beforeText.isNotEmpty())
                        getBigDecimalFromString(beforeText).toDouble()
                    else
                        0.0
                    val afterAmount =
                        if (enteredText.isNotEmpty())
                            getBigDecimalFromString(enteredText).toDouble()
                        else
                            0.0

                    // Rejects the edit when the new amount breaks the limit and is larger than
                    // before, or when the text grows from under 11 characters to over 11; deleting
                    // digits from an amount that is over the limit is still allowed.
                    if (enteredText.isNotEmpty() && ((!isValidAmount(afterAmount)
                                && afterAmount > beforeAmount)
                                || ((beforeText.length < 11)
                                && enteredText.length > 11))
                    ) {
                        preventText = true
                        // The watcher removes itself before setText so that restoring the text
                        // does not call it again, then adds itself back.
                        goalAmount.view.textInputEditText.removeTextChangedListener(this)
                        goalAmount.view.textInputEditText.setText(beforeText)
                        goalAmount.view.textInputEditText.setSelection(selectionPos)
                        goalAmount.view.textInputEditText.addTextChangedListener(this)
                    } else {
                        preventText = false
                        goalAmount.view.textInputEditText.removeTextChangedListener(this)
                        val locale = Locale.US
                        // Removes the US currency symbol, commas and dots, leaving only the digits
                        // of the cents value.
                        val regex = Regex("[" + Currency.getInstance(locale).symbol + ",.]")
                        val amount = regex.replace(enteredText, "")
                        val finalAmount = amount.toDoubleOrNull() ?: 0.0
                        if (amount.isNotEmpty() && finalAmount > 0.0) {
                            val totalLength = goalAmount.view.textInputEditText.text.toString().length
                            // Caps the field at 11 characters through an added LengthFilter
                            // whenever the current text is at most 12 long.
                            if (totalLength <= 12) goalAmount.view.textInputEditText.filters += InputFilter.LengthFilter(
                                11
                            )
                            // Dividing by 100 turns the digit string into dollars before US
                            // currency formatting adds the symbol, grouping and two decimals.
                            val formattedAmount =
                                NumberFormat.getCurrencyInstance(locale).format(finalAmount / 100)
                            goalAmount.view.textInputEditText.setText(formattedAmount)
                            goalAmount.view.textInputEditText.setSelection(formattedAmount.length)
                            goalAmount.view.textInputEditText.addTextChangedListener(this)
                        }
                        // An empty or zero amount empties the field; for example, deleting back to
                        // "$0.0" leaves "00", which parses to 0.0. This branch also adds the
                        // watcher back, because the branch above does not.
                        if (finalAmount == 0.0) {
                            goalAmount.view.textInputEditText.setText("")
                            goalAmount.view.textInputEditText.addTextChangedListener(this)
                        }
                    }
                }

            })
            // Hides the keyboard when the amount field loses focus.
            goalAmount.view.textInputEditText.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    KeyboardUtil.hideKeyboard(requireActivity())
                }
            }
            // The left action-bar item goes back without saving.
            addGoalActionBar.view.serveLeftBarActionItem.setOnClickListener {
                findNavController().navigateUp()
            }
        }
    }


    /**
     * Formats the date in the US MEDIUM style, parses that with expectedDateFormat and returns it
     * as MM/dd/yyyy for the field and for convertDateFormat.
     */
    private fun formatDate(oldDate: Date): String {
        val newDate = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US).format(oldDate)
        return simpleDateFormat.format(expectedDateFormat.parse(newDate))
    }

    @Suppress("LongMethod")
    fun observeViewModel() {
        // Shows only the first message, and only when the list is non-empty.
        viewModel.showStatus.observe(viewLifecycleOwner) {
            if ((!it?.messages.isNullOrEmpty())) {
                SnackbarUtil.showSnackbar(
                    activity,
                    binding!!.root,
                    (it!!.messages[0] as Message).message
                )
            }
        }

        // Copies the values on screen onto the goal object read from args before navigating, so
        // the view-goal screen shows the edited values without another request.
        viewModel.isSaveSuccess.observe(viewLifecycleOwner) {
            if (it) {
                val savedGoal = args.goal

                val amount = binding!!.goalAmount.view.textInputEditText.text.toString()
                // An empty amount field stores zero.
                savedGoal.goal =
                    when {
                        amount.isNotEmpty() -> getBigDecimalFromString(amount)
                        else -> BigDecimal(0.0.toString())
                    }
                savedGoal.name = binding!!.goalName.view.textInputEditText.text.toString()
                var date: Date? = null
                val setDate = binding!!.goalDueDatePicker.text.toString()
                // An empty or unparsable due-date field makes parse throw, so the goal's due date
                // is set to null.
                try {
                    date = simpleDateFormat.parse(setDate)
                } catch (e: Exception) {
                }
                savedGoal.goalDueDate = date
                val directions =
                    EditGoalFragmentDirections.actionEditGoalFragmentToViewGoalFragment(savedGoal)
                Navigation.findNavController(binding!!.root).navigate(directions)
                SnackbarUtil.showSnackbar(
                    activity,
                    binding!!.root,
                    getString(R.string.goal_edit_toast_message),
                    getString(R.string.toast_success_title),
                    true
                )

            }
        }

        // Any error event shows the same generic error message and title.
        viewModel.showError.observe(viewLifecycleOwner) {
            SnackbarUtil.showSnackbar(
                activity,
                binding!!.root,
                context?.getString(R.string.awkward_error_message)!!,
                requireContext().getString(R.string.general_api_request_error_title)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Giving the binding the view model and the view's lifecycle owner lets the layout's
        // data-binding expressions observe it.
        binding = EditGoalFragmentBinding.inflate(inflater).apply {
            viewModel = this@EditGoalFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The dialog exists only after the first tap on the picker, so isInitialized has to be checked
     * before isShowing.
     */
    override fun onPause() {
        super.onPause()
        if (this::dueDatePickerDialog.isInitialized) {
            if (dueDatePickerDialog.isShowing) {
                dueDatePickerDialog.dismiss()
            }
        }
    }

    /**
     * Prefill runs before executeBindingActions, so setting the field text does not reach the
     * watchers; the button state comes from the amount check below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdobeEventUtil.sendScreenEvent(AdobeEventConstants.ScreenName.GOALS_EDIT_GOAL)
        val oldGoal = args.goal
        binding?.apply {
            goalName.setText(oldGoal.name)
            // A zero goal formats as "$0.00" and leaves the amount field empty; for example, 1500
            // is shown as "$1,500.00" and then validated.
            NumberFormat.getCurrencyInstance(Locale.US).format(oldGoal.goal)
                .also {
                    if (it != "$0.00") {
                        val amount =
                            NumberFormat.getCurrencyInstance(Locale.US).format(oldGoal.goal)
                        goalAmount.setText(amount)
                        if (!isValidAmount(getBigDecimalFromString(amount).toDouble())) {
                            goalAmount.setError(
                                getString(R.string.add_goal_invalid_goal_amount_error_text)
                            )
                            // A prefilled amount over the limit disables saving until the user
                            // lowers it.
                            editGoalButton.isEnabled = false
                        }
                        else {
                            goalAmount.setError(null)
                            editGoalButton.isEnabled = true
                        }
                    }
                }
            // Puts the existing due date into the picker state so the dialog opens on it; without
            // a due date, the link is shown and the state is reset to the not-picked zeros.
            oldGoal.goalDueDate?.apply {
                val dueDate = formatDate(this)
                val calendar: Calendar = Calendar.getInstance()
                calendar.timeInMillis = this.time
                selectedDay = calendar.get(Calendar.DAY_OF_MONTH)
                selectedMnth = calendar.get(Calendar.MONTH)
                selectedYr = calendar.get(Calendar.YEAR)
                goalDueDatePicker.setText((dueDate))
                goalDueDatePickerLink.visibility = View.GONE
            } ?: run {
                goalDueDatePickerLink.visibility = View.VISIBLE
                goalDueDatePicker.visibility = View.GONE
                selectedDay = 0
                selectedMnth = 0
                selectedYr = 0
            }
        }
        executeBindingActions()
        observeViewModel()
    }

    /**
     * Saving is possible only with a non-empty name and an amount that is empty or within the
     * limit.
     */
    private fun handledButtonEnabled() {
        binding?.let {
            it.editGoalButton.isEnabled = isValidGoalName && isValidGoalAmount
        }
    }

    /**
     * Only an upper bound is checked, and it is inclusive: 999999.99 passes and 1000000.0 fails.
     */
    internal fun isValidAmount(amount: Double): Boolean {
        return amount <= 999999.99
    }

}
