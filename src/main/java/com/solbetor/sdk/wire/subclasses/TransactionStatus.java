/*
 * Pairs a TransactionStatusType with a description string as an immutable Wire message that can
 * also be passed through an Android Parcel. Instances come from the no-argument constructor, the
 * two-argument constructor, the Builder, or CREATOR reading a Parcel. writeToParcel and the Parcel
 * constructor must keep the Type-then-Description order. equals and hashCode use both fields, and
 * the hash is cached in the inherited field once it is nonzero.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

public final class TransactionStatus extends Message implements Parcelable {

  public static final long serialVersionUID = 0L;

  public static final TransactionStatusType DEFAULT_TYPE = TransactionStatusType.Default;
  public static final String DEFAULT_DESCRIPTION = "";

  @ProtoField(tag = 1, type = ENUM)
  public final TransactionStatusType Type;

  @ProtoField(tag = 2, type = STRING)
  public final String Description;

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TransactionStatus)) return false;
    TransactionStatus o = (TransactionStatus) other;
    return equals(Type, o.Type)
        && equals(Description, o.Description);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A null field adds 0. For example, with both fields null the result is 0 * 37 + 0 = 0, so
      // that value is recomputed on every call.
      result = Type != null ? Type.hashCode() : 0;
      result = result * 37 + (Description != null ? Description.hashCode() : 0);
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

    // Type
    dest.writeValue(Type);

    // Description
    dest.writeString(Description);

  }

  public static final Parcelable.Creator<TransactionStatus> CREATOR = new Parcelable.Creator<TransactionStatus>() {

    @Override
    public TransactionStatus createFromParcel(Parcel source) {
      return new TransactionStatus(source);
    }

    @Override
    public TransactionStatus[] newArray(int size) {
      return new TransactionStatus[size];
    }
  };

  public TransactionStatusType getType() {
    return Type;
  }

  public String getDescription() {
    return Description;
  }

  /*
   * No-arg Constructor
   */
  public TransactionStatus() {
    // Starts as Active, not the Default held in DEFAULT_TYPE, with an empty description.
    Type = TransactionStatusType.Active;
    Description = "";
  }

  public TransactionStatus(TransactionStatusType Type, String Description) {
    this.Type = Type;
    this.Description = Description;
  }

  private TransactionStatus(Builder builder) {
    this(builder.Type, builder.Description);
    // Hands the builder to the Message base so that what it carries beyond these fields stays with
    // the built message.
    setBuilder(builder);
  }

  /**
   * Reads Type and then Description, matching the write order. readString gives back null for a
   * description that was written as null.
   */
  public TransactionStatus(Parcel in) {
    // Type
    Type = (TransactionStatusType) in.readValue(TransactionStatusType.class.getClassLoader());

    // Description
    Description = in.readString();

  }

  public static final class Builder extends Message.Builder<TransactionStatus> {

    public TransactionStatusType Type;
    public String Description;

    public Builder() {
    }

    public Builder(TransactionStatus message) {
      super(message);
      // A null message leaves both builder fields null.
      if (message == null) return;
      this.Type = message.Type;
      this.Description = message.Description;
    }

    public Builder Type(TransactionStatusType Type) {
      this.Type = Type;
      return this;
    }

    public Builder Description(String Description) {
      this.Description = Description;
      return this;
    }

    @Override
    public TransactionStatus build() {
      return new TransactionStatus(this);
    }
  }
}
