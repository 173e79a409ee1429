/*
 * Immutable head row for the course review list. The constructor sets all five fields once, and
 * the getters only read them. getItemType always returns TYPE_HEAD_OTHER, so the adapter picks
 * that view type for this row.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean.MultiItems;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.adapter.DetailsOfCourseReviewAdapter;

/**
 * Head row of a course review detail where the user reviews another's application: title, time and approval state
 * (0 pending, 1 passed, 2 refused).
 */
public class SwitchCourseHeadOtherMultilItems implements MultiItemEntity {
    private String title;
    private String time;
    /**
     * No range check is made, so a value outside the three listed states is kept as given.
     */
    private int approveState;
    /**
     * imgHeader and name add to the self variant's title, time and state. The constructor stores
     * them as passed, null included.
     */
    private String imgHeader;
    private String name;

    public SwitchCourseHeadOtherMultilItems(String title, String time, int approveState, String imgHeader, String name) {
        this.title = title;
        this.time = time;
        this.approveState = approveState;
        this.imgHeader = imgHeader;
        this.name = name;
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

    public String getImgHeader() {
        return imgHeader;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getItemType() {
        return DetailsOfCourseReviewAdapter.TYPE_HEAD_OTHER;
    }
}
