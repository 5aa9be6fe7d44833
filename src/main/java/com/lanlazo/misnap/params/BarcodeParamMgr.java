package com.lanlazo.misnap.params;

import org.json.JSONObject;

/**
 * MiSnap parameter manager class dedicated to control barcode related SDK UX
 * customization.
 *
 */

public class BarcodeParamMgr extends BaseParamMgr {
  /**
   * Key names shared by the defaults builder and the getters; each must have a case in
   * getDefaultIntThreshold, or its default comes back as -1.
   */
  private final static String PARAM_BAR_CODE_SPEED = "BarCodeSpeed";
  private final static String PARAM_BAR_CODE_TYPES = "BarCodeTypes";

  public static String[] docSpecificParameters = {
      PARAM_BAR_CODE_TYPES,
  };

  public static String[] commonParameters = {
      PARAM_BAR_CODE_SPEED,
  };

  /**
   * A default constructor that binds a barcode parameter manager object to the
   * input parameter configuration JSON object.
   *
   * @param parameters The input parameter configuration JSON object
   */
  public BarcodeParamMgr(final JSONObject parameters) {
    super(parameters);
  }

  /**
   * Returns the default parameters for the included barcode processing class.
   * Here is a breakdown of the barcode parameters:
   * <p/>
   * "Common":
   * 1) Barcode speed - default 2, valid range 1 to 3.
   * <p/>
   * "Doc Specific":
   * 1) Barcode Types - The barcode types are selected using a mask.
   * {4063 (all), 64 (PDF417)}
   *
   * @param docType The selected document type to get defaults
   * @return default parameters JSON object
   */
  public static JSONObject getDefaultParameters(DocType docType) {
    // Output holds MiSnapDocumentType, then the common keys, then the doc-specific keys, in the
    // order of the two arrays.
    final ApiParameterBuilder builder = new ApiParameterBuilder();

    // Add MiSnapDocumentType to parameter.
    builder.addParam("MiSnapDocumentType", docType.toString());

    // Add common parameters
    for (final String param : commonParameters) {
      builder.addParam(param, getDefaultIntThreshold(param, docType));
    }

    // Add doc specific parameters
    for (final String param : docSpecificParameters) {
      builder.addParam(param, getDefaultIntThreshold(param, docType));
    }

    return builder.build();
  }

  /**
   * Get default document specific barcode parameter integer values for apply each
   * doc type
   *
   * @param param   The parameter to lookup default for
   * @param docType The requested document type to get defaults
   *
   * @return default parameter value as an integer
   */
  public static int getDefaultIntThreshold(String param, DocType docType) {
    // Returned unchanged for any name that no case matches.
    int threshold = -1;

    switch (param) {
      case PARAM_BAR_CODE_SPEED:
        threshold = 2;
        break;
      case PARAM_BAR_CODE_TYPES:
        threshold = getDocSpecificBarcodeType(docType);
        break;
    }

    return threshold;
  }

  /**
   * Get barcode type mask for the chosen document type: PDF417 only for PDF417
   * document types, otherwise all types.
   *
   * @param docType The selected document type to get default mask for
   * @return default parameter value as an integer
   */
  public static int getDocSpecificBarcodeType(DocType docType) {
    // Only two masks are produced: 64 when isPDF417() is true, 4063 for every other type.
    return docType.isPDF417()? 64 : 4063;
  }

  /**
   * Gets parameter value to set the barcode search speed (1 to 3)
   *
   * @return barcode search speed (1 to 3)
   */
  public int getBarcodeSpeed() {
    // Bounds 1 and 3 match the documented range, and the fallback is the same 2 that
    // getDefaultParameters writes.
    return getIntParameterValueInRange(PARAM_BAR_CODE_SPEED, 1, 3, getDefaultIntThreshold(PARAM_BAR_CODE_SPEED, docType));
  }

  /**
   * Gets parameter value to set the supported barcode symbologies. This value
   * is a MASK, so please make sure to set the appropriate values.
   *
   * @return barcode symbologies mask
   */
  public int getBarcodeTypes() {
    // 4095 is 2^12 - 1, so any 12-bit mask passes, including both defaults.
    return getIntParameterValueInRange(PARAM_BAR_CODE_TYPES, 0, 4095, getDefaultIntThreshold(PARAM_BAR_CODE_TYPES, docType));
  }
}
