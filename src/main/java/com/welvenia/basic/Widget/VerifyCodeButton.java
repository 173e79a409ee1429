/*
 * A button that, once started, disables itself and counts down a configurable number of seconds,
 * showing a retry text with the seconds left over a darker background, and then restores its
 * normal text, background and clickability. The constructor reads the VerifyCodeButton attributes,
 * applies the normal background and builds one TimeCount from the countdown length. start() runs
 * that timer, and cancle() stops it and restores the idle state the same way onFinish does.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.welvenia.basic.R;

/**
 * 点击获取验证码
 */
public class VerifyCodeButton extends AppCompatButton {

    private int mBackground; // 正常背景
    private int mClickedBackground; // 点击后变暗背景
    /**
     * Used as the default when countdownTime is not set in XML.
     */
    private int mCountdownTime = 60; // s
    private String mCountdownownText; // 正常文案

    private Context mContext;
    private TimeCount mTimeCount;

    public VerifyCodeButton(Context context) {
        this(context, null);
    }

    public VerifyCodeButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public VerifyCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initAttrs(attrs);
        init();
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.VerifyCodeButton);
        // Missing background attributes fall back to 0, and setBackgroundResource(0) removes the
        // background.
        mBackground = ta.getResourceId(R.styleable.VerifyCodeButton_android_background, mBackground);
        mClickedBackground = ta.getResourceId(R.styleable.VerifyCodeButton_clickedBackground, mClickedBackground);
        mCountdownTime = ta.getInt(R.styleable.VerifyCodeButton_countdownTime, mCountdownTime);
        mCountdownownText = ta.getString(R.styleable.VerifyCodeButton_countdownText);

        ta.recycle();
    }

    private void init() {
        setBackgroundResource(mBackground);
        // The duration is fixed here from the attribute, so 60 seconds gives 60000 ms in total
        // with a tick every 1000 ms.
        mTimeCount = new TimeCount(mCountdownTime * 1000, 1000);// 构造CountDownTimer对象
    }

    public void start() {
        mTimeCount.start();
    }

    /**
     * During a countdown every tick disables the button again, so passing true only lasts until
     * the next tick.
     */
    public  void  allowStar(boolean is_can){
        setClickable(is_can);
        setEnabled(is_can);
    }

    public void cancle(){
        mTimeCount.cancel();
        setClickable(true);
        setEnabled(true);
        setText(mCountdownownText != null ? mCountdownownText : "");
        setBackgroundResource(mBackground);
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Re-applied on every tick rather than once when the countdown starts.
            setClickable(false);
            setEnabled(false);
            // Integer division drops the fraction, so 59998 ms left shows 59.
            setText(mContext.getString(R.string.str_get_phone_code_retry_format, millisUntilFinished / 1000));
            setBackgroundResource(mClickedBackground);
        }

        @Override
        public void onFinish() {
            setClickable(true);
            setEnabled(true);
            setText(mCountdownownText != null ? mCountdownownText : "");
            setBackgroundResource(mBackground);
        }
    }
}
