/*
 * Holds an AppUpdateActionType and a label as a Wire message that can also be passed through an
 * Android Parcel. Its fields are non-final and have setters, so equals and hashCode read the
 * current values each time they run. Instances come from the public constructor, the Builder, or
 * CREATOR's Parcel constructor, which must read Type and then Label. Both error accessors return
 * null.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.ServeWireMessage;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

public final class UpdateAction extends ServeWireMessage implements Parcelable {

  public static final long serialVersionUID = 0L;

  public static final AppUpdateActionType DEFAULT_TYPE = AppUpdateActionType.None;
  public static final String DEFAULT_LABEL = "";

  @ProtoField(tag = 1, type = ENUM)
  public AppUpdateActionType Type;

  @ProtoField(tag = 2, type = STRING)
  public String Label;

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UpdateAction)) return false;
    UpdateAction o = (UpdateAction) other;
    return equals(Type, o.Type)
        && equals(Label, o.Label);
  }

  @Override
  public int hashCode() {
    // Recomputed on every call, since the setters can change the fields.
    int result = 0;
    if (result == 0) {
      result = Type != null ? Type.hashCode() : 0;
      result = result * 37 + (Label != null ? Label.hashCode() : 0);
      // Still writes the result into the inherited hashCode field, although this method never
      // reads that field back.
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

    // Label
    dest.writeString(Label);

  }

  public static final Parcelable.Creator<UpdateAction> CREATOR = new Parcelable.Creator<UpdateAction>() {

    @Override
    public UpdateAction createFromParcel(Parcel source) {
      return new UpdateAction(source);
    }

    @Override
    public UpdateAction[] newArray(int size) {
      return new UpdateAction[size];
    }
  };

  public AppUpdateActionType getType() {
    return Type;
  }

  public String getLabel() {
    return Label;
  }

  //region Setters
  public void setType(AppUpdateActionType Type) {
    // Changing Type or Label after the object has been used as a hash key changes its hash, so the
    // existing entry can no longer be found.
    this.Type = Type;
  }

  public void setLabel(String Label) {
    this.Label = Label;
  }
  //endregion

  public UpdateAction(AppUpdateActionType Type, String Label) {
    this.Type = Type;
    this.Label = Label;
  }

  private UpdateAction(Builder builder) {
    this(builder.Type, builder.Label);
    // Hands the builder to the Message base so that what it carries beyond these fields stays with
    // the built message.
    setBuilder(builder);
  }

  /**
   * Reads Type and then Label, in the order writeToParcel writes them.
   */
  public UpdateAction(Parcel in) {
    // Type
    Type = (AppUpdateActionType) in.readValue(AppUpdateActionType.class.getClassLoader());

    // Label
    Label = in.readString();

  }

  @Override
  public List<Error> getWireErrors() {
    // Always null, because this message keeps no Error list.
    return null;
  }

  @Override
  public List<ErrorInfo> getErrorInfo() {
    return null;
  }

  public static final class Builder extends Message.Builder<UpdateAction> {

    public AppUpdateActionType Type;
    public String Label;

    public Builder() {
    }

    public Builder(UpdateAction message) {
      super(message);
      // A null message leaves both builder fields null.
      if (message == null) return;
      this.Type = message.Type;
      this.Label = message.Label;
    }

    public Builder Type(AppUpdateActionType Type) {
      this.Type = Type;
      return this;
    }

    public Builder Label(String Label) {
      this.Label = Label;
      return this;
    }

    @Override
    public UpdateAction build() {
      return new UpdateAction(this);
    }
  }
}
