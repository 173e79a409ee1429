package com.welvenia.basic.Utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * One shared Gson for turning server JSON into beans and back.
 */
public class GsonUtil {
    private static final GsonUtil INSTANCE = new GsonUtil();
    private final Gson gson = new Gson();

    public static GsonUtil getInstance() {
        return INSTANCE;
    }

    public Gson getGson() {
        return gson;
    }

    /** The object as JSON. */
    public String format(Object obj) {
        return gson.toJson(obj);
    }

    public <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /** JSON as a generic type, e.g. new TypeToken<List<X>>(){}.getType(). */
    public static <T> T fromJson(String json, Type type) {
        return INSTANCE.gson.fromJson(json, type);
    }

    public <T> T fromJson(String json, TypeToken<T> token) {
        return gson.fromJson(json, token.getType());
    }

    /** The server reply as a bean; null when the reply is no JSON of that shape. */
    public <T> T getRequestEntity(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /** A JSON array as a list of beans; an empty list for an empty or missing array. */
    public <T> ArrayList<T> fromJsonList(String json, Class<T> cls) {
        ArrayList<T> list = new ArrayList<>();
        if (json == null || json.trim().isEmpty()) return list;
        JsonElement element = new JsonParser().parse(json);
        if (!element.isJsonArray()) return list;
        JsonArray array = element.getAsJsonArray();
        for (JsonElement item : array) {
            list.add(gson.fromJson(item, cls));
        }
        return list;
    }
}
