/*
 * Shows a dialog whose content comes from a Builder. The setters only record values, create()
 * hands the builder to the private constructor, and onCreate copies the title, message,
 * cancelability and both buttons onto the layout. Because the builder is read when onCreate first
 * runs, changes made after create() but before the first show still take effect. Each tap goes to
 * an AlertButtonClickListener holding the optional listener, this dialog and an index.
 */
package com.solbetor.platform.ui.component

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.solbetor.platform.R

/** The app's alert: a title, a message and up to two buttons (layout app_alert_dialog). */
class AppAlertDialog private constructor(context: Context, private val builder: Builder) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_alert_dialog)
        // Cancelable defaults to true, so back and outside taps close the dialog unless the
        // builder turned it off.
        setCancelable(builder.cancelable)
        requireViewById<TextView>(R.id.app_alert_title).text = builder.title
        requireViewById<TextView>(R.id.app_alert_message).text = builder.message
        // Index 0 marks the primary button and 1 the secondary.
        bind(requireViewById(R.id.app_alert_primary_button), builder.primaryText, builder.primaryListener, 0)
        bind(requireViewById(R.id.app_alert_secondary_button), builder.secondaryText, builder.secondaryListener, 1)
    }

    private fun bind(button: Button, text: CharSequence?, listener: DialogInterface.OnClickListener?, action: Int) {
        // A button shows only when its text was set, so a dialog built without either setter has
        // no buttons; the click listener is attached either way.
        button.visibility = if (text == null) View.GONE else View.VISIBLE
        button.text = text
        button.setOnClickListener(AlertButtonClickListener(listener, this, action))
    }

    class Builder(private val context: Context) {
        internal var title: CharSequence? = null
        internal var message: CharSequence? = null
        internal var cancelable = true
        internal var primaryText: CharSequence? = null
        internal var primaryListener: DialogInterface.OnClickListener? = null
        internal var secondaryText: CharSequence? = null
        internal var secondaryListener: DialogInterface.OnClickListener? = null

        fun setTitle(title: CharSequence) = apply { this.title = title }

        fun setMessage(message: CharSequence) = apply { this.message = message }

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        /**
         * Text and listener are set together, so a visible button always has the listener given
         * with it.
         */
        fun setPrimaryButton(text: CharSequence, listener: DialogInterface.OnClickListener) =
            apply { primaryText = text; primaryListener = listener }

        fun setSecondaryButton(text: CharSequence, listener: DialogInterface.OnClickListener) =
            apply { secondaryText = text; secondaryListener = listener }

        fun create() = AppAlertDialog(context, this)
    }

    companion object {
        @JvmStatic
        fun onPositiveButtonClick(listener: DialogInterface.OnClickListener?, dialog: AppAlertDialog, view: View) {
            // Dismisses first, so the listener runs with this dialog already closed and may open
            // another; with a null listener the tap only closes the dialog.
            dialog.dismiss()
            listener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
        }

        @JvmStatic
        fun onNegativeButtonClick(listener: DialogInterface.OnClickListener?, dialog: AppAlertDialog, view: View) {
            dialog.dismiss()
            // Reports BUTTON_NEGATIVE, the constant paired with the secondary button's handler.
            listener?.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
        }
    }
}
