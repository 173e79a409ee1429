/*
 * Builds a form row where the user picks a date or date-time in a TimePickerView dialog and sees
 * it as the right-hand text. The constructor inflates and binds the layout and creates a picker of
 * type ALL. A tap on the title bar then calls an outside listener or opens the picker. Each pick
 * is stored in selTime, then either passed to a DateCheckCallBack or shown directly, through
 * TimeUtil.dataAddWeek when the type or week flag calls for it. setAttr configures the row from
 * FormData attribute codes, createSubmitData packs the type and last pick, and read-only mode
 * swaps in a LabelView.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitBuild;
import com.welvenia.basic.Widget.commonFormExt.bean.SubmitForm;
import com.welvenia.basic.Widget.commonFormExt.interfaces.DateCheckCallBack;
import com.welvenia.basic.Widget.pickerview.TimePickerView;
import com.welvenia.basic.bean.FormData;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 描述：选择时间 通用组件
 */

public class DateSelectView extends BaseObserverLinearLayout {

    @BindView(R.id.re_titlebar)
    RelativeLayout reTitlebar;

    @BindView(R.id.tv1h)
    TextView tv1h;


    @BindView(R.id.tvStar)
    TextView tvStar;

    @BindView(R.id.tv2)
    TextView tv2;

    @BindView(R.id.imgArrow)
    ImageView imgArrow;

    @BindView(R.id.tvLine)
    TextView tvLine;
    //=====================================非编辑
    private LabelView labelView;

    /**
     * Replaced by every initPicker call; setRange, setDateLimit and setFormActivityResultType act
     * only on whichever picker is current when they are called.
     */
    private TimePickerView picker;
    private Context context;
    /**
     * Kept so that each newly built picker gets the same title; it is set through setRightHint.
     */
    private String hintTitle = "";
    /**
     * Read by the picker listener at the moment of selection; only the two-argument initPicker
     * changes it.
     */
    private boolean showWeek = false;
    /**
     * Raw string from the last pick, before any weekday is added, and empty until the first pick;
     * this, not the displayed text, is what createSubmitData sends.
     */
    private String selTime = "";
    /**
     * Last code passed to setDateType (0 to 4 choose a picker); it is sent as the dt 5 entry.
     */
    private int dateType = 0;

    public DateSelectView(Context context) {
        this(context, null);
    }

    public DateSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initView(context);

    }

    public void initView(Context context) {
        // Inflated without attaching so ButterKnife can bind against it first; addView then
        // attaches it once.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_date_select, this, false);
        ButterKnife.bind(this, rootView);
        this.addView(rootView);

        // The default picker shows full date and time until setDateType or initPicker replaces it.
        initPicker(TimePickerView.Type.ALL);

        reTitlebar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToolsUtil.hideInput(DateSelectView.this.context);

                // When an outside listener is set, the picker is not opened here; the listener
                // decides whether to call show().
                if (listener != null) {
                    listener.onClickListener();
                } else {
                    show();
                }

            }
        });
    }

    public void initPicker(TimePickerView.Type type) {
        // A fresh picker is built on each call, so range, limit and result-type settings made on
        // the previous one are lost; only hintTitle and showWeek are reapplied from fields.
        picker = new TimePickerView(context);
        picker.initView(type, showWeek);
        //默认设置当前时间
        picker.setTime(new Date());
        picker.setCyclic(false);
        //设置Title Text
        picker.setTitle(hintTitle);
        picker.setCancelable(true);
        picker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String dateStr) {

                ToolsUtil.hideInput(context);

                YLWLog.d(DateSelectView.class.getSimpleName() + " >>>> onTimeSelect >>> callBack.isNull = " + (callBack == null) + " >>> dateStr = " + dateStr + " >>> time = " + TimeUtil.dataAddWeek(dateStr) + " >>> type = " + type + " >>> showWeek = " + showWeek);
                // With a callback set, the view stores the picked value but does not show it. The
                // callback has to call setRightValue itself.
                if (callBack != null) {
                    // selTime is set before the callback runs, so createSubmitData carries this
                    // pick even when the callback shows nothing.
                    selTime = dateStr;
                    callBack.onDateCheckedChange(dateStr);
                } else {
                    selTime = dateStr;
                    // Only YEAR_MONTH_DAY or ALL without the week flag show the raw string;
                    // YEAR_MONTH_DAY_NOON, or any type with showWeek true, goes through
                    // TimeUtil.dataAddWeek, while selTime keeps the raw value.
                    if (type == TimePickerView.Type.YEAR_MONTH_DAY && !showWeek) {
                        setRightValue(selTime);
                    } else if (type == TimePickerView.Type.ALL && !showWeek) {
                        setRightValue(selTime);
                    } else {
                        setRightValue(TimeUtil.dataAddWeek(dateStr));
                    }
                }
            }
        });

    }

    /**
     * The week flag stays on the field, so a later one-argument initPicker, as setDateType uses
     * for codes 0, 2 and 3, keeps it.
     */
    public void initPicker(TimePickerView.Type type, boolean showWeek) {
        this.showWeek = showWeek;
        initPicker(type);
    }

    /**
     * 设置开始时间
     */
    public void setRange(int startYear, int startMonth, int startDay) {
        picker.setRange(startYear, startMonth, startDay);
    }

    /**
     * 设置开始时间
     */
    public void setRange(int startYear, int startMonth, int startDay, int startHour, int startMinute) {
        picker.setRange(startYear, startMonth, startDay, startHour, startMinute);
    }

    public void show() {
        if (picker != null)
            picker.show();
    }

    private DateCheckCallBack callBack;

    public void setDateCheckCallBack(DateCheckCallBack callBack) {
        this.callBack = callBack;
    }

    public void setFutureTime() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        // Calendar.MONTH is zero-based (January is 0) and is passed on unchanged; the range starts
        // at the current minute.
        setRange(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
    }


    public void setLeftValue(String value) {
        tv1h.setText(value);
    }

    public String getLeftValue() {
        return tv1h.getText().toString().trim();
    }

    /**
     * Only the displayed text changes and selTime is left as it is, so getDtate and
     * createSubmitData can differ when this is called directly.
     */
    public void setRightValue(String val) {
        tv2.setText(val);
    }

    /**
     * Stored as well as applied so that a picker rebuilt later by initPicker gets the same title.
     */
    public void setRightHint(String hintTitle) {
        this.hintTitle = hintTitle;
        tv2.setHint(hintTitle);
        picker.setTitle(hintTitle);
    }


    public void setHasStar(boolean hasStar) {
        // Maps the boolean to the "1" and "0" flags that mustInput understands.
        mustInput(hasStar ? "1" : "0");
    }

    /**
     * Returns "" if no hint was ever set, because getHint then returns null.
     */
    public String getSelViewHint() {
        CharSequence hint = tv2.getHint();
        return hint == null ? "" : hint.toString().trim();
    }

    public String getDtate() {
        // Reads the displayed text, so a value shown with a weekday is returned with it.
        return tv2.getText().toString().trim();
    }


    @Override
    protected void onChange(int eventTag, Object... object) {

    }

    @Nullable
    @Override
    protected Integer[] getObserverEventType() {
        // No observer event types are subscribed, which is why onChange is empty.
        return new Integer[0];
    }

    public void setTitle(String text) {
        // Read-only mode fills the LabelView, which needs viewIsEdit(false) to have run and
        // formData to be set.
        if (viewIsEdit) {
            setLeftValue(text);
        } else {
            labelView.isShowLeftText(true);
            labelView.isShowRightText(true);
            labelView.setTitle(text);
            labelView.setValue(formData.getValue());
        }
    }

    public boolean haveContent() {

        // True when the right-hand text is non-empty after trimming.
        return !TextUtils.isEmpty(getDtate());
    }

    public boolean isCheckData() {
        boolean result = true;
        // Optional rows always pass; required rows pass only with content, and otherwise a toast
        // naming the left label is shown.
        if (!kvHasStar) {
            return result;
        }
        if (kvHasStar) {
            result = haveContent();

            if (!result) {
                MyApp.getInstance().ShowToast("请选择" + getLeftValue());
                return false;
            }

        }
        return result;
    }

    public boolean isVisibility() {
        // Read-only rows report false even when they are visible.
        if (viewIsEdit) {
            return getVisibility() == VISIBLE;
        }
        return false;
    }

    public void mustInput(String flag) {
        // Flags other than "0" and "1" leave kvHasStar unchanged, but the star is still refreshed
        // below.
        if ("0".equals(flag)) {
            kvHasStar = false;
        } else if ("1".equals(flag)) {
            kvHasStar = true;
        }
        // The star shows only when the row is required and its left label is visible.
        if (!kvHasStar || tv1h.getVisibility() != VISIBLE) {
            tvStar.setVisibility(GONE);
        } else {
            tvStar.setVisibility(VISIBLE);
        }

    }

    @Override
    public void setAttr(FormData formData, Map<String, Object> resultData) {
        // Base setup runs first, then each attribute's at code picks a setter that gets its tv
        // value; codes other than 3, 9, 10, 27 and 28 are ignored.
        super.setAttr(formData, resultData);
        List<FormData.AttributeBean> attr = formData.getAttribute();
        int aCount = attr.size();
        for (int i = 0; i < aCount; i++) {
            int isAt = attr.get(i).getAt();
            String tValue = attr.get(i).getTv();
            switch (isAt) {
                case 3:
                    setTitle(tValue);
                    break;
                case 9:
                    // Integer.parseInt throws NumberFormatException if tv is not a whole number,
                    // for codes 9 and 10 alike. Because code 9 rebuilds the picker, a code 10
                    // limit listed before it is lost.
                    setDateType(Integer.parseInt(tValue));
                    break;
                case 10:
                    setDateLimit(Integer.parseInt(tValue));
                    break;
                case 27:
                    setRightHint(tValue);
                    break;
                case 28:
                    mustInput(tValue);
                    break;
            }
        }
    }

    public void setDateType(int type) {
        // Codes 0 to 4 map to YEAR_MONTH_DAY, YEAR_MONTH_DAY with weekday, YEAR_MONTH_DAY_NOON,
        // ALL and ALL with weekday; any other code is stored but leaves the picker as it is.
        this.dateType = type;
        if (type == 0)
            initPicker(TimePickerView.Type.YEAR_MONTH_DAY);
        else if (type == 1)
            initPicker(TimePickerView.Type.YEAR_MONTH_DAY, true);
        else if (type == 2)
            initPicker(TimePickerView.Type.YEAR_MONTH_DAY_NOON);
        else if (type == 3)
            initPicker(TimePickerView.Type.ALL);
        else if (type == 4)
            initPicker(TimePickerView.Type.ALL, true);
    }

    @Override
    protected void viewIsEdit(boolean isEdit) {
        // Read-only mode replaces every child, including the bound views, with a new LabelView;
        // edit mode changes nothing.
        if (!isEdit) {
            labelView = new LabelView(context);
            removeAllViews();
            addView(labelView);
        }
    }

    /**
     * 设置时间range
     */
    public void setDateLimit(int dateLimit) {
        // Acts on the current picker only, so call it after setDateType.
        picker.setLimit(dateLimit);
    }

    public interface DateSelectViewClickListener {
        /**
         * Called in place of opening the picker when the title bar is tapped.
         */
        void onClickListener();
    }

    private DateSelectViewClickListener listener;

    public void setDateSelectClickListener(DateSelectViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns null when no formData is set. Otherwise it appends two entries: dt 5 carries the
     * date type and dt 0 carries selTime, the last picked value.
     */
    public SubmitForm createSubmitData() {
        SubmitForm submitForm = null;
        if (formData != null) {
            submitForm = new SubmitForm(formData);
            submitForm.setGroupKey(groupKey);
            SubmitBuild submitBuild = new SubmitBuild();
            // dateType is sent as text, so code 3 becomes av "3".
            submitBuild.setDt(5);
            submitBuild.setAv(dateType + "");
            SubmitBuild submitBuild2 = new SubmitBuild();
            submitBuild2.setDt(0);
            submitBuild2.setAv(selTime);
            submitForm.getData().add(submitBuild);
            submitForm.getData().add(submitBuild2);
        }
        return submitForm;
    }

    public void setCanClick(boolean isClick) {
        // Disabling the title bar blocks both the outside listener and the picker.
        reTitlebar.setEnabled(isClick);
    }

    @Override
    public void setFormActivityResultType(int formActivityResultType) {
        super.setFormActivityResultType(formActivityResultType);
        // Forwards the type and groupKey to the current picker only; a picker rebuilt afterwards
        // does not get them.
        if (picker != null) {
            picker.setFormActivityResultType(formActivityResultType);
            picker.setGroupKey(groupKey);
        }
    }

}
