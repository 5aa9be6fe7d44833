/*
 * Defines the summary template codes for protobuf; Default is the only constant, and getValue
 * encodes it as 0.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum SummaryTemplates implements ProtoEnum {
  Default(0),
  ;

  public final int value;

  private SummaryTemplates(int value) {
    this.value = value;
  }

  @Override public int getValue() { return value; }
}
