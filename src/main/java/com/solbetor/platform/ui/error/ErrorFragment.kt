/*
 * Shows an error screen and, on its close button, ends the session and finishes the host activity.
 * ErrorViewModel looks up the screen's title and message from the fragment's arguments.
 */
package com.solbetor.platform.ui.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.solbetor.platform.R
import com.solbetor.platform.models.ERROR_TYPE
import dagger.hilt.android.AndroidEntryPoint

/** Shows what went wrong (arguments errorType and incident) and closes the app on its button. */
@AndroidEntryPoint
class ErrorFragment : Hilt_ErrorFragment() {
    private val viewModel: ErrorViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.error_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or null errorType falls back to UNCAUGHT_EXCXEPTION. requireArguments throws
        // if the fragment was opened with no bundle at all.
        val errorType = requireArguments().getSerializable("errorType") as ERROR_TYPE?
            ?: ERROR_TYPE.UNCAUGHT_EXCXEPTION
        // A missing incident becomes an empty string before it reaches the message lookup.
        val incident = requireArguments().getString("incident").orEmpty()
        view.requireViewById<TextView>(R.id.error_title).text = viewModel.title(errorType)
        view.requireViewById<TextView>(R.id.error_message).text = viewModel.message(errorType, incident)
        view.requireViewById<Button>(R.id.error_close_button).setOnClickListener {
            viewModel.endSession()
            requireActivity().finish()
        }
    }
}
