/*
 * Static, stateless helpers shared by the inspection screens. They fill a PeriodBean, clear area
 * selections together with the button that shows them, reset the feedback fields of a
 * SubmitAreasBean, attach an empty view to the examine adapter, and add or remove a target id in a
 * selection list.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.HealthCheckExamineAdp;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.HealthAreaBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PeriodBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.SubmitAreasBean;

import java.util.ArrayList;
import java.util.List;

public class ExamineUtil {

    public static void setPeriodInfo(PeriodBean mPeriodBean, String period, String periodName, String starttime, String endtime) {
        mPeriodBean.setPeriod(period);
        mPeriodBean.setPeriodName(periodName);
        mPeriodBean.setStarttime(starttime);
        mPeriodBean.setEndtime(endtime);
    }

    /**
     * Clears the sheet area id and name and returns the button to an unselected, blank state, so
     * the bean and what is displayed stay in step.
     */
    public static void cleanSheetInfo(HealthAreaBean healthAreaBean, Button tvPublicArea) {
        healthAreaBean.setSheetAreaId("");
        healthAreaBean.setSheetAreaIdName("");
        tvPublicArea.setSelected(false);
        tvPublicArea.setText("");
    }


    /**
     * This is the public-area counterpart of cleanSheetInfo; it resets the same kind of button but
     * different bean fields.
     */
    public static void cleanPublicInfo(HealthAreaBean healthAreaBean, Button tvPublicArea) {
        healthAreaBean.setPublicAreaId("");
        healthAreaBean.setPublicAreaName("");
        tvPublicArea.setSelected(false);
        tvPublicArea.setText("");
    }

    /**
     * The empty layout is inflated with no parent. loadMoreComplete ends any pending load-more
     * state before the adapter is told to redraw.
     */
    public static void setEemptyView(Context mContext, HealthCheckExamineAdp mAdapter) {
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_empty_public_health_check_view, null);
        mAdapter.setEmptyView(emptyView);
        mAdapter.loadMoreComplete();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * New lists are assigned rather than existing ones cleared, so any list object taken from the
     * bean earlier is not modified here. ftype goes back to 0.
     */
    public static void cleanHealthAreaInfo(SubmitAreasBean mSubmitAreasBean) {
        mSubmitAreasBean.setSelTargetids(new ArrayList<>());
        mSubmitAreasBean.setMark("");
        mSubmitAreasBean.setImgs(new ArrayList<>());
        mSubmitAreasBean.setFtype(0);
        mSubmitAreasBean.setFeedremark("");
        mSubmitAreasBean.setFimgs(new ArrayList<>());
    }

    /**
     * Returns the list the caller must keep: when ToolsUtil.isListNull accepts the input, a new
     * list replaces it. Checking does not look for duplicates and unchecking removes only the
     * first match. For example, ["a","b"] unchecked with "a" becomes ["b"], while ["a"] checked
     * with "a" becomes ["a","a"].
     */
    public static List<String> addTargetId(List<String> targetids, String targetId,boolean ischecked) {

        if (ToolsUtil.isListNull(targetids)){
            targetids = new ArrayList<>();
        }

        if (ischecked){
            targetids.add(targetId);
        }else {
            int size = targetids.size();
            for (int i = 0; i < size; i++) {
                if (targetids.get(i).equals(targetId)){
                    // remove(int) removes by index. The break is needed because size was read
                    // before the loop and the list has just shrunk.
                    targetids.remove(i);
                    break;
                }
            }
        }

        return targetids;
    }
}
