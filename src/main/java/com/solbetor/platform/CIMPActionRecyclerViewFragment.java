/*
 * Base fragment that shows a vertical list. onInitFragment finds the RecyclerView in the shared
 * layout and sets dividers, a linear layout manager and the shared item animator. It then calls
 * onPreAdapter, followed by onDefaultInit, which gets the data from the subclass and builds the
 * adapter from it. On start it asks the host to show the action bar, hide the balance and keep the
 * outer scroll view from scrolling.
 */
package com.solbetor.platform;

import android.os.Bundle;
import android.view.View;
import android.widget.Filterable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.ArrayList;

public abstract class CIMPActionRecyclerViewFragment<D, E extends CIMPActionRecyclerViewFragment.CIMPActionRecyclerViewFragmentListener> extends CIMPBaseFragment<E> implements Filterable {


  public static String EXTRA_CALLER_ID = "extra_caller_id";
  public static String EXCLUDED_ITEMS = "exclude_items";
  public RecyclerView mRecyclerView;

  public abstract RecyclerView.Adapter<? extends RecyclerView.ViewHolder> getAdapter(ArrayList<D> accounts);

  public abstract ArrayList<D> getData();

  public void onDefaultInit(View view) {
    ArrayList<D> data = getData();
    mRecyclerView.setAdapter(getAdapter(data));
  }



  @Override
  public int getLayout() {
    return R.layout.common__recycler_view_fragment;
  }

  @Override
  public View onInitFragment(View rootView, Bundle savedInstanceState) {
    mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
    // 1 is DividerItemDecoration's vertical orientation, matching the default vertical
    // LinearLayoutManager.
    mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

    // Declares that content changes do not change the RecyclerView's own size, which lets it skip
    // relayout of itself.
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    RecyclerView.ItemAnimator anim = Constants.ServeDefaultItemAnimator;
    mRecyclerView.setItemAnimator(anim);
    // Subclass setup of the RecyclerView runs before the adapter is attached in onDefaultInit.
    onPreAdapter(rootView, mRecyclerView);
    onDefaultInit(rootView);

    return rootView;
  }

  public void onPreAdapter(View view, RecyclerView recyclerView) {
    // no op
  }

  @Override
  public void onStart() {
    // The callback is cast, so the host must implement CIMPActionRecyclerViewFragmentListener or
    // onStart throws ClassCastException.
    super.onStart();
    ((CIMPActionRecyclerViewFragmentListener) getCallback()).onSuggestActionBar(suggestShowActionBar());
    ((CIMPActionRecyclerViewFragmentListener) getCallback()).onSuggestShowAvailableBalance(showAvailableBalance());
    ((CIMPActionRecyclerViewFragmentListener) getCallback()).allowViewToScroll(allowViewToScroll());
  }

  /**
   * Unlike CIMPActionFragment, this fragment disallows scrolling of the host's outer scroll view
   * by default.
   */
  public boolean allowViewToScroll() {
    return false;
  }

  public boolean showAvailableBalance() {
    return false;
  }

  public boolean suggestShowActionBar() {
    return true;
  }

  public interface CIMPActionRecyclerViewFragmentListener extends CIMPBaseFragment.CIMPBaseFragmentListener {
  }

}
