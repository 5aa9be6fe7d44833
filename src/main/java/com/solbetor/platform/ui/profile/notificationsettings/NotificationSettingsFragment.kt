/*
 * Screen for the low-balance, deposit and payment alerts, each with a text and an e-mail switch,
 * plus the amount the balance alert fires below. onViewCreated binds the views, sets listener
 * objects that lead back into the companion functions, and observes the view model's preferences,
 * balanceAlertOn, showProgress and showStatus. Preferences are fetched only when none are cached
 * yet. Threshold edits happen in a hidden amount container and change only the local threshold
 * field. Save then sends every switch state and that threshold to savePreferences. root, balance
 * and dialog are valid only from onCreateView to onDestroyView.
 */
package com.solbetor.platform.ui.profile.notificationsettings

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import com.solbetor.platform.databinding.NotificationSettingsAvailableBalanceBinding
import com.solbetor.platform.models.NotificationMediumPreferences
import com.solbetor.platform.models.network.response.GetNotificationPreferencesResponse
import com.solbetor.platform.remote.Report
import com.solbetor.platform.util.ServeActionBar
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode

/** Low-balance, deposit and payment alerts by text and e-mail, and the balance the low-balance alert fires below. */
@AndroidEntryPoint
class NotificationSettingsFragment : Hilt_NotificationSettingsFragment() {
    /**
     * Scoped to the fragment, so its cached preferences outlive a recreated view; this is why
     * onViewCreated checks for a cached value before fetching.
     */
    private val viewModel: NotificationSettingsViewModel by viewModels()
    /**
     * The inflated layout. switch() and the status and progress functions look views up in it, and
     * it is null outside the view's lifetime.
     */
    private var root: View? = null
    /**
     * Binding of the balance section, cleared in onDestroyView along with root.
     */
    private var balance: NotificationSettingsAvailableBalanceBinding? = null
    /** The threshold as set on this screen (saved with the rest). */
    private var threshold: BigDecimal = BigDecimal.ZERO
    /**
     * The info dialog now showing, kept so that onDestroyView can dismiss it. The on...DialogShown
     * functions set it and the on...DialogDismissed functions clear it.
     */
    private var dialog: DialogInterface? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.notification_settings_fragment, container, false).also { root = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The balance section is an included layout, so its binding is bound to that child view
        // rather than inflated.
        val b = NotificationSettingsAvailableBalanceBinding.bind(view.requireViewById(R.id.notification_available_balance))
        balance = b
        view.requireViewById<ServeActionBar>(R.id.notification_settings_action_bar).view.serveLeftBarActionItemTextview
            .setOnClickListener(NotificationSettingsActionClickHandler(this, 2))
        listOf(R.id.notification_balance_info, R.id.notification_deposit_info, R.id.notification_payment_info).forEach {
            view.requireViewById<View>(it).setOnClickListener(NotificationSettingsActionClickHandler(this, 0))
        }
        view.requireViewById<View>(R.id.notification_settings_save).setOnClickListener(NotificationSettingsActionClickHandler(this, 1))
        b.balanceAmountSave.setOnClickListener(NotificationSettingsClickHandler(this, b, 0))
        b.balanceAmountCancel.setOnClickListener(NotificationSettingsClickHandler(this, b, 1))
        b.balanceThresholdEdit.setOnClickListener(NotificationSettingsClickHandler(b, this))
        b.balanceAmountEdit.onFocusChangeListener = NotificationSettingsFocusHandler(b, 0)
        b.balanceThresholdText.onFocusChangeListener = NotificationSettingsFocusHandler(b, 1)
        // The alert counts as on if either switch is checked; only turning both off sets
        // balanceAlertOn to false.
        val balanceSwitch = { _: View -> viewModel.balanceAlertOn.value = b.balanceAlertSms.isChecked || b.balanceAlertEmail.isChecked }
        b.balanceAlertSms.setOnClickListener(balanceSwitch)
        b.balanceAlertEmail.setOnClickListener(balanceSwitch)
        viewModel.preferences.observe(viewLifecycleOwner, bindingResult(b, 0))
        viewModel.balanceAlertOn.observe(viewLifecycleOwner, bindingResult(b, 1))
        viewModel.showProgress.observe(viewLifecycleOwner) { onFlagReceived(this, it) }
        // The saved count is read from the switches when the status arrives, not from the request
        // that was sent.
        viewModel.showStatus.observe(viewLifecycleOwner) { onReportResult(savedAlerts(), this, it) }
        // When a value is already cached, observing it hands it to the new observers, so the view
        // is filled without another request.
        if (viewModel.preferences.value == null) viewModel.getPreferences()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Keeps an open info dialog from outliving the view it was opened on.
        dialog?.dismiss()
        root = null
        balance = null
    }

    private fun <T> bindingResult(b: NotificationSettingsAvailableBalanceBinding, kind: Int): Observer<T> =
        NotificationSettingsBindingFunction(this, b, kind).let { h -> Observer { h.invoke(it) } }

    /**
     * Uses root!!, so it must only be called while the view exists; savedAlerts checks root first
     * for this reason.
     */
    private fun switch(id: Int) = root!!.requireViewById<Switch>(id)

    /**
     * id is the alert kind string sent to the server, and sms and email are the ids of the
     * switches read for it.
     */
    private fun medium(id: String, sms: Int, email: Int) = NotificationMediumPreferences(id, switch(sms).isChecked, switch(email).isChecked)

    /** The alerts that go out by some medium, as the switches stand. */
    private fun savedAlerts() = if (root == null) emptyList() else listOf(
        R.id.balance_alert_sms, R.id.balance_alert_email, R.id.deposit_alert_sms, R.id.deposit_alert_email,
        R.id.payment_alert_sms, R.id.payment_alert_email).filter { switch(it).isChecked }

    private fun showThreshold(b: NotificationSettingsAvailableBalanceBinding) {
        // The label rounds half up to two places, e.g. 12.345 shows as 12.35 and 5 shows as 5.00;
        // threshold itself is not changed.
        b.balanceThresholdText.text = getString(R.string.notification_balance_threshold, threshold.setScale(2, RoundingMode.HALF_UP).toPlainString())
    }

    private fun info(message: Int, kind: Int) {
        // The OK button has no handler of its own; tapping it only closes the dialog, which fires
        // the dismiss listener.
        AlertDialog.Builder(requireContext()).setMessage(message).setPositiveButton(R.string.profile_ok, null).create().apply {
            // kind is the number onInfoClicked passes: 0 balance, 1 deposit, 2 payment.
            setOnShowListener(NotificationSettingsShowHandler(this@NotificationSettingsFragment, kind))
            setOnDismissListener(NotificationSettingsDismissHandler(this@NotificationSettingsFragment, kind))
        }.show()
    }

    /** The handlers the click, focus, dialog and result listener classes call. */
    companion object {
        /**
         * Any view other than the deposit or payment info button, including null, opens the
         * balance info.
         */
        @JvmStatic fun onInfoClicked(f: NotificationSettingsFragment, v: View?) = when (v?.id) {
            R.id.notification_deposit_info -> f.info(R.string.notification_deposit_info, 1)
            R.id.notification_payment_info -> f.info(R.string.notification_payment_info, 2)
            else -> f.info(R.string.notification_balance_info, 0)
        }

        @JvmStatic fun onSaveClicked(f: NotificationSettingsFragment, v: View?) {
            // Built from the switches as they stand and from the local threshold. An amount typed
            // but not confirmed with the amount save button is not sent. The threshold is sent
            // even while the balance alert is off.
            f.viewModel.savePreferences(GetNotificationPreferencesResponse(
                f.medium("BALANCE", R.id.balance_alert_sms, R.id.balance_alert_email), f.threshold,
                f.medium("DEPOSIT", R.id.deposit_alert_sms, R.id.deposit_alert_email),
                f.medium("PAYMENT", R.id.payment_alert_sms, R.id.payment_alert_email)))
        }

        @JvmStatic fun onBackClicked(f: NotificationSettingsFragment, v: View?) {
            f.findNavController().navigateUp()
        }

        @JvmStatic fun onPreferencesLoaded(f: NotificationSettingsFragment, b: NotificationSettingsAvailableBalanceBinding,
            prefs: GetNotificationPreferencesResponse): Any = Unit.also {
            // A missing alert block or medium leaves the switch off, because == true turns null
            // into false.
            b.balanceAlertSms.isChecked = prefs.balanceAlert?.sms == true
            b.balanceAlertEmail.isChecked = prefs.balanceAlert?.email == true
            // A missing threshold becomes zero and shows as 0.00.
            f.threshold = prefs.balanceThreshold ?: BigDecimal.ZERO
            f.showThreshold(b)
            f.switch(R.id.deposit_alert_sms).isChecked = prefs.depositAlert?.sms == true
            f.switch(R.id.deposit_alert_email).isChecked = prefs.depositAlert?.email == true
            f.switch(R.id.payment_alert_sms).isChecked = prefs.paymentAlert?.sms == true
            f.switch(R.id.payment_alert_email).isChecked = prefs.paymentAlert?.email == true
        }

        /** The threshold can be changed only while the low-balance alert is on. */
        @JvmStatic fun onBalanceAlertChanged(f: NotificationSettingsFragment, b: NotificationSettingsAvailableBalanceBinding, on: Boolean?): Any =
            Unit.also {
                // Null counts as off, so the edit control stays disabled until a value arrives.
                b.balanceThresholdEdit.isEnabled = on == true
                // Turning the alert off also closes an open amount editor and drops its unsaved
                // text; turning it on does not reopen the editor.
                if (on != true) b.balanceAmountContainer.isVisible = false
            }

        /** Sets the threshold typed, when it is an amount above 0 (the server checks the upper limit). */
        @JvmStatic fun onBalanceSaveClicked(b: NotificationSettingsAvailableBalanceBinding, f: NotificationSettingsFragment, v: View?) {
            // Blank or non-numeric text gives null. For example, " 25.5 " trims to 25.5, while
            // "25,50" is rejected.
            val amount = b.balanceAmountEdit.text.toString().trim().toBigDecimalOrNull()
            // Zero and negative amounts fail too; the error stays on the field and the container
            // stays open.
            if (amount == null || amount.signum() <= 0) {
                b.balanceAmountEdit.error = f.getString(R.string.notification_balance_amount_invalid)
                return
            }
            // Stored as typed, with no rounding: 25.555 is kept, and only the label shows 25.56.
            f.threshold = amount
            f.showThreshold(b)
            b.balanceAmountContainer.isVisible = false
        }

        @JvmStatic fun onBalanceCancelClicked(b: NotificationSettingsAvailableBalanceBinding, f: NotificationSettingsFragment, v: View?) {
            // Leaves threshold as it was; the typed text stays in the field until the next edit
            // click overwrites it.
            b.balanceAmountContainer.isVisible = false
        }

        @JvmStatic fun onBalanceEditClicked(b: NotificationSettingsAvailableBalanceBinding, f: NotificationSettingsFragment, v: View?) {
            // Pre-fills the field with the current threshold to two places, e.g. zero shows as
            // 0.00.
            b.balanceAmountEdit.setText(f.threshold.setScale(2, RoundingMode.HALF_UP).toPlainString())
            b.balanceAmountContainer.isVisible = true
        }

        /** Leaving the amount field shows it with cents. */
        @JvmStatic fun onAmountFocusChanged(b: NotificationSettingsAvailableBalanceBinding, v: View?, hasFocus: Boolean) {
            // Only on losing focus. Unparseable text is left as it is for onBalanceSaveClicked to
            // flag; 7 becomes 7.00, and 3.456 becomes 3.46.
            if (!hasFocus) b.balanceAmountEdit.text.toString().trim().toBigDecimalOrNull()?.let {
                b.balanceAmountEdit.setText(it.setScale(2, RoundingMode.HALF_UP).toPlainString())
            }
        }

        @JvmStatic fun onThresholdFocusChanged(b: NotificationSettingsAvailableBalanceBinding, v: View?, hasFocus: Boolean) {
            // Focusing the threshold label clears any invalid-amount error left on the amount
            // field.
            if (hasFocus) b.balanceAmountEdit.error = null
        }

        /**
         * All three shown/dismissed pairs write the one dialog field, which therefore holds the
         * latest dialog.
         */
        @JvmStatic fun onBalanceDialogShown(f: NotificationSettingsFragment, d: DialogInterface?) { f.dialog = d }
        @JvmStatic fun onDepositDialogShown(f: NotificationSettingsFragment, d: DialogInterface?) { f.dialog = d }
        @JvmStatic fun onPaymentDialogShown(f: NotificationSettingsFragment, d: DialogInterface?) { f.dialog = d }
        @JvmStatic fun onBalanceDialogDismissed(f: NotificationSettingsFragment, d: DialogInterface?) { f.dialog = null }
        @JvmStatic fun onDepositDialogDismissed(f: NotificationSettingsFragment, d: DialogInterface?) { f.dialog = null }
        @JvmStatic fun onPaymentDialogDismissed(f: NotificationSettingsFragment, d: DialogInterface?) { f.dialog = null }

        /** null: saved with [alerts] on; else the server's refusal. */
        @JvmStatic fun onReportResult(alerts: List<*>, f: NotificationSettingsFragment, report: Report?): Any = Unit.also {
            // Does nothing once the view is gone.
            val status = f.root?.requireViewById<TextView>(R.id.notification_settings_status) ?: return@also
            status.text = if (report == null) {
                // alerts.size both picks the plural form and fills in the number; with every
                // switch off it is 0.
                f.resources.getQuantityString(R.plurals.notification_settings_saved, alerts.size, alerts.size)
            } else {
                // Shows the first server message, or the generic error text when the report
                // carries none.
                report.messages?.firstOrNull()?.message ?: f.getString(R.string.toast_error_description)
            }
        }

        @JvmStatic fun onFlagReceived(f: NotificationSettingsFragment, loading: Boolean?): Any = Unit.also {
            // Null counts as not loading and hides the progress view.
            f.root?.requireViewById<View>(R.id.notification_settings_progress)?.isVisible = loading == true
        }
    }
}
