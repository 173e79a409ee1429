/*
 * Binds the title bar views of the hosting Activity, so a screen can set its title, subtitle,
 * right-side text or icon and center icon. Taps on those areas are then routed to the listener
 * registered for each. The constructor must run after the Activity's content view contains these
 * ids, since it casts the context to Activity, looks up every view once and attaches click
 * handling to the back and right areas at once. A tap on the back area always hides the soft
 * keyboard first. It then calls the back listener, or, if none was set, finishes the Activity with
 * a slide animation.
 */
package com.dalsarex.welvenia.Base.other;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.lang.ref.WeakReference;

public class HeadLayoutModel implements View.OnClickListener {

    /**
     * Used only for hiding the keyboard; the other Activity calls go through weakReference.
     */
    Context context;
    public TextView head_layout_title_tv, head_layout_right_tv,head_layout_content_tv;
    public ImageView head_layout_right_iv,title_cut;
    public View head_layout_back_action_view, head_layout_right_action_view;
    public LinearLayout linTopCut;
    public ImageView imgQuest;
    private ISpanClick callBack;
    private WeakReference<Context> weakReference;


    /**
     * Each flag turns true once its listener setter runs and is never reset, and onClick
     * dispatches on these flags rather than on the listener fields.
     */
    private boolean ifsetBackAction = false;
    private boolean ifsetRightAction = false;
    private boolean ifsetCenterAction = false;

    public HeadLayoutModel(Context context) {
        this.context = context;
        weakReference = new WeakReference<>(context);
        head_layout_right_iv = (ImageView) ((Activity) weakReference.get()).findViewById(R.id.iv_right);
        head_layout_title_tv = (TextView) ((Activity) weakReference.get()).findViewById(R.id.tv_title);
        head_layout_content_tv= (TextView) ((Activity) weakReference.get()).findViewById(R.id.tv_content);
        head_layout_right_tv = (TextView) ((Activity) weakReference.get()).findViewById(R.id.tv_right);
        head_layout_back_action_view = (View) ((Activity) weakReference.get()).findViewById(R.id.iv_back_action);
        head_layout_right_action_view = (View) ((Activity) weakReference.get()).findViewById(R.id.iv_right_action);
        title_cut = (ImageView) ((Activity) weakReference.get()).findViewById(R.id.title_cut);
        linTopCut = ((Activity) weakReference.get()).findViewById(R.id.linTopCut);
        imgQuest= (ImageView) ((Activity) weakReference.get()).findViewById(R.id.imgQuest);


        // The center area and the question icon get no listener here, so taps on them do nothing
        // until showTitleCut or setCutIcon, or setTitleImgListener, is called.
        head_layout_back_action_view.setOnClickListener(this);
        head_layout_right_action_view.setOnClickListener(this);
    }

    public void setTitle(String title) {
        head_layout_title_tv.setText(title);
    }


    public void setContent(String title) {
        // A null or empty string hides the subtitle instead of showing a blank line.
        if(!TextUtils.isEmpty(title)){
            head_layout_content_tv.setText(title);
            head_layout_content_tv.setVisibility(View.VISIBLE);
        }else{
            head_layout_content_tv.setVisibility(View.GONE);
        }
    }

    public void setRightText(String title) {
        head_layout_right_tv.setText(title);
        head_layout_right_tv.setVisibility(View.VISIBLE);
    }

    /**
     * The cast throws ClassCastException unless the right icon's layout params are
     * RelativeLayout.LayoutParams, and the dp sizes go through DensityUtil.dip2px before they are
     * assigned.
     */
    public void setRightImgParams(int dpWidth, int dpHeight, int picRes) {
        RelativeLayout.LayoutParams img_lp = (RelativeLayout.LayoutParams) head_layout_right_iv.getLayoutParams();
        img_lp.width = DensityUtil.dip2px(weakReference.get(), dpWidth);
        img_lp.height = DensityUtil.dip2px(weakReference.get(), dpHeight);
        head_layout_right_iv.setLayoutParams(img_lp);
        head_layout_right_iv.setImageResource(picRes);
        head_layout_right_iv.setVisibility(View.VISIBLE);
    }

    public void showTitleCut() {
        linTopCut.setOnClickListener(this);
        title_cut.setVisibility(View.VISIBLE);
    }

    /**
     * 设置中间图标
     * @param id
     */
    public void setCutIcon(int id){
        title_cut.setImageResource(id);
        showTitleCut();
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

    private CenterCutActionListener centerCutActionListener;

    public void setCeterCutActionCallBack(CenterCutActionListener callBack){
        // This only marks the area clickable; a tap reaches the listener once showTitleCut or
        // setCutIcon has attached the click handler.
        linTopCut.setClickable(true);
        this.centerCutActionListener = callBack;
        ifsetCenterAction = true;
    }

    public void setTitleImgListener(ISpanClick callBack){
        imgQuest.setVisibility(View.VISIBLE);
        this.callBack=callBack;
        imgQuest.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_action:
                // The keyboard is hidden before either back path, so a custom back listener does
                // not need to hide it.
                ToolsUtil.hideInputManager(context, head_layout_back_action_view);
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
            case R.id.linTopCut:
                if(ifsetCenterAction){
                    centerCutActionListener.centerCutAction(v);
                }
                break;
            case R.id.imgQuest:
                if(callBack !=null){
                    // The callback always receives the fixed value 0.
                    callBack.onClick(0);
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

    public interface CenterCutActionListener{
        void centerCutAction(View v);
    }



}
