package com.solbetor.platform;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.annotation.LayoutRes;

import java.lang.reflect.Array;
import java.util.ArrayList;

public abstract class CIMPBaseListViewFragment<D, E extends CIMPBaseListViewFragment.CIMPBaseListViewFragmentListener> extends CIMPBaseFragment<E> implements AdapterView.OnItemClickListener, Filterable {

    public static String EXTRA_CALLER_ID = "extra_caller_id";
    public static String EXCLUDED_ITEMS = "exclude_items";

    public ListView mList;

    /**
     * The layout must contain fragment_source_selection_list_view. A subclass that overrides
     * getLayout has to keep that id, or mList is null in the steps below.
     */
    @Override
    public View onInitFragment(View rootView, Bundle savedInstances) {

        /*
          Retrieve the list view from the root view (do this first)
         */
        mList = (ListView) rootView.findViewById(R.id.fragment_source_selection_list_view);

        /*
          Apply display settings to the list view
         */
        onPreAdapter(rootView, mList);

        /*
          Apply the default initializations this class offers to the list view
         */
        onDefaultInit(rootView);

        /*
          Return the root view
         */
        return rootView;
    }

    /**
     * Apply default settings to the list view via here, such as viewing an empty list view etc...
     */
    public void onPreAdapter(View fragmentView, ListView listView) {

    }

    /**
     * @param rootView The root view of this fragment
     */
    public void onDefaultInit(View rootView) {
      /*
          Set the ListAdapter
         */
        mList.setAdapter(getAdapter(getData(getExcludedItems())));
          /*
          Configure the list view to alert the fragment when an item has been selected
         */
        mList.setOnItemClickListener(this);
    }

    @LayoutRes
    @Override
    public int getLayout() {
        return R.layout.common__list_view_fragment;
    }

    /**
     * @param fExcludedItems An array of items to exclude from the list, or null if there are none.
     */
    public abstract ArrayList<D> getData(D[] fExcludedItems);

    /**
     * @param fList List of data items to present within the list view
     */
    public abstract ListAdapter getAdapter(ArrayList<D> fList);

    public int getCallerId() {
        // Returns -1 when no caller id was passed. The fragment must have arguments set, or
        // getArguments() is null.
        return getArguments().getInt(EXTRA_CALLER_ID, -1);
    }

    public D[] getExcludedItems() {

        // Absent argument gives null, which getData receives as nothing to exclude.
        Parcelable[] lArray = getArguments().getParcelableArray(EXCLUDED_ITEMS);
        if (lArray != null) {
            if (lArray.getClass() != Parcelable[].class) {
                return (D[]) lArray;
            }
            // A restored bundle yields a plain Parcelable[]; rebuild it with the items' own type.
            return (D[]) toTypedArray(lArray);
        }

        return null;
    }

    private static Object[] toTypedArray(Parcelable[] fArray) {
        Class<?> lType = null;
        for (Parcelable lItem : fArray) {
            if (lItem == null) {
                continue;
            }
            if (lType == null) {
                lType = lItem.getClass();
            }
            while (!lType.isInstance(lItem)) {
                lType = lType.getSuperclass();
            }
        }
        if (lType == null) {
            return null;
        }
        Object[] lTyped = (Object[]) Array.newInstance(lType, fArray.length);
        System.arraycopy(fArray, 0, lTyped, 0, fArray.length);
        return lTyped;
    }

    public interface CIMPBaseListViewFragmentListener extends CIMPActionFragment.CIMPBaseActionFragmentListener {

    }
}
