/*
 * One row of the weekly planning issues list. It carries poster names and image, a title, a time,
 * three int type codes, a plan, a reason and a picture list, all read-only here. getItemType
 * returns WeekPlanningIssuesAdapter's PLANNING_ISSUES_ITEM, which fixes the row's layout whatever
 * the type codes hold.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.WeekPlanningIssuesAdapter;

public class PlanningIssuesItem implements Serializable, MultiItemEntity {
    private String uPostName;
    private String ePostName;

    public String getuPostName() {
        return uPostName;
    }

    public String getePostName() {
        return ePostName;
    }

    private String userimg;

    public String getUserimg() {
        return userimg;
    }
    private String title;

    public String getTitle() {
        return title;
    }
    private String optime;

    public String getOptime() {
        return optime;
    }
    private int type;

    public int getType() {
        return type;
    }
    private int stype;

    public int getStype() {
        return stype;
    }
    private int ctype;

    public int getCtype() {
        return ctype;
    }
    private String plan;

    public String getPlan() {
        return plan;
    }
    private String reason;

    public String getReason() {
        return reason;
    }
    /**
     * imgs has no setter and no initial value, so it is null until filled from outside; code that
     * shows the pictures must handle both null and empty lists.
     */
    private List<String> imgs;

    public List<String> getImgs() {
        return imgs;
    }

    /** Update row with pictures (WeekPlanningIssuesAdapter.PLANNING_ISSUES_ITEM). */
    @Override
    public int getItemType() {
        return WeekPlanningIssuesAdapter.PLANNING_ISSUES_ITEM;
    }
}
