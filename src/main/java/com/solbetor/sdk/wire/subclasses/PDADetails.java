/*
 * Models the full state of one PDA as a Wire protobuf message: a summary, a scheduler, two
 * balances, a reference code, a notification list and a paused flag. Instances are made through
 * the public constructor, through Builder.build(), or from an Android Parcel via CREATOR.
 * writeToParcel and the Parcel constructor must keep the same field order and the same marker
 * bytes, because the reader relies on stream position alone. equals and hashCode cover all seven
 * fields.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.bcl.Decimal;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PDADetails extends Message implements Parcelable {

    public static final long serialVersionUID = 0L;

    public static final String DEFAULT_REFERENCECODE = "";
    public static final List<Notification> DEFAULT_NOTIFICATIONS = Collections.emptyList();
    /**
     * Only getIsPaused falls back to this default; the other getters return null for an unset
     * field.
     */
    public static final Boolean DEFAULT_ISPAUSED = false;

    /**
     *  The core attributes of a PDA
     */
    @ProtoField(tag = 1)
    public PDASummary PDASummary;

    /**
     *  The Scheduler object associated with this PDA
     */
    @ProtoField(tag = 4)
    public PDAScheduler Scheduler;

    /**
     * The available balance of this PDA
     */
    @ProtoField(tag = 5)
    public Decimal AvailableBalance;

    /**
     * The pending balance of this PDA
     */
    @ProtoField(tag = 6)
    public Decimal PendingBalance;

    /**
     *  The reference code generated for this workflow operation
     */
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String ReferenceCode;

    /**
     * List of notification object
     */
    @ProtoField(tag = 3, messageType = Notification.class, label = Label.REPEATED)
    public List<Notification> Notifications;

    /**
     * Is this PDA currently paused?
     */
    @ProtoField(tag = 7, type = Datatype.BOOL)
    public Boolean IsPaused;

    public PDASummary getPDASummary() {
        return PDASummary;
    }

    public void setPDASummary(PDASummary PDASummary) {
        this.PDASummary = PDASummary;
    }

    public String getReferenceCode() {
        return ReferenceCode;
    }

    public void setReferenceCode(String referenceCode) {
        this.ReferenceCode = referenceCode;
    }

    public List<Notification> getNotifications() {
        return Notifications;
    }

    public void setNotifications(List<Notification> notifications) {
        this.Notifications = notifications;
    }

    public PDAScheduler getScheduler() {
        return Scheduler;
    }

    public void setScheduler(PDAScheduler scheduler) {
        this.Scheduler = scheduler;
    }

    public Decimal getAvailableBalance() {
        return AvailableBalance;
    }

    public void setAvailableBalance(Decimal AvailableBalance) {
        this.AvailableBalance = AvailableBalance;
    }

    public Decimal getPendingBalance() {
        return PendingBalance;
    }

    public void setPendingBalance(Decimal pendingBalance) {
        PendingBalance = pendingBalance;
    }

    /**
     * Returns false rather than null when the flag is unset, although equals, hashCode and
     * writeToParcel still see the raw null.
     */
    public Boolean getIsPaused() {
        return this.IsPaused == null ? DEFAULT_ISPAUSED : this.IsPaused;
    }

    public void setIsPaused(Boolean isPaused) {
        this.IsPaused = isPaused;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PDADetails)) {
            return false;
        }
        PDADetails o = (PDADetails) other;
        // Compares all seven fields pairwise through the inherited two-argument equals helper;
        // Notifications is compared as a List, so element order matters.
        return equals(PDASummary, o.PDASummary)
                && equals(ReferenceCode, o.ReferenceCode)
                && equals(Notifications, o.Notifications)
                && equals(Scheduler, o.Scheduler)
                && equals(AvailableBalance,o.AvailableBalance)
                && equals(PendingBalance,o.PendingBalance)
                && equals(IsPaused,o.IsPaused);
    }

    @Override
    public int hashCode() {
        // Worked out again on every call, because setters and public fields can change the
        // values. The result is still stored in the inherited hashCode field.
        int result = 0;
        if (result == 0) {
            // With every field null the steps give 0, 0, 1, 37, 1369, 50653 and finally 1874161.
            result = PDASummary != null ? PDASummary.hashCode() : 0;
            result = result * 37 + (ReferenceCode != null ? ReferenceCode.hashCode() : 0);
            // A null list adds 1, the same as List.hashCode() of an empty list, so null and empty
            // lists contribute alike here.
            result = result * 37 + (Notifications != null ? Notifications.hashCode() : 1);
            result = result * 37 + (Scheduler != null ? Scheduler.hashCode() : 0);
            result = result * 37 + (AvailableBalance != null ? AvailableBalance.hashCode() : 0);
            result = result * 37 + (PendingBalance != null ? PendingBalance.hashCode() : 0);
            result = result * 37 + (IsPaused != null ? IsPaused.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Extra Parcelable methods
     */
    public static final Parcelable.Creator<PDADetails> CREATOR = new Parcelable.Creator<PDADetails>() {
        // Lets Android rebuild a PDADetails from a Parcel by delegating to the Parcel constructor.
        public PDADetails createFromParcel(Parcel in) {
            return new PDADetails(in);
        }

        public PDADetails[] newArray(int size) {
            return new PDADetails[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in this exact order; the Parcel constructor reads them in the same order, so
     * adding or moving a field means changing both methods.
     */
    public void writeToParcel(Parcel out, final int flags) {
        out.writeValue(this.PDASummary);
        out.writeString(this.ReferenceCode);

        // A marker byte tells the reader whether a list follows: 0 for null, 1 for a list written
        // with writeList.
        if (this.Notifications == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeList(this.Notifications);
        }

        // Scheduler and the balances go through writeValue, which records a type tag so readValue
        // can rebuild them, null included.
        out.writeValue(this.Scheduler);
        out.writeValue(this.AvailableBalance);
        out.writeValue(this.PendingBalance);

        // Packs the nullable Boolean into one byte: 2 for null, 1 for true, 0 for false.
        if (this.IsPaused == null) {
            out.writeByte((byte) 2);
        } else {
            out.writeByte((byte) (this.IsPaused ? 1 : 0));
        }
    }

    /**
     * Stores every argument as given except the notifications, which pass through the inherited
     * immutableCopyOf helper before being kept.
     */
    public PDADetails(final PDASummary PDASummary, final String referenceCode,
                      final List<Notification> notifications, final PDAScheduler scheduler,
                      final Decimal availableBalance, final Decimal pendingBalance, final Boolean isPaused) {

        this.PDASummary = PDASummary;
        this.ReferenceCode = referenceCode;
        this.Notifications = immutableCopyOf(notifications);
        this.Scheduler = scheduler;
        this.AvailableBalance = availableBalance;
        this.PendingBalance = pendingBalance;
        this.IsPaused = isPaused;
    }

    /**
     * Reached only from Builder.build(); fills the fields through the public constructor and then
     * hands the builder to the inherited setBuilder.
     */
    private PDADetails(Builder builder) {
        this(builder.PDASummary, builder.ReferenceCode,
                builder.Notifications, builder.Scheduler,
                builder.AvailableBalance, builder.PendingBalance, builder.IsPaused);

        setBuilder(builder);
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel; fields and marker bytes must
     * match one for one or later reads land on the wrong bytes.
     */
    public PDADetails(Parcel parcel) {
        this.PDASummary = (PDASummary) parcel.readValue(PDASummary.class.getClassLoader());
        this.ReferenceCode = parcel.readString();

        byte notificationsByte = parcel.readByte();
        // Only a marker of exactly 1 reads a list; any other byte leaves Notifications null. The
        // list read here is a plain ArrayList, not passed through immutableCopyOf.
        if (notificationsByte == 1) {
            this.Notifications = new ArrayList<Notification>();
            parcel.readList(this.Notifications, Notification.class.getClassLoader());
        } else {
            this.Notifications = null;
        }

        this.Scheduler = (PDAScheduler) parcel.readValue(PDAScheduler.class.getClassLoader());
        this.AvailableBalance = (Decimal) parcel.readValue(Decimal.class.getClassLoader());
        this.PendingBalance = (Decimal) parcel.readValue(Decimal.class.getClassLoader());
        byte isPausedByte = parcel.readByte();
        // Decodes the paused byte: 2 gives null, 0 gives false, and any other byte, such as 1,
        // gives true.
        this.IsPaused = isPausedByte == (byte) 2 ? null : isPausedByte == (byte) 0 ? false : true;
    }

    /**
     * This is a Builder for the class
     *
     */
    public static final class Builder extends Message.Builder<PDADetails> {
        /**
         * Mirrors the message's seven fields; build() reads them as they stand, with no check for
         * unset values.
         */
        public PDASummary PDASummary;
        public String ReferenceCode;
        public List<Notification> Notifications;
        public PDAScheduler Scheduler;
        public Decimal AvailableBalance;
        public Decimal PendingBalance;
        public Boolean IsPaused;

        public Builder() {
        }

        /**
         * Starts from an existing message so it can be changed and rebuilt, taking Notifications
         * through the inherited copyOf helper; a null message leaves an empty builder.
         */
        public Builder(PDADetails message) {
            super(message);
            if (message == null) {
                return;
            }
            this.PDASummary = message.PDASummary;
            this.ReferenceCode = message.ReferenceCode;
            this.Notifications = copyOf(message.Notifications);
            this.Scheduler = message.Scheduler;
            this.AvailableBalance = message.AvailableBalance;
            this.PendingBalance = message.PendingBalance;
            this.IsPaused = message.IsPaused;
        }

        public PDADetails.Builder PDASummary(final PDASummary PDASummary) {
            this.PDASummary = PDASummary;
            return this;
        }

        public PDADetails.Builder ReferenceCode(final String referenceCode) {
            this.ReferenceCode = referenceCode;
            return this;
        }

        /**
         * Unlike the other setters, runs the list through the inherited checkForNulls helper
         * before storing it.
         */
        public PDADetails.Builder Notifications(final List<Notification> notifications) {
            this.Notifications = checkForNulls(notifications);
            return this;
        }

        public PDADetails.Builder Scheduler(final PDAScheduler scheduler) {
            this.Scheduler = scheduler;
            return this;
        }

        public PDADetails.Builder AvailableBalance(final Decimal availableBalance) {
            this.AvailableBalance = availableBalance;
            return this;
        }

        public PDADetails.Builder PendingBalance(final Decimal pendingBalance) {
            this.PendingBalance = pendingBalance;
            return this;
        }

        public PDADetails.Builder IsPaused(final Boolean isPaused) {
            this.IsPaused = isPaused;
            return this;
        }

        /**
         * Goes through the private constructor, so the notifications get the same immutableCopyOf
         * treatment as direct construction.
         */
        public PDADetails build() {
            return new PDADetails(this);
        }
    }
}
