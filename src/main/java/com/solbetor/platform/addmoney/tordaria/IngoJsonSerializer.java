/*
 * Converts any object to its JSON string for the SDK, creating a new default Gson instance per
 * call.
 */
package com.solbetor.platform.addmoney.tordaria;

import com.google.gson.Gson;
import com.tordaria.ingosdk.android.manager.JsonSerializer;

/**
 * Json serializer for the Ingo SDK.
 *
 */
public final class IngoJsonSerializer implements JsonSerializer {
	
	@Override
	public String serializeJsonObject(Object tObject) {
		Gson gson = new Gson();
		return gson.toJson(tObject);
	}

}
