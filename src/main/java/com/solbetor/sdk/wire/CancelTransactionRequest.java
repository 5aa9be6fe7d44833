/*
 * Defines the immutable request for cancelling a transaction, carrying a client profile, a
 * confirmation code, a notification type, a message, a transaction type, a pending transaction and
 * a negotiation id. Messages are assembled in the nested Builder and frozen by build(), which
 * hands the builder to the private constructor and then to the seven-argument field constructor.
 * getRoute and getResponseMessageClass return constants tied to this request type. The fields are
 * encoded either as protobuf fields by their ProtoField tags or as an Android Parcel, where only
 * the matching order of writes and reads keeps the layout readable.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.CancelTransactionResponse;
import com.solbetor.sdk.wire.subclasses.ClientProfile;
import com.solbetor.sdk.wire.subclasses.NotificationType;
import com.solbetor.sdk.wire.subclasses.TransactionType;
import com.solbetor.sdk.wire.subclasses.transactions.PendingTransaction;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

/**
 * Route: API/V1/Transaction/Cancel
 *
 */
public final class CancelTransactionRequest extends ServeRequestMessage implements Parcelable {

    /**
     * Returns the same class for every instance, whatever its field values.
     */
    @Override
    public Class<?> getResponseMessageClass() {
        return com.solbetor.sdk.wire.subclasses.CancelTransactionResponse.class;
    }

    @Override
    public String getRoute() {
        // Matches the route in the class Javadoc; changing one leaves the other stale.
        return "API/V1/Transaction/Cancel";
    }

    /**
     * None of these defaults is applied by the constructors or the Builder: an unset
     * NotificationType stays null rather than Cancelled, and an unset Type stays null rather than
     * SendMoney.
     */
    public static final String DEFAULT_CONFIRMATIONCODE = "";
    public static final NotificationType DEFAULT_NOTIFICATIONTYPE = com.solbetor.sdk.wire.subclasses.NotificationType.Cancelled;
    public static final String DEFAULT_MESSAGE = "";
    public static final TransactionType DEFAULT_TYPE = TransactionType.SendMoney;

    @ProtoField( tag = 1 )
    public final ClientProfile ClientProfile;

    @ProtoField( tag = 2, type = STRING )
    public final String ConfirmationCode;

    @ProtoField( tag = 3, type = ENUM )
    public final NotificationType NotificationType;

    @ProtoField( tag = 4, type = STRING )
    public final String Message;

    @ProtoField( tag = 5, type = ENUM )
    public final TransactionType Type;

    /**
     * Tags 6 and 7 have no DEFAULT_ constant, so like every other field here they are null when
     * unset.
     */
    @ProtoField( tag = 6 )
    public final PendingTransaction PendingTransaction;

    @ProtoField( tag = 7, type = STRING )
    public final String NegotiationId;

    /**
     * All seven field references are taken from the builder at build time; changing the Builder
     * afterwards leaves this message as it was.
     */
    private CancelTransactionRequest( Builder builder ) {
        this( builder.ClientProfile, builder.ConfirmationCode, builder.NotificationType, builder.Message, builder.Type, builder.PendingTransaction, builder.NegotiationId );
        setBuilder( builder );
    }

    /**
     * Stores every argument as given, with no null checks and no defaulting.
     */
    public CancelTransactionRequest( ClientProfile ClientProfile, String ConfirmationCode, NotificationType NotificationType, String Message, TransactionType Type, PendingTransaction PendingTransaction, String NegotiationId ) {

        this.ClientProfile = ClientProfile;
        this.ConfirmationCode = ConfirmationCode;
        this.NotificationType = NotificationType;
        this.Message = Message;
        this.Type = Type;
        this.PendingTransaction = PendingTransaction;
        this.NegotiationId = NegotiationId;

    }

    /**
     * Since the class is final, instanceof matches only CancelTransactionRequest; the seven fields
     * are compared in tag order and the && chain returns false at the first field that differs.
     */
    @Override
    public boolean equals( Object o ) {

        if ( o == this ) {
            return true;
        }

        if ( !( o instanceof CancelTransactionRequest ) ) {
            return false;
        }

        CancelTransactionRequest other = (CancelTransactionRequest) o;
        return equals( ClientProfile, other.ClientProfile ) && equals( ConfirmationCode, other.ConfirmationCode ) && equals( NotificationType, other.NotificationType ) && equals( Message, other.Message ) && equals( Type, other.Type ) && equals( PendingTransaction, other.PendingTransaction ) && equals( NegotiationId, other.NegotiationId );

    }

    @Override
    public int hashCode() {

        // Zero marks the cached value as not yet computed, so a message whose hash works out to 0,
        // for example one with all fields null, is rehashed on every call. Example: with only
        // Message "a" set, result goes 0, 0, 0, 97, 3589, 132793, then 132793*37 = 4913341; larger
        // values wrap around silently in int arithmetic.
        int result = hashCode;
        if ( result == 0 ) {
            result = ( ClientProfile != null ? ClientProfile.hashCode() : 0 );
            result = result * 37 + ( ConfirmationCode != null ? ConfirmationCode.hashCode() : 0 );
            result = result * 37 + ( NotificationType != null ? NotificationType.hashCode() : 0 );
            result = result * 37 + ( Message != null ? Message.hashCode() : 0 );
            result = result * 37 + ( Type != null ? Type.hashCode() : 0 );
            result = result * 37 + ( PendingTransaction != null ? PendingTransaction.hashCode() : 0 );
            result = result * 37 + ( NegotiationId != null ? NegotiationId.hashCode() : 0 );

            hashCode = result;

        }
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CancelTransactionRequest> {

        public ClientProfile ClientProfile;
        public String ConfirmationCode;
        public NotificationType NotificationType;
        public String Message;
        public TransactionType Type;
        public PendingTransaction PendingTransaction;
        public String NegotiationId;

        public Builder() {}

        /**
         * A null message leaves all seven fields null, matching the no-argument constructor.
         */
        public Builder( CancelTransactionRequest message ) {

            super( message );
            if ( message == null ) {
                return;
            }
            this.ClientProfile = message.ClientProfile;
            this.ConfirmationCode = message.ConfirmationCode;
            this.NotificationType = message.NotificationType;
            this.Message = message.Message;
            this.Type = message.Type;
            this.PendingTransaction = message.PendingTransaction;
            this.NegotiationId = message.NegotiationId;

        }

        /**
         * Each setter accepts null without complaint and returns this so calls chain.
         */
        public CancelTransactionRequest.Builder ClientProfile( ClientProfile ClientProfile ) {

            this.ClientProfile = ClientProfile;
            return this;

        }

        public CancelTransactionRequest.Builder ConfirmationCode( String ConfirmationCode ) {

            this.ConfirmationCode = ConfirmationCode;
            return this;

        }

        public CancelTransactionRequest.Builder NotificationType( NotificationType NotificationType ) {

            this.NotificationType = NotificationType;
            return this;

        }

        public CancelTransactionRequest.Builder Message( String Message ) {

            this.Message = Message;
            return this;

        }

        public CancelTransactionRequest.Builder Type( TransactionType Type ) {

            this.Type = Type;
            return this;

        }

        public CancelTransactionRequest.Builder PendingTransaction( PendingTransaction PendingTransaction ) {

            this.PendingTransaction = PendingTransaction;
            return this;

        }

        public CancelTransactionRequest.Builder NegotiationId( String NegotiationId ) {

            this.NegotiationId = NegotiationId;
            return this;

        }

        @Override
        public CancelTransactionRequest build() {

            return new CancelTransactionRequest( this );

        }

    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {

        return 0;

    }

    /**
     * Write order here must mirror the Parcel constructor field for field; inserting or moving a
     * field in only one of the two methods shifts every later read. Strings go through
     * writeString, while the enums and nested messages go through writeValue, which tags each
     * value, null included, for readValue.
     */
    @Override
    public void writeToParcel( Parcel dest, int flags ) {

        dest.writeValue( ClientProfile );
        dest.writeString( ConfirmationCode );
        dest.writeValue( NotificationType );
        dest.writeString( Message );
        dest.writeValue( Type );
        dest.writeValue( PendingTransaction );
        dest.writeString( NegotiationId );

    }

    /**
     * Reads in the same order writeToParcel wrote: plain strings with readString, and typed values
     * with readValue using the class loader of the expected type, followed by a cast.
     */
    public CancelTransactionRequest( Parcel in ) {

        this.ClientProfile = (ClientProfile) in.readValue( ClientProfile.class.getClassLoader() );
        this.ConfirmationCode = in.readString();
        this.NotificationType = (NotificationType) in.readValue( NotificationType.class.getClassLoader() );
        this.Message = in.readString();
        this.Type = (TransactionType) in.readValue( TransactionType.class.getClassLoader() );
        this.PendingTransaction = (PendingTransaction) in.readValue( PendingTransaction.class.getClassLoader() );
        this.NegotiationId = in.readString();

    }

    /**
     * Android finds this field by its exact name when unmarshalling, which is why it is kept
     * although nothing here calls it.
     */
    @SuppressWarnings( "unused" )
    public static final Parcelable.Creator<CancelTransactionRequest> CREATOR = new Parcelable.Creator<CancelTransactionRequest>() {
        @Override
        public CancelTransactionRequest createFromParcel( Parcel in ) {

            return new CancelTransactionRequest( in );

        }

        @Override
        public CancelTransactionRequest[] newArray( int size ) {

            // Returns an array of nulls of the requested size, for callers building typed arrays.
            return new CancelTransactionRequest[ size ];

        }
    };

}
