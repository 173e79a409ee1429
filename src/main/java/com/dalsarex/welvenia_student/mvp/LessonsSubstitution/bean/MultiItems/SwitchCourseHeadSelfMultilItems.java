package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.bean.MultiItems;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.adapter.DetailsOfCourseReviewAdapter;

/**
 * Head row of a course review detail where the applicant is the user: title, time and approval state
 * (0 pending, 1 passed, 2 refused).
 */
public class SwitchCourseHeadSelfMultilItems implements MultiItemEntity {
    private String title;
    private String time;
    private int approveState;

    public SwitchCourseHeadSelfMultilItems(String title, String time, int approveState) {
        this.title = title;
        this.time = time;
        this.approveState = approveState;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public int getApproveState() {
        return approveState;
    }

    @Override
    public int getItemType() {
        return DetailsOfCourseReviewAdapter.TYPE_HEAD_SELF;
    }
}
