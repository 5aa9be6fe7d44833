/*
 * Shows the signed-in user's consumer message on the dashboard and hides the whole section when
 * there is none. The view model's message getter reads the session on every access and gives null
 * for a missing or blank message, such as one of only spaces. onViewCreated reads it once, so the
 * text and the visibility always agree. The data binding is given the view lifecycle and the view
 * model, and is unbound when the view is destroyed.
 */
package com.solbetor.platform.ui.dashboard.consumermessage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.solbetor.platform.R
import com.solbetor.platform.databinding.ConsumerMessageFragmentBinding
import com.solbetor.platform.databinding.ConsumerMessageFragmentBindingImpl
import dagger.hilt.android.AndroidEntryPoint

/** The consumer message section of the dashboard. */
@AndroidEntryPoint
class ConsumerMessageFragment : Hilt_ConsumerMessageFragment() {
    private val viewModel: ConsumerMessageViewModel by viewModels()
    private var binding: ConsumerMessageFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The app's data-binding mapper names screens not in the build yet, so the binding is made directly.
        val view = inflater.inflate(R.layout.consumer_message_fragment, container, false)
        binding = ConsumerMessageFragmentBindingImpl(null, view).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewmodel(viewModel)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val message = viewModel.message
        binding!!.consumerDescriptionTextView.text = message
        view.isVisible = message != null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding before the reference is dropped stops the binding from listening to the data
        // it observes.
        binding?.unbind()
        binding = null
    }
}
