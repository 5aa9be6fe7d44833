/*
 * Pairs a question key with a chosen answer key as an immutable Wire protobuf message that is also
 * an Android Parcelable. Instances come from the two-string constructor, from Builder.build (which
 * passes the builder's two keys through that constructor and then calls setBuilder), or from the
 * Parcel constructor. Equality and the cached hash cover both keys. The parcel format is two
 * strings in tag order, QuestionKey then ChoiceKey, with no flags or counts.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class KBAAnswer extends Message implements Parcelable {

    /* Default field values */
    public static final String DEFAULT_CHOICEKEY = "";
    public static final String DEFAULT_QUESTIONKEY = "";

    /* Field members */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String QuestionKey;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String ChoiceKey;

    /**
     * Getters.
     */
    public String getChoiceKey() {
        return ChoiceKey;
    }

    public String getQuestionKey () { return  QuestionKey;}
    /**
     * Default Functions
     */
    public static final Parcelable.Creator<KBAAnswer> CREATOR = new Parcelable.Creator<KBAAnswer>() {
        public KBAAnswer createFromParcel(Parcel in) {
            return new KBAAnswer(in);
        }

        public KBAAnswer[] newArray(int size) {
            return new KBAAnswer[size];
        }
    };

    public KBAAnswer(String QuestionKey, String ChoiceKey) {
        this.QuestionKey = QuestionKey;
        this.ChoiceKey = ChoiceKey;
    }

    /**
     * Build path: copies both builder keys through the public constructor, then hands the builder
     * to setBuilder from the Wire base.
     */
    private KBAAnswer(Builder builder) {
        this(builder.QuestionKey, builder.ChoiceKey);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof KBAAnswer)) return false;
        KBAAnswer o = (KBAAnswer) other;
        return equals(QuestionKey, o.QuestionKey)
                && equals(ChoiceKey, o.ChoiceKey);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Computed while the cache is 0. For example, two null keys give 0*37+0 = 0, which leaves
        // the cache at 0, so that case is recomputed on every call.
        if (result == 0) {
            result = QuestionKey != null ? QuestionKey.hashCode() : 0;
            result = result * 37 + (ChoiceKey != null ? ChoiceKey.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<KBAAnswer> {

        public String QuestionKey;
        public String ChoiceKey;

        public Builder() {
            super();
        }

        /**
         * A null message leaves both builder keys unset. Otherwise both are copied as they are.
         */
        public Builder(KBAAnswer message) {
            super(message);
            if (message == null) return;
            QuestionKey = message.QuestionKey;
            ChoiceKey = message.ChoiceKey;
        }

        public Builder QuestionKey(String QuestionKey) {
            this.QuestionKey = QuestionKey;
            return this;
        }

        public Builder ChoiceKey(String ChoiceKey) {
            this.ChoiceKey = ChoiceKey;
            return this;
        }

        @Override
        public KBAAnswer build() {
            return new KBAAnswer(this);
        }
    }

    //Parcelable Code
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor: QuestionKey first, then ChoiceKey.
        // writeString and readString carry null, so a null key reads back as null.
        dest.writeString(this.QuestionKey);
        dest.writeString(this.ChoiceKey);
    }

    public KBAAnswer(Parcel in) {
        this.QuestionKey = in.readString();
        this.ChoiceKey = in.readString();
    }
}
