/*
 * Builds one JSON object of named parameters through chained addParam calls. Both addParam
 * overloads funnel into put, which writes into a single JSONObject owned by the builder. build
 * hands back that same object, not a copy, so later addParam calls still change it. Adding a name
 * that is already present replaces its value: addParam("a", 1).addParam("a", "x") leaves "a" as
 * "x".
 */
package com.lanlazo.misnap.params;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiParameterBuilder {
  private final JSONObject parameters = new JSONObject();

  public ApiParameterBuilder addParam(String name, String value) {
    return put(name, value);
  }

  public ApiParameterBuilder addParam(String name, int value) {
    return put(name, value);
  }

  /**
   * A JSONException from JSONObject.put is rethrown as an unchecked IllegalArgumentException that
   * wraps it, so callers of addParam need no try block.
   */
  private ApiParameterBuilder put(String name, Object value) {
    try {
      parameters.put(name, value);
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
    return this;
  }

  public JSONObject build() {
    return parameters;
  }
}
