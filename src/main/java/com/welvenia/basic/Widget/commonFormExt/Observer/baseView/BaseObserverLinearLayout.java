/*
 * Base for LinearLayout form controls that receive app-wide events while attached to a window. On
 * attach it registers a weakly referencing observer with the shared EventSubject for each event
 * type from getObserverEventType. On detach it removes that observer and disposes any pending
 * request in mDisposable. setAttr copies a FormData's cid and edit flag into fields and tells the
 * subclass whether to be editable, while other helpers style text views from config strings, hide
 * the keyboard and keep one DetailedFormViewFactory per group key in the shared
 * UpLoadDetailedFormData map.
 */
package com.welvenia.basic.Widget.commonFormExt.Observer.baseView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Observer.EventObserver;
import com.welvenia.basic.Observer.subject.EventSubject;
import com.welvenia.basic.Utils.MatcherUtil;
import com.welvenia.basic.Widget.commonFormExt.Factory.DetailedFormViewFactory;
import com.welvenia.basic.Widget.commonFormExt.Factory.ViewFactory;
import com.welvenia.basic.Widget.commonFormExt.ViewExplain;
import com.welvenia.basic.Widget.commonFormExt.manager.SubmitFormDataControl;
import com.welvenia.basic.Widget.commonFormExt.manager.UpLoadDetailedFormData;
import com.welvenia.basic.bean.FormData;

import io.reactivex.disposables.Disposable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseObserverLinearLayout extends LinearLayout {
    protected Disposable mDisposable;
    /**
     * Kept so onDetachedFromWindow unregisters the same instance that onAttachedToWindow
     * registered; a new one is created on every attach.
     */
    private ViewEventObserver mViewEventObserver;

    public String cid;
    public boolean viewIsEdit=true;//是否为可编辑状态

    /**
     * Raw edit flag from FormData: setAttr treats 0 as editable and any other value as read-only,
     * and mirrors the result into viewIsEdit.
     */
    public int edit;
    public Map<String,Object> dt;
    public FormData formData;
    public Context mContext;
    public View rootView;
    public int sourceType = 0;//是否是默认模板1,0是默认具体显示


    public boolean viewIsExplain = false;
    public String viewExplainTitle = "";
    public String viewExplainStr = "";
    public String viewExplainStyle = "";
    public boolean kvHasStar = false; //标题前边有没有*号

    /**
     * Flag-style IntDef: TEXT (1) and PIC (2) are separate bits, so lint accepts them alone or
     * OR-ed together.
     */
    public static final class ExplainTypeDef {
        @IntDef(flag = true, value = {
                ExplainType.TEXT,
                ExplainType.PIC})
        @Retention(RetentionPolicy.SOURCE)
        public @interface ExplainType {
            int TEXT = 0x01;
            int PIC = 0x02;
        }
    }

    public boolean isSpecialStyle = false;//是否是供应商专属模板哪几个试点单位

    /**
     * Maps TEXT to "1" and PIC to "2"; any other int, including the OR-ed value 3 that the flag
     * IntDef allows, matches neither branch and leaves viewExplainStyle as it was.
     */
    public void setExplainStype(@ExplainTypeDef.ExplainType int type) {
        if (type == ExplainTypeDef.ExplainType.TEXT){
            viewExplainStyle = "1";
        }else if (type == ExplainTypeDef.ExplainType.PIC) {
            viewExplainStyle = "2";
        }
    }

    /**
     * Starts as FormActivityResultUtil's NONE type; it is only read and written through the getter
     * and setter near the end of the class.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();

    public int groupKey = 0;

    public String getCid() {
        return cid;
    }

    public FormData getFormData() {
        return formData;
    }

    public BaseObserverLinearLayout(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    public BaseObserverLinearLayout(Context mContext, @Nullable AttributeSet attrs) {
        super(mContext, attrs);
        this.mContext = mContext;
    }

    public BaseObserverLinearLayout(Context mContext, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.mContext = mContext;
    }


    /**
     * Static nested class holding only a WeakReference, so the shared EventSubject's registration
     * does not keep the layout from being garbage-collected; once the layout is collected, events
     * are dropped instead of forwarded.
     */
    private static class ViewEventObserver extends EventObserver {
        private final WeakReference<BaseObserverLinearLayout> mActivity;

        public ViewEventObserver(BaseObserverLinearLayout activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onChange(int eventType, Object... data) {
            BaseObserverLinearLayout activity = mActivity.get();
            if (activity != null) {
                activity.onChange(eventType, data);
            }
        }
    }

    /**
     * Registration happens here rather than in the constructors, so events reach the view only
     * while it is attached; the two singletons are also fetched here, though their getters fetch
     * them lazily if used before attach.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        initObserver();
        viewFactory = ViewFactory.getInstance();
        submitFormDataControl = SubmitFormDataControl.getInstance();
    }

    private void initObserver() {
        mViewEventObserver = new ViewEventObserver(this);
        registerObserver(mViewEventObserver);
    }

    protected abstract Integer[] getObserverEventType();

    protected abstract void onChange(int eventType, Object... data);

    /**
     * Asks getObserverEventType on each call, so a subclass must return the same types here and in
     * removeObserver for every registration to be matched by a removal; a null or empty array
     * registers nothing.
     */
    public void registerObserver(EventObserver observer) {
        Integer[] eventTypes = getObserverEventType();
        if (eventTypes != null && eventTypes.length > 0) {
            EventSubject subject = EventSubject.getInstance();
            for (Integer eventType : eventTypes) {
                subject.registerObserver(eventType, observer);
            }
        }
    }

    public void removeObserver(EventObserver observer) {
        Integer[] eventTypes = getObserverEventType();
        if (eventTypes != null && eventTypes.length > 0) {
            EventSubject subject = EventSubject.getInstance();
            for (Integer eventType : eventTypes) {
                subject.removeObserver(eventType, observer);
            }
        }
    }

    /**
     * Undoes onAttachedToWindow: the observer is removed for each event type and any in-flight
     * RxJava request is disposed, so its downstream callbacks no longer run for a detached view.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeObserver(mViewEventObserver);
        stopHttpRequst();
    }

    /**
     * 停止发起的网络请求
     */
    private void stopHttpRequst() {
        // A null or already disposed handle is skipped, so detaching a view that never started a
        // request, or detaching it twice, does nothing here.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }


    /**
     * formData must be non-null, since getCid is called on it directly. Editability comes from the
     * edit flag: 0 sets viewIsEdit true and calls the subclass hook with true; any other value,
     * such as 1, sets both to false.
     */
    protected void setAttr(FormData formData, Map<String, Object> data) {
        this.formData = formData;
        this.dt = data;
        cid = formData.getCid();
        edit = formData.getEdit();
        if (edit == 0){//处于可编辑状态
            viewIsEdit = true;
            viewIsEdit(true);
        }else{
            viewIsEdit = false;
            viewIsEdit(false);
        }
    }


    /**
     * 视图是否可编辑
     */
    protected abstract void viewIsEdit(boolean isEdit);

    //添加说明
    public void addViewExplain(TextView textView, String title) {
        // Adds the explain drawable only when viewIsExplain is set, taking its style, title and
        // text from the viewExplain fields.
        if (viewIsExplain) {
            ViewExplain.addDrawableRight(mContext, textView, viewExplainStyle, viewExplainTitle, viewExplainStr);
        }
    }


    /**
     * Lazily fetches the singleton, so calls made before onAttachedToWindow still get a factory.
     */
    public ViewFactory getViewFactory() {
        if (viewFactory == null) {
            viewFactory = ViewFactory.getInstance();
        }
        return viewFactory;
    }

    private ViewFactory viewFactory;

    public SubmitFormDataControl getSubmitFormDataControl() {
        if (submitFormDataControl == null) {
            submitFormDataControl = SubmitFormDataControl.getInstance();
        }
        return submitFormDataControl;
    }

    private SubmitFormDataControl submitFormDataControl;

    /**
     * 跳转的流程参数选项
     */
    protected String flow22Type;
    protected String flow22Value;

    /**
     * 完成后跳转的流程
     */
    protected String flow68Type;
    protected String flow68Value;

    /**
     * 处理
     */
    protected String flow85Type;
    protected String flow85Value;

    protected void setFlow22(String jumpEventConfigType, String jumpEventConfig) {

        flow22Type = jumpEventConfigType;
        flow22Value = jumpEventConfig;
    }

    protected void setFlow68(String jumpEventConfigType, String jumpEventConfig) {

        flow68Type = jumpEventConfigType;
        flow68Value = jumpEventConfig;
    }

    protected void setFlow85(String jumpEventConfigType, String jumpEventConfig) {

        flow85Type = jumpEventConfigType;
        flow85Value = jumpEventConfig;
    }

    /**
     * 设置文本在控件里的居中还是左对齐或者右对齐
     *
     * @param mTextView
     * @param alignType
     */
    public void setTextGravity(View mTextView, String alignType) {
        if (mTextView == null) {
            return;
        }
        try {
            // CENTER is the fallback: empty or "0" gives left aligned and vertically centered, "1"
            // centered, "2" right aligned and vertically centered, and any other string such as
            // "3" stays centered. The first matching instanceof branch applies it.
            int gravity = Gravity.CENTER;
            if (TextUtils.isEmpty(alignType) || alignType.equals("0")) {//1.表示居中对齐；0.表示居左
                gravity = Gravity.LEFT | Gravity.CENTER;
            } else if (alignType.equals("1")) {//1.表示居中对齐；0.表示居左
                gravity = Gravity.CENTER;
            } else if (alignType.equals("2")) {//2.表示居右
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            }

            if (mTextView instanceof TextView) {
                ((TextView) mTextView).setGravity(gravity);
            } else if (mTextView instanceof EditText) {
                ((EditText) mTextView).setGravity(gravity);
            } else if (mTextView instanceof LinearLayout) {
                ((LinearLayout) mTextView).setGravity(gravity);
            } else if (mTextView instanceof Button) {
                ((Button) mTextView).setGravity(gravity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否加粗
     *
     * @param mTextView
     * @param setBold
     */
    public void setTextBold(View mTextView, String setBold) {
        if (mTextView == null) {
            return;
        }
        try {
            // Empty counts as 0; "1" selects the bold default typeface and any other number the
            // normal one, so "2" clears bold. A non-numeric string throws NumberFormatException,
            // which the catch swallows, leaving the typeface unchanged.
            int bTextBold;
            if (TextUtils.isEmpty(setBold)) {
                bTextBold = 0;
            } else {
                bTextBold = Integer.valueOf(setBold);
            }
            Typeface typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
            if (bTextBold == 1) {
                typeface = Typeface.defaultFromStyle(Typeface.BOLD);
            }
            if (mTextView instanceof TextView) {
                ((TextView) mTextView).setTypeface(typeface);
            } else if (mTextView instanceof EditText) {
                ((EditText) mTextView).setTypeface(typeface);
            } else if (mTextView instanceof Button) {
                ((Button) mTextView).setTypeface(typeface);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param mTextView
     * @param textSizeStr lineHeight（分割线Size）outPadding(边距)
     */
    public void setTextSize(View mTextView, String textSizeStr) {
        if (mTextView == null) {
            return;
        }
        try {
            // Empty, zero or negative values return without touching the view. Otherwise the
            // number is halved with integer division and applied in sp, so "32" gives 16sp and
            // "33" also gives 16sp; a non-numeric string is caught and leaves the size as is.
            int textSize = -1;
            if (!TextUtils.isEmpty(textSizeStr) && Integer.valueOf(textSizeStr) > 0) {
                textSize = Integer.valueOf(textSizeStr);
            }
            if (textSize <= 0) {
                return;
            }
            textSize = textSize / 2;
            if (mTextView instanceof TextView) {
                ((TextView) mTextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            } else if (mTextView instanceof EditText) {
                ((EditText) mTextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            } else if (mTextView instanceof Button) {
                ((Button) mTextView).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置文本颜色
     *
     * @param mTextView
     * @param textColor
     */
    public void setTextColor(View mTextView, String textColor) {
        if (mTextView == null) {
            return;
        }
        try {
            // Empty input falls back to "#ffffff"; a string containing '#' is kept only if it has
            // at least 7 characters, so "#fff" becomes white while "#ff0000" is used. An all-digit
            // string is passed on unchanged, and anything else becomes white. An exception from
            // Color.parseColor is caught and leaves the color unchanged.
            String strTextColor;
            if (TextUtils.isEmpty(textColor)) {
                strTextColor = "#ffffff";
            } else {
                if (textColor.indexOf("#")!=-1){//如果存在 #   符号
                    if (textColor.length()<7){
                        strTextColor = "#ffffff";
                    }else{
                        strTextColor = textColor;
                    }
                }else if (MatcherUtil.isNumeric(textColor)){//全是数字

                    strTextColor = textColor;
                }else{
                    strTextColor = "#ffffff";
                }

            }
            if (mTextView instanceof TextView) {
                ((TextView) mTextView).setTextColor(Color.parseColor(strTextColor));
            } else if (mTextView instanceof EditText) {
                ((EditText) mTextView).setTextColor(Color.parseColor(strTextColor));
            } else if (mTextView instanceof Button) {
                ((Button) mTextView).setTextColor(Color.parseColor(strTextColor));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideSoftInput(String tag){
        // mContext is cast to Activity, so this must only be called on a view created with an
        // Activity context. peekDecorView returns null before the window has a decor view, and
        // then nothing is hidden.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = null;
        v = ((Activity) mContext).getWindow().peekDecorView();
        // 隐藏软键盘
        if (v != null) {
            YLWLog.d(tag + " >>>>  BaseObserverLinearLayout >>>>>>>>>>>>>>>>> hideSoftInput   >>>>>>>>hideSoftInputFromWindow");
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public int getFormActivityResultType() {
        return formActivityResultType;
    }

    public void setFormActivityResultType(int formActivityResultType) {
        this.formActivityResultType = formActivityResultType;
    }


    public void setGroupKey(int groupKey) {
        this.groupKey = groupKey;
        // A factory is created only when the shared map is missing or lacks this key, so a key
        // that already has one keeps it and its state. The groupKey field is set either way, and
        // the map is a LinkedHashMap, so factories stay in the order their keys were first added.
        if (null==UpLoadDetailedFormData.getInstance().getFactorys() || !UpLoadDetailedFormData.getInstance().getFactorys().containsKey(groupKey)) {
            DetailedFormViewFactory factory = new DetailedFormViewFactory();
            factory.setContext(mContext);
            if (UpLoadDetailedFormData.getInstance().getFactorys() == null) {
                LinkedHashMap<Integer,DetailedFormViewFactory> factorys = new LinkedHashMap<>();
                factorys.put(groupKey, factory);
                UpLoadDetailedFormData.getInstance().setFactorys(factorys);
            }else{
                LinkedHashMap<Integer,DetailedFormViewFactory> factorys = UpLoadDetailedFormData.getInstance().getFactorys();
                factorys.put(groupKey, factory);
                UpLoadDetailedFormData.getInstance().setFactorys(factorys);
            }
        }
    }

    public DetailedFormViewFactory getFactory(int groupKey) {
        // Creation is left to setGroupKey, which also overwrites this view's groupKey field:
        // getFactory(3) on a view whose groupKey is 1 leaves it at 3 if no factory for 3 existed
        // yet, and at 1 otherwise.
        if (null==UpLoadDetailedFormData.getInstance().getFactorys() || !UpLoadDetailedFormData.getInstance().getFactorys().containsKey(groupKey)) {
            setGroupKey(groupKey);
        }
        return UpLoadDetailedFormData.getInstance().getFactorys().get(groupKey);
    }

}
