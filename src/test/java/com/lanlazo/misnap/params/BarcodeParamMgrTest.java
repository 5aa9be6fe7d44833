/*
 * Checks that BarcodeParamMgr takes its barcode speed and types from the defaults of the given
 * DocType, and that a speed of 7 falls back to 2 while 3 is kept.
 */
package com.lanlazo.misnap.params;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;

public class BarcodeParamMgrTest {
    @Test
    public void defaultsFollowTheDocTypeAndOutOfRangeValuesFallBack() throws Exception {
        BarcodeParamMgr pdf417 = new BarcodeParamMgr(BarcodeParamMgr.getDefaultParameters(new DocType("PDF417")));
        assertEquals(2, pdf417.getBarcodeSpeed());
        assertEquals(64, pdf417.getBarcodeTypes());

        // JSONObject.put returns the same object, so the chained default map carries the override.
        JSONObject params = BarcodeParamMgr.getDefaultParameters(new DocType("CHECK_FRONT")).put("BarCodeSpeed", 7);
        BarcodeParamMgr other = new BarcodeParamMgr(params);
        assertEquals(2, other.getBarcodeSpeed());
        assertEquals(4063, other.getBarcodeTypes());
        // This put changes the same params object, replacing the 7.
        assertEquals(3, new BarcodeParamMgr(params.put("BarCodeSpeed", 3)).getBarcodeSpeed());
    }
}
