/*
 * Collects the outcome of one API call: the status, the raw HTTP response, the parsed server
 * response and the request it answers. Callers fill it through the setters, and the header readers
 * depend on the HTTP response having been set.
 */
package com.solbetor.sdk;

import com.solbetor.sdk.wire.subclasses.interfaces.IResponse;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

/**
 * This class defines an API Response.
 */
public class APIResponse {
    /**
     * Response status.
     *
     */
    public enum Status {
        /**
         * Only SUCCESS makes isSuccess return true; every other value counts as not successful.
         */
        SUCCESS, FAILURE, INTERNAL_ERROR, CANCELLED, NOT_SUPPORTED, DUPLICATE_CALL, INVALID_ARGUMENT, NETWORK_ERROR, INVALID_SESSION, INTERRUPTED,SERVER_OFFLINE
    }

    public HttpResponse httpResponse;
    public int operationId;
    public Status response;
    public IResponse serverResponse;
    public APIRequest apiRequest;

    public APIResponse () {
    }

    /**
     * Stores only the request; operationId stays 0 and is not read from the request.
     */
    public APIResponse (APIRequest apiRequest) {
        this.apiRequest = apiRequest;
    }

    public APIRequest getAPIRequest () {
        return apiRequest;
    }

    /**
     * Needs httpResponse to be set first. Only the first Device-Token header is read, and its bare
     * value is returned.
     */
    public String getDToken(){
    	Header header = httpResponse.getFirstHeader("Device-Token");
    	
		if (header != null) {

            return header.getValue();
        }
		
		return null;
    }

    /**
     * Does the same lookup as getDToken, but returns the Header's toString instead of getValue, so
     * the text may hold more than the bare value; it returns null when the header is absent.
     */
    public String getHeader(String headerKey){
    	Header header = httpResponse.getFirstHeader(headerKey);
    	
		if (header != null) {

            return header.toString();
        }
		
		return null;
    }

    public HttpResponse getHttpResponse () {
        return httpResponse;
    }

    public int getOperationId () {
        return operationId;
    }

    public IResponse getServerResponse () {
        return serverResponse;
    }

    public Status getStatus () {
        return response;
    }

    /**
     * Also false while no status has been set, since a null status does not equal SUCCESS.
     */
    public boolean isSuccess () {
        return getStatus() == Status.SUCCESS;
    }

    public void setAPIRequest (APIRequest request) {
        this.apiRequest = request;
    }

    public void setHttpResponse (HttpResponse httpResponse) {
        this.httpResponse = httpResponse;
    }

    public void setOperationId (int operationId) {
        this.operationId = operationId;
    }

    public void setResponse (Status response) {
        this.response = response;
    }

    public void setServerResponse (IResponse serverResponse) {
        this.serverResponse = serverResponse;
    }

    @Override
    public String toString () {
        // Leaves out httpResponse and apiRequest, so only the id, status and server response are
        // printed.
        StringBuilder builder = new StringBuilder();
        builder.append("APIReponse [operationId=").append(operationId);
        builder.append(", response=").append(response);
        builder.append(", serverResponse=").append(serverResponse);
        builder.append("]");
        return builder.toString();
    }
}
