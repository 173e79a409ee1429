/*
 * Builds a date-range form field from FormData attributes. Each attribute's code at picks a setter
 * on a new DateSpaceViewContainer, and tv carries the value. Order matters: code 0 creates the
 * inner view that the title, hint and required setters act on. If code 0 comes later in the list,
 * or never appears, those earlier setters find no child and do nothing.
 */
package com.dalsarex.welvenia.CommonForm.Util;

import android.content.Context;
import android.view.View;

import com.dalsarex.welvenia.CommonForm.BuildData.FormData;

import java.util.List;

public class DateSpaceUtil {

    public static View setAttr(Context mContext, FormData item) {
        DateSpaceViewContainer dateSpaceViewContainer = new DateSpaceViewContainer(mContext);
        View view = dateSpaceViewContainer;
        List<FormData.AttributeBean> attr = item.getAttribute();
        int size = attr.size();
        for (int i = 0; i < size; i++) {
            int at = attr.get(i).getAt();
            String tv = attr.get(i).getTv();

            switch (at) {

                // 0为时间区间，1为长短期
                case 0:
                    // Integer.parseInt throws NumberFormatException on non-numeric tv. Values
                    // other than 0 or 1 create no inner view.
                    if (Integer.parseInt(tv) == 0) {
                        dateSpaceViewContainer.initView(0);

                    } else if (Integer.parseInt(tv) == 1) {
                        dateSpaceViewContainer.initView(1);
                    }

                    break;

                // 标题
                case 3:
                    dateSpaceViewContainer.setTitle(tv);
                    break;
                // 日期选择类型
                case 9:
                    // Also parsed with Integer.parseInt, so tv must be numeric here.
                    dateSpaceViewContainer.setDateType(Integer.parseInt(tv));
                    break;
                // 是否时间限制
                case 10:
                    dateSpaceViewContainer.setDateLimit(Integer.parseInt(tv));
                    break;

                // 右边文本框提示描述信息
                case 27:
                    dateSpaceViewContainer.setRightHint(tv);
                    break;

                // 是否必填
                case 28:
                    dateSpaceViewContainer.mustInput(tv);
                    break;

                default:
                    break;

            }

        }
        // The container is returned as a plain View for the caller to place in its form.
        return view;
    }

}
