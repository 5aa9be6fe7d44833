/*
 * Holds the reply to a debit card link request as an immutable Wire protobuf message that can also
 * cross Android process boundaries as a Parcelable. Instances come from three places: the public
 * constructor, Builder.build, or CREATOR. Builder.build funnels into the public constructor and
 * then records the builder. CREATOR calls the Parcel constructor. writeToParcel and the Parcel
 * constructor share one fixed field order and put a one-byte presence flag before each list, so a
 * change to one must be matched in the other. Errors are exposed only through getErrorInfo, and
 * getWireErrors returns null.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LinkDebitCardResponse extends ServeResponseMessage implements Parcelable {

    public static final String DEFAULT_RESULT = "";
    public static final List<ErrorInfo> DEFAULT_ERRORINFO = Collections.emptyList();
    public static final List<FundingSourceV2> DEFAULT_FUNDINGSOURCES = Collections.emptyList();
    public static final Integer DEFAULT_INSTRUMENTID = 0;
    /**
     * The type is written out in full because the bare name RiskDecision here would resolve to the
     * instance field of that name, which a static initializer cannot use.
     */
    public static final RiskDecision DEFAULT_RISKDECISION = com.solbetor.sdk.wire.subclasses.RiskDecision.UNKNOWN;
    public static final String DEFAULT_MESSAGEID = "";

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String Result;

    @ProtoField(tag = 2, messageType = ErrorInfo.class, label = Message.Label.REPEATED)
    public final List<ErrorInfo> ErrorInfo;

    @ProtoField(tag = 3, messageType = FundingSourceV2.class, label = Message.Label.REPEATED)
    public final List<FundingSourceV2> FundingSources;

    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final Integer InstrumentId;

    @ProtoField(tag = 5, type = Message.Datatype.ENUM)
    public final RiskDecision RiskDecision;

    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public final String MessageId;

    /**
     * Scalars are stored as given, so an unset field stays null rather than taking its DEFAULT_
     * value; both lists go through the inherited immutableCopyOf helper.
     */
    public LinkDebitCardResponse(String Result, List<ErrorInfo> ErrorInfo, List<FundingSourceV2> FundingSources, Integer InstrumentId, RiskDecision RiskDecision, String MessageId) {
        this.Result = Result;
        this.ErrorInfo = immutableCopyOf(ErrorInfo);
        this.FundingSources = immutableCopyOf(FundingSources);
        this.InstrumentId = InstrumentId;
        this.RiskDecision = RiskDecision;
        this.MessageId = MessageId;
    }

    /**
     * Called only by Builder.build: passes the builder's six fields through the public
     * constructor, then hands the builder to the inherited setBuilder.
     */
    private LinkDebitCardResponse(Builder builder) {
        this(builder.Result, builder.ErrorInfo, builder.FundingSources, builder.InstrumentId, builder.RiskDecision, builder.MessageId);
        setBuilder(builder);
    }

    @Override
    public List<Error> getWireErrors() {
        // Failures in this response arrive as ErrorInfo entries through getErrorInfo, not as Error
        // messages.
        return null;
    }

    @Override
    public List<ErrorInfo> getErrorInfo() {
        return ErrorInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkDebitCardResponse)) {
            return false;
        }
        LinkDebitCardResponse o = (LinkDebitCardResponse) obj;
        // All six fields must match under the inherited two-argument equals helper.
        return equals(Result, o.Result)
                && equals(ErrorInfo, o.ErrorInfo)
                && equals(FundingSources, o.FundingSources)
                && equals(InstrumentId, o.InstrumentId)
                && equals(RiskDecision, o.RiskDecision)
                && equals(MessageId, o.MessageId);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a message whose hash really is 0 recomputes it on every call. Null lists add 1 and null
        // scalars add 0 at each step; with every field null the running value goes 0, 1, 38, 1406,
        // 52022, 1924814.
        int result = hashCode;
        if (result == 0) {
            result = Result != null ? Result.hashCode() : 0;
            result = result * 37 + (ErrorInfo != null ? ErrorInfo.hashCode() : 1);
            result = result * 37 + (FundingSources != null ? FundingSources.hashCode() : 1);
            result = result * 37 + (InstrumentId != null ? InstrumentId.hashCode() : 0);
            result = result * 37 + (RiskDecision != null ? RiskDecision.hashCode() : 0);
            result = result * 37 + (MessageId != null ? MessageId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable holder for the six fields, set directly or through the chained setters; build makes
     * a new message from whatever values they hold at that moment.
     */
    public static final class Builder extends Message.Builder<LinkDebitCardResponse> {

        public String Result;
        public List<ErrorInfo> ErrorInfo;
        public List<FundingSourceV2> FundingSources;
        public Integer InstrumentId;
        public RiskDecision RiskDecision;
        public String MessageId;

        public Builder() {
        }

        /**
         * A null message leaves every field null; otherwise the scalars are shared as they are and
         * both lists go through the inherited copyOf helper.
         */
        public Builder(LinkDebitCardResponse message) {
            super(message);
            if (message == null) {
                return;
            }
            this.Result = message.Result;
            this.ErrorInfo = copyOf(message.ErrorInfo);
            this.FundingSources = copyOf(message.FundingSources);
            this.InstrumentId = message.InstrumentId;
            this.RiskDecision = message.RiskDecision;
            this.MessageId = message.MessageId;
        }

        public Builder Result(String Result) {
            this.Result = Result;
            return this;
        }

        public Builder ErrorInfo(List<ErrorInfo> ErrorInfo) {
            this.ErrorInfo = checkForNulls(ErrorInfo);
            return this;
        }

        public Builder FundingSources(List<FundingSourceV2> FundingSources) {
            this.FundingSources = checkForNulls(FundingSources);
            return this;
        }

        public Builder InstrumentId(Integer InstrumentId) {
            this.InstrumentId = InstrumentId;
            return this;
        }

        public Builder RiskDecision(RiskDecision RiskDecision) {
            this.RiskDecision = RiskDecision;
            return this;
        }

        public Builder MessageId(String MessageId) {
            this.MessageId = MessageId;
            return this;
        }

        @Override
        public LinkDebitCardResponse build() {
            return new LinkDebitCardResponse(this);
        }
    }

    /**
     * Lets Android rebuild instances from a Parcel through the Parcel constructor; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<LinkDebitCardResponse> CREATOR = new Parcelable.Creator<LinkDebitCardResponse>() {

        @Override

        public LinkDebitCardResponse createFromParcel(Parcel p) {
            return new LinkDebitCardResponse(p);
        }

        @Override
        public LinkDebitCardResponse[] newArray(int size) {
            return new LinkDebitCardResponse[size];
        }
    };

    /**
     * {@link Parcelable} Implementation
     **/

    public LinkDebitCardResponse(Parcel p) {
        // Reads in exactly the order writeToParcel writes: Result, FundingSources, ErrorInfo,
        // InstrumentId, RiskDecision, MessageId; swapping any two steps would misread every value
        // after them.
        this.Result = p.readString();
        // Only a flag byte of 1 means a list follows; the 0 written for a null list leaves the
        // field null and no list is read.
        if (p.readByte() == 1) {
            this.FundingSources = new ArrayList<FundingSourceV2>();
            p.readList(this.FundingSources, FundingSourceV2.class.getClassLoader());
        } else {
            this.FundingSources = null;
        }
        if (p.readByte() == 1) {
            this.ErrorInfo = new ArrayList<ErrorInfo>();
            p.readList(this.ErrorInfo, ErrorInfo.class.getClassLoader());
        } else {
            this.ErrorInfo = null;
        }
        // readValue returns null where writeValue wrote null, so both casts accept a missing
        // value.
        this.InstrumentId = (Integer) p.readValue(Integer.class.getClassLoader());
        this.RiskDecision = (RiskDecision) p.readValue(com.solbetor.sdk.wire.subclasses.RiskDecision.class.getClassLoader());
        this.MessageId = p.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // FundingSources is written before ErrorInfo, the reverse of their proto tag order, and
        // the Parcel constructor reads them in this same order.
        dest.writeString(Result);
        // A null list becomes a lone 0 byte, while a non-null list, even an empty one, becomes 1
        // followed by writeList, so an empty list reads back empty rather than null.
        if (FundingSources == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(FundingSources);
        }
        if (ErrorInfo == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(ErrorInfo);
        }
        // writeValue keeps a null InstrumentId apart from every number, and the read side
        // restores it as null.
        dest.writeValue(InstrumentId);
        dest.writeValue(RiskDecision);
        dest.writeString(MessageId);
    }
}
