/*
 * Keeps the profile contacts from a get contacts call, and lets the caller add a contact unless a
 * matching one is already present. completed copies the response's contacts into a new list.
 * writeToParcel writes the base state, then a marker byte, then the list. The Parcel constructor
 * reads the marker to decide between rebuilding the list and leaving it null.
 */
package com.solbetor.platform.service.support.maintained;

import android.os.Parcel;

import com.solbetor.sdk.wire.subclasses.GetContactsResponse;
import com.solbetor.sdk.wire.subclasses.ProfileContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the contacts returned by the get contacts call
 * <p/>
 */
public class GetContactsMaintained extends MaintainCallState<GetContactsResponse> {

    /**
     * Null until completed receives contacts or a Parcel with the 0x01 marker rebuilds it.
     */
    public List<ProfileContact> contacts;

    public List<ProfileContact> getContacts() {
        return contacts;
    }

    /**
     * Needs contacts to be non-null, and needs profileContact to have a non-null email and full
     * name. A contact counts as present if either its email or its full name matches an existing
     * one, ignoring case. Example: a new contact with a different email but the same full name is
     * not added.
     */
    public void addContactIfNeeded(ProfileContact profileContact) {
        boolean contains = false;
        for (int i = 0, l = contacts.size(); i < l; i++) {
            ProfileContact pc = contacts.get(i);
            if (profileContact.getEmail().equalsIgnoreCase(pc.getEmail()) || profileContact.getFullName().equalsIgnoreCase(pc.getFullName())) {
                contains = true;
            }
        }

        if (contains == false) {
            contacts.add(profileContact);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        if (contacts == null) {
            // The marker byte lets a null list survive the round trip as null, not as an empty
            // list.
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(contacts);
        }
    }

    public GetContactsMaintained() {

    }

    @Override
    public void completed(GetContactsResponse response) {
        if (response != null && response.Contacts != null) {
            // Copying into a new list means contacts added later do not change the response's own
            // list.
            contacts = new ArrayList<>(response.Contacts);
        }
    }

    public GetContactsMaintained(Parcel in) {
        super(in);
        if (in.readByte() == 0x01) {
            contacts = new ArrayList<>();
            in.readList(contacts, ProfileContact.class.getClassLoader());
        } else {
            contacts = null;
        }
    }

    public static final Creator<GetContactsMaintained> CREATOR = new Creator<GetContactsMaintained>() {
        @Override
        public GetContactsMaintained createFromParcel(Parcel source) {
            return new GetContactsMaintained(source);
        }

        @Override
        public GetContactsMaintained[] newArray(int size) {
            return new GetContactsMaintained[size];
        }
    };
}
