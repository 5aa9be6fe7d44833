/*
 * Asks for a summary of a consumer's offers, optionally narrowed by a list of filter preferences,
 * as an immutable Wire message that is also Parcelable. The list field needs extra care. The
 * public constructor passes it through immutableCopyOf, and the builder copies it and runs it
 * through checkForNulls. The Parcel form writes a presence byte before the list so that a null
 * list is told apart from an empty one.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.OfferFilterPreference;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GetOffersSummaryRequest extends Message implements Parcelable {

    public static final long serialVersionUID = 0L;

    public static final List<OfferFilterPreference> DEFAULT_FILTERPREFERENCES = Collections.emptyList();

    /**
    * The session ticket for the consumer making the request
    */
    @ProtoField(tag = 1)
    public final AuthenticationTicket AuthenticationTicket;

    /**
    * Defines the filter preferences for the offers summary. (default: [])
    */
    @ProtoField(tag = 2, type = Message.Datatype.ENUM, label = Message.Label.REPEATED, enumType = OfferFilterPreference.class)
    public final List<OfferFilterPreference> FilterPreferences;

    public static final Parcelable.Creator<GetOffersSummaryRequest> CREATOR = new Parcelable.Creator<GetOffersSummaryRequest>() {
        public GetOffersSummaryRequest createFromParcel(Parcel in) {
            return new GetOffersSummaryRequest(in);
        }

        public GetOffersSummaryRequest[] newArray(int size) {
            return new GetOffersSummaryRequest[size];
        }
    };

    public GetOffersSummaryRequest(AuthenticationTicket AuthenticationTicket, List<OfferFilterPreference> FilterPreferences) {
        this.AuthenticationTicket = AuthenticationTicket;
        // Stores what immutableCopyOf returns rather than the caller's list reference.
        this.FilterPreferences = immutableCopyOf(FilterPreferences);
    }

    private GetOffersSummaryRequest(Builder builder) {
        this(builder.AuthenticationTicket, builder.FilterPreferences);
        setBuilder(builder);
    }

    //Constructor used for Parcelable
    public GetOffersSummaryRequest(Parcel in) {
        AuthenticationTicket = (AuthenticationTicket) in.readValue(AuthenticationTicket.class.getClassLoader());
        // Flag written by writeToParcel: 1 means a list follows, and any other value is read as no
        // list and leaves the field null.
        byte filterPreferencesPresent = in.readByte();
        if (filterPreferencesPresent == 1) {
            List<OfferFilterPreference> filterPreferencesList = new ArrayList<>();
            in.readList(filterPreferencesList, OfferFilterPreference.class.getClassLoader());
            // This path keeps the ArrayList filled by readList as is, without passing it through
            // immutableCopyOf like the public constructor.
            FilterPreferences = filterPreferencesList;
        } else {
            FilterPreferences = null;
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(AuthenticationTicket);
        // A null list is written as a single 0 byte with no list data, so the reader must check
        // the flag before calling readList.
        if (FilterPreferences == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeList(FilterPreferences);
        }
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetOffersSummaryRequest)) {
            return false;
        }
        GetOffersSummaryRequest other = (GetOffersSummaryRequest) obj;
        return equals(AuthenticationTicket, other.AuthenticationTicket)
                && equals(FilterPreferences, other.FilterPreferences);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = AuthenticationTicket != null ? AuthenticationTicket.hashCode() : 0;
            // An absent list adds 1, not 0; an empty list also hashes to 1 under the List
            // contract, so with a null ticket both cases give 0*37+1 = 1 and only equals tells
            // them apart.
            result = result * 37 + (FilterPreferences != null ? FilterPreferences.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<GetOffersSummaryRequest> {

        public AuthenticationTicket AuthenticationTicket;

        public List<OfferFilterPreference> FilterPreferences;

        public Builder() {
            super();
        }

        public Builder(GetOffersSummaryRequest message) {
            super(message);
            if (message == null) return;
            this.AuthenticationTicket = message.AuthenticationTicket;
            // Takes the source list through the inherited copyOf helper rather than sharing the
            // message's reference.
            this.FilterPreferences = copyOf(message.FilterPreferences);
        }

        public Builder AuthenticationTicket(AuthenticationTicket AuthenticationTicket) {
            this.AuthenticationTicket = AuthenticationTicket;
            return this;
        }

        public Builder FilterPreferences(List<OfferFilterPreference> FilterPreferences) {
            // Runs the list through the inherited checkForNulls helper before storing it.
            this.FilterPreferences = checkForNulls(FilterPreferences);
            return this;
        }

        @Override
        public GetOffersSummaryRequest build() {
            return new GetOffersSummaryRequest(this);
        }
    }
}
