/*
 * Gson deserializer that picks the concrete list-item class from a numeric type field in each JSON
 * object: 0 gives a GradeLevelBean and 1 gives a ClassBean.
 */
package com.dalsarex.welvenia.UI.Patrol.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ClassCheckBean implements JsonDeserializer<MultiItemEntity> {


    @Override
    public MultiItemEntity deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // The object must carry a numeric type field. If the key is absent, get returns null and
        // this line throws.
        int itemType = jsonElement.getAsJsonObject().get("type").getAsInt();
        MultiItemEntity entity = null;

        // Any other type value matches no case, so null is returned.
        switch (itemType) {
            case 0:
                // A plain Gson without this deserializer registered parses the object, so the call
                // does not come back here.
                entity = new Gson().fromJson(jsonElement, GradeLevelBean.class);
                break;
            case 1:
                entity = new Gson().fromJson(jsonElement, ClassBean.class);
                break;
        }

        return entity;
    }
}
