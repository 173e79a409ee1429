/*
 * Holds six text values for one row that the multi-item adapter draws with its TYPE_APPROVE
 * layout. With only getters and no constructor, the fields can be filled only by reflection or
 * deserialization, so a plain new instance returns null from every getter.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.adapter.DetailsOfCourseReviewAdapter;
public class UsersBean implements MultiItemEntity, Serializable {
    private String content;
    private String img;
    private String message;
    private String name;
    private String remark;
    private String time;

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getTime() {
        return time;
    }

    @Override
    public int getItemType() {
        return DetailsOfCourseReviewAdapter.TYPE_APPROVE;
    }
}
