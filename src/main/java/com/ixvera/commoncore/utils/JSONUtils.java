/*
 * Converts between JSON text and Java objects with one shared Gson instance. The three readers
 * swallow every exception and return null. parserArray builds on jsonString2Beans by
 * re-serializing the chosen member and parsing that text as a typed list. toJsonString goes the
 * other way.
 */
package com.ixvera.commoncore.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON text to beans and back (Gson: a bean's field names are the JSON names). A text that cannot
 * be read as asked gives null.
 */
public class JSONUtils {

    private static final Gson GSON = new Gson();

    public static <T> T jsonString2Bean(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A JSON array as a list.
     */
    public static <T> List<T> jsonString2Beans(String json, Class<T> cls) {
        try {
            // TypeToken.getParameterized builds List<cls> at runtime so Gson creates cls objects
            // instead of generic maps.
            return GSON.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The array under key of a JSON object (a page's items are under "records").
     */
    public static <T> List<T> parserArray(String json, String key, Class<T> cls) {
        try {
            // A missing key makes get return null, and the resulting NullPointerException ends as
            // a null result.
            return jsonString2Beans(JsonParser.parseString(json).getAsJsonObject().get(key).toString(), cls);
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJsonString(Object object) {
        return GSON.toJson(object);
    }
}
