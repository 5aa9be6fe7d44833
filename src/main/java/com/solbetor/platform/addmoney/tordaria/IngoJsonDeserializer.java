/*
 * Turns a JSON string into an instance of the requested class for the SDK, creating a new Gson
 * instance on each call.
 */
package com.solbetor.platform.addmoney.tordaria;

import com.google.gson.Gson;
import com.tordaria.ingosdk.android.manager.JsonDeserializer;

/**
 * Json deserializer for the Ingo SDK.
 *
 */
public final class IngoJsonDeserializer implements JsonDeserializer {
	
	@Override
	public <T> T deserializeJsonIntoType(String jsonString, Class<T> classType) {
		Gson gson = new Gson();
		return gson.fromJson(jsonString, classType);
	}

}
