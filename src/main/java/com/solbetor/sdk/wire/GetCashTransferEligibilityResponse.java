/*
 * Carries the eligibility route's reply, made of a result string, a list of ErrorInfo entries and
 * four Boolean flags. Values come in through the six-argument constructor, which Builder.build()
 * uses, or through the Parcel constructor, and writeToParcel writes them in exactly the order that
 * constructor reads them. Each flag getter falls back to a false default when its field is null,
 * so callers of the getters see two states while the field itself holds three. The main
 * constructor passes ErrorInfo through immutableCopyOf, but the Parcel path stores either null or
 * a new ArrayList, so code that reads the field directly must allow for null.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.ErrorInfo;
import com.solbetor.sdk.wire.subclasses.ServeResponseMessage;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Body of response from the API/V1/Eligibility/Get API.
 * @see ErrorInfo
 */
public final class GetCashTransferEligibilityResponse extends ServeResponseMessage implements Parcelable {

  public static final String DEFAULT_RESULT = "";
  public static final List<ErrorInfo> DEFAULT_ERRORINFO = Collections.emptyList();
  /**
   * The four Boolean defaults are what the flag getters return when their field is null.
   */
  public static final Boolean DEFAULT_ISELIGIBLE = false;
  public static final Boolean DEFAULT_ISVERIFICATIONREQUIRED = false;
  public static final Boolean DEFAULT_ISVERIFICATIONEXPIRED = false;
  public static final Boolean DEFAULT_ISADDITIONALINFORMATIONREQUIRED = false;

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String Result;

    /**
     * Repeated field, so each ErrorInfo element is encoded as its own entry under tag 2.
     */
    @ProtoField(label = Message.Label.REPEATED, messageType = ErrorInfo.class, tag = 2)
  public final List<ErrorInfo> ErrorInfo;

    @ProtoField(tag = 3, type = Message.Datatype.BOOL)
  public final Boolean IsEligible;

    @ProtoField(tag = 4, type = Message.Datatype.BOOL)
  public final Boolean IsVerificationRequired;

    @ProtoField(tag = 5, type = Message.Datatype.BOOL)
  public final Boolean IsVerificationExpired;

    @ProtoField(tag = 6, type = Message.Datatype.BOOL)
  public final Boolean IsAdditionalInformationRequired;

  public GetCashTransferEligibilityResponse(String Result, List<ErrorInfo> ErrorInfo, Boolean IsEligible, Boolean IsVerificationRequired, Boolean IsVerificationExpired, Boolean IsAdditionalInformationRequired) {
    this.Result = Result;
    // Only the list is passed through immutableCopyOf; the other five arguments are stored as
    // given.
    this.ErrorInfo = immutableCopyOf(ErrorInfo);
    this.IsEligible = IsEligible;
    this.IsVerificationRequired = IsVerificationRequired;
    this.IsVerificationExpired = IsVerificationExpired;
    this.IsAdditionalInformationRequired = IsAdditionalInformationRequired;
  }

  @Override public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetCashTransferEligibilityResponse)) return false;
    GetCashTransferEligibilityResponse o = (GetCashTransferEligibilityResponse) other;
    // A null ErrorInfo and an empty list are not equal here, even though hashCode gives both the
    // same contribution.
    return equals(Result, o.Result)
        && equals(ErrorInfo, o.ErrorInfo)
        && equals(IsEligible, o.IsEligible)
        && equals(IsVerificationRequired, o.IsVerificationRequired)
        && equals(IsVerificationExpired, o.IsVerificationExpired)
        && equals(IsAdditionalInformationRequired, o.IsAdditionalInformationRequired);
  }

  /**
   * Uses the same 37-multiplier scheme as the requests, except that a null ErrorInfo adds 1
   * instead of 0, which matches an empty list's hash of 1. Example: with every field null, Result
   * gives 0, ErrorInfo gives 0*37+1 = 1, and the four flags take it to 37, 1369, 50653 and finally
   * 1874161.
   */
  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = Result != null ? Result.hashCode() : 0;
      result = result * 37 + (ErrorInfo != null ? ErrorInfo.hashCode() : 1);
      result = result * 37 + (IsEligible != null ? IsEligible.hashCode() : 0);
      result = result * 37 + (IsVerificationRequired != null ? IsVerificationRequired.hashCode() : 0);
      result = result * 37 + (IsVerificationExpired != null ? IsVerificationExpired.hashCode() : 0);
      result = result * 37 + (IsAdditionalInformationRequired != null ? IsAdditionalInformationRequired.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

    @Override
    public List<com.solbetor.sdk.wire.subclasses.Error> getWireErrors() {
        return null;
    }

    /**
    * @return Errors returned with the eligibility result.
    */
    @Override
    public List<ErrorInfo> getErrorInfo(){
        return this.ErrorInfo;
    }


    /**
     * @return Whether user is able to transfer funds with given client profile.
     */
    public Boolean getEligible(){
        // Wire.get returns the field, or the false default when the field is null. Example: a flag
        // parcelled as byte 2 comes back as null, and this getter returns false for it.
        return Wire.get(this.IsEligible,DEFAULT_ISELIGIBLE);
    }

    /**
     * @return Whether the user is required to verify his identity.
     */
    public Boolean getVerificationRequired(){
        // Like getEligible, a null field reads as false here, so callers cannot tell "unset" from
        // "not required".
        return Wire.get(this.IsVerificationRequired,DEFAULT_ISVERIFICATIONREQUIRED);
    }

    /**
     * @return Whether the user's identity verification has expired.
     */
    public Boolean getVerificationExpired(){
        return Wire.get(this.IsVerificationExpired,DEFAULT_ISVERIFICATIONEXPIRED);
    }

    /**
     * @return Whether the user must provide additional information.
     */
    public Boolean getAdditionalInformationRequired(){
        return Wire.get(this.IsAdditionalInformationRequired,DEFAULT_ISADDITIONALINFORMATIONREQUIRED);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is Result, list marker plus list, then the four flags, and the Parcel
     * constructor reads them back in that same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(Result);
        // readList fills a list the reader has to create, so a null list needs its own marker byte
        // to come back as null rather than empty.
        if (ErrorInfo == null) {
            parcel.writeByte((byte) 0x00); // 0 = false
        } else {
            parcel.writeByte((byte) 0x01); // 1 = true
            parcel.writeList(ErrorInfo);
        }

        // The Booleans need three states, so null is written as 2 instead of collapsing to false.
        if (IsEligible == null) {
            parcel.writeByte((byte) 0x02); // 2 = null
        } else {
            parcel.writeByte((byte) (IsEligible ? 0x01 : 0x00)); // 0 = false, 1 = true
        }

        if (IsVerificationRequired == null) {
            parcel.writeByte((byte) 0x02); // 2 = null
        } else {
            parcel.writeByte((byte) (IsVerificationRequired ? 0x01 : 0x00)); // 0 = false, 1 = true
        }

        if (IsVerificationExpired == null) {
            parcel.writeByte((byte) 0x02); // 2 = null
        } else {
            parcel.writeByte((byte) (IsVerificationExpired ? 0x01 : 0x00)); // 0 = false, 1 = true
        }

        if (IsAdditionalInformationRequired == null) {
            parcel.writeByte((byte) 0x02); // 2 = null
        } else {
            parcel.writeByte((byte) (IsAdditionalInformationRequired ? 0x01 : 0x00)); // 0 = false, 1 = true
        }
    }

    public GetCashTransferEligibilityResponse(Parcel in) {
        // Fields are assigned directly here rather than through the six-argument constructor, so
        // the restored list is a plain ArrayList and setBuilder is never called.
        Result = in.readString();
        // Only a marker of exactly 1 means a list follows; any other byte yields null and reads
        // nothing more for this field.
        if (in.readByte() == (byte) 1) {
            ErrorInfo = new ArrayList<ErrorInfo>();
            // readList appends the elements into the new list, resolving their classes with
            // ErrorInfo's class loader.
            in.readList(ErrorInfo, ErrorInfo.class.getClassLoader());
        } else {
            ErrorInfo = null;
        }
        // 2 = null, 0 = false, otherwise true
        byte eligible = in.readByte();
        IsEligible = eligible == (byte) 2 ? null : eligible != (byte) 0;
        byte verificationRequired = in.readByte();
        IsVerificationRequired = verificationRequired == (byte) 2 ? null : verificationRequired != (byte) 0;
        byte verificationExpired = in.readByte();
        IsVerificationExpired = verificationExpired == (byte) 2 ? null : verificationExpired != (byte) 0;
        byte additionalInformationRequired = in.readByte();
        IsAdditionalInformationRequired = additionalInformationRequired == (byte) 2 ? null : additionalInformationRequired != (byte) 0;
    }

    public static final Creator<GetCashTransferEligibilityResponse> CREATOR = new Creator<GetCashTransferEligibilityResponse>() {
        @Override
        public GetCashTransferEligibilityResponse createFromParcel(Parcel in) {
            return new GetCashTransferEligibilityResponse(in);
        }

        @Override
        public GetCashTransferEligibilityResponse[] newArray(int size) {
            return new GetCashTransferEligibilityResponse[size];
        }
    };

  /**
   * Used by build(). The builder's values go through the six-argument constructor, so the list
   * also passes through immutableCopyOf on this path.
   */
  private GetCashTransferEligibilityResponse(Builder builder) {
    this(builder.Result, builder.ErrorInfo, builder.IsEligible, builder.IsVerificationRequired, builder.IsVerificationExpired, builder.IsAdditionalInformationRequired);
    setBuilder(builder);
  }



  public static final class Builder extends Message.Builder<GetCashTransferEligibilityResponse> {

    public String Result;

    public List<ErrorInfo> ErrorInfo;

    public Boolean IsEligible;

    public Boolean IsVerificationRequired;

    public Boolean IsVerificationExpired;

    public Boolean IsAdditionalInformationRequired;

    public Builder() {
    }

    /**
     * A null message leaves every field null. The list is taken through copyOf while the other
     * fields are plain assignments.
     */
    public Builder(GetCashTransferEligibilityResponse message) {
      super(message);
      if (message == null) return;
      this.Result = message.Result;
      this.ErrorInfo = copyOf(message.ErrorInfo);
      this.IsEligible = message.IsEligible;
      this.IsVerificationRequired = message.IsVerificationRequired;
      this.IsVerificationExpired = message.IsVerificationExpired;
      this.IsAdditionalInformationRequired = message.IsAdditionalInformationRequired;
    }

    public Builder Result(String Result) {
      this.Result = Result;
      return this;
    }

    /**
     * checkForNulls screens the list for null elements before keeping it; the other setters store
     * their values unchecked.
     */
    public Builder ErrorInfo(List<ErrorInfo> ErrorInfo) {
      this.ErrorInfo = checkForNulls(ErrorInfo);
      return this;
    }

    /**
     * Null is accepted here and stays distinct from false in the field and on the parcel; only the
     * getters fold it into false.
     */
    public Builder IsEligible(Boolean IsEligible) {
      this.IsEligible = IsEligible;
      return this;
    }

    public Builder IsVerificationRequired(Boolean IsVerificationRequired) {
      this.IsVerificationRequired = IsVerificationRequired;
      return this;
    }

    public Builder IsVerificationExpired(Boolean IsVerificationExpired) {
      this.IsVerificationExpired = IsVerificationExpired;
      return this;
    }

    public Builder IsAdditionalInformationRequired(Boolean IsAdditionalInformationRequired) {
      this.IsAdditionalInformationRequired = IsAdditionalInformationRequired;
      return this;
    }

    @Override
    public GetCashTransferEligibilityResponse build() {
      return new GetCashTransferEligibilityResponse(this);
    }

  }
}
