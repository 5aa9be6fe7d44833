/*
 * Pairs an action type with a display label as a Wire message that Android can also pass as a
 * Parcelable. Both fields are public and mutable, so setType and setLabel reset the cached hash
 * and hashCode recomputes from the new values. Parcel round trips go through writeToParcel and the
 * Parcel constructor, which must keep the order Type then Label. getType hands back Send when no
 * type is set.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Action that can be performed on the wire
 */
public final class Actions extends Message implements Parcelable {

    /**
     * Fallbacks for absent fields. Constructors keep null as given, while getType separately falls
     * back to Send.
     */
    public static final ActionType DEFAULT_TYPE = ActionType.Send;
    public static final String DEFAULT_LABEL = "";
    public static final Parcelable.Creator<Actions> CREATOR = new Parcelable.Creator<Actions>() {

        @Override
        public Actions createFromParcel(Parcel parcel) {
            return new Actions(parcel);
        }

        @Override
        public Actions[] newArray(int size) {
            return new Actions[size];
        }
    };

    /**
     * Type of action that can be performed on the wire
     */
    @ProtoField(tag = 1, type = Message.Datatype.ENUM)
    public ActionType Type;
    /**
     * String description of the action type
     */
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String Label;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Actions)) {
            return false;
        }
        Actions o = ((Actions) obj);
        return (equals(Type, o.Type))
            && (equals(Label, o.Label));

    }

    public String getLabel() {
        return Label;
    }

    public ActionType getType() {
        // A null type reads as Send, matching DEFAULT_TYPE.
        if (this.Type == null) {
            return ActionType.Send;
        }
        ActionType result = null;
        // Cases 0 to 10 follow ActionType's declaration order, so the result is the same constant
        // as Type. A constant added to ActionType without a matching case here would come back as
        // null.
        int i = this.Type.ordinal();
        switch (i) {
            case 0: {
                result = ActionType.Send;
                break;
            }
            case 1: {
                result = ActionType.Accept;
                break;
            }
            case 2: {
                result = ActionType.NegotiateWithPin;
                break;
            }
            case 3: {
                result = ActionType.NegotiateWithoutPin;
                break;
            }
            case 4: {
                result = ActionType.CancelRequestMoney;
                break;
            }
            case 5: {
                result = ActionType.DeclineReceiveMoney;
                break;
            }
            case 6: {
                result = ActionType.CancelSendMoney;
                break;
            }
            case 7: {
                result = ActionType.DeclineSendMoney;
                break;
            }
            case 8: {
                result = ActionType.CancelRiaCashWithdraw;
                break;
            }
            case 9: {
                result = ActionType.AddVoidCheck;
                break;
            }
            case 10: {
                result = ActionType.CancelRiaCashTransfer;
                break;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Computed and cached like the other messages: 0 * 37 plus Type's hash, then that times 37
        // plus Label's hash. Example: Type null and Label "a" give 0, then 97.
        if (result == 0) {
            result = result * 37
                + ((Type != null)?
                    Type.hashCode():
                    0);
            result = result * 37
                + ((Label != null)?
                    Label.hashCode():
                    0);
            hashCode = result;
        }
        return result;
    }

    public void setLabel(String Label) {
        this.Label = Label;
        // Clearing the cache is required, or hashCode would keep returning the hash of the old
        // label.
        hashCode = 0;
    }

    public void setType(ActionType Type) {
        this.Type = Type;
        // Same cache reset as setLabel, for the type.
        hashCode = 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Type goes through writeValue with its type recorded, then Label as a string; the Parcel
        // constructor reads them back in this order.
        dest.writeValue(Type);
        dest.writeString(Label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private Actions(Builder builder) {
        this(builder.Type, builder.Label);
        setBuilder(builder);
    }

    public Actions(ActionType Type, String Label) {
        this.Type = Type;
        this.Label = Label;
    }

    public Actions(Parcel in) {
        this.Type = (ActionType) in.readValue(ActionType.class.getClassLoader());
        this.Label = in.readString();
    }

    public static final class Builder extends Message.Builder<Actions> {

        public ActionType Type;
        public String Label;

        public Builder() {
        }

        /**
         * With a null message both fields stay null after the super call.
         */
        public Builder(Actions message) {
            super(message);
            if (message == null) {
                return;
            }
            this.Type = message.Type;
            this.Label = message.Label;
        }

        public Builder Type(ActionType Type) {
            this.Type = Type;
            return this;
        }

        public Builder Label(String Label) {
            this.Label = Label;
            return this;
        }

        @Override
        public Actions build() {
            return new Actions(this);
        }
    }

}
