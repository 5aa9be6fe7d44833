package com.lanlazo.misnap.params;

import org.json.JSONObject;

/** Reads the MiSnap parameter JSON: the document type and range-checked integer values. */
public class BaseParamMgr {
  protected final JSONObject parameters;
  protected final DocType docType;

  public BaseParamMgr(final JSONObject parameters) {
    this.parameters = parameters;
    this.docType = new DocType(parameters.optString("MiSnapDocumentType"));
  }

  /** The named value when it is an integer within [min, max], otherwise defaultValue. */
  public int getIntParameterValueInRange(String name, int min, int max, int defaultValue) {
    int value = parameters.optInt(name, defaultValue);
    return value >= min && value <= max ? value : defaultValue;
  }
}
