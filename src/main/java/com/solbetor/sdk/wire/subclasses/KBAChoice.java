/*
 * Holds one answer option, a display text and a key, as a Wire protobuf message that can also be
 * passed through an Android Parcel. Instances come from the public constructor, from
 * Builder.build, or from CREATOR reading a Parcel. writeToParcel and the Parcel constructor must
 * keep the same field order. Equality and the cached hash both use only the two strings.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class KBAChoice extends Message implements Parcelable {

  public static final long serialVersionUID = 0L;

  public static final String DEFAULT_CHOICETEXT = "";
  public static final String DEFAULT_CHOICEKEY = "";

  /**
   * Optional field.
   */
  @ProtoField(tag = 1, type = Datatype.STRING)
  public final String ChoiceText;

  /**
   * Optional field.
   */
  @ProtoField(tag = 2, type = Datatype.STRING)
  public final String ChoiceKey;

  public KBAChoice(String ChoiceText, String ChoiceKey) {
    this.ChoiceText = ChoiceText;
    this.ChoiceKey = ChoiceKey;
  }

  private KBAChoice(Builder builder) {
    this(builder.ChoiceText, builder.ChoiceKey);
    setBuilder(builder);
  }

  /**
   * Reads ChoiceText then ChoiceKey, the order writeToParcel writes them; a null string written
   * there comes back as null.
   */
  public KBAChoice(Parcel in) {
    ChoiceText = in.readString();
    ChoiceKey = in.readString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof KBAChoice)) return false;
    KBAChoice other = (KBAChoice) o;
    return equals(ChoiceText, other.ChoiceText)
        && equals(ChoiceKey, other.ChoiceKey);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. With
    // both strings null the result is 0*37+0 = 0, so such a choice recomputes on every call, which
    // costs little and gives the same answer because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = ChoiceText != null ? ChoiceText.hashCode() : 0;
      result = result * 37 + (ChoiceKey != null ? ChoiceKey.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public String getChoiceKey() {
    return ChoiceKey;
  }

  public String getChoiceText() {
    return ChoiceText;
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<KBAChoice> {

    public String ChoiceText;

    public String ChoiceKey;

    public Builder() {
    }

    public Builder(KBAChoice message) {
      super(message);
      if (message == null) return;
      this.ChoiceText = message.ChoiceText;
      this.ChoiceKey = message.ChoiceKey;
    }

    /**
     * Goes through the private constructor, so the builder is attached to the new message after
     * its fields are set.
     */
    @Override public KBAChoice build() {
      return new KBAChoice(this);
    }

    public Builder ChoiceKey(String ChoiceKey) {
      this.ChoiceKey = ChoiceKey;
      return this;
    }

    public Builder ChoiceText(String ChoiceText) {
      this.ChoiceText = ChoiceText;
      return this;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(ChoiceText);
    dest.writeString(ChoiceKey);
  }
  
  public static final Parcelable.Creator<KBAChoice> CREATOR = new Creator<KBAChoice>() {

    @Override
    public KBAChoice createFromParcel(Parcel source) {
      return new KBAChoice(source);
    }

    @Override
    public KBAChoice[] newArray(int size) {
      return new KBAChoice[size];
    }
  };
}
