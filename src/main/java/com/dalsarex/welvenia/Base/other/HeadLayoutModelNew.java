/*
 * A reduced title bar binder for the hosting Activity that sets the title and the right text or
 * icon, switches the bar background and can hide the back icon. Taps on the back and right areas
 * are routed to registered listeners. Like HeadLayoutModel, it casts the context to Activity and
 * looks up each view once, so it must be built after the content view holds these ids. Unlike that
 * class, a back tap does not hide the soft keyboard before the back listener runs or the Activity
 * finishes.
 */
package com.dalsarex.welvenia.Base.other;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.DensityUtil;

import java.lang.ref.WeakReference;

/**
 *  标题栏新
 */
public class HeadLayoutModelNew implements View.OnClickListener {

    public ImageView head_layout_right_iv;
    public TextView head_layout_title_tv, head_layout_right_tv;
    public View head_layout_back_action_view, head_layout_right_action_view;
    private WeakReference<Context> weakReference;
    public ImageView ivBack;
    /**
     * May be null when the layout has no rl_layout_total, and setChangeStyle checks for that.
     */
    private RelativeLayout titleTotalRL;
    private Context mContext;


    /**
     * Set true by the matching setter and never reset, and onClick checks them instead of the
     * listener fields.
     */
    private boolean ifsetBackAction = false;
    private boolean ifsetRightAction = false;

    public HeadLayoutModelNew(Context context) {
        mContext=context;
        weakReference = new WeakReference<>(context);
        titleTotalRL= ((Activity) weakReference.get()).findViewById(R.id.rl_layout_total);
        ivBack= (ImageView) ((Activity) weakReference.get()).findViewById(R.id.iv_back);
        head_layout_right_iv = (ImageView) ((Activity) weakReference.get()).findViewById(R.id.iv_right);
        head_layout_title_tv = (TextView) ((Activity) weakReference.get()).findViewById(R.id.tv_title);
        head_layout_right_tv = (TextView) ((Activity) weakReference.get()).findViewById(R.id.tv_right);
        head_layout_back_action_view = ((Activity) weakReference.get()).findViewById(R.id.iv_back_action);
        head_layout_right_action_view = ((Activity) weakReference.get()).findViewById(R.id.iv_right_action);

        head_layout_back_action_view.setOnClickListener(this);
        head_layout_right_action_view.setOnClickListener(this);
    }

    public void setTitle(String title) {
        head_layout_title_tv.setText(title);
    }

    public void setRightText(String title) {
        head_layout_right_tv.setText(title);
        head_layout_right_tv.setVisibility(View.VISIBLE);
    }

    public void setRightImgParams(int dpWidth, int dpHeight, int picRes) {
        // Throws ClassCastException unless the right icon's layout params are
        // RelativeLayout.LayoutParams.
        RelativeLayout.LayoutParams img_lp = (RelativeLayout.LayoutParams) head_layout_right_iv.getLayoutParams();
        img_lp.width = DensityUtil.dip2px(weakReference.get(), dpWidth);
        img_lp.height = DensityUtil.dip2px(weakReference.get(), dpHeight);
        head_layout_right_iv.setLayoutParams(img_lp);
        head_layout_right_iv.setImageResource(picRes);
        head_layout_right_iv.setVisibility(View.VISIBLE);
    }

    private BackActionListener backActionListener;

    public void setBackActionCallBack(BackActionListener callBack) {
        this.backActionListener = callBack;
        ifsetBackAction = true;
    }

    private RightActionListener rightActionListener;

    public void setRightActionCallBack(RightActionListener callBack) {
        head_layout_right_action_view.setClickable(true);
        this.rightActionListener = callBack;
        ifsetRightAction = true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_action:
                // With no back listener, the Activity finishes and replaces its transition with a
                // slide-in-from-left, slide-out-to-right pair.
                if (ifsetBackAction) {
                    backActionListener.back(v);
                } else {
                    ((Activity) weakReference.get()).finish();
                    ((Activity) weakReference.get()).overridePendingTransition(R.anim.slidein_from_left, R.anim.slideout_to_right);
                }

                break;
            case R.id.iv_right_action:
                if (ifsetRightAction) {
                    rightActionListener.rightAction(v);
                }
                break;
        }
    }

    public interface BackActionListener {
        void back(View v);
    }

    public interface RightActionListener {
        void rightAction(View v);
    }
    public void setChangeStyle(boolean flag){
        if(titleTotalRL!=null){
            // True gives the bottom_line_bg drawable, false a plain white background.
            if(flag){
                titleTotalRL.setBackground(mContext.getResources().getDrawable(R.drawable.bottom_line_bg));
            }else{
                titleTotalRL.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        }
    }

    public void setHideBack(){
        // Only the iv_back image is hidden; the click listener sits on iv_back_action, which this
        // leaves as it is.
        ivBack.setVisibility(View.GONE);
    }

}
