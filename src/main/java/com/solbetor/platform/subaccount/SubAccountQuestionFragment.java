/*
 * Lists the available security questions in a vertical RecyclerView and reports the tapped one to
 * the host activity through onQuestionSelect. The list comes from
 * SecurityQuestion.getQuestionsList and is handed once to an inner adapter. The adapter and its
 * view holder are inner, non-static classes, so a row click can reach the fragment's getCallback()
 * directly.
 */
package com.solbetor.platform.subaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;

import java.util.List;

public class SubAccountQuestionFragment extends CIMPActionFragment<SubAccountQuestionFragment.SubAccountQuestionFragmentListner> {

	public static String FRAGMENT_TAG = "SubAccountQuestionFragment";

	public interface SubAccountQuestionFragmentListner extends CIMPActionFragment.CIMPBaseActionFragmentListener {

		public void onQuestionSelect(SecurityQuestion question);

	}

	public RecyclerView mSubaccountQuestionRecyclerView;

	public static SubAccountQuestionFragment newInstance(final Bundle args) {
		final SubAccountQuestionFragment fragment = new SubAccountQuestionFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public String getFragmentTag() {
		return FRAGMENT_TAG;
	}

	@Override
	public int getLayout() {
		return R.layout.subaccount_question_fragment;
	}

	@Override
	public int getFragmentTitleResource() {
		return R.string.subaccount_question_fragment_title;
	}

	@Override
	public View onInitFragment(View fragmentRootView, Bundle savedInstanceState) {

		// The view is looked up on every onInitFragment call, so the adapter is rebuilt each time
		// the view is created.
		mSubaccountQuestionRecyclerView = (RecyclerView) fragmentRootView.findViewById(R.id.subaccount_question_listview_question);

		final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		mSubaccountQuestionRecyclerView.setLayoutManager(layoutManager);
		// The adapter keeps this list as passed, and getItemCount and the click handler both read
		// from the same mList.
		final SubaccountQuestionAdapter subaccountQuestionAdapter = new SubaccountQuestionAdapter(SecurityQuestion.getQuestionsList(getActivity()));
		mSubaccountQuestionRecyclerView.setAdapter(subaccountQuestionAdapter);

		return fragmentRootView;
	}
	
	/**
	 * Returns false from the base class's scroll hook. The RecyclerView here scrolls its own rows.
	 */
	@Override
	public boolean allowViewToScroll() {
		return false;
	}

	public class SubaccountQuestionAdapter extends RecyclerView.Adapter<SubaccountQuestionAdapter.SubaccountQuestionHolder> {
		public List<SecurityQuestion> mList;

		public SubaccountQuestionAdapter(final List<SecurityQuestion> list) {
			mList = list;
		}

		@Override
		public SubaccountQuestionHolder onCreateViewHolder(ViewGroup root, int position) {
			final LayoutInflater inflater = LayoutInflater.from(root.getContext());
			// Inflating with the parent but attachToRoot false applies the parent's layout params
			// while leaving attachment to the RecyclerView.
			final View bodyView = inflater.inflate(R.layout.subaccount_question_list_item, root, false);
			return new SubaccountQuestionHolder(bodyView);
		}

		@Override
		public void onBindViewHolder(SubaccountQuestionHolder holder, int position) {
			final SecurityQuestion question = mList.get(position);
			// Each row shows only the question text. The SecurityQuestion object itself is looked
			// up again by position when the row is clicked.
			holder.title.setText(question.getQuestion());
		}

		@Override
		public int getItemCount() {
			return mList.size();
		}

		public class SubaccountQuestionHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
			public TextView title;

			public SubaccountQuestionHolder(View bodyView) {
				super(bodyView);
				title = (TextView) bodyView.findViewById(R.id.subaccount_question_list_item_label);
				// The holder is the click listener for the whole row, not just for the label.
				bodyView.setOnClickListener(this);
			}

			@Override
			public void onClick(View view) {
				if (mList != null) {
					// getAdapterPosition maps the clicked holder back to its current index in
					// mList. For example, a tap on the third row passes mList.get(2) to the host.
					getCallback().onQuestionSelect(mList.get(getAdapterPosition()));
				}
			}
		}
	}
}
