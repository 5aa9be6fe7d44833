/*
 * Holds a request made of two repeated protobuf fields, a list of ExceptionLog entries (tag 1) and
 * a list of LogItem entries (tag 2), and names its route and its response class, LogErrorResponse.
 * The public constructor stores immutableCopyOf both lists. The Builder runs incoming lists
 * through checkForNulls, and copyOf is used when it is seeded from an existing message. For the
 * parcel form, each list is preceded by a presence byte, so a null list and an empty list stay
 * distinct across parcelling. Equality and the cached hash cover both lists in declaration order.
 */
package com.solbetor.sdk.wire;

import android.os.Parcel;
import android.os.Parcelable;

import com.solbetor.sdk.wire.subclasses.ExceptionLog;
import com.solbetor.sdk.wire.subclasses.LogErrorResponse;
import com.solbetor.sdk.wire.subclasses.LogItem;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogErrorRequestV2 extends ServeRequestMessage implements Parcelable {
  /**
   * These defaults are shared empty lists from Collections.emptyList, so no per-instance
   * allocation is needed.
   */
  public static final List<ExceptionLog> DEFAULT_EXCEPTIONLOGS = Collections.emptyList();
  
  public static final List<LogItem> DEFAULT_DEVICEPROPERTIES = Collections.emptyList();
  
  public static final long serialVersionUID = 0L;
  /**
   * REPEATED with messageType tells protobuf that each element is an ExceptionLog message.
   */
  @ProtoField(
      tag = 1,
      label = Message.Label.REPEATED,
      messageType = ExceptionLog.class
  )
  public final List<ExceptionLog> ExceptionLogs;
  @ProtoField(
      tag = 2,
      label = Message.Label.REPEATED,
      messageType = LogItem.class
  )
  public final List<LogItem> DeviceProperties;
  
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (!(other instanceof LogErrorRequestV2)) {
      return false;
    } else {
      LogErrorRequestV2 o = (LogErrorRequestV2) other;
      // List equality here depends on element order as well as on contents.
      return this.equals(this.ExceptionLogs, o.ExceptionLogs) && this.equals(this.DeviceProperties, o.DeviceProperties);
    }
  }
  
  public Class<?> getResponseMessageClass() {
    return LogErrorResponse.class;
  }
  
  public int hashCode() {
    int result = this.hashCode;
    if (result == 0) {
      // A null list contributes 1 instead of 0, which matches the hash of an empty List. Both null
      // and both empty therefore give 1 * 37 + 1 = 38.
      result = this.ExceptionLogs != null ? this.ExceptionLogs.hashCode() : 1;
      result = result * 37 + (this.DeviceProperties != null ? this.DeviceProperties.hashCode() : 1);
      this.hashCode = result;
    }
    
    return result;
  }
  
  public int describeContents() {
    return 0;
  }
  
  public void writeToParcel(Parcel dest, int flags) {
    // A byte of 0 marks a null list; a byte of 1 is followed by the list's contents from
    // writeList. The second list repeats the same pattern.
    if(this.ExceptionLogs == null) {
      dest.writeByte((byte) 0);
    }
    else {
      dest.writeByte((byte) 1);
      dest.writeList(this.ExceptionLogs);
    }
    
    if(this.DeviceProperties == null) {
      dest.writeByte((byte) 0);
    }
    else {
      dest.writeByte((byte) 1);
      dest.writeList(this.DeviceProperties);
    }
  }
  
  public static final Creator<LogErrorRequestV2> CREATOR = new Creator<LogErrorRequestV2>() {
    public LogErrorRequestV2 createFromParcel(Parcel in) {
      return new LogErrorRequestV2(in);
    }
    
    public LogErrorRequestV2[] newArray(int size) {
      return new LogErrorRequestV2[size];
    }
  };
  
  public String getRoute() {
    return "V2/Error/Log";
  }
  
  public LogErrorRequestV2(List<ExceptionLog> ExceptionLogs, List<LogItem> DeviceProperties) {
    // Both lists are passed through immutableCopyOf before being stored in the final fields.
    this.ExceptionLogs = immutableCopyOf(ExceptionLogs);
    this.DeviceProperties = immutableCopyOf(DeviceProperties);
  }
  
  private LogErrorRequestV2(LogErrorRequestV2.Builder builder) {
    this(builder.ExceptionLogs, builder.DeviceProperties);
    this.setBuilder(builder);
  }
  
  public LogErrorRequestV2(Parcel parcel) {
    // A flag byte of 1 means a fresh ArrayList is filled by readList using the element class
    // loader; any other byte restores null. The flags must be read in the same order they were
    // written.
    if(parcel.readByte() == 1){
      this.ExceptionLogs = new ArrayList<>();
      parcel.readList(this.ExceptionLogs, ExceptionLog.class.getClassLoader());
    }
    else {
      this.ExceptionLogs = null;
    }
    
    if(parcel.readByte() == 1){
      this.DeviceProperties = new ArrayList<>();
      parcel.readList(this.DeviceProperties, LogItem.class.getClassLoader());
    }
    else {
      this.DeviceProperties = null;
    }
  }
  
  public static final class Builder extends Message.Builder<LogErrorRequestV2> {
    public List<ExceptionLog> ExceptionLogs;
    public List<LogItem> DeviceProperties;
    
    public Builder() {
      
    }
    
    public LogErrorRequestV2.Builder DeviceProperties(List<LogItem> DeviceProperties) {
      // Each list given to the builder goes through checkForNulls before it is kept.
      this.DeviceProperties = checkForNulls(DeviceProperties);
      return this;
    }
    
    public LogErrorRequestV2.Builder ExceptionLogs(List<ExceptionLog> ExceptionLogs) {
      this.ExceptionLogs = checkForNulls(ExceptionLogs);
      return this;
    }
    
    public Builder(LogErrorRequestV2 message) {
      super(message);
      if (message != null) {
        // The builder keeps its own copies of the message's lists, made with copyOf, rather than
        // the message's list objects.
        this.ExceptionLogs = copyOf(message.ExceptionLogs);
        this.DeviceProperties = copyOf(message.DeviceProperties);
      }
    }
    
    public LogErrorRequestV2 build() {
      return new LogErrorRequestV2(this);
    }
  }
}
