/*
 * Checks how ErrorUtils turns wire errors into Error objects. The first test encodes an ErrorInfo
 * with Wire and parses it back, as if it came from a server. It then expects a single Error that
 * keeps the code, takes DisplayMessage as its message and has type Error. The second test covers
 * an Error built without a type and a null list.
 */
package com.solbetor.sdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solbetor.sdk.wire.subclasses.Error;
import com.solbetor.sdk.wire.subclasses.ErrorInfo;
import com.solbetor.sdk.wire.subclasses.ErrorType;
import com.squareup.wire.Wire;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorUtilsTest {

    @Test
    public void errorInfoFromTheWireBecomesAnErrorWithItsDisplayMessage() throws Exception {
        byte[] body = new ErrorInfo.Builder().Code("E42").ErrorMessage("internal").DisplayMessage("Try again").build().toByteArray();
        // The round trip through bytes makes the input look like a parsed server response rather
        // than a built object.
        ErrorInfo parsed = new Wire().parseFrom(body, ErrorInfo.class);

        List<Error> errors = ErrorUtils.getErrorsList(Arrays.asList(parsed));

        assertEquals(1, errors.size());
        assertEquals("E42", errors.get(0).Code);
        // The message comes from DisplayMessage, not from ErrorMessage "internal".
        assertEquals("Try again", errors.get(0).Message);
        assertEquals(ErrorType.Error, errors.get(0).Type);
    }

    @Test
    public void untypedWireErrorsDefaultToErrorAndNullGivesEmpty() {
        // No Type is set on this Error, so the expected Error type is a default supplied by
        // ErrorUtils.
        List<Error> errors = ErrorUtils.getErrorsListWhenERRORS(Arrays.asList(new Error.Builder().Code("X").Message("m").build()));

        assertEquals(ErrorType.Error, errors.get(0).Type);
        // A null input gives an empty list, not null.
        assertTrue(ErrorUtils.getErrorsList(null).isEmpty());
    }
}
