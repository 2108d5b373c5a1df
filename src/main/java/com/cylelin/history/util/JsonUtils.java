/*
 * Parses JSON into an instance of the given class with a fresh Gson. Malformed JSON gives null
 * instead of an exception, and callers cast the result.
 */
package com.cylelin.history.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class JsonUtils {

    public static Object jsonToObject(String json, Class<?> cls) {
        try {
            return new Gson().fromJson(json, cls);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
