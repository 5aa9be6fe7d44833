/*
 * Runs the screen for creating a goal with a name, an optional amount and an optional due date,
 * and sends it as an AddGoalRequest to the view model's saveGoal. onViewCreated wires listeners,
 * then observers, then sets the initial button state. A shared text watcher recomputes two
 * validity flags that gate the save button. A second watcher on the amount field reformats digits
 * as currency. Focus changes show field errors. The view model's showStatus, isSaveSuccess and
 * showError LiveData drive snackbars and navigating back.
 */
package com.solbetor.platform.ui.dashboard.goals.addGoal

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.databinding.AddGoalFragmentBinding
import com.solbetor.platform.models.Message
import com.solbetor.platform.models.network.request.AddGoalRequest
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.ui.ItemViewModel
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
import com.solbetor.platform.util.AdobeEventConstants

@AndroidEntryPoint
class AddGoalFragment : Hilt_AddGoalFragment() {
    private val viewModel: AddGoalViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so the `!!` uses below assume the view
     * still exists.
     */
    private var binding: AddGoalFragmentBinding? = null
    /**
     * Built only on the first tap of the due-date field, which is why onPause checks isInitialized
     * before touching it.
     */
    private lateinit var dueDatePickerDialog: DatePickerDialog
    /**
     * The pattern shown in the date field must match the source pattern passed to
     * convertDateFormat on save, so the two must change together.
     */
    private val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    private val activityViewModel: ItemViewModel by activityViewModels()
    /**
     * Both flags start false, so the save button is disabled until a text change runs the shared
     * watcher.
     */
    private var isValidGoalName: Boolean = false
    private var isValidGoalAmount: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddGoalFragmentBinding.inflate(inflater)
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Without the isInitialized check, pausing before the picker was ever opened would throw
        // for the unset lateinit.
        if (::dueDatePickerDialog.isInitialized &&
            dueDatePickerDialog.isShowing
        ) {
            dueDatePickerDialog.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdobeEventUtil.sendScreenEvent(AdobeEventConstants.ScreenName.GOALS_NEW_GOAL)
        executeBindingActions()
        observeViewModel()
        // Called after the listeners are attached; with both flags still false, this leaves the
        // button disabled.
        handledButtonEnabled()
    }

    private fun executeBindingActions() {
        binding!!.run {
            goalDueDatePicker.setOnClickListener {
                KeyboardUtil.hideKeyboard(requireActivity())
                // The same Calendar seeds the picker with today and is then mutated in the
                // callback to hold the picked date.
                val datePickerStartDate: Calendar = Calendar.getInstance()
                val day: Int = datePickerStartDate.get(Calendar.DAY_OF_MONTH)
                val month: Int = datePickerStartDate.get(Calendar.MONTH)
                val year: Int = datePickerStartDate.get(Calendar.YEAR)
                dueDatePickerDialog = DatePickerDialog(
                    requireContext(),
                    com.solbetor.platform.R.style.date_dialog_theme,
                    { _, y, m, d ->
                        datePickerStartDate.set(y, m, d)
                        // The month the picker passes is zero-based, as Calendar.set expects, so
                        // month index 2 formats as "03".
                        goalDueDatePicker.text = simpleDateFormat.format(datePickerStartDate.time)
                    },
                    year,
                    month,
                    day
                )
                val calendar: Calendar = Calendar.getInstance()
                // Adding zero days leaves the calendar at the current moment, so days before today
                // cannot be picked.
                calendar.add(Calendar.DATE, 0)
                dueDatePickerDialog.datePicker.minDate = calendar.timeInMillis
                // CLEAR empties the date text and swaps back to the link, so a later save sends a
                // null dueDate.
                dueDatePickerDialog.setButton(
                    DatePickerDialog.BUTTON_NEUTRAL,
                    "CLEAR"
                ) { dialog, which ->
                    if (which == DialogInterface.BUTTON_NEUTRAL) {
                        goalDueDatePicker.text = ""
                        goalDueDatePicker.visibility = View.GONE
                        goalDueDatePickerLink.visibility = View.VISIBLE
                    }
                }
                dueDatePickerDialog.create()
                dueDatePickerDialog.setOnShowListener {
                    // Publishes the open dialog to the activity-scoped view model on show and null
                    // on dismiss, so activity-level code can track it.
                    activityViewModel.alertDialogViewEvent.postValue(it)
                }
                dueDatePickerDialog.setOnDismissListener {
                    activityViewModel.alertDialogViewEvent.postValue(null)
                }
                dueDatePickerDialog.show()
            }

            addGoalLayout.setOnClickListener {
                KeyboardUtil.hideKeyboard(requireActivity())
            }

            // The link hides itself and reveals the empty date field, which a tap then fills
            // through the picker.
            goalDueDatePickerLink.setOnClickListener { view ->
                view.visibility = View.GONE
                goalDueDatePicker.visibility = View.VISIBLE
            }

            addGoalButton.setOnClickListener {
                KeyboardUtil.hideKeyboard(requireActivity())
                val goalName = goalName.view.textInputEditText.text.toString()
                // An empty amount becomes null, so availableBalance is sent as null. Otherwise the
                // formatted text, such as "$12.34", is parsed by CurrencyUtils.
                val goalAmount = if (goalAmount.view.textInputEditText.text.toString()
                    .isNotEmpty()
                ) {
                    CurrencyUtils.getBigDecimalFromString(goalAmount.view.textInputEditText.text.toString())
                } else {
                    null
                }
                val selectedDate = goalDueDatePicker.text.toString()
                // Reorders the shown date into year-first form, e.g. "03/05/yyyy" becomes
                // "yyyy-03-05" with the same digits.
                val dueDateRaw = if (selectedDate.isNotEmpty()) convertDateFormat(
                    selectedDate,
                    "MM/dd/yyyy",
                    "yyyy-MM-dd"
                ) else null
                // favorite and accountType are fixed. Only name, amount and due date come from the
                // form.
                val request = AddGoalRequest(
                    name = goalName,
                    availableBalance = goalAmount?.toDouble(),
                    dueDate = dueDateRaw,
                    favorite = false,
                    accountType = Account.Type.RESERVED
                )
                this@AddGoalFragment.viewModel.saveGoal(request)
                // ANALYTICS
                AdobeEventUtil.sendActionEvent(AdobeEventConstants.ActionName.GOALS_NEW_GOAL_TAP_SAVE)
            }
            // The shared watcher is attached to both fields. The amount field also gets the
            // formatting watcher below, and both run on each change.
            goalName.view.textInputEditText.addTextChangedListener(textWatcher)
            goalAmount.view.textInputEditText.addTextChangedListener(textWatcher)

            // The name error appears only when focus leaves an empty name and is cleared on the
            // next focus loss with text.
            goalName.view.textInputEditText.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    val goalNameText = goalName.view.textInputEditText.text
                    if (goalNameText.isNullOrEmpty()) {
                        goalName.setError(getString(com.solbetor.platform.R.string.add_goal_goal_name_error_text))
                    } else {
                        goalName.setError(null)
                    }
                }
            }

            // Reformats the typed digits as a US dollar amount in cents
            goalAmount.view.textInputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Need for abstract
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val resourceTextInput = s.toString()
                    // setText would call this watcher again and recurse, so it detaches itself
                    // first and re-attaches at the end. The shared watcher stays attached and
                    // still sees the reformatted text.
                    goalAmount.view.textInputEditText.removeTextChangedListener(this)
                    // Strips the dollar sign, commas and periods, leaving digits that are read as
                    // cents. Typing "1234" gives 12.34 and "$12.34". Adding "5" makes "$12.345",
                    // then "12345", then "$123.45".
                    val cleanString = resourceTextInput.replace("[${Currency.getInstance(Locale.US).symbol},.]".toRegex(), "")

                    // If nothing is left after stripping, for example when everything was deleted,
                    // the text is left as typed.
                    if (cleanString.isNotEmpty()) {
                        val parsed = cleanString.toDouble()
                        val formatted: String = NumberFormat.getCurrencyInstance(Locale.US).format(parsed / 100)
                        goalAmount.view.textInputEditText.setText(formatted)
                        // Moves the cursor to the end so the next digit appends as the lowest
                        // cent.
                        goalAmount.view.textInputEditText.setSelection(formatted.length)
                    }
                    goalAmount.view.textInputEditText.addTextChangedListener(this)
                }

                override fun afterTextChanged(s: Editable?) {
                    // Need for abstract
                }
            })

            goalAmount.view.textInputEditText.setOnFocusChangeListener { _, hasFocus ->
                val goalAmountText = goalAmount.view.textInputEditText.text.toString()
                // On focus loss, an amount over the limit shows an error. An empty amount clears
                // it because the field is optional.
                if (!hasFocus) {
                    KeyboardUtil.hideKeyboard(requireActivity())
                    if (goalAmountText.isNotEmpty()) {
                        if (!isValidAmount(CurrencyUtils.getBigDecimalFromString(goalAmountText).toDouble())
                        ) {
                            goalAmount.setError(getString(com.solbetor.platform.R.string.add_goal_invalid_goal_amount_error_text))
                        } else {
                            goalAmount.setError(null)
                        }
                    } else {
                        goalAmount.setError(null)
                    }
                }
            }
            addGoalActionBar.view.serveLeftBarActionItem.setOnClickListener {
                findNavController().navigateUp()
            }
        }
    }

    fun observeViewModel() {
        // Only the first message of a status is shown. A null status or one with no messages is
        // ignored.
        viewModel.showStatus.observe(viewLifecycleOwner) {
            if (it?.messages.isNullOrEmpty()) {
                return@observe
            }
            SnackbarUtil.showSnackbar(activity, binding!!.root, (it?.messages?.elementAt(0) as Message).message)
        }
        viewModel.isSaveSuccess.observe(viewLifecycleOwner) {
            if (it) {
                // Navigation happens first, then the success snackbar is shown on this fragment's
                // root view.
                findNavController().navigateUp()
                SnackbarUtil.showSnackbar(activity, binding!!.root, getString(com.solbetor.platform.R.string.goal_save_toast_message), getString(com.solbetor.platform.R.string.toast_success_title), true)
            }
        }
        // Any emission shows the same generic error, whatever value it carries.
        viewModel.showError.observe(viewLifecycleOwner) {
            SnackbarUtil.showSnackbar(
                activity,
                binding!!.root,
                context?.getString(com.solbetor.platform.R.string.awkward_error_message)!!,
                requireContext().getString(com.solbetor.platform.R.string.general_api_request_error_title)
            )
        }
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        // Both flags are recomputed from the current text of both fields, whichever field changed.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val goalNameString = binding!!.goalName.view.textInputEditText.text.toString()
            val goalAmountString = binding!!.goalAmount.view.textInputEditText.text.toString()
            isValidGoalName = goalNameString.isNotEmpty()
            // An empty amount counts as valid, so only the name is required to enable saving.
            isValidGoalAmount = goalAmountString.isEmpty() || isValidAmount(CurrencyUtils.getBigDecimalFromString(goalAmountString).toDouble())
            handledButtonEnabled()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Need for abstract
        }

        override fun afterTextChanged(s: Editable?) {
            // Need for abstract
        }
    }

    private fun handledButtonEnabled() {
        binding!!.addGoalButton.isEnabled = isValidGoalName && isValidGoalAmount
    }

    /**
     * The upper bound is inclusive: 999999.99 passes and 1000000.00 fails. There is no lower
     * bound.
     */
    private fun isValidAmount(amount: Double) = amount <= 999999.99
}
