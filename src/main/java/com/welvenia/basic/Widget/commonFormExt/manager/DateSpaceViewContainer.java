/*
 * Wraps one date-range form field in a linear layout and chooses its child widget once, in
 * initView: type 0 builds a DateSpaceView, and type 1 builds a DateSpaceUDView with separate start
 * and end dates. The other setters send configuration to whichever child exists by checking its
 * class, so initView must run first. Before it runs those setters do nothing, while setDateType
 * and the check methods cast the child directly. createSubmitData then reads the chosen values
 * back into a SubmitForm, keyed by dt codes 5 to 8.
 */
package com.welvenia.basic.Widget.commonFormExt.manager;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Widget.commonFormExt.DateSpaceUDView;
import com.welvenia.basic.Widget.commonFormExt.DateSpaceView;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitBuild;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;
import com.welvenia.basic.Widget.pickerview.TimePickerView;
import com.welvenia.basic.Widget.pickerview.TimeSpacePickerView;
import com.welvenia.basic.bean.FormData;

import java.util.Map;

public class DateSpaceViewContainer extends BaseObserverLinearLayout {
    private Context mContext;

    /**
     * The single child created by initView; null until then.
     */
    private View view = null;

    private int type = 0;// 0 为之前的时间区间 、1 为无限制、起始和结束日期区间限制

    /**
     * Stored as given and sent back as the dt 5 value in createSubmitData, e.g. 3 becomes "3".
     */
    private int dateType = 0;// 0年月日、1年月日 时分秒 、2 年月日 上下午、 3 年月日 时分 、4 年月日 时分秒 /无限制或有限制（起始和结束日期区间限制）
    public DateSpaceViewContainer(Context context) {
        this(context, null);
        mContext = context;
    }

    public DateSpaceViewContainer(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    public DateSpaceViewContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * The child receives the inherited groupKey and result type at creation, so both must be set
     * on this container before this call for the child to get them.
     */
    public void initView(int type) {
        this.type = type;
        if (type == 0) {
            DateSpaceView dateSpaceView = new DateSpaceView(mContext);
            dateSpaceView.setGroupKey(groupKey);
            dateSpaceView.setFormActivityResultType(getFormActivityResultType());
            view = dateSpaceView;
        } else if (type == 1) {
            DateSpaceUDView dateSpaceUDView = new DateSpaceUDView(mContext);
            dateSpaceUDView.setGroupKey(groupKey);
            dateSpaceUDView.setFormActivityResultType(getFormActivityResultType());
            view = dateSpaceUDView;
        }
        addView(view);

    }

    @Override
    public void setAttr(FormData item, Map<String, Object> formDatasDT) {
        super.setAttr(item, formDatasDT);
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
        // A type 0 child always gets a year-month-day picker whatever dateType is. For type 1,
        // dateType selects the picker mode, and a value outside 0 to 4 leads to no initPicker
        // call.
        if (type == 0) {
            ((DateSpaceView) view).initPicker(TimeSpacePickerView.Type.YEAR_MONTH_DAY, 0);
        } else if (type == 1) {
            if (dateType == 0) {//年月日
                ((DateSpaceUDView) view).initPicker(TimePickerView.Type.YEAR_MONTH_DAY);
            } else if (dateType == 1) {//年月日 时分秒
                ((DateSpaceUDView) view).initPicker(TimePickerView.Type.YEAR_MONTH_DAY, true);
            } else if (dateType == 2) {//年月日 上下午
                ((DateSpaceUDView) view).initPicker(TimePickerView.Type.YEAR_MONTH_DAY_NOON);
            } else if (dateType == 3) {//年月日 时分
                ((DateSpaceUDView) view).initPicker(TimePickerView.Type.ALL);
            } else if (dateType == 4) {//年月日 时分秒
                ((DateSpaceUDView) view).initPicker(TimePickerView.Type.ALL, true);
            }
        }
    }

    /**
     * Only the start/end child accepts a limit; a DateSpaceView ignores it.
     */
    public void setDateLimit(int daet) {
        if (view instanceof DateSpaceView) {

        } else if (view instanceof DateSpaceUDView) {
            ((DateSpaceUDView) view).setDateLimit(daet);
        }
    }

    public void setTitle(String title) {
        if (view instanceof DateSpaceView) {
            ((DateSpaceView) view).setTitle(title);
        } else if (view instanceof DateSpaceUDView) {
            // The start/end child expects "start&end", e.g. "From&To" sets the start title to From
            // and the end title to To; a title without "&" is not applied to it.
            if (!TextUtils.isEmpty(title) && title.contains("&")) {
                String[] titles = title.split("&");
                ((DateSpaceUDView) view).setStartTitle(titles[0]);
                ((DateSpaceUDView) view).setEndTitle(titles[1]);
            }
        }
    }

    public void setRightHint(String rightHint) {
        if (view instanceof DateSpaceView) {
            ((DateSpaceView) view).setRightHint(rightHint);
        } else if (view instanceof DateSpaceUDView) {
            // Uses the same "start&end" split as setTitle, feeding the start and end right hints.
            if (!TextUtils.isEmpty(rightHint) && rightHint.contains("&")) {
                String[] leftHints = rightHint.split("&");
                ((DateSpaceUDView) view).setStartDateRightHint(leftHints[0]);
                ((DateSpaceUDView) view).setEndDateRightHint(leftHints[1]);
            }
        }
    }
    public void setShowDuration(String leftHint) {
        if (view instanceof DateSpaceView) {
        } else if (view instanceof DateSpaceUDView) {
            // The duration row is shown only when the text contains "&". The -1 limit keeps a
            // trailing empty part, so "Days&" gives the left text "Days" and an empty right hint.
            if (!TextUtils.isEmpty(leftHint) && leftHint.contains("&")) {
                ((DateSpaceUDView) view).isShowDuration(true);
                String[] leftHints = leftHint.split("&", -1);
                ((DateSpaceUDView) view).setDurationLeft(leftHints[0]);
                ((DateSpaceUDView) view).setDurationRightHint(leftHints[1]);
            }
        }
    }

    public void mustInput(String mustInput) {
        // Only "0" and "1" change the required star; any other value, including null, leaves it as
        // it was.
        if ("0".equals(mustInput)) {//非必填
            if (view instanceof DateSpaceView) {
                ((DateSpaceView) view).isHasSatr(false);
            } else if (view instanceof DateSpaceUDView) {
                ((DateSpaceUDView) view).isHasSatr(false);
            }
        } else if ("1".equals(mustInput)) {//必填
            if (view instanceof DateSpaceView) {
                ((DateSpaceView) view).isHasSatr(true);
            } else if (view instanceof DateSpaceUDView) {
                ((DateSpaceUDView) view).isHasSatr(true);
            }
        }
    }

    @Override
    protected void onChange(int what, Object... argument) {

    }

    @Override
    protected Integer[] getObserverEventType() {
        return new Integer[0];
    }

    @Override
    protected void viewIsEdit(boolean isEdit) {

    }

    /**
     * This method and the next checks assume initView(1) was called, since they cast the child to
     * DateSpaceUDView; each is true only for a required field with a non-empty date.
     */
    public boolean haveStartContent() {
        DateSpaceUDView dateSpaceUDView = (DateSpaceUDView) view;
        return dateSpaceUDView.kvHasStar && !TextUtils.isEmpty(dateSpaceUDView.getStartDtate());
    }

    public boolean haveEndContent() {
        DateSpaceUDView dateSpaceUDView = (DateSpaceUDView) view;
        return dateSpaceUDView.kvHasStar && !TextUtils.isEmpty(dateSpaceUDView.getEndDtate());
    }

    public boolean kvHasStar() {
        DateSpaceUDView dateSpaceUDView = (DateSpaceUDView) view;
        return dateSpaceUDView.kvHasStar;
    }

    /**
     * A field that is not required always passes. A required one needs a start date and then an
     * end date; the first missing one is named in a toast built from its hint, and the method
     * returns false.
     */
    public boolean isCheckData() {
        DateSpaceUDView dateSpaceUDView = (DateSpaceUDView) view;
        if (dateSpaceUDView.kvHasStar) {
            if (haveStartContent()) {

            } else {
                MyApp.getInstance().ShowToast("请选择" + dateSpaceUDView.getStartTimeHint());
                return false;
            }
            if (haveEndContent()) {

            } else {
                MyApp.getInstance().ShowToast("请选择" + dateSpaceUDView.getEntTimeHint());
                return false;
            }
        }
        return true;
    }

    /**
     * True only when the inherited viewIsEdit flag is set and the container is VISIBLE; GONE and
     * INVISIBLE both count as not visible.
     */
    public boolean isVisibility() {
        boolean b = false;
        if (viewIsEdit) {
            if (getVisibility() == View.VISIBLE) {
                b = true;
            }
        }
        return b;
    }

    /**
     * Returns null when no formData has been set. Otherwise the form always carries a dt 5 entry
     * holding dateType; a type 1 field also adds the dt 6 start date, dt 7 end date and dt 8
     * duration, while type 0 sends no dates.
     */
    public SubmitForm createSubmitData() {
        SubmitForm<FormData> data = null;
        if (formData != null) {
            data = new SubmitForm<>(formData);
            data.setGroupKey(groupKey);
            SubmitBuild submitBuild = new SubmitBuild();
            submitBuild.setDt(5);
            submitBuild.setAv(dateType + "");
            data.getData().add(submitBuild);

            SubmitBuild submitBuild6 = new SubmitBuild();
            submitBuild6.setDt(6);
            SubmitBuild submitBuild7 = new SubmitBuild();
            submitBuild7.setDt(7);
            if (type == 0) {

            } else if (type == 1) {
                DateSpaceUDView dateSpaceUDView = (DateSpaceUDView) view;
                submitBuild6.setAv(dateSpaceUDView.getStartDtate());
                data.getData().add(submitBuild6);
                submitBuild7.setAv(dateSpaceUDView.getEndDtate());
                data.getData().add(submitBuild7);
                SubmitBuild submitBuild8 = new SubmitBuild();
                submitBuild8.setDt(8);
                submitBuild8.setAv(dateSpaceUDView.getDurationValue() );
                data.getData().add(submitBuild8);
            }
        }
        return data;

    }
}
