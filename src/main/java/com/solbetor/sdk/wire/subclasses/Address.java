/*
 * Holds a postal address as a Wire message of five optional string fields. Its fields are public
 * and mutable, and it has a no-argument constructor, so it can be filled by setters as well as by
 * Builder or from a Parcel. Each setter clears the cached hash so that hashCode recomputes after a
 * change. writeToParcel and the Parcel constructor handle the five strings in one fixed order.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Address extends Message implements Parcelable {

  /**
   * These are per-field defaults, but no constructor here applies them, so an unset field stays
   * null rather than empty.
   */
  public static final String DEFAULT_ADDRESSLINE1 = "";
  public static final String DEFAULT_ADDRESSLINE2 = "";
  public static final String DEFAULT_CITY = "";
  public static final String DEFAULT_STATE = "";
  public static final String DEFAULT_ZIP = "";

  /**
   * Android requires this static CREATOR to unparcel an Address, and it delegates to the Parcel
   * constructor.
   */
  public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {
    public Address createFromParcel(Parcel source) {
      return new Address(source);
    }

    public Address[] newArray(int size) {
      return new Address[size];
    }
  };

  /**
   * Gets or sets the first line of the address
   */
  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public String AddressLine1;

  /**
   * Gets or sets the second line of the address
   */
  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public String AddressLine2;

  /**
   * Gets or sets the city part of the address
   */
  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public String City;

  /**
   * Gets or sets a state part of the address
   */
  @ProtoField(tag = 4, type = Message.Datatype.STRING)
  public String State;

  /**
   * Gets or sets the zip code part of the address
   */
  @ProtoField(tag = 5, type = Message.Datatype.STRING)
  public String Zip;

  /**
   * Leaves every field null, ready to be filled through the setters.
   */
  public Address() {
  }

  private Address(Builder builder) {
    this(builder.AddressLine1, builder.AddressLine2, builder.City, builder.State, builder.Zip);
    setBuilder(builder);
  }

  public Address(String AddressLine1, String AddressLine2, String City,
                 String State, String Zip) {
    this.AddressLine1 = AddressLine1;
    this.AddressLine2 = AddressLine2;
    this.City = City;
    this.State = State;
    this.Zip = Zip;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof Address)) return false;
    Address other = (Address) o;
    return equals(AddressLine1, other.AddressLine1)
        && equals(AddressLine2, other.AddressLine2)
        && equals(City, other.City)
        && equals(State, other.State)
        && equals(Zip, other.Zip);
  }

  @Override
  public int hashCode() {
    // A stored 0 means the hash is not yet computed. Null fields add 0, so an Address with all
    // five fields null hashes to 0 and is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = AddressLine1 != null ? AddressLine1.hashCode() : 0;
      result = result * 37 + (AddressLine2 != null ? AddressLine2.hashCode() : 0);
      result = result * 37 + (City != null ? City.hashCode() : 0);
      result = result * 37 + (State != null ? State.hashCode() : 0);
      result = result * 37 + (Zip != null ? Zip.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order is the parcel layout: AddressLine1, AddressLine2, City, State, Zip. writeString
    // also stores null, so no flag bytes are needed.
    dest.writeString(this.AddressLine1);
    dest.writeString(this.AddressLine2);
    dest.writeString(this.City);
    dest.writeString(this.State);
    dest.writeString(this.Zip);
  }

  public Address(Parcel in) {
    // The strings must be read in exactly the order writeToParcel wrote them, or values land in
    // the wrong fields.
    this.AddressLine1 = in.readString();
    this.AddressLine2 = in.readString();
    this.City = in.readString();
    this.State = in.readString();
    this.Zip = in.readString();
  }

  public String getAddressLine1() {
    return AddressLine1;
  }

  /**
   * Resetting hashCode to 0 makes the next hashCode call rebuild the cache from the new value, and
   * the other setters do the same.
   */
  public void setAddressLine1(String AddressLine1) {
    this.AddressLine1 = AddressLine1;
    hashCode = 0;
  }

  public String getAddressLine2() {
    return AddressLine2;
  }

  public void setAddressLine2(String AddressLine2) {
    this.AddressLine2 = AddressLine2;
    hashCode = 0;
  }

  public String getCity() {
    return City;
  }

  public void setCity(String City) {
    this.City = City;
    hashCode = 0;
  }

  public String getState() {
    return State;
  }

  public void setState(String State) {
    this.State = State;
    hashCode = 0;
  }

  public String getZip() {
    return Zip;
  }

  public void setZip(String Zip) {
    this.Zip = Zip;
    hashCode = 0;
  }

  public static final class Builder extends Message.Builder<Address> {
    public String AddressLine1;

    public String AddressLine2;

    public String City;

    public String State;

    public String Zip;

    public Builder() {
    }

    /**
     * Copies the five fields from an existing message, and a null message leaves them null.
     */
    public Builder(Address message) {
      super(message);
      if (message == null) return;
      this.AddressLine1 = message.AddressLine1;
      this.AddressLine2 = message.AddressLine2;
      this.City = message.City;
      this.State = message.State;
      this.Zip = message.Zip;
    }

    public Builder AddressLine1(String AddressLine1) {
      this.AddressLine1 = AddressLine1;
      return this;
    }

    public Builder AddressLine2(String AddressLine2) {
      this.AddressLine2 = AddressLine2;
      return this;
    }

    public Builder City(String City) {
      this.City = City;
      return this;
    }

    public Builder State(String State) {
      this.State = State;
      return this;
    }

    public Builder Zip(String Zip) {
      this.Zip = Zip;
      return this;
    }

    @Override
    public Address build() {
      // Builds through the private constructor, which fills the fields via the public one and then
      // calls setBuilder.
      return new Address(this);
    }
  }
}
