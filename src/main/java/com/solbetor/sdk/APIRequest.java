/*
 * Carries everything needed to issue one SDK call: an operation id, the request and response
 * classes, the raw payload bytes, an optional header map and the request type. Both constructors
 * set the same fields except extraHeaders, which stays null with the first one, and withInterrupt
 * starts as true unless changed through its setter.
 */
package com.solbetor.sdk;

import java.util.Map;

/**
 * This class defines an API request.
 */
public class APIRequest {

    /**
     * Type of request object
     *
     */
    public enum Type {
        /**
         * WIRE is the only value, so type is either WIRE or null.
         */
        WIRE
    }

    public Map<String, String> extraHeaders;
    public int operationId;
    public Class<?> responseClass;
    public Class<?> requestClass;
    /**
     * This is the only field with a default, and both constructors leave it true.
     */
    public boolean withInterrupt = true;
    /**
     * Holds the array reference passed in, so later changes to that array show up here.
     */
    public byte[] payload;
    public Type type;

    /**
     * Consrurctor for APIRequest without extra headers
     * 
     * @param id
     * @param respClass
     * @param reqClass
     * @param payload
     * @param type
     */
    public APIRequest (int id, Class<?> respClass, Class<?> reqClass, byte[] payload, Type type) {
        this.operationId = id;
        this.responseClass = respClass;
        this.requestClass = reqClass;
        this.payload = payload;
        this.type = type;
    }

    /**
     * Constructor for APIRequest with extra headers
     * 
     * @param id
     * @param respClass
     * @param reqClass
     * @param payload
     * @param extraHeaders
     * @param type
     */
    public APIRequest (int id, Class<?> respClass, Class<?> reqClass, byte[] payload, Map<String, String> extraHeaders,
            Type type) {
        this.operationId = id;
        this.responseClass = respClass;
        this.requestClass = reqClass;
        this.extraHeaders = extraHeaders;
        this.payload = payload;
        this.type = type;
    }

    public Map<String, String> getExtraHeaders () {
        return extraHeaders;
    }

    public int getOperationId () {
        return operationId;
    }

    public byte[] getPayload () {
        return payload;
    }

    public Class<?> getRequestClass () {
        return requestClass;
    }

    public Type getRequestType () {
        return type;
    }

    public Class<?> getResponseClass () {
        return responseClass;
    }

    public boolean getWithInterrupt () {
        return withInterrupt;
    }

    public void setOperationId (int operationId) {
        this.operationId = operationId;
    }

    public void setWithInterrupt (boolean withInterrupt) {
        this.withInterrupt = withInterrupt;
    }

    @Override
    public String toString () {
        // Lists the id, the simple names of both classes, withInterrupt and type, and leaves out
        // payload and extraHeaders; responseClass and requestClass must be non-null because
        // getSimpleName is called on each.
        StringBuilder builder = new StringBuilder();
        builder.append("APIRequest [operationId=").append(operationId);
        builder.append(", responseClass=").append(responseClass.getSimpleName());
        builder.append(", requestClass=").append(requestClass.getSimpleName());
        builder.append(", withInterrupt=").append(withInterrupt);
        builder.append(", type=").append(type);
        builder.append("]");
        return builder.toString();
    }

}
