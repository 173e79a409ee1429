/*
 * Holds the mixed row list that TypeResultDeserializer fills, in the order of the JSON array.
 */
package com.dalsarex.welvenia_student.mvp.patrol.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public  class TypeResult {
    public  List<MultiItemEntity> data = new ArrayList<>();


}
