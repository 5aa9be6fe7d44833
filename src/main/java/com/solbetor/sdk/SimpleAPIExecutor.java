/*
 * Runs protobuf requests on a cached thread pool and reports each stage to a listener through a
 * main-looper Handler. execute() queues an Execute task: it posts PreExecute, sends the request to
 * mEndPoint through HttpTransportManager, and decodes the body with Wire into the request's
 * response class. It then posts Failure and/or PostExecute. Because one Handler receives every
 * post in order, the listener sees pre-execute first, then any failure, then the post-execute
 * result. A per-request callback delayed by TIMEOUT triggers a transport interrupt unless the
 * finished request removes it first.
 */
package com.solbetor.sdk;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.solbetor.sdk.interfaces.SimpleAPIListener;
import com.solbetor.sdk.wire.ServeRequestMessage;
import com.solbetor.sdk.wire.subclasses.LocalFailureReason;
import com.solbetor.sdk.wire.subclasses.ServeResponseMessage;
import com.squareup.wire.Wire;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

/**
 * The greatly simplified API execution mechanism.
 * It does not enforce or impose any rules. This is just an exposure
 * of the plumbing needed to get an API invoked.
 */
public class SimpleAPIExecutor
{
    /**
     * Read by every Execute task at run time, so changing it affects requests that have not yet
     * started.
     */
    public String mEndPoint = "";

    /**
     * Milliseconds for Handler.postDelayed: 5 * 60 * 1000 = 300000, i.e. five minutes.
     */
    public static final int TIMEOUT = 5 * 60 * 1000;

    // Fired after TIMEOUT; hands the interruption over to a worker thread
    public Runnable mInterrupter = new Runnable() {
        public void run() {
            mExecutor.execute(mAsyncInterruptor);
        }
    };

    // Interrupts the transport off the main thread
    public Runnable mAsyncInterruptor = new Runnable() {
        public void run() {
            HttpTransportManager.sInstance.interrupt(null);
        }
    };

    /**
     * A cached pool reuses idle threads or creates new ones, so several execute() calls run their
     * network work concurrently.
     */
    public Executor mExecutor = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so every listener callback and business-logic hook posted through
     * it runs on the main thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    public SimpleAPIExecutor() {
        // Reads the endpoint from the configuration singleton once, at construction; later
        // configuration changes do not reach this instance.
        this(ConfigurationManager.getInstance().getEndPointUrl());
    }

    public SimpleAPIExecutor(String endpointUrl) {
        mEndPoint = endpointUrl;
    }

    public void execute(ServeRequestMessage payload, SimpleAPIListener listener) {
        // A fresh Execute per call means its mResponse starts null, which the failure paths below
        // rely on.
        mExecutor.execute(new Execute(payload, listener, mHandler));
    }

    /**
     * Base task carrying the request, the response, the listener and a local failure reason.
     */
    public abstract class RunnableSimple implements Runnable {

        public ServeRequestMessage mRequest;
        public ServeResponseMessage mResponse;
        public SimpleAPIListener mListener;
        /**
         * Only set by the three-argument constructor and only read by Failure.
         */
        public LocalFailureReason mLocalFailureReason;

        public RunnableSimple() {

        }

        public RunnableSimple(ServeRequestMessage requestMsg, SimpleAPIListener listener) {
            mRequest = requestMsg;
            mListener = listener;
        }

        public RunnableSimple(ServeRequestMessage requestMsg, SimpleAPIListener listener, LocalFailureReason reason) {
            mRequest = requestMsg;
            mListener = listener;
            mLocalFailureReason = reason;
        }
    }

    /**
     * Task which handles invocation.
     * Fires the request.
     * Communicates error and success back to callee
     *
     */
    public class Execute extends RunnableSimple {

        /**
         * Every stage task is posted here; execute() supplies the main-thread mHandler.
         */
        public Handler lHandler;

        // Timeout owned by this request only, so removing it leaves other requests' timeouts armed
        private final Runnable lInterrupter = new Runnable() {
            public void run() {
                mInterrupter.run();
            }
        };

        public Execute(ServeRequestMessage requestMsg, SimpleAPIListener listener, Handler handler) {

            super(requestMsg, listener);
            lHandler = handler;
        }

        public void run() {

            // Posted before any other stage, so the listener's pre-execute callback always runs
            // before Failure or PostExecute.
            lHandler.post(new PreExecute(mRequest, mListener));
            // A null route reports NOT_SUPPORTED without arming a timeout and without posting
            // PostExecute.
            if (mRequest.getRoute() == null) {

                // Request is not associated with any endpoint. Won't be allowed to execute
                lHandler.post(new Failure(mRequest, mListener, LocalFailureReason.NOT_SUPPORTED));

            } else {
                // Armed before the blocking call so a transport that hangs longer than TIMEOUT
                // gets interrupted.
                lHandler.postDelayed(lInterrupter, TIMEOUT);
                try {

                    HttpResponse httpResponse = HttpTransportManager.sInstance
                            .executeRequest(mEndPoint, mRequest);

                    // Reads the whole body into memory before decoding.
                    byte[] payload = EntityUtils.toByteArray(httpResponse.getEntity());

                    String bytesReturned = "Bytes returned from server: " + payload.length + ", for: " + mRequest.getClass().getSimpleName();
                    String responseCode = "Response code from server: " + httpResponse.getStatusLine().getStatusCode() + ", for: " + mRequest.getClass().getSimpleName();

                    // Returns null when decoding fails, e.g. unparseable bytes; then
                    // setHttpResponse below throws NullPointerException, the generic catch reports
                    // SERVER_OFFLINE, and PostExecute sees null and stays silent.
                    mResponse = getResponseObject(mRequest, payload);

                    // Any Throwable from the reflective dumps is swallowed so logging cannot turn
                    // a decoded response into a failure.
                    try {


                        String requestPayload = "Request Payload: " + responseLog(mRequest);
                        String responsePayload = "Response Payload: " + responseLog(mResponse);


                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    // Attaches the raw HTTP response so the listener can inspect status and
                    // headers.
                    mResponse.setHttpResponse(httpResponse);

                } catch (IOException e) {
                    e.printStackTrace();
                    // I/O errors from sending or reading the body map to NETWORK_ERROR; other
                    // exceptions fall through to INTERRUPTED or SERVER_OFFLINE in the order of
                    // these catches.
                    lHandler.post(new Failure(mRequest, mListener, LocalFailureReason.NETWORK_ERROR));
                } catch (InterruptedException ie) {
                    ie.printStackTrace();
                    lHandler.post(new Failure(mRequest, mListener, LocalFailureReason.INTERRUPTED));
                } catch (Exception any) {
                    any.printStackTrace();
                    lHandler.post(new Failure(mRequest, mListener, LocalFailureReason.SERVER_OFFLINE));
                }

                // Posted on success and failure alike; on a failure mResponse is still null, so
                // PostExecute does nothing and the listener gets only the Failure callback.
                lHandler.post(new PostExecute(mRequest, mResponse, mListener));
                lHandler.removeCallbacks(lInterrupter);
            }
        }
    }

    /**
     * Task which gets ready to invoke.
     */
    public class PreExecute extends RunnableSimple {

        public PreExecute(ServeRequestMessage requestMsg, SimpleAPIListener listener) {
            super(requestMsg, listener);
        }

        @Override
        public void run() {

            // The request's own hook runs before the listener is told.
            mRequest.preExecuteBusinessLogic();
            mListener.onSimplePreExecute(mRequest);
        }
    }

    /**
     * Task which sends the local failure reason to callee
     */
    public class Failure extends RunnableSimple {

        public Failure(ServeRequestMessage requestMsg, SimpleAPIListener listener, LocalFailureReason reason) {
            super(requestMsg, listener, reason);
        }

        @Override
        public void run() {

            mListener.onSimpleFailure(mRequest, mLocalFailureReason);
        }
    }

    /**
     * Task which post process server response.
     * Communicates error and success back to callee
     */
    public class PostExecute extends RunnableSimple {

        public PostExecute(ServeRequestMessage requestMsg, ServeResponseMessage response, SimpleAPIListener listener) {
            super(requestMsg, listener);
            mResponse = response;
        }

        @Override
        public void run() {
            // A null response means a Failure was already posted, so no second callback is made.
            if (mResponse != null) {

                mResponse.postExecuteBusinessLogic();

                // Exactly one of the error or success callbacks fires per non-null response,
                // chosen by hasErrors().
                if (mResponse.hasErrors()) {
                    mListener.onSimpleError(mResponse);
                } else {
                    mListener.onSimplePostSuccess(mResponse);
                }
            }
        }
    }


    /**
     * Parses the payload into the request's response message class.
     */
    private ServeResponseMessage getResponseObject(ServeRequestMessage request, byte[] payload) {
        ServeResponseMessage response = null;
        try {
            Wire wire = new Wire();
            // Decodes into the class the request names; a decode error, or a class that is not a
            // ServeResponseMessage causing ClassCastException, lands in the catch and yields null.
            response = (ServeResponseMessage) wire.parseFrom(payload, request.getResponseMessageClass());
        } catch (Exception any) {

            Log.w(SimpleAPIExecutor.class.getSimpleName(), "Are you sure you have extended the ServeResponseMessage for "
                    + request.getResponseMessageClass()
                    + " ? (OR) Method getRequest(byte[] payload) caused an unanticipated exception "
                    + request.getClass());
            return response;
        }

        try {
            // Always set the request tag back on the response
            response.setTag(request.getTag());
            // The tag and operation id are copied from the request so the listener can match a
            // response to the call that produced it; if copying throws, the response is still
            // returned.
            response.setOperationId(request.getOperationId());

        } catch (Exception ex) {
            try {
                ex.printStackTrace();

                String wtf = SimpleAPIExecutor.this.getClass().toString()
                        + "request class: " + request.getClass()
                        + ", and response class: " + request.getResponseMessageClass()
                        + ", TAGS DO NOT MATCH ";
            } catch (Exception rex) {

                Log.w(SimpleAPIExecutor.class.getSimpleName(), "Are you sure you have extended the ServeResponseMessage for "
                        + request.getResponseMessageClass()
                        + " ? (OR) Method getRequest(byte[] payload) caused an unanticipated exception "
                        + request.getClass());
            }
        }
        return response;
    }

    /**
     * Splits output into 4000-char chunks, e.g. 9000 chars logs as 4000, 4000, 1000; a null message
     * throws.
     */
    public static void longDebug(String message) {
        if(message.length() > 4000) {
            Logger.d(message.substring(0, 4000));
            // Recurses on the remainder, one call per 4000-character chunk.
            longDebug(message.substring(4000));
        } else {
            Logger.d(message);
        }
    }

    /**
     * Builds a one-line dump of the object's own declared fields through reflection, e.g. an
     * object of class Foo with a = 1 and b = null gives Foo{a='1', b='null'}; inherited fields are
     * not included because getDeclaredFields returns only those declared on the class itself.
     */
    public static String responseLog(Object object) {
        Field[] fields = object.getClass().getDeclaredFields();

        StringBuilder logMsg = new StringBuilder().append(object.getClass().getSimpleName()).append('{');

        boolean firstRound = true;

        for (Field field : fields) {
            if (!firstRound) {
                logMsg.append(", ");
            }
            // Needed to read private fields; without it field.get throws IllegalAccessException
            // and that field is skipped.
            field.setAccessible(true);
            try {
                Object value = field.get(object);
                String strValue;
                if (value == null) {
                    strValue = "null";
                } else {
                    strValue = value.toString();
                }
                logMsg.append(field.getName()).append('=').append('\'').append(strValue).append('\'');
            } catch (IllegalAccessException ignored) {

            }
            firstRound = false;
        }
        return logMsg.append('}').toString();
    }

    /**
     * Copies until read returns -1 in 1024-byte chunks and returns the byte total, e.g. 2500 bytes
     * may arrive as 1024, 1024 and 452, returning 2500; neither stream is closed.
     */
    public static long copy(final InputStream input, final OutputStream output)
            throws IOException {
        final int EOF = -1;
        byte[] buffer = new byte[1024];
        long count = 0;
        int n;
        while (EOF != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
            count += n;
        }
        return count;
    }

    /**
     * Writes the payload to a file of the given name in a ServePayloads folder on external
     * storage, replacing any existing content.
     */
    private void writePayloadToDisk(byte[] payload, String fileName) throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory() + File.separator + "ServePayloads");
        // The result is ignored, so an existing folder is fine; if creation fails, opening the
        // file below throws.
        folder.mkdirs();

        final InputStream in = new ByteArrayInputStream(payload);
        File outputFile = new File(folder, fileName);

        // Returns false for an existing file, which is harmless because FileOutputStream truncates
        // it anyway.
        outputFile.createNewFile();

        FileOutputStream output = new FileOutputStream(new File(folder, fileName));
        copy(in, output);
        in.close();
        output.flush();
        output.close();
    }
}
