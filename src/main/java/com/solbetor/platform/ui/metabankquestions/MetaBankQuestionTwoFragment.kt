/*
 * Asks the expected-monthly-deposits question and submits both answers. The occupation comes from
 * the "occupation" argument, and the deposit is the chosen button's text. The deposits list and
 * the save result are each observed through an Observer that wraps a MetaBankQuestionTwoCallback
 * built with this fragment and an index. A true save result opens the dashboard; false shows a
 * not-saved error on the same screen. root keeps the inflated view so the static handlers can
 * reach it.
 */
package com.solbetor.platform.ui.metabankquestions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.solbetor.platform.R
import dagger.hilt.android.AndroidEntryPoint

/** KYC question two: expected monthly deposits; both answers (argument occupation) go to the server, then the dashboard. */
@AndroidEntryPoint
class MetaBankQuestionTwoFragment : Hilt_MetaBankQuestionTwoFragment() {
    private val viewModel: MetaBankQuestionTwoViewModel by viewModels()
    /**
     * This is cleared in onDestroyView. The handlers dereference it with !!, so they must only run
     * while the view exists.
     */
    private var root: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.meta_bank_question_two_fragment, container, false).also { root = it }

    override fun onDestroyView() {
        super.onDestroyView()
        root = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, which keeps
        // the handlers inside root's lifetime.
        viewModel.deposits.observe(viewLifecycleOwner, callback(0))
        viewModel.answersSaved.observe(viewLifecycleOwner, callback(1))
        view.requireViewById<View>(R.id.metabank_continue_button).setOnClickListener {
            val options = view.requireViewById<RadioGroup>(R.id.metabank_options)
            val chosen = options.findViewById<RadioButton>(options.checkedRadioButtonId)
            if (chosen == null) {
                view.requireViewById<TextView>(R.id.metabank_error).setText(R.string.metabank_choose_one)
            } else {
                // A missing argument is sent as an empty occupation.
                viewModel.submit(requireArguments().getString("occupation").orEmpty(), chosen.text.toString())
            }
        }
    }

    /**
     * Each call makes a fresh callback, and the type parameter lets one helper serve both
     * List<String> and Boolean streams.
     */
    private fun <T> callback(which: Int): Observer<T> = MetaBankQuestionTwoCallback(this, which).let { c -> Observer { c.invoke(it) } }

    /** The handlers MetaBankQuestionTwoCallback calls, by their names. */
    companion object {
        @JvmStatic fun handleList(f: MetaBankQuestionTwoFragment, deposits: List<String>): Any =
            MetaBankQuestionOneFragment.fillOptions(f.root!!.requireViewById(R.id.metabank_options), deposits)

        /**
         * The if/else value, Unit from either branch, is what the handler returns.
         */
        @JvmStatic fun handleFlag(f: MetaBankQuestionTwoFragment, saved: Boolean): Any = if (saved) {
            f.findNavController().navigate(R.id.action_metaBankQuestionTwoFragment_to_dashboardFragment)
        } else {
            f.root!!.requireViewById<TextView>(R.id.metabank_error).setText(R.string.metabank_not_saved)
        }
    }
}
