/*
 * Defines the immutable request for cancelling a negotiation, carrying a client profile, a
 * negotiation id, a free-text message and a transaction direction. Instances come from the nested
 * Builder, whose build() passes through the private constructor into the field constructor, or
 * from the public constructors. The same four fields travel two ways: as protobuf fields keyed by
 * their ProtoField tags, and as an Android Parcel whose layout is fixed only by the statement
 * order in writeToParcel and the Parcel constructor.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.CancelNegotiationResponse;
import com.solbetor.sdk.wire.subclasses.ClientProfile;
import com.solbetor.sdk.wire.subclasses.transactions.TransactionDirectionAPI;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

/**
 * Route: API/V1/Negotiation/Cancel
 *
 */
public final class CancelNegotiationRequest extends ServeRequestMessage implements Parcelable {

    /**
     * Returns a constant, so code holding only the ServeRequestMessage type can learn the reply
     * class without knowing the concrete request.
     */
    @Override
    public Class<?> getResponseMessageClass() {
        return com.solbetor.sdk.wire.subclasses.CancelNegotiationResponse.class;
    }

    @Override
    public String getRoute() {
        return "API/V1/Negotiation/Cancel";
    }

    /**
     * The constructors and the Builder never apply these defaults, so a field left unset stays
     * null rather than taking its default.
     */
    public static final String DEFAULT_NEGOTIATIONID = "";
    public static final String DEFAULT_MESSAGE = "";
    public static final TransactionDirectionAPI DEFAULT_DIRECTION = TransactionDirectionAPI.Outgoing;

    /**
     * Tag numbers identify fields in the protobuf encoding only; the parcel layout ignores them
     * and depends on statement order instead.
     */
    @ProtoField( tag = 1 )
    public final ClientProfile ClientProfile;

    @ProtoField( tag = 2, type = STRING )
    public final String NegotiationId;

    @ProtoField( tag = 3, type = STRING )
    public final String Message;

    @ProtoField( tag = 4, type = ENUM )
    public final TransactionDirectionAPI Direction;

    /**
     * Field references are copied out of the builder when build() runs, so later setter calls on
     * the same Builder do not change a message already built.
     */
    private CancelNegotiationRequest( Builder builder ) {
        this( builder.ClientProfile, builder.NegotiationId, builder.Message, builder.Direction );
        setBuilder( builder );
    }

    public CancelNegotiationRequest( ClientProfile ClientProfile, String NegotiationId, String Message, TransactionDirectionAPI Direction ) {

        this.ClientProfile = ClientProfile;
        this.NegotiationId = NegotiationId;
        this.Message = Message;
        this.Direction = Direction;

    }

    /**
     * Because the class is final, instanceof admits only CancelNegotiationRequest; fields are then
     * compared in tag order, and the && chain stops at the first mismatch.
     */
    @Override
    public boolean equals( Object o ) {

        if ( o == this ) {
            return true;
        }

        if ( !( o instanceof CancelNegotiationRequest ) ) {
            return false;
        }

        CancelNegotiationRequest other = (CancelNegotiationRequest) o;
        return equals( ClientProfile, other.ClientProfile ) && equals( NegotiationId, other.NegotiationId ) && equals( Message, other.Message ) && equals( Direction, other.Direction );

    }

    @Override
    public int hashCode() {

        // A cached 0 means not yet computed, so a message whose combined hash is 0, such as one
        // with every field null, recomputes on each call. Example: with only NegotiationId "a"
        // set, result goes 0, 97, 97*37 = 3589, then 3589*37 = 132793.
        int result = hashCode;
        if ( result == 0 ) {
            result = ( ClientProfile != null ? ClientProfile.hashCode() : 0 );
            result = result * 37 + ( NegotiationId != null ? NegotiationId.hashCode() : 0 );
            result = result * 37 + ( Message != null ? Message.hashCode() : 0 );
            result = result * 37 + ( Direction != null ? Direction.hashCode() : 0 );

            hashCode = result;

        }
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CancelNegotiationRequest> {

        public ClientProfile ClientProfile;
        public String NegotiationId;
        public String Message;
        public TransactionDirectionAPI Direction;

        public Builder() {}

        /**
         * Passing null yields a builder with every field null, the same as the no-argument
         * constructor.
         */
        public Builder( CancelNegotiationRequest message ) {

            super( message );
            if ( message == null ) {
                return;
            }
            this.ClientProfile = message.ClientProfile;
            this.NegotiationId = message.NegotiationId;
            this.Message = message.Message;
            this.Direction = message.Direction;

        }

        /**
         * Setters store their argument unchecked, null included, and return this so calls can be
         * chained before build().
         */
        public CancelNegotiationRequest.Builder ClientProfile( ClientProfile ClientProfile ) {

            this.ClientProfile = ClientProfile;
            return this;

        }

        public CancelNegotiationRequest.Builder NegotiationId( String NegotiationId ) {

            this.NegotiationId = NegotiationId;
            return this;

        }

        public CancelNegotiationRequest.Builder Message( String Message ) {

            this.Message = Message;
            return this;

        }

        public CancelNegotiationRequest.Builder Direction( TransactionDirectionAPI Direction ) {

            this.Direction = Direction;
            return this;

        }

        @Override
        public CancelNegotiationRequest build() {

            return new CancelNegotiationRequest( this );

        }

    }

    @Override
    public int describeContents() {

        return 0;

    }

    /**
     * Writes fields in exactly the order the Parcel constructor reads them; strings use
     * writeString, while the profile and enum use writeValue, which records a type marker so
     * readValue can restore the value or null.
     */
    @Override
    public void writeToParcel( Parcel dest, int flags ) {

        dest.writeValue( ClientProfile );
        dest.writeString( NegotiationId );
        dest.writeString( Message );
        dest.writeValue( Direction );

    }

    /**
     * Each readValue gets the class loader of the expected type to resolve the stored value, and
     * the result is cast back to that type.
     */
    public CancelNegotiationRequest( Parcel in ) {

        this.ClientProfile = (ClientProfile) in.readValue( ClientProfile.class.getClassLoader() );
        this.NegotiationId = in.readString();
        this.Message = in.readString();
        this.Direction = (TransactionDirectionAPI) in.readValue( TransactionDirectionAPI.class.getClassLoader() );

    }

    /**
     * Android looks this field up by name when unmarshalling, so it has no direct callers.
     */
    @SuppressWarnings( "unused" )
    public static final Parcelable.Creator<CancelNegotiationRequest> CREATOR = new Parcelable.Creator<CancelNegotiationRequest>() {
        @Override
        public CancelNegotiationRequest createFromParcel( Parcel in ) {

            return new CancelNegotiationRequest( in );

        }

        @Override
        public CancelNegotiationRequest[] newArray( int size ) {

            return new CancelNegotiationRequest[ size ];

        }
    };

}
