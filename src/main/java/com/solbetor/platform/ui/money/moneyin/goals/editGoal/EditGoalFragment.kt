/*
 * Lets the user change an existing goal's name, optional target amount and optional due date, with
 * the form prefilled from the goal passed as a navigation argument. onViewCreated fills the
 * fields, then attaches the click, text and focus listeners and sets the button state. A text
 * watcher keeps two validity flags: they enable the update button, and the shared focus handler
 * turns them into field errors. The update button builds an EditGoalRequest from the field text
 * and hands it to EditGoalViewModel, whose progress, status, success and error LiveData this
 * fragment observes. On success the argument goal is overwritten with the form values and passed
 * on to ViewGoalFragment.
 */
package com.solbetor.platform.ui.money.moneyin.goals.editGoal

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
import androidx.navigation.fragment.navArgs
import com.solbetor.platform.R
import com.solbetor.platform.databinding.MoneyInEditGoalFragmentBinding
import com.solbetor.platform.models.network.request.EditGoalRequest
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.ui.ItemViewModel
import com.solbetor.platform.ui.money.moneyin.goals.addGoal.AddGoalFragment
import com.solbetor.platform.util.AdobeEventConstants
import com.solbetor.platform.util.AdobeEventUtil
import com.solbetor.platform.util.CurrencyUtils.getBigDecimalFromString
import com.solbetor.platform.util.SnackbarUtil
import com.solbetor.platform.util.extension.convertDateFormat
import com.solbetor.platform.util.keyboard.KeyboardUtil
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Changes a goal's name, target amount and due date; the update shows the goal again. */
@AndroidEntryPoint
class EditGoalFragment : Hilt_EditGoalFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. Callbacks that can run without a view read
     * it with a null check, while the rest assert it is present.
     */
    internal var binding: MoneyInEditGoalFragmentBinding? = null
    private val viewModel: EditGoalViewModel by viewModels()
    private val activityViewModel: ItemViewModel by activityViewModels()
    private val args: EditGoalFragmentArgs by navArgs()
    private lateinit var dueDatePickerDialog: DatePickerDialog
    /**
     * The due-date label is written and parsed with this pattern. The update button also converts
     * the label from MM/dd/yyyy to yyyy-MM-dd, so all three uses must agree.
     */
    private val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    /**
     * Both flags start true so the prefilled form can be submitted at once. The text watcher
     * recomputes both whenever either field is edited.
     */
    private var isValidGoalName = true
    private var isValidGoalAmount = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MoneyInEditGoalFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdobeEventUtil.sendScreenEvent(AdobeEventConstants.ScreenName.GOALS_EDIT_GOAL)
        val oldGoal = args.goal
        binding!!.apply {
            goalName.setText(oldGoal.name)
            // Only a positive target is shown, formatted as US currency, so 1500 becomes
            // $1,500.00. A null or zero target leaves the field empty, and the update then sends
            // the target as null.
            oldGoal.goal?.takeIf { it.signum() > 0 }?.let {
                goalAmount.setText(NumberFormat.getCurrencyInstance(Locale.US).format(it))
            }
            // A stored due date shows the picker label and hides the link that reveals it.
            oldGoal.goalDueDate?.let {
                goalDueDatePicker.text = simpleDateFormat.format(it)
                goalDueDatePicker.visibility = View.VISIBLE
                goalDueDatePickerLink.visibility = View.GONE
            }
        }
        // The fields are filled before these listeners are attached, so the prefilled text fires
        // neither text watcher.
        executeBindingActions()
        observeViewModel()
        // Applies the initial flags, which are both true, so the button starts enabled.
        handledButtonEnabled()
    }

    override fun onPause() {
        super.onPause()
        // The dialog exists only after the first date tap, hence the isInitialized check.
        // Dismissing it here also fires its dismiss listener, which posts null to the activity
        // view model.
        if (this::dueDatePickerDialog.isInitialized && dueDatePickerDialog.isShowing) {
            dueDatePickerDialog.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun executeBindingActions() {
        val b = binding!!
        b.editGoalActionBar.view.serveLeftBarActionItem.setOnClickListener { findNavController().navigateUp() }
        b.editGoalLayout.setOnClickListener { KeyboardUtil.hideKeyboard(requireActivity()) }
        b.goalDueDatePickerLink.setOnClickListener {
            it.visibility = View.GONE
            b.goalDueDatePicker.visibility = View.VISIBLE
            // Opens the date dialog at once, so one tap on the link both reveals the label and
            // starts picking.
            b.goalDueDatePicker.performClick()
        }
        b.goalDueDatePicker.setOnClickListener { showDatePicker(b) }
        b.editGoalButton.setOnClickListener {
            KeyboardUtil.hideKeyboard(requireActivity())
            // An empty amount is sent as a null target and an empty label as a null due date. The
            // label text is converted from MM/dd/yyyy to yyyy-MM-dd, and the start date is only
            // reformatted.
            val amount = b.goalAmount.view.textInputEditText.text.toString()
            val date = b.goalDueDatePicker.text.toString()
            val oldGoal = args.goal
            val request = EditGoalRequest(
                oldGoal.id,
                b.goalName.view.textInputEditText.text.toString(),
                amount.takeIf { it.isNotEmpty() }?.let { getBigDecimalFromString(it).toDouble() },
                date.takeIf { it.isNotEmpty() }?.convertDateFormat("MM/dd/yyyy", "yyyy-MM-dd"),
                oldGoal.goalStartDate?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it) },
                Account.Type.RESERVED
            )
            // The outcome reaches the screen only through the observers set in observeViewModel.
            viewModel.saveGoal(request)
            AdobeEventUtil.sendActionEvent(AdobeEventConstants.ActionName.GOALS_EDIT_GOAL_TAP_UPTADE)
        }
        b.goalName.view.textInputEditText.addTextChangedListener(textWatcher)
        b.goalAmount.view.textInputEditText.addTextChangedListener(textWatcher)
        b.goalAmount.view.textInputEditText.addTextChangedListener(AddGoalFragment.CentsWatcher(b.goalAmount.view.textInputEditText))
        // One listener serves both fields, and onGoalFocusChange tells them apart by the view it
        // receives.
        val focus = View.OnFocusChangeListener { v, hasFocus -> onGoalFocusChange(b, this, v, hasFocus) }
        b.goalName.view.textInputEditText.onFocusChangeListener = focus
        b.goalAmount.view.textInputEditText.onFocusChangeListener = focus
    }

    private fun showDatePicker(b: MoneyInEditGoalFragmentBinding) {
        KeyboardUtil.hideKeyboard(requireActivity())
        val c = Calendar.getInstance()
        // Opens on the due date held by args.goal, else on today. The day picked is written to the
        // label in the same MM/dd/yyyy pattern.
        args.goal.goalDueDate?.let { c.time = it }
        dueDatePickerDialog = DatePickerDialog(
            requireContext(), R.style.date_dialog_theme,
            { _, year, month, day ->
                c.set(year, month, day)
                b.goalDueDatePicker.text = simpleDateFormat.format(c.time)
            },
            c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
        )
        // Days before the current moment can't be picked.
        dueDatePickerDialog.datePicker.minDate = System.currentTimeMillis()
        // CLEAR empties the label and brings back the link, so a later update sends no due date.
        dueDatePickerDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "CLEAR") { _, which ->
            if (which == DialogInterface.BUTTON_NEUTRAL) {
                b.goalDueDatePicker.text = ""
                b.goalDueDatePicker.visibility = View.GONE
                b.goalDueDatePickerLink.visibility = View.VISIBLE
            }
        }
        // The activity view model holds the dialog while it is shown, and null once it is
        // dismissed by any path.
        dueDatePickerDialog.setOnShowListener { activityViewModel.alertDialogViewEvent.postValue(it) }
        dueDatePickerDialog.setOnDismissListener { activityViewModel.alertDialogViewEvent.postValue(null) }
        dueDatePickerDialog.show()
    }

    private fun observeViewModel() {
        viewModel.showProgress.observe(viewLifecycleOwner) { binding?.editGoalProgress?.isVisible = it }
        viewModel.showStatus.observe(viewLifecycleOwner) {
            // Only the first message of the server's report is shown. A null report, or one
            // without messages, shows nothing.
            val message = it?.messages?.firstOrNull()?.message ?: return@observe
            SnackbarUtil.showSnackbar(activity, binding!!.root, message)
        }
        viewModel.isSaveSuccess.observe(viewLifecycleOwner) {
            if (it) {
                val b = binding!!
                // The goal shown next carries the form's values.
                val savedGoal = args.goal
                val amount = b.goalAmount.view.textInputEditText.text.toString()
                // An empty amount becomes ZERO, which ViewGoalFragment's showGoal treats as a goal
                // with no target.
                savedGoal.goal = if (amount.isNotEmpty()) getBigDecimalFromString(amount) else BigDecimal.ZERO
                savedGoal.name = b.goalName.view.textInputEditText.text.toString()
                // An empty label clears the due date. Otherwise the label is parsed back with
                // simpleDateFormat.
                savedGoal.goalDueDate = b.goalDueDatePicker.text.toString().takeIf { d -> d.isNotEmpty() }
                    ?.let { d -> simpleDateFormat.parse(d) as Date }
                SnackbarUtil.showSnackbar(activity, b.root, getString(R.string.goal_edit_toast_message),
                    getString(R.string.toast_success_title), true)
                // args.goal itself is changed and then passed on, so the argument object now holds
                // the edited values.
                findNavController().navigate(EditGoalFragmentDirections.actionEditGoalFragmentToViewGoalFragment(savedGoal))
            }
        }
        viewModel.showError.observe(viewLifecycleOwner) {
            // Every ERROR_TYPE shows the same generic message.
            SnackbarUtil.showSnackbar(activity, binding!!.root, getString(R.string.awkward_error_message),
                getString(R.string.general_api_request_error_title))
        }
    }

    /**
     * Shared by the name and amount fields. Whichever field changes, both flags are recomputed
     * from the current text and the button state is reapplied.
     */
    private val textWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val b = binding ?: return
            val amount = b.goalAmount.view.textInputEditText.text.toString()
            isValidGoalName = b.goalName.view.textInputEditText.text.toString().isNotEmpty()
            // An empty amount is valid because the target is optional. A non-empty amount must
            // parse to at most 999999.99: 999999.99 passes and 1000000.00 fails.
            isValidGoalAmount = amount.isEmpty() || isValidAmount(getBigDecimalFromString(amount).toDouble())
            handledButtonEnabled()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable?) {}
    }

    private fun handledButtonEnabled() {
        // Runs on every text change and once after the view is built. Once the view is gone it
        // does nothing.
        binding?.editGoalButton?.isEnabled = isValidGoalName && isValidGoalAmount
    }

    internal fun isValidAmount(amount: Double): Boolean = amount <= 999999.99

    companion object {
        /** Leaving a field: an empty name or an amount over the cap shows its error. */
        @JvmStatic
        fun onGoalFocusChange(binding: MoneyInEditGoalFragmentBinding, fragment: EditGoalFragment, view: View, hasFocus: Boolean) {
            // Errors change only when a field loses focus, using the flags from its last text
            // change. A field never edited keeps its initial true flag and shows no error.
            if (hasFocus) return
            if (view == binding.goalName.view.textInputEditText) {
                // A null error clears any message shown before.
                binding.goalName.setError(
                    if (fragment.isValidGoalName) null else fragment.getString(R.string.add_goal_goal_name_error_text)
                )
            } else {
                // Any other view reaching here is the amount field, the only other view given this
                // listener. Leaving it also hides the keyboard.
                KeyboardUtil.hideKeyboard(fragment.requireActivity())
                binding.goalAmount.setError(
                    if (fragment.isValidGoalAmount) null else fragment.getString(R.string.add_goal_invalid_goal_amount_error_text)
                )
            }
        }
    }
}
