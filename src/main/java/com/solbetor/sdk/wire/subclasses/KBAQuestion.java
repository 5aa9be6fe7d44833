/*
 * Holds a question, its text and key, with an ordered list of KBAChoice answers, as a Wire
 * protobuf message that also travels through Android Parcels. The Builder gathers fields, and
 * build passes them through the private constructor into the public one. CREATOR and the Parcel
 * constructor rebuild an instance from what writeToParcel wrote. The choices list is written as a
 * presence byte followed by the list, so a null list and an empty list stay distinct across a
 * Parcel.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KBAQuestion extends Message implements Parcelable {

  public static final long serialVersionUID = 0L;

  public static final String DEFAULT_QUESTIONTEXT = "";
  public static final String DEFAULT_QUESTIONKEY = "";
  public static final List<KBAChoice> DEFAULT_CHOICES = Collections.emptyList();

  /**
   * Optional field.
   */
  @ProtoField(tag = 1, type = Datatype.STRING)
  public final String QuestionText;

  /**
   * Optional field.
   */
  @ProtoField(tag = 2, type = Datatype.STRING)
  public final String QuestionKey;

  /**
   * Optional field.
   */
  @ProtoField(tag = 3, messageType = KBAChoice.class, label = Label.REPEATED)
  public final List<KBAChoice> Choices;

  public KBAQuestion(String QuestionText, String QuestionKey, List<KBAChoice> Choices) {
    this.QuestionText = QuestionText;
    this.QuestionKey = QuestionKey;
    this.Choices = immutableCopyOf(Choices);
  }

  private KBAQuestion(Builder builder) {
    this(builder.QuestionText, builder.QuestionKey, builder.Choices);
    setBuilder(builder);
  }

  /**
   * Fields are read in the order writeToParcel writes them: text, key, then the flagged choices
   * list.
   */
  public KBAQuestion(Parcel in) {
    QuestionText = in.readString();
    QuestionKey = in.readString();
    // A flag byte of 1 means a list follows. A 0 restores a null list, which readList alone cannot
    // produce because it only fills the list passed in.
    if (in.readByte() == 1) {
      Choices = new ArrayList<KBAChoice>();
      in.readList(Choices, KBAChoice.class.getClassLoader());
    } else {
      Choices = null;
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof KBAQuestion)) return false;
    KBAQuestion other = (KBAQuestion) o;
    return equals(QuestionText, other.QuestionText)
        && equals(QuestionKey, other.QuestionKey)
        && equals(Choices, other.Choices);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = QuestionText != null ? QuestionText.hashCode() : 0;
      result = result * 37 + (QuestionKey != null ? QuestionKey.hashCode() : 0);
      // A null list adds 1 rather than 0, the same as an empty list, whose List.hashCode is 1, so
      // null and empty choices give the same hash.
      result = result * 37 + (Choices != null ? Choices.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public List<KBAChoice> getChoices() {
    return Choices;
  }

  public String getQuestionKey() {
    return QuestionKey;
  }

  public String getQuestionText() {
    return QuestionText;
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<KBAQuestion> {

    public String QuestionText;

    public String QuestionKey;

    public List<KBAChoice> Choices;

    public Builder() {
    }

    public Builder(KBAQuestion message) {
      super(message);
      if (message == null) return;
      this.QuestionText = message.QuestionText;
      this.QuestionKey = message.QuestionKey;
      this.Choices = copyOf(message.Choices);
    }

    @Override public KBAQuestion build() {
      return new KBAQuestion(this);
    }

    public Builder Choices(List<KBAChoice> Choices) {
      this.Choices = checkForNulls(Choices);
      return this;
    }

    public Builder QuestionKey(String QuestionKey) {
      this.QuestionKey = QuestionKey;
      return this;
    }

    public Builder QuestionText(String QuestionText) {
      this.QuestionText = QuestionText;
      return this;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(QuestionText);
    dest.writeString(QuestionKey);
    // The byte written before the list is what the Parcel constructor checks to tell a null list
    // from a present one, so both sides must change together.
    if (Choices == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeList(this.Choices);
    }
  }
  
  public static final Parcelable.Creator<KBAQuestion> CREATOR = new Creator<KBAQuestion>() {

    @Override
    public KBAQuestion createFromParcel(Parcel source) {
      return new KBAQuestion(source);
    }

    @Override
    public KBAQuestion[] newArray(int size) {
      return new KBAQuestion[size];
    }
  };
}
