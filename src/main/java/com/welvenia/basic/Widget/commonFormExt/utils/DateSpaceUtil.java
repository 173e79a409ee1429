/*
 * Builds the view for a date-range form field from the attributes of a FormData item. A
 * DateSpaceViewContainer is always created and configured. When the item is editable, a LabelView
 * that shows the title and the stored value is returned in its place. Style, date type, limit and
 * required flags are applied to the container while the attributes are read. The title, duration
 * and hint are gathered in static fields and applied after the loop, so the last attribute of each
 * kind wins.
 */
package com.welvenia.basic.Widget.commonFormExt.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.welvenia.basic.Widget.commonFormExt.LabelView;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.manager.DateSpaceViewContainer;
import com.welvenia.basic.bean.FormData;

import java.util.List;
import java.util.Map;

public class DateSpaceUtil {
    /**
     * These are static and are reset at the start of each setAttr call, so each form only uses
     * the title, hint or duration from its own attributes.
     */
    private static String TIPS_TXT = "", CALCULATE_DURATION = "", TITLE = "";

    /**
     * Clears the static fields first, so a title or hint from an earlier item cannot carry over
     * into this one.
     */
    public static View setAttr(Context ctx, FormData item, Map<String, Object> dt, int groupKey, int formLocalType) {
        TIPS_TXT = "";
        CALCULATE_DURATION = "";
        TITLE = "";

        DateSpaceViewContainer dateSpaceViewContainer = new DateSpaceViewContainer(ctx);
        dateSpaceViewContainer.setGroupKey(groupKey);
        dateSpaceViewContainer.setFormActivityResultType(FormActivityResultUtil.FormActivityResultType.DETAILED_FORM.getType());

        LabelView baseLinearLayout = null;
        BaseObserverLinearLayout returnView = dateSpaceViewContainer;
        boolean isEditNow = false;
        // Any edit value other than 0 means the item is editable.
        boolean edit = ((item.getEdit() != 0));
        if (edit) {
            isEditNow = true;
            baseLinearLayout = new LabelView(ctx);
            returnView = baseLinearLayout;
        }
        List<FormData.AttributeBean> attributes = item.getAttribute();
        LabelView finalBaseLinearLayout = baseLinearLayout;
        if (dateSpaceViewContainer != null)
            dateSpaceViewContainer.setAttr(item, dt);
        for (int j = 0; j < attributes.size(); j++) {
            int at = attributes.get(j).getAt();
            String tv = attributes.get(j).getTv();
            switch (at) {
                case 0: //样式
                    // A tv that is not numeric throws NumberFormatException here and in cases 9
                    // and 10; style values other than 0 and 1 leave the container without
                    // initView.
                    int aInt = Integer.parseInt(tv);
                    if (aInt == 0) {
                        //时分模式
                        dateSpaceViewContainer.initView(0);
                    } else if (aInt == 1) {
                        //日历模式
                        dateSpaceViewContainer.initView(1);
                    }
                    break;
                case 3://名称
                    // The title goes to the container only when the item is not editable;
                    // otherwise the LabelView shows both the title and the item's value.
                    if (!isEditNow) {
                        TITLE = tv;
                    } else {
                        finalBaseLinearLayout.isShowLeftText(true);
                        finalBaseLinearLayout.isShowRightText(true);
                        finalBaseLinearLayout.setTitle(tv);
                        finalBaseLinearLayout.setValue(item.getValue());
                    }
                    break;
                case 9:  //日历样式选日 只能选择时间段 不能选具体时间
                    dateSpaceViewContainer.setDateType(Integer.parseInt(tv));
                    break;
                case 10: //限制时间段
                    dateSpaceViewContainer.setDateLimit(Integer.parseInt(tv));
                    break;
                case 11: //是否计算工期
                    // This case reads tn, not tv; a non-empty tn turns on duration display once
                    // the loop ends.
                    CALCULATE_DURATION = attributes.get(j).getTn();
                    break;
                case 27: //文本框提示语
                    TIPS_TXT = tv;
                    break;
                case 28://是否必填并且是详细表单
                    dateSpaceViewContainer.mustInput(tv);
                    break;
            }
        }
        // Empty values are skipped, so the container's own defaults remain in place.
        if (!TextUtils.isEmpty(CALCULATE_DURATION)) {
            dateSpaceViewContainer.setShowDuration(CALCULATE_DURATION);
        }
        if (!TextUtils.isEmpty(TITLE)) {
            dateSpaceViewContainer.setTitle(TITLE);
        }
        if (!TextUtils.isEmpty(TIPS_TXT)) {
            dateSpaceViewContainer.setRightHint(TIPS_TXT);
        }
        // Returns the LabelView for editable items and the container otherwise.
        return returnView;
    }
}
