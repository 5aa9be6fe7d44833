/*
 * Holds a list of LogItem messages as a Wire message that can also travel between Android
 * components as a Parcelable. It is built from a list, from a Builder or from a Parcel. Unlike the
 * constructor, setLogEntries replaces the list afterwards, so the content can change after
 * construction. In the parcel form a presence byte comes before the list, so a null list is read
 * back as null.
 */
package com.solbetor.sdk.wire.subclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class ExceptionLog extends Message implements Parcelable
{
	public static final List<LogItem> DEFAULT_LOGENTRIES = Collections.emptyList();

	@ProtoField(tag = 1, label = REPEATED, messageType = LogItem.class)
	public List<LogItem> LogEntries;

	public static final long serialVersionUID = 0L;

	public ExceptionLog(List<LogItem> LogEntries)
	{
		// immutableCopyOf stores an unmodifiable copy, so later edits to the caller's list don't
		// reach this message.
		this.LogEntries = immutableCopyOf(LogEntries);
	}

	private ExceptionLog(Builder builder)
	{
		this(builder.LogEntries);
		// Runs after the this(...) call, so the list is already set when the Wire base class
		// receives the builder.
		setBuilder(builder);
	}

	public List<LogItem> getLogEntries()
	{
		return LogEntries;
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this) return true;
		if (!(o instanceof ExceptionLog)) return false;
		// Uses the Wire base class's null-aware equals helper, so two logs with null lists compare
		// equal.
		return equals(LogEntries, ((ExceptionLog) o).LogEntries);
	}

	@Override
	public int hashCode()
	{
		// Recomputed on every call, since setLogEntries can change the list. A null list hashes
		// to 1.
		int result = 0;
		if (result == 0)
		{
			result = LogEntries != null ? LogEntries.hashCode() : 1;
			// The value is written to the inherited cache field, but this method never reads that
			// field back.
			hashCode = result;
		}
		return result;
	}

	/* Parcelable Methods */

	@Override
	public int describeContents()
	{
		return 0;
	}

	public void setLogEntries(List<LogItem> myLogEntries)
	{
		// Stores the list as given, without the constructor's immutable copy, so the caller's
		// later edits show through here and in equals and hashCode.
		this.LogEntries = myLogEntries;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		if (LogEntries == null)
		{
			// The 0 marker stands for a null list; the Parcel constructor tests for 1, so both
			// sides must keep the same pair of markers.
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			dest.writeList(this.LogEntries);
		}
	}

	/**
	 * Leaves LogEntries null rather than the empty DEFAULT_LOGENTRIES.
	 */
	public ExceptionLog()
	{

	}

	public static final Parcelable.Creator<ExceptionLog> CREATOR = new Parcelable.Creator<ExceptionLog>()
	{
		@Override
		public ExceptionLog createFromParcel(Parcel in)
		{
			return new ExceptionLog(in);
		}

		@Override
		public ExceptionLog[] newArray(int size)
		{
			return new ExceptionLog[size];
		}
	};

	public ExceptionLog(Parcel in)
	{
		if (in.readByte() == 1)
		{
			// The list is filled into a new ArrayList, which stays modifiable, unlike the
			// constructor's copy.
			this.LogEntries = new ArrayList<LogItem>();
			in.readList(this.LogEntries, LogItem.class.getClassLoader());
		}
		else
		{
			this.LogEntries = null;
		}
	}

	public static final class Builder extends Message.Builder<ExceptionLog>
	{

		public List<LogItem> LogEntries;

		public Builder()
		{
		}

		public Builder(ExceptionLog message)
		{
			super(message);
			if (message == null) return;
			// copyOf gives the builder its own list, so builder edits leave the message's list
			// untouched.
			this.LogEntries = copyOf(message.LogEntries);
		}

		public Builder LogEntries(List<LogItem> LogEntries)
		{
			// checkForNulls is the Wire check on list elements before the list is kept.
			this.LogEntries = checkForNulls(LogEntries);
			return this;
		}

		@Override
		public ExceptionLog build()
		{
			return new ExceptionLog(this);
		}
	}
}
