/*
 * Converts between JSON and Java objects with one shared Gson instance. The reading methods log
 * failures and return null instead of throwing, so callers must check for null.
 */
package com.aries.software.dmv.common;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public final class JsonUtils {
	private static Gson sGson = new Gson();

	public static <T> T objectFromJson(InputStream jsonStream, Class<T> class1)  {
		JsonReader jsonReader = null;
		try {
			jsonReader = new JsonReader(new InputStreamReader(jsonStream, "UTF-8"));
			T t = sGson.fromJson(jsonReader, class1);
			// Closing the reader also closes jsonStream; this only happens when parsing succeeds.
			jsonReader.close();
			return t;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return null;
	}
	
	public static <T> T objectFromJson(String jsonString, Class<T> class1) {
		try {
			return sGson.fromJson(jsonString, class1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}

	public static String jsonStringFromObject(Object object) {
		return sGson.toJson(object);
	}
}
