package com.solbetor.platform.utils;

import android.content.Context;
import android.util.Log;

import com.solbetor.platform.CIMPEventBusActivity;
import com.solbetor.sdk.Logger;
import com.solbetor.sdk.wire.LogErrorRequestV2;
import com.solbetor.sdk.wire.subclasses.ExceptionLog;

import java.util.Arrays;

 public class SimpleApiUtils {

     /**
      * Call the SimpleAPI to log the error
      * Uses the logger to create exception stack trace log
      *
      * @param context
      * @param exception
      */
     public static void LogLocalServerError(Context context, Exception exception) {
         // Delegates with an empty parent process.
         LogLocalServerError(context, exception, "");
     }


     /**
      * Call the SimpleAPI to log the error
      * Uses the logger to create exception stack trace log
      *
      * @param context
      * @param exception
      */
    public static void LogLocalServerError(Context context, Exception exception, String parentProcess) {
        LogErrorRequestV2.Builder builder = new LogErrorRequestV2.Builder();
        // Every report carries the logger's device properties.
        builder.DeviceProperties(Logger.getInstance().getDeviceProperties());
        // The log is built from the full stack trace of the exception and the parent process.
        ExceptionLog exceptionLog = Logger.getInstance().convertStackTraceToExceptionLog(Log.getStackTraceString(exception), parentProcess);
        builder.ExceptionLogs(Arrays.asList(exceptionLog));
        CIMPEventBusActivity.simpleAPI(context, builder.build());
        // String.valueOf turns a null message into "null", so Logger.d always receives a string.
        Logger.d(String.valueOf(exception.getMessage()));
    }
}
