/*
 * Robolectric test that feeds a synthetic frame to BarcodeAnalyzer before and after init, then
 * checks the result codes and that no barcode is returned.
 */
package com.lanlazo.misnap.barcode.analyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.lanlazo.misnap.barcode.events.BarcodeAnalyzerResult;
import com.lanlazo.misnap.params.BarcodeParamMgr;
import com.lanlazo.misnap.params.DocType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BarcodeAnalyzerTest {
    @Test
    public void framesAreRefusedBeforeInitAndYieldNothingBehindTheRefusedLicence() {
        BarcodeAnalyzer analyzer = new BarcodeAnalyzer(ApplicationProvider.getApplicationContext(),
                BarcodeParamMgr.getDefaultParameters(new DocType("PDF417")), 1, 2);
        int width = 64, height = 48;
        // The frame is sized like a 4:2:0 image: width*height luma bytes plus half as many more,
        // 64*48 = 3072 plus 1536, giving 4608.
        byte[] frame = new byte[width * height * 3 / 2];
        for (int i = 0; i < width * height; i++) {
            // Luma gets vertical stripes four pixels wide, so columns 0-3 are 0, columns 4-7 are
            // 255, and so on; the chroma bytes stay 0.
            frame[i] = (byte) ((i % width) / 4 % 2 == 0 ? 0 : 255);
        }

        // Before init, analyze answers with result code 2.
        assertEquals(2, analyzer.analyze(frame, width, height).resultCode);

        assertTrue(analyzer.init());
        BarcodeAnalyzerResult result = analyzer.analyze(frame, width, height);
        // After a successful init, the same frame gives code 1 and a null barcode; deinit then
        // releases the analyzer.
        assertEquals(1, result.resultCode);
        assertNull(result.barcode);
        analyzer.deinit();
    }
}
