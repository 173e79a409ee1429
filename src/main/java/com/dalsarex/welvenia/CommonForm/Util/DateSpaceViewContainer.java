/*
 * LinearLayout that holds one of two date-field views and forwards form settings to it. initView
 * chooses the child and records the choice in type. setDateType branches on type. setTitle,
 * setRightHint and mustInput instead check the child's class, so they do nothing before initView.
 * On a DateSpaceUDView child, title and hint are set on both the start half and the end half.
 */
package com.dalsarex.welvenia.CommonForm.Util;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dalsarex.welvenia.CommonForm.DateSpaceUDView;
import com.dalsarex.welvenia.CommonForm.DateSpaceView;
import com.dalsarex.welvenia.Widget.pickerview.TimePickerView;
import com.dalsarex.welvenia.Widget.pickerview.TimeSpacePickerView;

public class DateSpaceViewContainer extends LinearLayout {

    private Context mContext;

    /**
     * Child created by initView; null until initView runs.
     */
    private View view = null;

    /**
     * 0 means a DateSpaceView child and 1 means a DateSpaceUDView child; setDateType reads this
     * value.
     */
    private int type = 0;

    public DateSpaceViewContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public DateSpaceViewContainer(Context context) {

        // Both shorter constructors chain to the three-argument one, which already stores
        // mContext, so this assignment only repeats it.
        this(context, null);   //调用两个参数的构造函数
        mContext = context;
    }

    public DateSpaceViewContainer(Context context, @Nullable AttributeSet attrs) {

        this(context, attrs, 0); //调用三个参数的构造函数
        mContext = context;
    }

    public void initView(int type) {

        this.type = type;

        if (type == 0) {
            //时间区间
            DateSpaceView view = new DateSpaceView(mContext);
            this.view = view;

        } else if (type == 1) {
            //长短期
            DateSpaceUDView view = new DateSpaceUDView(mContext);
            this.view = view;
        }

        // view here is the field, because the locals above end with their branches. Each call adds
        // another child and keeps the earlier ones.
        this.addView(view);
    }


    /**
     * 设置日期类型
     *
     * @param tv 默认 0 日期
     */
    public void setDateType(int tv) {

        // For type 0, tv is not read and the picker is always year-month-day. For type 1, tv
        // values 0 to 4 choose the picker type, and values 1 and 4 also pass true; for example, tv
        // 3 gives TimePickerView.Type.ALL. Any other tv configures nothing.
        if (type == 0) {
            //时间区间

            ((DateSpaceView) view).initPicker(TimeSpacePickerView.Type.YEAR_MONTH_DAY, 0);

        } else if (type == 1) {
            //长短期

            if (tv == 0) {

                //日期 年月日
                ((DateSpaceUDView) view).initPicker(TimePickerView.Type.YEAR_MONTH_DAY);

            } else if (tv == 1) {

                //日期 年月日(长短期)
                ((DateSpaceUDView) view).initPicker(TimePickerView.Type.YEAR_MONTH_DAY, true);

            } else if (tv == 2) {

                //日期 年月日时分
                ((DateSpaceUDView) view).initPicker(TimePickerView.Type.YEAR_MONTH_DAY_NOON);

            } else if (tv == 3) {

                //日期 年月日时分秒
                ((DateSpaceUDView) view).initPicker(TimePickerView.Type.ALL);

            } else if (tv == 4) {

                //日期 年月日时分秒(长短期)
                ((DateSpaceUDView) view).initPicker(TimePickerView.Type.ALL, true);
            }
        }
    }

    /**
     * 是否时间限制
     */
    public void setDateLimit(int tv) {
    }

    /**
     * The title goes to the single range view, or to both the start and end titles.
     */
    public void setTitle(String title) {
        if (view instanceof DateSpaceView) {
            ((DateSpaceView) view).setTitle(title);
        } else if (view instanceof DateSpaceUDView) {
            ((DateSpaceUDView) view).setStartTitle(title);
            ((DateSpaceUDView) view).setEndTitle(title);
        }

    }

    /**
     * 右边文本框提示描述信息
     *
     * @param value hint
     */
    public void setRightHint(String value) {
        if (view instanceof DateSpaceView) {
            ((DateSpaceView) view).setRightHint(value);
        } else if (view instanceof DateSpaceUDView) {
            ((DateSpaceUDView) view).setStartDateRightHint(value);
            ((DateSpaceUDView) view).setEndDateRightHint(value);
        }
    }

    /**
     * 是否必填
     *
     * @param tv 0或 1
     */
    public void mustInput(String tv) {
        // Only the exact strings "0" and "1" change the required marker; any other value,
        // including null, leaves it unchanged.
        if ("0".equals(tv)) {
            if (view instanceof DateSpaceView) {
                ((DateSpaceView) view).isHasSatr(false);
            } else if (view instanceof DateSpaceUDView) {
                ((DateSpaceUDView) view).isHasSatr(false);
                ((DateSpaceUDView) view).isHasSatr(false);
            }
        } else if ("1".equals(tv)) {
            if (view instanceof DateSpaceView) {
                ((DateSpaceView) view).isHasSatr(true);
            } else if (view instanceof DateSpaceUDView) {
                ((DateSpaceUDView) view).isHasSatr(true);
                ((DateSpaceUDView) view).isHasSatr(true);
            }
        }
    }

}
