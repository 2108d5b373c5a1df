package com.cylelin.history.util;

import com.google.gson.Gson;

public class JsonUtils {

    public static Object jsonToObject(String json, Class<?> cls) {
        return new Gson().fromJson(json, cls);
    }
}
