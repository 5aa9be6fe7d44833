/*
 * Holds a list of AccountBalance messages, a success flag and a list of Error messages as a Wire
 * protobuf message exposed through IResponse. parseFrom decodes raw protobuf bytes with Wire and
 * returns the result, or null when decoding fails. The same object can cross Android component
 * boundaries as a Parcelable, where a presence byte comes before each list so that a null list
 * stays null. getErrors gives callers a list that is never null, while getWireErrors returns the
 * field exactly as stored.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.interfaces.IResponse;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.squareup.wire.Wire;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Label.REPEATED;

public final class GetAccountBalancesResponse extends ServeResponseMessage implements Parcelable, IResponse
{
	public static final List<AccountBalance> DEFAULT_ACCOUNTBALANCES = Collections.emptyList();
	public static final Boolean DEFAULT_SUCCESS = false;
	public static final List<Error> DEFAULT_ERRORS = Collections.emptyList();

	/**
	 * Both lists are REPEATED fields, at tags 1 and 3 around the flag at tag 2, and messageType
	 * names the element class Wire decodes into.
	 */
	@ProtoField(label = REPEATED, messageType = AccountBalance.class, tag = 1)
	public final List<AccountBalance> AccountBalances;

	@ProtoField(tag = 2, type = BOOL)
	public final Boolean Success;

	@ProtoField(label = REPEATED, messageType = Error.class, tag = 3)
	public final List<Error> Errors;

	/*
	 * the below methods supports Parcelable interface
	 */
	
	public static final Parcelable.Creator<GetAccountBalancesResponse> CREATOR = new Parcelable.Creator<GetAccountBalancesResponse>()
	{
		public GetAccountBalancesResponse createFromParcel(Parcel in)
		{
			return new GetAccountBalancesResponse(in);
		}

		public GetAccountBalancesResponse[] newArray(int size)
		{
			return new GetAccountBalancesResponse[size];
		}
	};
	
	/**
	 * Decodes with a new Wire instance that has no extensions registered. An IOException is
	 * printed and swallowed, so the caller gets null instead of an exception and must check for
	 * it.
	 */
	public static IResponse parseFrom(byte[] bytes)
	{
		IResponse response = null;
		
		Wire wire = new Wire();
		
		try
		{
			GetAccountBalancesResponse getAccountBalancesResponse = wire.parseFrom(bytes, GetAccountBalancesResponse.class);
		
			if (getAccountBalancesResponse != null)
			{
				response = (IResponse) getAccountBalancesResponse;
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		
		return response;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		// Each list has a presence byte before it, 0 for null and 1 for present, so the reader
		// knows whether writeList data follows; an empty list still writes 1 followed by an empty
		// list.
		if (this.AccountBalances == null)
		{
			out.writeByte((byte) 0);
		}
		else
		{
			out.writeByte((byte) 1);
			out.writeList(this.AccountBalances);
		}
		
		// Success is written as one byte, and a null Success is written as false. It is read back
		// as true or false only, never null.
		out.writeByte((byte) (Boolean.TRUE.equals(this.Success) ? 1 : 0));
		
		if (this.Errors == null)
		{
			out.writeByte((byte) 0);
		}
		else
		{
			out.writeByte((byte) 1);
			out.writeList(this.Errors);
		}
	}

	/**
	 * Staging holder for the three fields, and build() passes them to the private constructor.
	 */
	public static final class Builder extends Message.Builder<GetAccountBalancesResponse>
	{
		public List<AccountBalance> AccountBalances;
		public Boolean Success;
		public List<Error> Errors;

		public Builder()
		{
			super();
		}

		/**
		 * checkForNulls from the Wire builder base checks the list for null elements before it is
		 * stored.
		 */
		public GetAccountBalancesResponse.Builder AccountBalances(List<AccountBalance> value)
		{
			this.AccountBalances = checkForNulls(value);
			return this;
		}

		public GetAccountBalancesResponse.Builder Success(Boolean value)
		{
			this.Success = value;
			return this;
		}

		public GetAccountBalancesResponse.Builder Errors(List<Error> value)
		{
			this.Errors = checkForNulls(value);
			return this;
		}

		/**
		 * Fills the builder from an existing response, passing both lists through copyOf from the
		 * builder base; a null message leaves every field null.
		 */
		public Builder(GetAccountBalancesResponse message)
		{
			super(message);

			if (message == null)
			{
				return;
			}

			this.AccountBalances = copyOf(message.AccountBalances);
			this.Success = message.Success;
			this.Errors = copyOf(message.Errors);
		}

		@Override
		public GetAccountBalancesResponse build()
		{
			return new GetAccountBalancesResponse(this);
		}
	}

	/**
	 * Both lists go through immutableCopyOf from the Message base before they are stored in the
	 * final fields.
	 */
	public GetAccountBalancesResponse(List<AccountBalance> AccountBalances, Boolean Success, List<Error> Errors)
	{
		this.AccountBalances = immutableCopyOf(AccountBalances);
		this.Success = Success;
		this.Errors = immutableCopyOf(Errors);
	}

	private GetAccountBalancesResponse(GetAccountBalancesResponse.Builder builder)
	{
		this(builder.AccountBalances, builder.Success, builder.Errors);
		setBuilder(builder);
	}

	/**
	 * Reads in the order writeToParcel writes. Only a presence byte of exactly 1 reads a list, and
	 * any other value leaves that list null. Lists built here are ArrayLists that readList fills
	 * using the element class's loader.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public GetAccountBalancesResponse(Parcel in)
	{
		byte accountBalancesNull = in.readByte();
		if (accountBalancesNull == 1)
		{	
			this.AccountBalances = new ArrayList<AccountBalance>();
			
			in.readList(this.AccountBalances, AccountBalance.class.getClassLoader());
		}
		else
		{
			this.AccountBalances = null;
		}			
		byte success = in.readByte();
		this.Success = (success != 0);
		
		byte errorsNull = in.readByte();
		if (errorsNull == 1)
		{	
			this.Errors = new ArrayList<Error>();
			
			in.readList(this.Errors, Error.class.getClassLoader());
		}
		else
		{
			this.Errors = null;
		}			
	}

	/**
	 * Equal when both lists and the flag match, with two nulls counted as a match.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof GetAccountBalancesResponse))
		{
			return false;
		}

		GetAccountBalancesResponse o = (GetAccountBalancesResponse) obj;

		return equals(AccountBalances, o.AccountBalances) && equals(Success, o.Success) && equals(Errors, o.Errors);
	}

	/**
	 * A null list contributes 1 rather than 0. So a response with all three fields null hashes as
	 * 1, then 1*37+0 = 37, then 37*37+1 = 1370, and that nonzero result stays cached.
	 */
	@Override
	public int hashCode()
	{
		int result = hashCode;

		if (result == 0)
		{
			result = AccountBalances != null ? AccountBalances.hashCode() : 1;
			result = result * 37 + (Success != null ? Success.hashCode() : 0);
			result = result * 37 + (Errors != null ? Errors.hashCode() : 1);

			hashCode = result;
		}
		
		return result;
	}

	public List<AccountBalance> getAccountBalances()
	{
		return AccountBalances;
	}


	/**
	 * Returns the empty DEFAULT_ERRORS list when Errors is null or empty, so callers can iterate
	 * without a null check.
	 */
	@Override
	public List<Error> getErrors()
	{
		if(this.Errors != null && this.Errors.size() > 0)
				return this.Errors;
		else
			return DEFAULT_ERRORS;		
	}
	/**
	 * Returns the field as stored, which may be null, unlike getErrors.
	 */
	@Override
	public List<Error> getWireErrors()
	{
		return this.Errors;	
	}

	/**
	 * Always returns null, since this response has no ErrorInfo field.
	 */
	@Override
	public List<ErrorInfo> getErrorInfo()
	{
		return null;
	}
}
