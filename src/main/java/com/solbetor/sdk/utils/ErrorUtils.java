/*
 * Converts error lists into new lists of Error objects. ErrorInfo input always becomes type Error,
 * while existing Error input keeps its own type when it has one.
 */
package com.solbetor.sdk.utils;

import com.solbetor.sdk.wire.subclasses.Error;
import com.solbetor.sdk.wire.subclasses.ErrorInfo;
import com.solbetor.sdk.wire.subclasses.ErrorType;

import java.util.ArrayList;
import java.util.List;

public class ErrorUtils {

    /**
     * Copies Code and DisplayMessage of each entry. Null or empty input gives an empty list, never
     * null.
     */
    public static List<Error> getErrorsList(List<ErrorInfo> errorInfos) {
        List<Error> errors = new ArrayList<>();

        if (errorInfos != null && errorInfos.size() > 0) {

            for (int i = 0; i < errorInfos.size(); i++) {
                Error.Builder error = new Error.Builder();
                ErrorInfo errorInfo = errorInfos.get(i);
                error.Type(ErrorType.Error);
                error.Code(errorInfo.Code);
                error.Message(errorInfo.DisplayMessage);
                errors.add(error.build());
            }
        }
        return errors;
    }

    public static List<Error> getErrorsListWhenERRORS(List<Error> errorsList) {

        List<Error> errors = new ArrayList<>();

        if (errorsList != null && errorsList.size() > 0) {

            for (int i = 0; i < errorsList.size(); i++) {
                Error.Builder error = new Error.Builder();
                Error errorOld = errorsList.get(i);
                // A missing type defaults to ErrorType.Error, so every returned entry has a type.
                if (errorOld.Type == null) {
                    error.Type(ErrorType.Error);
                } else {
                    error.Type(errorOld.Type);
                }
                error.Code(errorOld.Code);
                error.Message(errorOld.Message);
                errors.add(error.build());
            }
        }
        return errors;

    }

}
