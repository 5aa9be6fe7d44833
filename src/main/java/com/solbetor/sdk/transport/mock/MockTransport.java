/*
 * Serves canned HTTP responses from the app's assets in place of network calls, on both request
 * paths of the default transport it extends. Each call reloads the properties file named by
 * mockFileLocation and derives a key from the last two route segments. On a hit it reads the
 * mapped file under MOCK_ROOT_FOLDER and wraps its bytes in a 200 OK response. On a miss, or when
 * the properties cannot be read, it hands the request to the superclass. Assets are reached
 * through the context held by ServeSdk.sInstance, so that instance must be set up before any
 * request runs.
 */
package com.solbetor.sdk.transport.mock;

import android.content.Context;
import android.content.res.AssetManager;

import com.solbetor.sdk.APIRequest;
import com.solbetor.sdk.ConfigurationManager;
import com.solbetor.sdk.Logger;
import com.solbetor.sdk.ServeSdk;
import com.solbetor.sdk.transport.TrustedDefaultTransport;
import com.solbetor.sdk.wire.ServeRequestMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import lombok.SneakyThrows;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.message.BasicHttpResponse;

/**
 * This transport class is used to get mock data from mentioned file location
 * <p>
 * The properties file maps a request key (the last two segments of the route, with "/WIRE"
 * appended for wire requests) to a file name below the mock root folder in the assets.
 * Requests without a matching key are passed to the default transport.
 */

public class MockTransport extends TrustedDefaultTransport {

    //by default app should have this file
    public static final String MOCK_PROPERTY_FILE_LOCATION = "mock/mock.properties";
    /**
     * Prefix joined to each value in the properties file, so a value of "accept.json" is opened as
     * the asset "mock/accept.json".
     */
    public static final String MOCK_ROOT_FOLDER = "mock/";
    /**
     * Asset path of the properties file; it is read again on every request rather than cached.
     */
    public String mockFileLocation;

    public MockTransport() {
        super();
        this.mockFileLocation = MOCK_PROPERTY_FILE_LOCATION;
    }

    /**
     * Lets callers point at a different properties file inside the assets instead of the default
     * one.
     */
    public MockTransport(String mockPropertyFileLocation) {
        super();
        this.mockFileLocation = mockPropertyFileLocation;
    }

    public static String getKeyNameFromUrl(String route) {
        String key = null;
        if (route != null && route.length() != 0) {
            int pointer = route.lastIndexOf("/");
            pointer = route.lastIndexOf("/", pointer - 1) + 1;
            key = route.substring(pointer, route.length());
        }
        return key;
    }

    /**
     * Returns null, not an empty Properties, when the asset cannot be opened or parsed;
     * executeRequest treats that as no mock configured.
     */
    private Properties readPropertiesFromAssets(Context context, String
            propertiesPath) {
        AssetManager assetManager = context.getResources().getAssets();
        Properties properties = null;

        try {
            InputStream inputStream = assetManager.open(propertiesPath);
            try {
                properties = new
                        Properties();
                properties.load(inputStream);
            } finally {
                // Closing in finally releases the asset stream even when load throws.
                inputStream.close();
            }
            Logger.d(" Properties : " + properties);
        } catch (IOException e) {
            Logger.d("Failed to open appconfig property file");
        } catch (Exception e) {
            Logger.d("Failed to open appconfig property file");
        }
        return properties;
    }


    /**
     * Copies the asset into memory one byte at a time. If opening fails the result is an empty
     * array, and a read error partway through keeps the bytes read so far. In either case the
     * caller still builds a 200 response.
     */
    private byte[] readRawFileFromAssets(String filename, Context
            context) {
        AssetManager assetManager = context.getResources().getAssets();
        ByteArrayOutputStream outputStream = new
                ByteArrayOutputStream();
        try {
            InputStream inputStream = assetManager.open(filename);
            int currentByte = 0;
            while ((currentByte = inputStream.read()) != -1) {
                outputStream.write(currentByte);
            }
            inputStream.close();
        } catch (IOException e) {
            Logger.d("Failed to open Mock Asset property file");
        }
        return outputStream.toByteArray();
    }

    @Override
    @SneakyThrows
    public HttpResponse executeRequest(String route, APIRequest request) {
        Properties properties = readPropertiesFromAssets(ServeSdk.sInstance.getContext(), mockFileLocation);
        if (properties != null && properties.size() > 0) {
            String keyForValue = getKeyNameFromUrl(route);
            // Wire requests get a "/WIRE" suffix, so "Negotiation/Accept" becomes
            // "Negotiation/Accept/WIRE", and one route can map to different files per request
            // type.
            switch (request.getRequestType()) {
                case WIRE:
                    keyForValue = keyForValue + "/" + "WIRE";
                    break;
                default:
                    break;
            }

            if (keyForValue != null && properties.containsKey(keyForValue)) {
                // read file from asset
                byte[] backEndData = readRawFileFromAssets((MOCK_ROOT_FOLDER + properties.get(keyForValue)), ServeSdk
                        .sInstance
                        .getContext());
                //prepare dummy apache response
                HttpResponse response = new BasicHttpResponse(HttpVersion.HTTP_1_1, HttpStatus.SC_OK, null);
                //put data into this response
                String data = new String(backEndData, "utf8");
                response.setEntity(new ByteArrayEntity(backEndData));
                response = readResponse(response);
                return response;
            }
        }
        // Reached when there is no properties file, when it is empty, or when it has no entry for
        // the key.
        return super.executeRequest(route, request);
    }

    private HttpResponse readResponse(HttpResponse response) {
        // returns the response unchanged
        return response;
    }

    @Override
    @SneakyThrows
    public HttpResponse executeRequest(final ServeRequestMessage serveRequestMessage) {
        Properties properties = readPropertiesFromAssets(ServeSdk.sInstance.getContext(), this.mockFileLocation);
        if (properties != null && properties.size() > 0) {
            // The message carries only a relative route, so the configured endpoint URL is
            // prefixed first; the key still comes from the last two segments of the joined string.
            String keyForValue = getKeyNameFromUrl(ConfigurationManager.getInstance()
                    .getEndPointUrl() + serveRequestMessage.getRoute());
            // The suffix is added unconditionally: every message on this path is looked up under
            // its wire key.
            keyForValue = keyForValue + "/" + "WIRE";

            if (keyForValue != null && properties.containsKey(keyForValue)) {
                // read file from asset
                byte[] backEndData = readRawFileFromAssets(
                        (MOCK_ROOT_FOLDER + properties.get(keyForValue)), ServeSdk
                                .sInstance
                                .getContext());
                //prepare dummy apache response
                HttpResponse response = new
                        BasicHttpResponse(HttpVersion.HTTP_1_1, HttpStatus.SC_OK, null);
                //put data into this response
                String data = new String(backEndData, "utf8");
                response.setEntity(new ByteArrayEntity(backEndData));
                response = readResponse(response);
                return response;
            }

        }
        return super.executeRequest(serveRequestMessage);
    }
}
