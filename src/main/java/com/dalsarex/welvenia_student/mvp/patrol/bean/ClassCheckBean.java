/*
 * Gson deserializer that picks a row class from the object's int "type" field: 0 gives
 * GradeLevelBean and 1 gives ClassBean. Any other value, type 3 included, yields null rather than
 * an exception.
 */
package com.dalsarex.welvenia_student.mvp.patrol.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ClassCheckBean implements JsonDeserializer<MultiItemEntity> {

    @Override
    public MultiItemEntity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        // An object with no "type" key gets null from get, and getAsInt then throws
        // NullPointerException.
        int type = jsonObject.get("type").getAsInt();

        switch (type) {
            case 0:
                // A new plain Gson is used instead of the context, so this deserializer is not
                // re-entered for the same object.
                Gson gsonLevl = new Gson();
                GradeLevelBean item = gsonLevl.fromJson(json, GradeLevelBean.class);
                return item;
            case 1:
                Gson gsonClass = new Gson();
                ClassBean itemSon = gsonClass.fromJson(json, ClassBean.class);
                return itemSon;
            default:
                // 处理未知类型
                return null;
        }
    }
}
