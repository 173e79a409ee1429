/*
 * Abstract base for form field views that listen for app-wide events while on screen. On attach it
 * wraps itself in a weakly held observer and registers it with the EventSubject singleton under
 * every event type the subclass returns from getObserverEventType; on detach it removes that
 * observer and disposes any pending request in mDisposable. Subclasses receive events through
 * onChange on the main thread, apply form data through setAttr, and style child views through the
 * string-coded setText helpers. setGroupKey and getFactory share one DetailedFormViewFactory per
 * group key through the UpLoadDetailedFormData singleton.
 */
package com.dalsarex.welvenia_student.observer.base_view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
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
import com.welvenia.basic.Utils.MatcherUtil;
import com.welvenia.basic.Widget.commonFormExt.Factory.DetailedFormViewFactory;
import com.welvenia.basic.Widget.commonFormExt.Factory.ViewFactory;
import com.welvenia.basic.Widget.commonFormExt.ViewExplain;
import com.welvenia.basic.Widget.commonFormExt.manager.SubmitFormDataControl;
import com.welvenia.basic.Widget.commonFormExt.manager.UpLoadDetailedFormData;
import com.welvenia.basic.bean.FormData;
import com.dalsarex.welvenia_student.observer.EventObserver;
import com.dalsarex.welvenia_student.observer.subject.EventSubject;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseObserverLinearLayout extends LinearLayout {

    public Context mContext;

    public String cid;
    /**
     * Raw edit flag from FormData; setAttr treats 0 as editable and any other value as read-only.
     */
    public int edit;
    public FormData formData;
    public View rootView;

    public boolean viewIsEdit = true;               //是否可编辑

    public boolean viewIsExplain = false;           //是否显示说明
    public boolean isSpecialStyle = false;          //是否特殊样式  表格详情里的 特殊样式  隐藏名字
    public int sourceType = 0;                      //0 新增  2表格 详情

    public String viewExplainTitle = "";            //说明title
    public String viewExplainStr = "";              //说明内容
    public String viewExplainStyle = "";             //说明样式


    public boolean kvHasStar = false;              //warn住 KV label 是否需要星号


    protected String flow22Type;
    protected String flow22Value;

    protected String flow68Type;
    protected String flow68Value;

    protected String flow85Type;
    protected String flow85Value;

    /**
     * Starts at the NONE type; read and written only through its getter and setter here.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();
    /**
     * Singletons cached on attach; the getters below also fetch them lazily so they work before
     * the view is attached.
     */
    private ViewFactory viewFactory;
    private SubmitFormDataControl submitFormDataControl;


    /**
     * Form attribute map passed to setAttr, kept as given.
     */
    public Map<String, Object> dt;
    private ViewEventObserver mViewEventObserver;
    /**
     * Set by subclasses for their network call; disposed on detach if still running.
     */
    protected Disposable mDisposable;

    public int groupKey = 0;   //用于表格详情内 批量提交 时  同义key

    public BaseObserverLinearLayout(Context context) {
        super(context);
        mContext = context;
    }


    public BaseObserverLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public BaseObserverLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * 初始化 观察者模型
     */
    private void initObserver() {
        // A new observer is made on every attach, and the field keeps only the latest one, which
        // is the one removed on detach.
        mViewEventObserver = new ViewEventObserver(this);
        registerObserver(mViewEventObserver);
    }

    public String getCid() {
        return cid;
    }

    public FormData getFormData() {
        return formData;
    }

    @Override
    protected void onAttachedToWindow() {

        super.onAttachedToWindow();
        // Registration happens here rather than in the constructors so only views on screen
        // receive events; it pairs with removeObserver in onDetachedFromWindow.
        initObserver();
        viewFactory = ViewFactory.getInstance();
        submitFormDataControl = SubmitFormDataControl.getInstance();
    }

    public ViewFactory getViewFactory() {
        if (viewFactory == null) {
            viewFactory = ViewFactory.getInstance();
        }
        return viewFactory;
    }

    public SubmitFormDataControl getSubmitFormDataControl() {
        if (submitFormDataControl == null) {
            submitFormDataControl = SubmitFormDataControl.getInstance();
        }
        return submitFormDataControl;
    }

    /**
     * 当视图从 Window 上移除时，注销 观察者模型
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removal uses the types getObserverEventType returns now, so it must return the same
        // types as at attach, or the observer stays registered under the types left out.
        removeObserver(mViewEventObserver);
        stopHttpRequst();

    }

    //region ---------------------------- 观察者 ---------------------------------
    public void registerObserver(EventObserver o) {
        Integer[] eventTypes = getObserverEventType();
        // A null or empty array registers nothing, so the view then receives no events.
        if (eventTypes != null && eventTypes.length > 0) {
            EventSubject eventSubject = EventSubject.getInstance();
            for (Integer eventType : eventTypes) {
                eventSubject.registerObserver(eventType, o);
            }
        }
    }

    public void removeObserver(EventObserver o) {
        Integer[] eventTypes = getObserverEventType();
        if (eventTypes != null && eventTypes.length > 0) {
            EventSubject eventSubject = EventSubject.getInstance();
            for (Integer eventType : eventTypes) {
                eventSubject.removeObserver(eventType, o);
            }
        }
    }

    /**
     * 表单View 子类 可重写 获取 发送事件类型
     */
    protected abstract Integer[] getObserverEventType();

    /**
     * 该View 处理接收到通知的事件
     */
    protected abstract void onChange(int eventType, Object... objs);
    //endregion ---------------------------- 观察者 ---------------------------------


    /**
     * 停止 网络请求
     */
    private void stopHttpRequst() {
        // dispose is called only while the request is still live.
        if (mDisposable != null) {
            if (!mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
        }
    }


    //region ---------------------------- 设置表单 VIEW 公共属性逻辑 ---------------------------------

    /**
     * 设置 View 基本属性  cid   数据 等
     */
    protected void setAttr(FormData formData, Map<String, Object> formAttrs) {

        this.formData = formData;
        this.dt = formAttrs;

        // cid and edit are copied out of formData so subclasses can read them as plain fields.
        cid = formData.getCid();
        edit = formData.getEdit();

        // Both the flag and the subclass hook are updated so field and view state agree, e.g. edit
        // 1 gives viewIsEdit false and a call to viewIsEdit(false).
        if (edit == 0) {// 0 可以编辑
            viewIsEdit = true;
            viewIsEdit(true);
        } else {
            viewIsEdit = false;
            viewIsEdit(false);
        }
    }

    /**
     * 每种视图处理是否可编辑的 不同逻辑 抽象方法
     * editable  ={true  可编辑   false  不可编辑}
     */
    protected abstract void viewIsEdit(boolean editable);

    public void addViewExplain(TextView textView, String explain) {

        // The icon is added only when viewIsExplain was set beforehand; its title, text and style
        // come from the viewExplain fields.
        if (viewIsExplain) {
            ViewExplain.addDrawableRight(mContext, textView, viewExplainStyle, viewExplainTitle, viewExplainStr);
        }
    }

    //处理判断 显示  和  隐藏 逻辑
    protected void setFlow22(String type, String value) {
        // Only stores the rule; subclasses read flow22Type and flow22Value to act on it.
        flow22Type = type;
        flow22Value = value;
    }

    //处理判断 联动设置逻辑
    protected void setFlow68(String type, String value) {
        flow68Type = type;
        flow68Value = value;
    }

    //拼接逻辑
    protected void setFlow85(String type, String value) {
        flow85Type = type;
        flow85Value = value;
    }


    //region ---------------------------- 设置表单 VIEW  公共属性接口  ---------------------------------


    /**
     * 设置 文字 对齐 方式
     */
    public void setTextGravity(View view, String value) {

        if (view == null) {
            return;
        }

        try {

            // Any value other than empty, "0", "1" or "2" keeps this centered default, e.g. "5"
            // centers the text.
            int gravity = Gravity.CENTER;
            if (TextUtils.isEmpty(value) || value.equals("0")) { // 0 左对齐
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            } else if (value.equals("1")) { // 1 居中
                gravity = Gravity.CENTER;
            } else if (value.equals("2")) { //2 右对齐
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            }

            // Views that are neither a TextView nor a LinearLayout are left unchanged.
            if (view instanceof TextView) {
                ((TextView) view).setGravity(gravity);
            } else if (view instanceof EditText) {
                ((EditText) view).setGravity(gravity);
            } else if (view instanceof LinearLayout) {
                ((LinearLayout) view).setGravity(gravity);
            } else if (view instanceof Button) {
                ((Button) view).setGravity(gravity);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置 文字 加粗
     */
    public void setTextBold(View view, String value) {
        if (view == null) {
            return;
        }

        try {

            // A non-numeric value throws NumberFormatException here, which the catch swallows, so
            // the typeface stays as it was.
            int style = TextUtils.isEmpty(value) ? 0 : Integer.valueOf(value);
            Typeface tf = Typeface.defaultFromStyle(Typeface.NORMAL);
            // Only 1 means bold; 0, 2 or any other number resets to normal.
            if (style == 1) {
                tf = Typeface.defaultFromStyle(Typeface.BOLD);
            }

            if (view instanceof TextView) {
                ((TextView) view).setTypeface(tf);
            } else if (view instanceof EditText) {
                ((EditText) view).setTypeface(tf);
            } else if (view instanceof Button) {
                ((Button) view).setTypeface(tf);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置 文字 大小
     */
    public void setTextSize(View view, String value) {
        if (view == null) {
            return;
        }

        try {

            int size = -1;
            // Empty, zero or negative values return early and leave the size untouched;
            // non-numeric ones end in the catch with the same result.
            if (!TextUtils.isEmpty(value) && Integer.valueOf(value) > 0) {
                size = Integer.valueOf(value);
            }

            if (size <= 0) {
                return;
            }
            // The configured size is halved with integer division before being applied in sp, e.g.
            // "28" gives 14sp and "27" gives 13sp.
            int text_size = size / 2;

            if (view instanceof TextView) {
                ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, text_size);
            } else if (view instanceof EditText) {
                ((EditText) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, text_size);
            } else if (view instanceof Button) {
                ((Button) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, text_size);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置 文字 颜色
     */
    public void setTextColor(View view, String value) {
        if (view == null) {
            return;
        }

        try {
            // White is the fallback for empty values and for values rejected below.
            String colorStr = "#ffffff";

            if (TextUtils.isEmpty(value)) {
                colorStr = "#ffffff";
            } else {
                if (value.indexOf("#") != -1) {
                    // A value with '#' shorter than seven characters is ignored, e.g. "#fff" falls
                    // back to white.
                    if (value.length() >= 7) {
                        colorStr = value;
                    }
                } else {
                    // Values without '#' are kept only when MatcherUtil reports them numeric;
                    // anything Color.parseColor rejects ends in the catch and the color stays
                    // unchanged.
                    if (MatcherUtil.isNumeric(value)) {
                        colorStr = value;
                    }
                }
            }

            if (view instanceof TextView) {
                ((TextView) view).setTextColor(Color.parseColor(colorStr));
            } else if (view instanceof EditText) {
                ((EditText) view).setTextColor(Color.parseColor(colorStr));
            } else if (view instanceof Button) {
                ((Button) view).setTextColor(Color.parseColor(colorStr));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void hideSoftInput(String stuName) {
        // mContext must be an Activity, since it is cast below; any other Context type throws
        // ClassCastException.
        InputMethodManager imm = (InputMethodManager) this.mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View v = ((Activity) mContext).getWindow().peekDecorView();
        // peekDecorView returns null when the window has no decor view yet, and then nothing is
        // hidden; stuName only labels the log line.
        if (null != v) {
            YLWLog.e(stuName + " >>>>  BaseObserverLinearLayout >>>>>>>>>>>>>>>>> hideSoftInput   >>>>>>>>hideSoftInputFromWindow");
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
        // groupKey is updated even when the key already has a factory; only a missing key gets a
        // new factory.
        this.groupKey = groupKey;
        if (UpLoadDetailedFormData.getInstance().getFactorys() != null && UpLoadDetailedFormData.getInstance().getFactorys().containsKey(groupKey)) {
            //已经存在
        } else {
            // The new factory is bound to this view's context, and later views with the same key
            // reuse it.
            DetailedFormViewFactory factory = new DetailedFormViewFactory();
            factory.setContext(mContext);
            // The shared map is created on first use; a LinkedHashMap keeps groups in the order
            // their keys were first added.
            if (UpLoadDetailedFormData.getInstance().getFactorys() == null) {
                LinkedHashMap<Integer, DetailedFormViewFactory> facts = new LinkedHashMap<>();
                facts.put(groupKey, factory);
                UpLoadDetailedFormData.getInstance().setFactorys(facts);
            } else {
                LinkedHashMap<Integer, DetailedFormViewFactory> facts = UpLoadDetailedFormData.getInstance().getFactorys();
                facts.put(groupKey, factory);
                UpLoadDetailedFormData.getInstance().setFactorys(facts);
            }
        }
    }

    public DetailedFormViewFactory getFactory(int key) {
        if (UpLoadDetailedFormData.getInstance().getFactorys() == null || !UpLoadDetailedFormData.getInstance().getFactorys().containsKey(key)) {
            // Looking up a missing key creates its factory through setGroupKey, which also sets
            // this view's groupKey to that key.
            setGroupKey(key);
        }
        return UpLoadDetailedFormData.getInstance().getFactorys().get(key);
    }

    /**
     * Static so it holds no strong link to the view; the EventSubject singleton keeps the
     * observer, and the weak reference still lets a detached view be collected.
     */
    private static class ViewEventObserver extends EventObserver {

        private final WeakReference<BaseObserverLinearLayout> mActivity;

        public ViewEventObserver(BaseObserverLinearLayout activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onChange(int eventType, Object... objs) {
            BaseObserverLinearLayout activity = mActivity.get();
            // If the view has already been collected the event is dropped.
            if (activity == null) {
                return;
            }
            // Runs on the main thread, since EventObserver posts it through a main-looper Handler.
            activity.onChange(eventType, objs);
        }
    }

    // endregion
}
