/*
 * Builds a TypeResult from a JSON array of mixed items. Each item's bean class is picked from its
 * integer "type" field, and the beans are appended to result.data in array order.
 */
package com.dalsarex.welvenia.UI.Patrol.bean;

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
       JsonArray jsonArray = json.getAsJsonArray();
       TypeResult result = new TypeResult();
       for (JsonElement jsonElement : jsonArray) {

          JsonObject jsonOb = jsonElement.getAsJsonObject();
          // Type 0 gives a GradeLevelBean, 1 gives a ClassBean and 3 gives an AllSeleTypeBean; any
          // other value, such as 2, adds nothing.
          int itemType = jsonOb.get("type").getAsInt();
          if(itemType==0){
              // A fresh default Gson parses each item, so adapters registered on the calling Gson
              // are not applied to it.
              GradeLevelBean gradeLevelBean = new Gson().fromJson(jsonOb, GradeLevelBean.class);
              result.data.add(gradeLevelBean);
              continue;
          }else if (itemType==1){
              ClassBean classBean = new Gson().fromJson(jsonOb, ClassBean.class);
              result.data.add(classBean);
              continue;
          }else if(itemType==3){
              AllSeleTypeBean allSeleTypeBean = new Gson().fromJson(jsonOb, AllSeleTypeBean.class);
              result.data.add(allSeleTypeBean);
              continue;
          }

       }


        return result;
    }
}
