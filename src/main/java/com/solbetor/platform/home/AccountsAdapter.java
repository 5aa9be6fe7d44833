/*
 * ArrayAdapter of Account entries for the account switcher. ArrayAdapter builds both the closed
 * view and each drop-down row, and then the account's name replaces the toString text ArrayAdapter
 * put there.
 */
package com.solbetor.platform.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The action bar's account switcher: one row per account, showing its name.
 */
public class AccountsAdapter extends ArrayAdapter<Account> {

    public AccountsAdapter(Context context, int layout, List<Account> accounts) {
        super(context, layout, accounts);
    }

    /**
     * With this constructor ArrayAdapter treats the whole row as a TextView, which is what the
     * cast here relies on.
     */
    private View named(View view, int position) {
        ((TextView) view).setText(getItem(position).getAccountName());
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return named(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return named(super.getDropDownView(position, convertView, parent), position);
    }
}
