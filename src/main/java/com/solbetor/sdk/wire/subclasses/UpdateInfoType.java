/*
 * Groups a list of UpdateAction entries, a message string and a URL string into a mutable Wire
 * message that can also be passed through an Android Parcel. Values arrive through the public
 * constructor, the Builder, the setters, or CREATOR's Parcel constructor. The Parcel constructor
 * must read Actions, Message and UpdateURL in the order writeToParcel writes them. equals and
 * hashCode use the current field values, and both error accessors return null.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.ServeWireMessage;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class UpdateInfoType extends ServeWireMessage implements Parcelable {

  public static final long serialVersionUID = 0L;

  public static final List<UpdateAction> DEFAULT_ACTIONS = Collections.emptyList();
  public static final String DEFAULT_MESSAGE = "";
  public static final String DEFAULT_UPDATEURL = "";

  @ProtoField(label = REPEATED, messageType = UpdateAction.class, tag = 1)
  public List<UpdateAction> Actions;

  @ProtoField(tag = 2, type = STRING)
  public String Message;

  @ProtoField(tag = 3, type = STRING)
  public String UpdateURL;

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateInfoType)) return false;
    UpdateInfoType o = (UpdateInfoType) other;
    return equals(Actions, o.Actions)
        && equals(Message, o.Message)
        && equals(UpdateURL, o.UpdateURL);
  }

  @Override
  public int hashCode() {
    // Recomputed on every call, since the setters can change the fields.
    int result = 0;
    if (result == 0) {
      // A null Actions adds 1, which is also what an empty list's hashCode gives; null strings add
      // 0.
      result = Actions != null ? Actions.hashCode() : 1;
      result = result * 37 + (Message != null ? Message.hashCode() : 0);
      result = result * 37 + (UpdateURL != null ? UpdateURL.hashCode() : 0);
      // Writes the inherited cache field, although each call recomputes the hash from zero.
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

    // Actions
    if (Actions == null) {
      dest.writeByte((byte) (0));
    } else {
      dest.writeByte((byte) (1));
      // writeList writes each UpdateAction as a tagged value, and the Parcel constructor rebuilds
      // each one with UpdateAction's class loader.
      dest.writeList(Actions);
    }

    // Message
    dest.writeString(Message);

    // UpdateURL
    dest.writeString(UpdateURL);

  }

  public static final Parcelable.Creator<UpdateInfoType> CREATOR = new Parcelable.Creator<UpdateInfoType>() {

    @Override
    public UpdateInfoType createFromParcel(Parcel source) {
      return new UpdateInfoType(source);
    }

    @Override
    public UpdateInfoType[] newArray(int size) {
      return new UpdateInfoType[size];
    }
  };

  public List<UpdateAction> getActions() {
    return Actions;
  }

  public String getMessage() {
    return Message;
  }

  public String getupdateURL() {
    return UpdateURL;
  }

  //region Setters
  public void setActions(List<UpdateAction> Actions) {
    // Stores the caller's list as given, without the immutableCopyOf the constructor applies, so
    // later changes to that list show through this object.
    this.Actions = Actions;
  }

  public void setMessage(String Message) {
    this.Message = Message;
  }

  public void setUpdateURL(String UpdateURL) {
    this.UpdateURL = UpdateURL;
  }
  //endregion

  public UpdateInfoType(List<UpdateAction> Actions, String Message, String UpdateURL) {
    // The constructor copies Actions through immutableCopyOf, so the caller's list stays separate
    // from this object.
    this.Actions = immutableCopyOf(Actions);
    this.Message = Message;
    this.UpdateURL = UpdateURL;
  }

  private UpdateInfoType(Builder builder) {
    this(builder.Actions, builder.Message, builder.UpdateURL);
    // Hands the builder to the Message base so that what it carries beyond these fields stays with
    // the built message.
    setBuilder(builder);
  }

  /**
   * A marker of 1 reads the list into a fresh ArrayList; any other marker leaves Actions null.
   * Message and UpdateURL follow, in the order they were written.
   */
  public UpdateInfoType(Parcel in) {
    // Actions
    if (in.readByte() == 1) {
      Actions = new ArrayList<UpdateAction>();
      in.readList(Actions, UpdateAction.class.getClassLoader());
    } else {
      Actions = null;
    }

    // Message
    Message = in.readString();

    // UpdateURL
    UpdateURL = in.readString();

  }

  @Override
  public List<Error> getWireErrors() {
    return null;
  }

  @Override
  public List<ErrorInfo> getErrorInfo() {
    return null;
  }

  public static final class Builder extends Message.Builder<UpdateInfoType> {

    public List<UpdateAction> Actions;
    public String Message;
    public String UpdateURL;

    public Builder() { }

    public Builder(UpdateInfoType message) {
      super(message);
      // A null message leaves every builder field null.
      if (message == null) return;
      // copyOf gives the builder its own list of Actions.
      this.Actions = copyOf(message.Actions);
      this.Message = message.Message;
      this.UpdateURL = message.UpdateURL;
    }

    public Builder Actions(List<UpdateAction> Actions) {
      // checkForNulls rejects a list that holds a null element before the list is stored.
      this.Actions = checkForNulls(Actions);
      return this;
    }

    public Builder Message(String Message) {
      this.Message = Message;
      return this;
    }

    public Builder UpdateURL(String UpdateURL) {
      this.UpdateURL = UpdateURL;
      return this;
    }

    @Override
    public UpdateInfoType build() {
      return new UpdateInfoType(this);
    }
  }
}
