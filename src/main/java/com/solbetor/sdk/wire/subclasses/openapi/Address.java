/*
 * Represents a postal address as an immutable Wire protobuf message with four string fields in
 * tags 1 to 4 and repeated street lines in tag 5, and lets it travel as an Android Parcelable. The
 * Builder collects the fields, and build() passes them through the public constructor, which wraps
 * the street lines with Wire's immutableCopyOf. The Parcel path instead writes four strings, a
 * presence byte and the list. It reads them back in that same order into a plain ArrayList or
 * null.
 */
package com.solbetor.sdk.wire.subclasses.openapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Address extends Message implements Parcelable {

  /**
   * These are Wire defaults for absent fields, but nothing here applies them, so unset fields
   * remain null.
   */
  public static final String DEFAULT_CITY = "";
  public static final String DEFAULT_POSTALCODE = "";
  public static final String DEFAULT_REGION = "";
  public static final String DEFAULT_COUNTRYCODE = "";
  public static final List<String> DEFAULT_STREETLINES = Collections.emptyList();

  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String City;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String PostalCode;

  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String Region;

  @ProtoField(tag = 4, type = Message.Datatype.STRING)
  public final String CountryCode;

  @ProtoField(tag = 5, type = Message.Datatype.STRING, label = Message.Label.REPEATED)
  public final List<String> StreetLines;

  private Address(Builder builder) {
    this(builder.City, builder.PostalCode, builder.Region, builder.CountryCode, builder.StreetLines);
    setBuilder(builder);
  }

  public Address(String City, String PostalCode, String Region, String CountryCode, List<String> StreetLines) {
    this.City = City;
    this.PostalCode = PostalCode;
    this.Region = Region;
    this.CountryCode = CountryCode;
    this.StreetLines = immutableCopyOf(StreetLines);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof Address)) return false;
    Address other = (Address) o;
    return equals(City, other.City)
        && equals(PostalCode, other.PostalCode)
        && equals(Region, other.Region)
        && equals(CountryCode, other.CountryCode)
        && equals(StreetLines, other.StreetLines);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not computed. Each null
    // string adds 0 and a null list adds 1, so an all-null address gives
    // ((((0*37+0)*37+0)*37+0)*37+1) = 1.
    int result = hashCode;
    if (result == 0) {
      result = City != null ? City.hashCode() : 0;
      result = result * 37 + (PostalCode != null ? PostalCode.hashCode() : 0);
      result = result * 37 + (Region != null ? Region.hashCode() : 0);
      result = result * 37 + (CountryCode != null ? CountryCode.hashCode() : 0);
      result = result * 37 + (StreetLines != null ? StreetLines.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  /**
   * No file descriptors are written, so no content flags are reported.
   */
  public int describeContents() {
    return 0;
  }

  public static final class Builder extends Message.Builder<Address> {

    public String City;
    public String PostalCode;
    public String Region;
    public String CountryCode;
    public List<String> StreetLines;

    public Builder() {
    }

    public Builder(Address message) {
      super(message);
      if (message == null) return;
      this.City = message.City;
      this.PostalCode = message.PostalCode;
      this.Region = message.Region;
      this.CountryCode = message.CountryCode;
      // copyOf gives the builder a separate list, so editing the builder's StreetLines leaves the
      // source message unchanged.
      this.StreetLines = copyOf(message.StreetLines);
    }

    public Builder City(String City) {
      this.City = City;
      return this;
    }

    public Builder PostalCode(String PostalCode) {
      this.PostalCode = PostalCode;
      return this;
    }

    public Builder Region(String Region) {
      this.Region = Region;
      return this;
    }

    public Builder CountryCode(String CountryCode) {
      this.CountryCode = CountryCode;
      return this;
    }

    public Builder StreetLines(List<String> StreetLines) {
      // checkForNulls rejects a list with any null element, so no null street line reaches
      // build().
      this.StreetLines = checkForNulls(StreetLines);
      return this;
    }

    public Address build() {
      return new Address(this);
    }
  }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(City);
        dest.writeString(PostalCode);
        dest.writeString(Region);
        dest.writeString(CountryCode);
        // A presence byte is written first: 0 for a null list, or 1 before the writeList data. The
        // Parcel constructor reads it to decide whether a list follows.
        if(StreetLines == null) {
            dest.writeByte((byte) 0x00);
        }
        else {
            dest.writeByte((byte) 0x01);
            dest.writeList(StreetLines);
        }
    }

    /**
     * Reads must follow writeToParcel's order exactly: four strings, then the presence byte, then
     * the list.
     */
    public Address(Parcel in) {
        this.City = in.readString();
        this.PostalCode = in.readString();
        this.Region = in.readString();
        this.CountryCode = in.readString();
        byte streetLinesState = in.readByte();
        // Only a byte of 1 yields a list, and any other value leaves StreetLines null. The list is
        // a plain mutable ArrayList, not the immutable wrapper that the other constructor builds.
        if(streetLinesState == 0x01) {
            this.StreetLines = new ArrayList<String>();
            in.readList(this.StreetLines, String.class.getClassLoader());
        }
        else {
            this.StreetLines = null;
        }
    }

    public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel source) {
            return new Address(source);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
