/*
 * Holds card details as nine immutable fields: first and last name, card number, security code,
 * nickname, funding source type, expiration month and year, and an Address message. It extends
 * Message directly, with no route or reply type. As with the request messages, values are staged
 * in the nested Builder and fixed by build(), and the same fields are encoded either as protobuf
 * fields by tag or as an Android Parcel. The parcel form differs for the two expiration fields:
 * they are written as primitive ints, so null values do not survive a round trip.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.Address;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class CardDetail extends Message implements Parcelable {

    /**
     * The string defaults are not applied on construction either; an unset string stays null, and
     * writeString writes that null.
     */
    public static final String DEFAULT_FIRSTNAME = "";
    public static final String DEFAULT_LASTNAME = "";
    public static final String DEFAULT_CARDNUMBER = "";
    public static final String DEFAULT_SECURITYCODE = "";
    public static final String DEFAULT_CARDNICKNAME = "";
    public static final String DEFAULT_FUNDINGSOURCETYPE = "";
    /**
     * These defaults are not applied on construction. Unset expiration fields stay null, and
     * writeToParcel writes these defaults in their place.
     */
    public static final Integer DEFAULT_EXPIRATIONMONTH = 0;
    public static final Integer DEFAULT_EXPIRATIONYEAR = 0;

    @ProtoField( tag = 1, type = STRING )
    public final String FirstName;

    @ProtoField( tag = 2, type = STRING )
    public final String LastName;

    @ProtoField( tag = 3, type = STRING )
    public final String CardNumber;

    @ProtoField( tag = 4, type = STRING )
    public final String SecurityCode;

    @ProtoField( tag = 5, type = STRING )
    public final String CardNickname;

    @ProtoField( tag = 6, type = STRING )
    public final String FundingSourceType;

    /**
     * Boxed Integer, so the value can be null when built here, though a copy read from a parcel
     * never is.
     */
    @ProtoField( tag = 7, type = INT32 )
    public final Integer ExpirationMonth;

    @ProtoField( tag = 8, type = INT32 )
    public final Integer ExpirationYear;

    @ProtoField( tag = 9 )
    public final Address Address;

    /**
     * Field references are copied out of the builder when build() runs, so later setter calls on
     * that Builder do not reach this message.
     */
    private CardDetail( Builder builder ) {
        this( builder.FirstName, builder.LastName, builder.CardNumber, builder.SecurityCode, builder.CardNickname, builder.FundingSourceType, builder.ExpirationMonth, builder.ExpirationYear, builder.Address );
        setBuilder( builder );
    }

    /**
     * Stores all nine arguments as given, without format checks on the number, security code or
     * expiration values.
     */
    public CardDetail( String FirstName, String LastName, String CardNumber, String SecurityCode, String CardNickname, String FundingSourceType, Integer ExpirationMonth, Integer ExpirationYear, Address Address ) {

        this.FirstName = FirstName;
        this.LastName = LastName;
        this.CardNumber = CardNumber;
        this.SecurityCode = SecurityCode;
        this.CardNickname = CardNickname;
        this.FundingSourceType = FundingSourceType;
        this.ExpirationMonth = ExpirationMonth;
        this.ExpirationYear = ExpirationYear;
        this.Address = Address;

    }

    /**
     * Since the class is final, instanceof matches only CardDetail; the nine fields are compared
     * in tag order and the && chain stops at the first difference, so a null month and a month of
     * 0 count as unequal.
     */
    @Override
    public boolean equals( Object o ) {

        if ( o == this ) {
            return true;
        }

        if ( !( o instanceof CardDetail ) ) {
            return false;
        }

        CardDetail other = (CardDetail) o;
        return equals( FirstName, other.FirstName ) && equals( LastName, other.LastName ) && equals( CardNumber, other.CardNumber ) && equals( SecurityCode, other.SecurityCode ) && equals( CardNickname, other.CardNickname ) && equals( FundingSourceType, other.FundingSourceType ) && equals( ExpirationMonth, other.ExpirationMonth ) && equals( ExpirationYear, other.ExpirationYear ) && equals( Address, other.Address );

    }

    @Override
    public int hashCode() {

        // A cached 0 means not yet computed, so a card whose hash comes to 0, such as one with all
        // fields null, is rehashed on every call. Example: with only ExpirationMonth 7 set, the
        // first six steps give 0, then 7, then 7*37 = 259, then 259*37 = 9583.
        int result = hashCode;
        if ( result == 0 ) {
            result = ( FirstName != null ? FirstName.hashCode() : 0 );
            result = result * 37 + ( LastName != null ? LastName.hashCode() : 0 );
            result = result * 37 + ( CardNumber != null ? CardNumber.hashCode() : 0 );
            result = result * 37 + ( SecurityCode != null ? SecurityCode.hashCode() : 0 );
            result = result * 37 + ( CardNickname != null ? CardNickname.hashCode() : 0 );
            result = result * 37 + ( FundingSourceType != null ? FundingSourceType.hashCode() : 0 );
            result = result * 37 + ( ExpirationMonth != null ? ExpirationMonth.hashCode() : 0 );
            result = result * 37 + ( ExpirationYear != null ? ExpirationYear.hashCode() : 0 );
            result = result * 37 + ( Address != null ? Address.hashCode() : 0 );

            hashCode = result;

        }
        return result;
    }

    /**
     * Fields are public and mutable, so they can be assigned directly as well as through the
     * chained setters before build().
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<CardDetail> {

        public String FirstName;
        public String LastName;
        public String CardNumber;
        public String SecurityCode;
        public String CardNickname;
        public String FundingSourceType;
        public Integer ExpirationMonth;
        public Integer ExpirationYear;
        public Address Address;

        public Builder() {}

        /**
         * A null message leaves all nine fields null, matching the no-argument constructor.
         */
        public Builder( CardDetail message ) {

            super( message );
            if ( message == null ) {
                return;
            }
            this.FirstName = message.FirstName;
            this.LastName = message.LastName;
            this.CardNumber = message.CardNumber;
            this.SecurityCode = message.SecurityCode;
            this.CardNickname = message.CardNickname;
            this.FundingSourceType = message.FundingSourceType;
            this.ExpirationMonth = message.ExpirationMonth;
            this.ExpirationYear = message.ExpirationYear;
            this.Address = message.Address;

        }

        /**
         * Each setter stores its argument unchecked and returns this for chaining.
         */
        public CardDetail.Builder FirstName( String FirstName ) {

            this.FirstName = FirstName;
            return this;

        }

        public CardDetail.Builder LastName( String LastName ) {

            this.LastName = LastName;
            return this;

        }

        public CardDetail.Builder CardNumber( String CardNumber ) {

            this.CardNumber = CardNumber;
            return this;

        }

        public CardDetail.Builder SecurityCode( String SecurityCode ) {

            this.SecurityCode = SecurityCode;
            return this;

        }

        public CardDetail.Builder CardNickname( String CardNickname ) {

            this.CardNickname = CardNickname;
            return this;

        }

        public CardDetail.Builder FundingSourceType( String FundingSourceType ) {

            this.FundingSourceType = FundingSourceType;
            return this;

        }

        public CardDetail.Builder ExpirationMonth( Integer ExpirationMonth ) {

            this.ExpirationMonth = ExpirationMonth;
            return this;

        }

        public CardDetail.Builder ExpirationYear( Integer ExpirationYear ) {

            this.ExpirationYear = ExpirationYear;
            return this;

        }

        public CardDetail.Builder Address( Address Address ) {

            this.Address = Address;
            return this;

        }

        /**
         * There is no validation. A null ExpirationMonth or ExpirationYear is accepted here, and
         * is written to a parcel as its default.
         */
        @Override
        public CardDetail build() {

            return new CardDetail( this );

        }

    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {

        return 0;

    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {

        // Order here must mirror the Parcel constructor exactly: six strings, two ints, then the
        // Address written with writeValue so that a null Address is still recorded.
        dest.writeString( FirstName );
        dest.writeString( LastName );
        dest.writeString( CardNumber );
        dest.writeString( SecurityCode );
        dest.writeString( CardNickname );
        dest.writeString( FundingSourceType );
        // A null ExpirationMonth or ExpirationYear is written as its default, 0.
        dest.writeInt( ExpirationMonth != null ? ExpirationMonth : DEFAULT_EXPIRATIONMONTH );
        dest.writeInt( ExpirationYear != null ? ExpirationYear : DEFAULT_EXPIRATIONYEAR );
        dest.writeValue( Address );

    }

    public CardDetail( Parcel in ) {

        this.FirstName = in.readString();
        this.LastName = in.readString();
        this.CardNumber = in.readString();
        this.SecurityCode = in.readString();
        this.CardNickname = in.readString();
        this.FundingSourceType = in.readString();
        // readInt autoboxes, so ExpirationMonth and ExpirationYear are never null after
        // unparcelling. Example: a card with a null month and a year of 31 is written as 0 and 31
        // and read back as 0 and 31, so the copy does not equal the original under equals.
        this.ExpirationMonth = in.readInt();
        this.ExpirationYear = in.readInt();
        // The class loader of Address is passed so readValue can resolve the stored value; the
        // result is cast back to Address and may be null.
        this.Address = (Address) in.readValue( Address.class.getClassLoader() );

    }

    /**
     * Android looks this field up by name when unmarshalling, so it has no direct callers.
     */
    @SuppressWarnings( "unused" )
    public static final Parcelable.Creator<CardDetail> CREATOR = new Parcelable.Creator<CardDetail>() {
        @Override
        public CardDetail createFromParcel( Parcel in ) {

            return new CardDetail( in );

        }

        @Override
        public CardDetail[] newArray( int size ) {

            // Returns an array of nulls of the requested size, used when typed arrays of
            // CardDetail are unmarshalled.
            return new CardDetail[ size ];

        }
    };

}
