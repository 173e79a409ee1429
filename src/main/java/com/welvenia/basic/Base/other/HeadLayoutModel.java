/*
 * Drives a shared page header inside an Activity. The constructor looks up the header views by id,
 * registers itself as their click listener and makes them clickable. Setters change text, icons
 * and visibility, and store optional callbacks. onClick dispatches by view id to the stored
 * callback and ignores it when none is set. The one exception is back: with no listener, back
 * finishes the activity with a slide animation. The context must be an Activity whose layout,
 * already set, holds these ids; otherwise the casts or the setOnClickListener calls fail.
 */
package com.welvenia.basic.Base.other;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToolsUtil;

import java.lang.ref.WeakReference;

public class HeadLayoutModel implements View.OnClickListener {


    private ConstraintLayout clayout_head;
    /**
     * 左图标+左文字返回
     */
    private LinearLayout rl_head_left;
    private ImageView iv_head_back;
    private TextView tv_head_back;
    private TextView tvTitleBotmLine;
    /**
     * Final and set once in the constructor; this class registers no click listener on it, so its
     * setters only change its image, clickability and visibility.
     */
    private final ImageView iv_title_left_icon;

    /**
     * 中间文字可切换
     */
    private ConstraintLayout clayout_head_center;
    private TextView tv_head_title;
    private TextView tv_head_second_title;
    private ImageView iv_head_cut;
    private ImageView iv_head_quest;

    /**
     * 右图标可点击
     */
    private LinearLayout rl_head_right;
    private ImageView iv_head_filter;
    private ImageView iv_head_right;
    private TextView tv_head_right;

    /**
     * Each listener stays null until its setter runs. onClick checks each one for null first, so a
     * missing listener means the click does nothing, except for back.
     */
    private BackActionListener backActionListener;
    private CenterCutActionListener centerCutActionListener;
    private ISpanClick questCallBack;
    private RightActionListener filterActionListener;//筛选按钮的监听
    private RightActionListener rightImgActionListener;//右侧图标的点击监听
    private RightActionListener rightTextActionListener;//右侧文本的点击监听


    private Context context;
    /**
     * Both fields point to the same object. Because context holds it strongly, get() cannot return
     * null while this model is reachable, so the later casts see a live Activity.
     */
    private WeakReference<Context> weakReference;

    public HeadLayoutModel(Context context) {
        this.context = context;

        weakReference = new WeakReference<Context>(context);

        // findViewById returns null for an id not in the current layout. Only clayout_head is
        // null-checked later, in setChangeStyle; the views given listeners below must exist, or
        // the constructor throws.
        clayout_head = ((Activity) weakReference.get()).findViewById(R.id.clayout_head);

        rl_head_left = ((Activity) weakReference.get()).findViewById(R.id.rl_head_left);
        iv_head_back = ((Activity) weakReference.get()).findViewById(R.id.iv_head_back);
        tv_head_back = ((Activity) weakReference.get()).findViewById(R.id.tv_head_back);
        tvTitleBotmLine = ((Activity) weakReference.get()).findViewById(R.id.tvTitleBotmLine);

        clayout_head_center = ((Activity) weakReference.get()).findViewById(R.id.clayout_head_center);
        tv_head_title = ((Activity) weakReference.get()).findViewById(R.id.tv_head_title);
        tv_head_second_title = ((Activity) weakReference.get()).findViewById(R.id.tv_head_second_title);
        iv_head_cut = ((Activity) weakReference.get()).findViewById(R.id.iv_head_cut);
        iv_head_quest = ((Activity) weakReference.get()).findViewById(R.id.iv_head_quest);

        rl_head_right = ((Activity) weakReference.get()).findViewById(R.id.rl_head_right);
        iv_head_filter = ((Activity) weakReference.get()).findViewById(R.id.iv_head_filter);
        iv_head_right = ((Activity) weakReference.get()).findViewById(R.id.iv_head_right);
        tv_head_right = ((Activity) weakReference.get()).findViewById(R.id.tv_head_right);

        iv_title_left_icon = ((Activity) weakReference.get()).findViewById(R.id.iv_title_left_icon);

        backActionListener = null;
        centerCutActionListener = null;
        questCallBack = null;
        filterActionListener = null;
        rightImgActionListener = null;
        rightTextActionListener = null;

        //==========================设置点击事件监听器==========================
        rl_head_left.setOnClickListener(this);
        // The left container and both of its children all route to the same back branch in
        // onClick, so tapping the icon, the text or the area around them behaves the same.
        iv_head_back.setOnClickListener(this);
        tv_head_back.setOnClickListener(this);

        clayout_head_center.setOnClickListener(this);
        tv_head_title.setOnClickListener(this);

        iv_head_quest.setOnClickListener(this);
        iv_head_filter.setOnClickListener(this);
        iv_head_right.setOnClickListener(this);
        tv_head_right.setOnClickListener(this);

        //===========================初始化相应的按钮状态==========================
        rl_head_left.setClickable(true);
        iv_head_back.setClickable(true);
        tv_head_back.setClickable(true);

        clayout_head_center.setClickable(true);
        tv_head_title.setClickable(true);

        iv_head_quest.setClickable(true);
        iv_head_filter.setClickable(true);
        iv_head_right.setClickable(true);
        tv_head_right.setClickable(true);

    }

    /**
     * 设置不同风格,个别界面隐藏了底部线条
     */
    public void setChangeStyle(boolean hasBotLine){
        YLWLog.d(HeadLayoutModel.class.getSimpleName() + " >>>> setChangeStyle >>>> " + "clayout_head.isNull = " + (clayout_head == null));
        // With no header container in the layout, the style change is skipped instead of failing.
        if(clayout_head == null) return;
        if(hasBotLine){
            // true gives the drawable background, which includes the bottom line; false gives a
            // plain white color, which leaves no line.
            clayout_head.setBackground(weakReference.get().getResources().getDrawable(R.drawable.bottom_line_bg));
        }else{
            clayout_head.setBackgroundColor(weakReference.get().getResources().getColor(R.color.white));
        }
    }

    /**
     * 设置中间文本
     */
    public void setTitle(String titleStr) {
        // Null and empty input both become "", so the title is cleared rather than left unchanged.
        tv_head_title.setText(TextUtils.isEmpty(titleStr) ? "" : titleStr);
    }

    /**
     * 标题加粗
     */
    public void setTitleBold(){
        // Replaces the title typeface with the default family in bold, so any custom font set on
        // the view is lost.
        tv_head_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * 设置中间副标题
     */
    public void setContent(String secondTitle) {
        // Empty or null input hides the subtitle with GONE so it takes no space; its old text
        // stays on the view but is not shown.
        if (!TextUtils.isEmpty(secondTitle)) {
            tv_head_second_title.setText(secondTitle);
            tv_head_second_title.setVisibility(View.VISIBLE);
        } else {
            tv_head_second_title.setVisibility(View.GONE);
        }
    }

    /**
     * 设置右边文本
     */
    public void setRightText(String rightTitle) {
        if (!TextUtils.isEmpty(rightTitle)) {
            tv_head_right.setText(rightTitle);
            tv_head_right.setVisibility(View.VISIBLE);
        } else {
            tv_head_right.setVisibility(View.GONE);
        }
    }

    /**
     * 设置右边文本及颜色
     *
     * @param color      文字颜色
     */
    public void setRightText(String rightTitle, int color) {
        // The color is applied only when there is text; empty input just hides the view and leaves
        // the previous color in place.
        if (!TextUtils.isEmpty(rightTitle)) {
            tv_head_right.setText(rightTitle);
            tv_head_right.setTextColor(color);
            tv_head_right.setVisibility(View.VISIBLE);
        } else {
            tv_head_right.setVisibility(View.GONE);
        }
    }

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setRightTextVisibility(int visibility) {
        tv_head_right.setVisibility(visibility);
    }

    /**
     * 设置右边图标宽高
     * @param with 宽
     * @param height 高
     * @param drawIcon 图标
     */
    public void setRightImgParams(int with , int height , int drawIcon){
        // The cast needs the icon's parent to produce LinearLayout.LayoutParams; any other parent
        // type throws ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_head_right.getLayoutParams();
        // Width and height are passed in dp and converted through DensityUtil with the activity
        // context before being applied.
        layoutParams.width = DensityUtil.dip2px(weakReference.get(), with);
        layoutParams.height = DensityUtil.dip2px(weakReference.get(), height);
        iv_head_right.setLayoutParams(layoutParams);
        iv_head_right.setImageResource(drawIcon);
        iv_head_right.setClickable(true);
        iv_head_right.setVisibility(View.VISIBLE);

    }

    /**
     * 设置左边图标
     */
    public void setLeftImgParams(int drawIcon) {
        iv_title_left_icon.setImageResource(drawIcon);
        iv_title_left_icon.setClickable(true);
        iv_title_left_icon.setVisibility(View.VISIBLE);
    }

    public void setLeftImgParams(String url) {
        // Empty URLs are ignored. Unlike the int overload, this one does not make the icon visible
        // or clickable, so it has to be shown separately.
        if (!TextUtils.isEmpty(url))
            ImageLoadUtils.load(context,iv_title_left_icon, url, R.drawable.ic_question_00b25e);
    }

    /**
     * 设置右边图标
     */
    public void setRightImgParams(int drawIcon) {
        iv_head_right.setImageResource(drawIcon);
        iv_head_right.setClickable(true);
        iv_head_right.setVisibility(View.VISIBLE);

    }

    public void setRightImgParams(String drawIcon) {
        // Same as the URL overload for the left icon: nothing happens on an empty string, and
        // visibility and clickability are left unchanged.
        if (!TextUtils.isEmpty(drawIcon))
            ImageLoadUtils.load(context, iv_head_right,drawIcon, R.drawable.ic_question_00b25e);
    }


    public void setRightImgVisibility(int visibility) {
        iv_head_right.setVisibility(visibility);
    }

    /**
     * 设置title底部线条状态
     */
    public void setTitleBottomLineState(boolean isVisibility){
        tvTitleBotmLine.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置筛选图标属性
     */
    public void setFilterImgParams(int width, int height, int drawIcon) {
        // Same ClassCastException rule as setRightImgParams: the filter icon's parent must give
        // LinearLayout.LayoutParams.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_head_filter.getLayoutParams();
        layoutParams.width = DensityUtil.dip2px(weakReference.get(), width);
        layoutParams.height = DensityUtil.dip2px(weakReference.get(), height);
        iv_head_filter.setLayoutParams(layoutParams);
        iv_head_filter.setImageResource(drawIcon);
        iv_head_filter.setClickable(true);
        iv_head_filter.setVisibility(View.VISIBLE);
    }

    /**
     * 设置筛选图标属性
     */
    public void setFilterImgParams(int drawIcon) {
        iv_head_filter.setImageResource(drawIcon);
        iv_head_filter.setClickable(true);
        iv_head_filter.setVisibility(View.VISIBLE);
    }

    public void setFilterImg(String drawIcon){
        // Ignores empty input and loads with its own fallback resource; visibility is not changed
        // here.
        if(!TextUtils.isEmpty(drawIcon))
            ImageLoadUtils.load(context,iv_head_filter,drawIcon,R.mipmap.loudou);
    }

    public void setFilterVisibility(int visibility) {
        iv_head_filter.setVisibility(visibility);
    }

    public void showTitleCut() {
        // Listeners and clickability are set again in case they were changed after construction;
        // title clicks then reach centerCutActionListener through onClick.
        clayout_head_center.setOnClickListener(this);
        tv_head_title.setOnClickListener(this);

        clayout_head_center.setClickable(true);
        tv_head_title.setClickable(true);

        iv_head_cut.setVisibility(View.VISIBLE);
    }

    public void setCutIcon(int cutIcon) {
        iv_head_cut.setImageResource(cutIcon);
        // The icon is set before showTitleCut so that it is already in place when the icon becomes
        // visible.
        showTitleCut();
    }

    /**
     * iv_head_cut 切换图标显示隐藏
     */
    public void setTitleCutVisibility(boolean isvisibility) {
        // Only the icon's visibility changes; the title stays clickable.
        iv_head_cut.setVisibility(isvisibility ? View.VISIBLE : View.GONE);
    }

    /**
     * 返回按钮的点击监听
     */
    public void setBackActionCallBack(BackActionListener backActionListener) {
        // Icon-only back mode: the text view is hidden. The rl_head_left container keeps its
        // listener, so its area still triggers back.
        this.backActionListener = backActionListener;
        iv_head_back.setClickable(true);
        iv_head_back.setVisibility(View.VISIBLE);
        tv_head_back.setVisibility(View.GONE);
    }

    /**
     * 返回按钮的点击监听，默认显示textView返回
     */
    public void setBackTextActionCallBack(String back, BackActionListener backActionListener) {
        this.backActionListener = backActionListener;
        // A null or empty label keeps the text already in the layout while the text view is still
        // shown.
        if (!TextUtils.isEmpty(back)) {
            tv_head_back.setText(back);
        }
        iv_head_back.setVisibility(View.GONE);
        tv_head_back.setClickable(true);
        tv_head_back.setVisibility(View.VISIBLE);
    }

    /**
     * 返回按钮的点击监听，默认显示imageView和textView返回
     */
    public void setBackAllActionCallBack(String back, BackActionListener backActionListener) {
        this.backActionListener = backActionListener;
        // Shows both the icon and the text; an empty label keeps the existing text.
        if (!TextUtils.isEmpty(back)) {
            tv_head_back.setText(back);
        }
        iv_head_back.setClickable(true);
        tv_head_back.setClickable(true);
        iv_head_back.setVisibility(View.VISIBLE);
        tv_head_back.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏返回
     */
    public void setHideBack(){
        // Only the two children are hidden. rl_head_left keeps its listener and clickability, so a
        // tap on its area still runs the back branch in onClick.
        iv_head_back.setVisibility(View.GONE);
        tv_head_back.setVisibility(View.GONE);
    }

    /**
     * 中间标题的点击监听
     */
    public void setCeterCutActionCallBack(CenterCutActionListener centerCutActionListener) {
        // The same listener also receives clicks on clayout_head_center, because onClick sends
        // both ids to one branch.
        this.centerCutActionListener = centerCutActionListener;
        tv_head_title.setClickable(true);
        tv_head_title.setVisibility(View.VISIBLE);
    }

    /**
     * 中间标题的点击监听
     */
    public void setCeterCutActionCallBack(String RealTitle, CenterCutActionListener centerCutActionListener) {
        this.centerCutActionListener = centerCutActionListener;
        // An empty title keeps the current text, so this overload can register a listener without
        // changing the title.
        if (!TextUtils.isEmpty(RealTitle)) {
            tv_head_title.setText(RealTitle);
        }
        tv_head_title.setClickable(true);
        tv_head_title.setVisibility(View.VISIBLE);
    }

    /**
     * 问号监听
     */
    public void setTitleImgListener(ISpanClick questCallBack) {
        // On click, the callback receives the fixed index 0 from onClick, not a position.
        this.questCallBack = questCallBack;
        iv_head_quest.setClickable(true);
        iv_head_quest.setVisibility(View.VISIBLE);
    }

    /**
     * 右上角筛选图标监听
     */
    public void setFilterActionCallBack(RightActionListener filterActionListener) {
        // Filter and right-image clicks use the same RightActionListener type but are stored in
        // separate fields. A shared instance can tell them apart by v.getId().
        this.filterActionListener = filterActionListener;
        iv_head_filter.setClickable(true);
        iv_head_filter.setVisibility(View.VISIBLE);
    }

    /**
     * 右上角监听
     */
    public void setRightActionCallBack(RightActionListener rightImgActionListener) {
        // Makes the right icon visible even if no image was set, so call an icon setter as well.
        this.rightImgActionListener = rightImgActionListener;
        iv_head_right.setClickable(true);
        iv_head_right.setVisibility(View.VISIBLE);
    }

    /**
     * 右上角文本监听
     */
    public void setRightTextActionCallBack(RightActionListener rightTextActionListener) {
        // Shows the text view whatever its current text is; the overload below can set the text in
        // the same call.
        this.rightTextActionListener = rightTextActionListener;
        tv_head_right.setClickable(true);
        tv_head_right.setVisibility(View.VISIBLE);
    }

    public void setRightTextActionCallBack(String rightTitle, RightActionListener rightTextActionListener) {
        this.rightTextActionListener = rightTextActionListener;
        // An empty title keeps the existing text, as in the other setters that take an optional
        // string.
        if (!TextUtils.isEmpty(rightTitle)) {
            tv_head_right.setText(rightTitle);
        }
        tv_head_right.setClickable(true);
        tv_head_right.setVisibility(View.VISIBLE);
    }

    /**
     * Expects a resolved ARGB color value, not a color resource id.
     */
    public void setRightTextColor(@ColorInt int color) {
        tv_head_right.setTextColor(color);
    }

    @Override
    public void onClick(View v) {

        YLWLog.e(HeadLayoutModel.class.getSimpleName() + " >>>> onClick >>>> v.id = " + v.getId());

        // Runs for every header click before dispatch, whichever view was tapped.
        ToolsUtil.hideInputManager(context, v);

        // 库模块中的 R.id 不是常量，不能用于 switch
        int id = v.getId();
        // Three ids share one back action, matching the three views registered in the constructor.
        if (id == R.id.rl_head_left || id == R.id.iv_head_back || id == R.id.tv_head_back) {

            YLWLog.e(HeadLayoutModel.class.getSimpleName() + " >>>> onClick >>>> tv_head_back" );

            if (backActionListener != null) {
                backActionListener.back(v);
            } else {
                ((Activity) weakReference.get()).finish();
                ((Activity) weakReference.get()).overridePendingTransition(R.anim.slidein_from_left, R.anim.slideout_to_right);
            }
        } else if (id == R.id.clayout_head_center || id == R.id.tv_head_title) {

            YLWLog.e(HeadLayoutModel.class.getSimpleName() + " >>>> onClick >>>> tv_head_title" );

            if (centerCutActionListener != null) {
                centerCutActionListener.centerCutAction(v);
            }
        } else if (id == R.id.iv_head_quest) {
            YLWLog.e(HeadLayoutModel.class.getSimpleName() + " >>>> onClick >>>> iv_head_quest" );

            if (questCallBack != null) {
                // The question icon has no view argument in its callback, so 0 is passed to
                // ISpanClick.onClick.
                questCallBack.onClick(0);
            }

        } else if (id == R.id.iv_head_filter) {
            YLWLog.e(HeadLayoutModel.class.getSimpleName() + " >>>> onClick >>>> iv_head_filter" );

            if (filterActionListener != null) {
                // The clicked view is passed on so that one listener set on both right-side icons
                // can tell which one was tapped.
                filterActionListener.rightAction(v);
            }

        } else if (id == R.id.iv_head_right) {
            YLWLog.e(HeadLayoutModel.class.getSimpleName() + " >>>> onClick >>>> iv_head_right" );

            if (rightImgActionListener != null) {
                rightImgActionListener.rightAction(v);
            }
        } else if (id == R.id.tv_head_right) {
            YLWLog.e(HeadLayoutModel.class.getSimpleName() + " >>>> onClick >>>> tv_head_right" );

            if (rightTextActionListener != null) {
                // The right text has its own listener field, so it can be handled apart from the
                // right icon.
                rightTextActionListener.rightAction(v);
            }

        }
    }

    /**
     * 返回监听器
     */
    public interface BackActionListener {
        /**
         * v is whichever of the three back views was clicked: the container, the icon or the text.
         */
        void back(View v);
    }

    /**
     * 中间切换标题监听器
     */
    public interface CenterCutActionListener {
        /**
         * v is either the center container or the title text, since both route here.
         */
        void centerCutAction(View v);
    }

    /**
     * 右边按钮监听器
     */
    public interface RightActionListener {
        /**
         * Shared by the filter icon, the right icon and the right text; v identifies the one that
         * was clicked.
         */
        void rightAction(View v);
    }

}
