/*
 * A form item that shows a title followed by a live countdown. setAttr applies the title and text
 * styling, then starts a one-second interval. Each tick subtracts the elapsed seconds from the
 * form value and passes the result to getTime, which writes the remaining or overdue time into
 * tvTime with a red background and icon. The subscription is held in the inherited mDisposable
 * field.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.bean.FormData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 自定义组件,倒计时
 */
public class CountdownView extends BaseObserverLinearLayout {

    /**
     * Holds "超时" once the time has run out; otherwise it is only spacing.
     */
    private String tips = "";
    private String title;

    @BindView(R.id.ll_countdown)
    LinearLayout llCountdown;
    @BindView(R.id.iv_countdown_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_countdown_title)
    TextView tvTime;

    /**
     * Each constructor calls initView itself instead of chaining to the others.
     */
    public CountdownView(Context context) {
        super(context);
        this.mContext = context;
        initView(context);
    }

    public CountdownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context);
    }

    public CountdownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(context);
    }

    public void initView(Context context) {

        View v = LayoutInflater.from(context).inflate(R.layout.view_form_countdown, this, false);
        ButterKnife.bind(this, v);
        addView(v);
    }

    /**
     * A negative value means the end has passed, and its absolute value is shown after the overdue
     * marker. With an end value of "10", tick 12 gives -2, so the text shows the title, "超时" and a
     * formatted 2. Background and icon are reset on every tick.
     */
    private void getTime(int value) {

        BigDecimal timeData = new BigDecimal(value);

        if (timeData.intValue() < 0) {
            tips = "  超时 ";
        } else {
            tips = "  ";
        }

        setBg(R.drawable.shape_ff4c4c_coner_6dp);
        setIcon(R.drawable.ic_time_ff4c4c);
        tvTime.setText(title + tips + TimeUtil.reMainCountDownTime(Math.abs(timeData.intValue())));
    }

    private void startCountDownTime(String endTime) {
        // The first tick fires at once with 0, so the full starting value appears immediately.
        // Ticks are produced on the io scheduler and delivered on the main thread, where getTime
        // updates the views.
        mDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//执行线程
                .observeOn(AndroidSchedulers.mainThread())//主线程回调
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // endTime must be an integer string, or the countdown stops on the first tick. The tick count
                        // is converted to int by way of its string form.
                        int now = Integer.parseInt(endTime) - Integer.parseInt(String.valueOf(aLong));
                        getTime(now);
                    }
                }, new Consumer<Throwable>() {
                    // Errors are swallowed, so a failed parse ends the countdown with no message.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }


    @Override
    protected void viewIsEdit(boolean isEdit) {

    }

    @Override
    protected Integer[] getObserverEventType() {
        return new Integer[0];
    }

    @Override
    protected void onChange(int type, Object... o) {

    }

    @Override
    public void setAttr(FormData formData, Map<String, Object> dt) {
        super.setAttr(formData, dt);
        List<FormData.AttributeBean> attrList = formData.getAttribute();
        int size = attrList.size();
        for (int i = 0; i < size; i++) {
            int at = attrList.get(i).getAt();
            String attrValue = attrList.get(i).getTv();
            switch (at) {
                case 0:
                    break;
                case 3:
                    this.title = attrValue;
                    break;
                case 35: //文字位置
                    super.setTextGravity(tvTime, attrValue);
                    break;
                case 36: //文字大小
                    super.setTextSize(tvTime, attrValue);
                    break;
                case 37: //文字颜色
                    super.setTextColor(tvTime, attrValue);
                    break;
                case 38: //文字加粗
                    super.setTextBold(tvTime, attrValue);
                    break;
                case 27:
                case 25:
                case 46:
                    break;
                default:
                    break;
            }
        }
        startCountDownTime(formData.getValue());
    }

    public void setBg(Drawable drawable) {
        llCountdown.setBackground(drawable);
    }

    public void setBg(@DrawableRes int id) {
        llCountdown.setBackgroundResource(id);
    }

    public void setIcon(@DrawableRes int id) {
        ivIcon.setImageResource(id);
    }

    public void setIcon(Bitmap bmp) {
        ivIcon.setImageBitmap(bmp);
    }

    public void setIcon(Drawable drawable) {
        ivIcon.setImageDrawable(drawable);
    }

    public void setIconVisibility(int visibility) {
        ivIcon.setVisibility(visibility);
    }

    public void setTitle(String title) {
        // Overwrites the whole text, but a running countdown replaces it again on the next tick.
        tvTime.setText(title);
    }

}
