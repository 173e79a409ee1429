/*
 * Abstract base for form widgets built on LinearLayout. It binds a widget to a FormData and a
 * value map, tracks edit and explanation state, and applies string-coded text styles (gravity,
 * bold, size, color) to child views. While the widget is attached to a window, it subscribes to
 * the shared EventSubject for the event types the subclass returns from getObserverEventType. It
 * forwards those events to onChange through a weakly held observer. On detach it unsubscribes and
 * disposes the Rx request held in mDisposable. It also keeps one DetailedFormViewFactory per
 * groupKey in the UpLoadDetailedFormData singleton, creating a factory on first use.
 */
package com.welvenia.teach.android.course.Observer.baseView;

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

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * <p>desc:All View inherits this class
 */


public abstract class BaseObserverLinearLayout extends LinearLayout {
    /**
     * The context passed to the constructor. hideSoftInput casts it to Activity.
     */
    public Context mContext;
    public Map<String, Object> dt;
    public String cid;
    /**
     * Copied from FormData by setAttr. A value of 0 means editable; any other value means
     * read-only.
     */
    public int edit;
    public boolean viewIsEdit = true; //View is edited  true：is Edit  false： not Edit
    public boolean viewIsExplain = false;//View has explanation；true: viewIsExplain  false: not viewIsExplain
    public boolean isSpecialStyle = false;//is In Special Style?   true : isSpecialStyle  false: not isSpecialStyle
    public int sourceType = 0;// View resource type
    public String viewExplainStyle = "";//View description style
    public String viewExplainTitle = "";//View description title
    public String viewExplainStr = "";//View description
    public boolean kvHasStar = false;//Whether the key-value View shows an asterisk
    /**
     * setAttr calls this after updating the viewIsEdit field, so subclasses can switch their
     * inputs on or off.
     */
    protected abstract void viewIsEdit(boolean viewIsEdit);
    public FormData formData;//FormData
    private SubmitFormDataControl submitFormDataControl;//Form controller
    /**
     * Subclasses store their current Rx subscription here so that detaching from the window
     * disposes it.
     */
    protected Disposable mDisposable;//RXJava
    private  ViewEventObserver mViewEventObserver;//View event observer
    private ViewFactory viewFactory;//View Manufacturing Factory
    public View rootView;//LinearLayout rootView
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();
    /**
     * Key into the shared factory map. setGroupKey sets it and may also create a factory for it.
     */
    public int groupKey = 0;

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
     * Creates a fresh observer on each attach and stores it, so that onDetachedFromWindow removes
     * the same instance it registered.
     */
    private void initObserver() {
        mViewEventObserver = new ViewEventObserver(this);
        registerObserver(mViewEventObserver);
    }
    /**
     * Holds the view through a WeakReference so the singleton subject's registry does not keep a
     * detached view alive. Events that arrive after the view has been collected are dropped.
     */
    private static class ViewEventObserver extends EventObserver {
        private final WeakReference<BaseObserverLinearLayout> mActivity;

        public ViewEventObserver(BaseObserverLinearLayout activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onChange(int eventType, Object... args) {
            BaseObserverLinearLayout activity = mActivity.get();
            if (activity != null) {
                activity.onChange(eventType, args);
            }
        }
    }

    /**
     * Acquiring CID
     */
    public String getCid(){
        return cid;
    }

    public FormData getFormData(){
        return formData;
    }

    /**
     * Registration here pairs with removal in onDetachedFromWindow, so each attach/detach cycle
     * registers and then removes its own observer.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        initObserver();
        //View factory initialization
        viewFactory = ViewFactory.getInstance();
        //Form control initialization
        submitFormDataControl = SubmitFormDataControl.getInstance();
    }

    /**
     * Creates the factory lazily, because this getter can run before onAttachedToWindow has set
     * the field.
     */
    public ViewFactory getViewFactory(){
        if(viewFactory==null){
            viewFactory = ViewFactory.getInstance();
        }
        return viewFactory;
    }


    public SubmitFormDataControl getSubmitFormDataControl(){
        if(submitFormDataControl==null){
            submitFormDataControl = SubmitFormDataControl.getInstance();
        }
        return submitFormDataControl;
    }

    /**
     * removeObserver calls getObserverEventType again. It must return the same types as at
     * registration, or some registrations stay in the subject.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeObserver(mViewEventObserver);
        //Cancel network requests
        stopHttpRequst();
    }

    abstract protected void onChange(int eventType, Object... args);

    /**
     * To get event type
     */
    abstract protected Integer[] getObserverEventType();

    /**
     * register
     */
    public void registerObserver(EventObserver observer) {
        // A null or empty array registers nothing. Otherwise the same observer is registered once
        // for each listed type.
        Integer[] ObserverTypeArr = getObserverEventType();
        if (ObserverTypeArr != null && ObserverTypeArr.length > 0) {
            EventSubject mEventSubject = EventSubject.getInstance();
            for (Integer type : ObserverTypeArr) {
                mEventSubject.registerObserver(type, observer);
            }
        }
    }

    /**
     * Unregistered observer
     */
    public void removeObserver(EventObserver observer) {
        Integer[] ObserverTypeArr = getObserverEventType();
        if (ObserverTypeArr != null && ObserverTypeArr.length > 0) {
            EventSubject mEventSubject = EventSubject.getInstance();
            for (Integer type : ObserverTypeArr) {
                mEventSubject.removeObserver(type, observer);
            }
        }
    }


    /**
     * Cancel network requests
     */
    private void stopHttpRequst() {
        // Only the single Disposable in mDisposable is tracked. The isDisposed check skips a
        // second dispose.
        if (null != mDisposable && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Basic attribute setting
     *
     * @param formData
     * @param dt
     */
    protected void setAttr(FormData formData, Map<String, Object> dt) {
        // formData must be non-null because getCid is read from it. For example, edit 1 gives
        // viewIsEdit false and a call to viewIsEdit(false), while edit 0 gives true.
        this.formData = formData;
        this.dt = dt;
        this.cid = formData.getCid();
        this.edit = formData.getEdit();
        if (edit == 0) {
            viewIsEdit = true;
            viewIsEdit(true);
        } else {
            viewIsEdit = false;
            viewIsEdit(false);
        }
    }

    /**
     * explain
     */
    public void addViewExplain(TextView showNeedTv, String explainStr) {
        // Adds the explanation drawable only when viewIsExplain is set. It uses the three
        // viewExplain fields for style, title and text.
        if (viewIsExplain) {
            ViewExplain.addDrawableRight(mContext, showNeedTv,
                    viewExplainStyle, viewExplainTitle, viewExplainStr);
        }
    }

    protected String flow22Type;
    protected String flow22Value;
    /**
     * Each setFlow method stores a type/value pair in its protected fields for subclasses to read.
     */
    protected void setFlow22(String flow22Type, String flow22Value) {
        this.flow22Type = flow22Type;
        this.flow22Value = flow22Value;
    }


    protected String flow68Type;
    protected String flow68Value;
    protected void setFlow68(String flow68Type, String flow68Value) {
        this.flow68Type = flow68Type;
        this.flow68Value = flow68Value;
    }


    protected String flow85Type;
    protected String flow85Value;
    protected void setFlow85(String flow85Type, String flow85Value) {
        this.flow85Type = flow85Type;
        this.flow85Value = flow85Value;
    }


    /**
     *
     * @param showView  Views that need to be centered displayed
     * @param gravityStr 0:   left    1: center  2:  right

     */
    public void setTextGravity(View showView,String gravityStr){
        if(showView==null){
            return;
        }
        try {
            // Defaults to CENTER. An empty string or "0" gives left and vertically centered, "1"
            // gives center, and "2" gives right and vertically centered. Any other string, for
            // example "5", keeps CENTER.
            int setGravity = Gravity.CENTER;
            if (TextUtils.isEmpty(gravityStr) || gravityStr.equals("0")) {
                setGravity = Gravity.LEFT|Gravity.CENTER_VERTICAL;
            } else if (gravityStr.equals("1")) {
                setGravity = Gravity.CENTER;
            } else if (gravityStr.equals("2")) {
                setGravity = Gravity.RIGHT|Gravity.CENTER_VERTICAL;
            }
            // EditText and Button extend TextView, so they take the first branch. A view that is
            // none of these types is left unchanged.
            if (showView instanceof TextView) {
                ((TextView) showView).setGravity(setGravity);
            } else if (showView instanceof EditText) {
                ((EditText) showView).setGravity(setGravity);
            } else if (showView instanceof LinearLayout) {
                ((LinearLayout) showView).setGravity(setGravity);
            } else if (showView instanceof Button) {
                ((Button) showView).setGravity(setGravity);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     *
     * @param showView  Views that need to be set bold
     * @param isBooldStr 0: no  1:Yes
     */
    public void setTextBold(View showView,String isBooldStr){
        if(showView==null){
            return;
        }
        try {
            // A non-numeric string throws NumberFormatException here, and the catch below leaves
            // the typeface as it was. Only 1 gives bold; an empty string or any other number gives
            // normal.
            int isBoold  = TextUtils.isEmpty(isBooldStr) ? 0 : Integer.valueOf(isBooldStr);
            Typeface plainTypeface = Typeface.defaultFromStyle(Typeface.NORMAL);
            if (isBoold == 1) {
                plainTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
            }
            if (showView instanceof TextView) {
                ((TextView) showView).setTypeface(plainTypeface);
            } else if (showView instanceof EditText) {
                ((EditText) showView).setTypeface(plainTypeface);
            } else if (showView instanceof Button) {
                ((Button) showView).setTypeface(plainTypeface);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     *
     * @param showView  Views whose text size is set
     * @param textSizeStr   text size, halved and applied in SP
     */
    public void setTextSize(View showView , String textSizeStr){
        if(showView==null){
            return;
        }
        try {
            int textSize  = -1;
            // An empty, zero or negative value returns without any change, and a non-numeric value
            // throws into the catch. A positive value is halved with integer division, so "29"
            // becomes 14 sp.
            if (!TextUtils.isEmpty(textSizeStr) && Integer.valueOf(textSizeStr)>0) {
                textSize  =  Integer.valueOf(textSizeStr);
            }
            if(textSize<=0){
                return;
            }
            int sizeSP = textSize/2;
            if (showView instanceof TextView) {
                ((TextView) showView).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSP);
            } else if (showView instanceof EditText) {
                ((EditText) showView).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSP);
            } else if (showView instanceof Button) {
                ((Button) showView).setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSP);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     *
     * @param showView  Views whose text color is set
     * @param textColor
     */
    public void setTextColor(View showView , String textColor){
        if(showView==null){
            return;
        }
        try {

            // An empty string becomes white. A string without '#' that is not numeric becomes
            // white, and a '#' string shorter than 7 characters such as "#fff" becomes "#ffffff".
            // A numeric string without '#' is passed on as it is. parseColor rejects anything that
            // is neither '#'-prefixed hex nor a known color name, and the catch then leaves the
            // color unchanged.
            if(TextUtils.isEmpty(textColor)){
                textColor = "#ffffff";
            }else {
                if(textColor.indexOf("#")==-1){
                    if(!MatcherUtil.isNumeric(textColor)){
                        textColor = "#ffffff";
                    }
                }else {
                    if(textColor.length()<7){
                        textColor = "#ffffff";
                    }
                }
            }
            if (showView instanceof TextView) {
                ((TextView) showView).setTextColor(Color.parseColor(textColor));
            } else if (showView instanceof EditText) {
                ((EditText) showView).setTextColor(Color.parseColor(textColor));
            } else if (showView instanceof Button) {
                ((Button) showView).setTextColor(Color.parseColor(textColor));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Hide keyboard
     */
    public void hideSoftInput(String type) {
        // Requires mContext to be an Activity; the cast sits outside any try block. The keyboard
        // is hidden only if the window already has a decor view. The type argument is used only in
        // the log line.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = ((Activity) mContext).getWindow().peekDecorView();
        if (v != null) {
            YLWLog.e(type+" >>>>  BaseObserverLinearLayout >>>>>>>>>>>>>>>>> hideSoftInput   >>>>>>>>hideSoftInputFromWindow");
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public int getFormActivityResultType() {
        return formActivityResultType;
    }

    public void setFormActivityResultType(int formActivityResultType) {
        this.formActivityResultType = formActivityResultType;
    }

    /**
     * Creates a factory only when the shared map is missing or lacks this key, so an existing
     * factory for the key is kept. The map lives in a singleton, so every view using the same
     * groupKey shares one factory.
     */
    public void setGroupKey(int groupKey){
        this.groupKey = groupKey;
        if(UpLoadDetailedFormData.getInstance().getFactorys()==null
                || !UpLoadDetailedFormData.getInstance().getFactorys().containsKey(groupKey)){
            DetailedFormViewFactory factory =new DetailedFormViewFactory();
            factory.setContext(mContext);
            if(UpLoadDetailedFormData.getInstance().getFactorys()==null){
                LinkedHashMap<Integer , DetailedFormViewFactory> factorys = new LinkedHashMap<>();
                factorys.put(groupKey,factory);
                UpLoadDetailedFormData.getInstance().setFactorys(factorys);
            }else {
                LinkedHashMap<Integer , DetailedFormViewFactory> factorys = UpLoadDetailedFormData.getInstance().getFactorys();
                factorys.put(groupKey,factory);
                UpLoadDetailedFormData.getInstance().setFactorys(factorys);
            }
        }
    }

    /**
     * If the key is missing, this goes through setGroupKey, which also overwrites this view's
     * groupKey field. For example, getFactory(3) on a view with groupKey 1 leaves the field at 3
     * when it has to create the factory.
     */
    public DetailedFormViewFactory getFactory(int groupKey){
        if(UpLoadDetailedFormData.getInstance().getFactorys()==null
                || !UpLoadDetailedFormData.getInstance().getFactorys().containsKey(groupKey)){
            setGroupKey(groupKey);
        }
        return UpLoadDetailedFormData.getInstance().getFactorys().get(groupKey);
    }

}
