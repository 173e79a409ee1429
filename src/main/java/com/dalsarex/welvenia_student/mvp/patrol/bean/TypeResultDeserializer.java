/*
 * Turns a top-level JSON array into a TypeResult by reading each element's "type". 0, 1 and 3 map
 * to GradeLevelBean, ClassBean and AllSeleTypeBean; every other value is dropped without an error.
 */
package com.dalsarex.welvenia_student.mvp.patrol.bean;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class TypeResultDeserializer implements JsonDeserializer<TypeResult> {

    @Override
    public TypeResult deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Input that is not an array throws IllegalStateException. An empty array gives an empty
        // data list.
        JsonArray jsonArray = json.getAsJsonArray();
        TypeResult result = new TypeResult();

        for (JsonElement element : jsonArray) {
            JsonObject jsonObject = element.getAsJsonObject();
            int type = jsonObject.get("type").getAsInt();

            // Unknown types are skipped, so the result can be shorter than the input. For example,
            // types 3, 0 and 2 give two entries.
            if (type == 0) {
                // 第一种类型的解析逻辑
                Gson gson = new Gson();
               GradeLevelBean   itemLevel = gson.fromJson(jsonObject, GradeLevelBean.class);
                result.data.add(itemLevel);
            } else if (type == 1) {
                // 第二种类型的解析逻辑
                Gson gson = new Gson();
                ClassBean sonItem = gson.fromJson(jsonObject, ClassBean.class);
                result.data.add(sonItem);
            }else if (type == 3) {
                // 第三种类型的解析逻辑
                Gson gson = new Gson();
                AllSeleTypeBean allSelebean = gson.fromJson(jsonObject, AllSeleTypeBean.class);
                result.data.add(allSelebean);
            }
        }

        return result;
    }
}
