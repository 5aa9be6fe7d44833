/*
 * Asks the occupation question: the prompt greets the user by first name, and the radio options
 * come from the view model's occupations list. Continue reads the checked button and either shows
 * a choose-one error or moves to question two with that button's text as the "occupation"
 * argument. Cancel asks the view model to log out, and the loggedOut signal then opens login.
 * fillOptions is in the companion so question two can build its deposit options the same way.
 */
package com.solbetor.platform.ui.metabankquestions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import dagger.hilt.android.AndroidEntryPoint

/** KYC question one, where a login that still needs onboarding leads: the user's occupation. */
@AndroidEntryPoint
class MetaBankQuestionOneFragment : Hilt_MetaBankQuestionOneFragment() {
    private val viewModel: MetaBankQuestionOneViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.metabank_question_one_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<TextView>(R.id.metabank_question).text = getString(R.string.metabank_occupation_question, viewModel.firstName())
        val options = view.requireViewById<RadioGroup>(R.id.metabank_options)
        // fillOptions clears the group first, so a new list replaces the buttons instead of adding
        // to them.
        viewModel.occupations.observe(viewLifecycleOwner) { fillOptions(options, it) }
        view.requireViewById<View>(R.id.metabank_continue_button).setOnClickListener {
            // With nothing checked the id is View.NO_ID, for which findViewById returns null,
            // which leads to the error branch.
            val chosen = options.findViewById<RadioButton>(options.checkedRadioButtonId)
            if (chosen == null) {
                view.requireViewById<TextView>(R.id.metabank_error).setText(R.string.metabank_choose_one)
            } else {
                findNavController().navigate(
                    R.id.action_metaBankQuestionOneFragment_to_metaBankQuestionTwoFragment,
                    bundleOf("occupation" to chosen.text.toString()),
                )
            }
        }
        view.requireViewById<View>(R.id.metabank_cancel_button).setOnClickListener { viewModel.logout() }
        // Any value navigates, and the value itself is never read.
        viewModel.loggedOut.observe(viewLifecycleOwner) { findNavController().navigate(R.id.action_to_loginFragment) }
    }

    companion object {
        /** One radio button an answer, in the server's order. */
        fun fillOptions(group: RadioGroup, answers: List<String>) {
            group.removeAllViews()
            // Each button needs its own id because RadioGroup tracks the checked button by id. For
            // example, answers ["Clerk", "Nurse"] give two buttons in that order, each labelled
            // with the server's string.
            answers.forEach { answer -> group.addView(RadioButton(group.context).apply { id = View.generateViewId(); text = answer }) }
        }
    }
}
