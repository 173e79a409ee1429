/*
 * Carries a named entry with content text, a nested CruserInnerBean list and an int type. It has
 * no setters and no constructor, so its fields can be filled only by reflection or
 * deserialization.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.adapter.DetailsOfCourseReviewAdapter;
public class CrusersBean implements MultiItemEntity, Serializable {
    private String content;
    private List<CruserInnerBean> data;
    private String name;
    private int type;

    public String getContent() {
        return content;
    }

    public List<CruserInnerBean> getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    /**
     * Ignores the type field, so every instance reports TYPE_COPY.
     */
    @Override
    public int getItemType() {
        return DetailsOfCourseReviewAdapter.TYPE_COPY;
    }
}
