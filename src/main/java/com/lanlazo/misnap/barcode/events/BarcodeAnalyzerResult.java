package com.lanlazo.misnap.barcode.events;

/** What one analyzed frame gave: a decoded barcode (code 0), or a result code and no text. */
public class BarcodeAnalyzerResult {
    public final int resultCode;
    public final String barcode;
    public final String resultName;

    public BarcodeAnalyzerResult(String barcode, String resultName) {
        this.resultCode = 0;
        this.barcode = barcode;
        this.resultName = resultName;
    }

    public BarcodeAnalyzerResult(int resultCode) {
        this.resultCode = resultCode;
        this.barcode = null;
        this.resultName = null;
    }
}
