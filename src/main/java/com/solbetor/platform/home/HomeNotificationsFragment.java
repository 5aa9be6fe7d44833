/*
 * Shows the notifications held in Constants.NOTIFICATION_LIST in a ListView, through an inner
 * BaseAdapter that reuses row views with a Holder tag. A tapped row's Notification is passed to
 * the host through the ListNotificationsFragmentListener returned by getCallback.
 */
package com.solbetor.platform.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solbetor.platform.CIMPPlaceFragment;
import com.solbetor.platform.Constants;
import com.solbetor.platform.R;
import com.solbetor.sdk.wire.subclasses.Notification;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment Class that holds the notifications
 */
public class HomeNotificationsFragment extends CIMPPlaceFragment<HomeNotificationsFragment.ListNotificationsFragmentListener> implements
	ListView.OnItemClickListener
{
	public static String FRAGMENT_TAG = "ListNotificationsFragment";

	public ListView mList;

	public NotificationsAdapter mNotificationListAdapter;

	@Override
	public int getLayout()
	{
		return R.layout.home__notifications_fragment;
	}

	@Override
	public int getFragmentTitleResource()
	{
		return 0;
	}

	/**
	 * Instantiate class and pass along any arguments passed in.
	 * 
	 * @param args
	 *            - any arguments to pass along to the Fragment.
	 * @return HomeNotificationsFragment - new instance of this fragment.
	 */
	public static HomeNotificationsFragment newInstance(Bundle args)
	{
		HomeNotificationsFragment lFragment = new HomeNotificationsFragment();
		lFragment.setArguments(args);

		return lFragment;
	}

	@Override
	public String getFragmentTag()
	{
		return FRAGMENT_TAG;
	}

	@Override
	public View onInitFragment(View view, Bundle savedInstanceState)
	{
		mList = (ListView) view.findViewById(R.id.fragment_source_selection_list_view);

		// The adapter stores the same list object it is given, not a copy; updateData can later
		// swap in another list.
		mNotificationListAdapter = new NotificationsAdapter(getActivity().getLayoutInflater(), Constants.NOTIFICATION_LIST);

		mList.setAdapter(mNotificationListAdapter);
		mList.setOnItemClickListener(this);

		return view;
	}

	/**
	 * Position indexes the adapter's list directly, which holds because mList gets no header views
	 * here.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// return selected notification to the activity
		getCallback().onNotificationSelected(mNotificationListAdapter.getItem(position));
	}

	public class NotificationsAdapter extends BaseAdapter
	{
		public LayoutInflater mLi;

		public List<Notification> mData;

		/**
		 * Constructor
		 */
		public NotificationsAdapter(LayoutInflater li, ArrayList<Notification> data)
		{
			mData = data;
			mLi = li;
		}

		@Override
		public int getCount()
		{
			return mData.size();
		}

		@Override
		public Notification getItem(int position)
		{
			return mData.get(position);
		}

		/**
		 * Every row reports id 0, so ids cannot tell rows apart.
		 */
		@Override
		public long getItemId(int position)
		{
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			View rowView = convertView;
			Holder lHolder;

			// New rows are inflated with a fresh Holder stored as their tag, and recycled rows get
			// their Holder back from that tag.
			if (convertView == null)
			{
				lHolder = new Holder();

				rowView = mLi.inflate(R.layout.home__notification_list_item, parent, false);

				rowView.setTag(lHolder);
			}
			else
			{
				lHolder = (Holder) convertView.getTag();
			}

			// The two TextViews are looked up again on every call, even for a recycled row whose
			// Holder already has them.
			lHolder.title = (TextView) rowView.findViewById(R.id.list_item_notification_title);
			lHolder.message = (TextView) rowView.findViewById(R.id.list_item_notification_message);

			lHolder.title.setText(getItem(position).getTitle());
			lHolder.message.setText(getItem(position).getMessage());

			return rowView;
		}

		/**
		 * Replaces the backing list and notifies the ListView, so it redraws with the new count
		 * and items.
		 */
		public void updateData(List<Notification> data)
		{
			mData = data;
			notifyDataSetChanged();
		}

		// holds the views of a row
		public class Holder
		{
			public TextView message;

			public TextView title;
		}
	}

	/*
	 * INTERFACE: Defines what activity must implement to call functionality in this fragment.
	 */
	public interface ListNotificationsFragmentListener extends CIMPPlaceFragmentListener
	{
		/**
		 * Tells the activity which notification is selected.
		 * 
		 * @param notification
		 *            - Selected notification object.
		 */
		void onNotificationSelected(Notification notification);
	}
}
