/*
 * Builds a form page header from the view_title_head layout: a background image, a left back area,
 * a centred main title with an optional subtitle and question icon, and a right side with a filter
 * icon, an image and a text. initView inflates the layout, caches each child and sends every back,
 * filter, right-image and right-text tap to onClick. onClick passes each tap to whichever listener
 * the caller stored with the matching setter. The other setters change sizes in dp, texts, images
 * and visibility directly on the cached views. setAttr fills the header from a FormData attribute
 * list; a title picture path it records is only wired to the question icon when setTitleRightPic
 * is called afterwards.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.TitleHeadDialog;
import com.welvenia.basic.Widget.commonFormExt.Observer.baseView.BaseObserverLinearLayout;
import com.welvenia.basic.Widget.commonFormExt.interfaces.FormViewLocationCallBack;
import com.welvenia.basic.bean.FormData;

import java.util.List;
import java.util.Map;

/**
 * Implements OnClickListener itself, so a single onClick handles the header taps and tells them
 * apart by view id.
 */
public class TitleHeadView extends BaseObserverLinearLayout implements View.OnClickListener {

    /**
     * Kept alongside the inherited mContext: sizing, image loading for the right and filter icons
     * and hideInput use this one, while the back fallback, background loading and the dialog use
     * mContext.
     */
    private Context context;

    private ConstraintLayout clayout_headForm;
    private ConstraintLayout clayout_headForm_left;
    private ConstraintLayout clayout_headForm_center;
    private ConstraintLayout clayout_headForm_right;
    private ImageView iv_headForm_bg;
    private ImageView iv_headForm_back;
    private ImageView iv_headForm_cut;
    private ImageView iv_headForm_quest;
    private ImageView iv_headForm_filter;
    private ImageView iv_headForm_right;
    private TextView tv_headForm_back;
    private TextView tv_headForm_title;
    private TextView tv_headForm_second_title;
    private TextView tv_headForm_right;
    private TextView tvTitleBottomSpace;    //标题底部的空间

    private BackActionListener backActionListener;                  //返回监听
    private RightActionListener rightImgActionListener;                  //右侧图片监听
    /**
     * Stored by setAttr, which also calls it once; nothing else in this class reads it afterwards.
     */
    private FormViewLocationCallBack callBack;

    private RightActionListener rightTextActionListener;
    private RightActionListener filterActionListener;
    private QustionCallback mQustionCallback;


    /**
     * Stays empty until setAttr stores a path from its case 2 attribute; while it is empty,
     * setTitleRightPic does nothing.
     */
    private String dialogPicPath = "";

    /**
     * Receives the tapped view, which may be the left container, the arrow or the back label.
     */
    public interface BackActionListener{
        void back(View v);
    }
    /**
     * Shared by the filter icon, the right image and the right text; each has its own field, so
     * the same interface carries three separate actions.
     */
    public interface RightActionListener{
        void rightAction(View v);
    }
    public interface QustionCallback{
        void callback();
    }


    public TitleHeadView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public TitleHeadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public TitleHeadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    /**
     * Inflates without attaching and adds the root with addView only after all lookups and
     * listeners are set, so the header joins this layout fully wired. It is public and called by
     * every constructor, so each further call adds another header copy.
     */
    public void initView(Context context) {

        //通过布局填充器将定义好的布局xml转换为View对象
        //并指定父控件为自己
        View v = LayoutInflater.from(context).inflate(R.layout.view_title_head, this, false);
        clayout_headForm = (ConstraintLayout) v.findViewById(R.id.clayout_headForm);
        iv_headForm_bg = (ImageView) v.findViewById(R.id.iv_headForm_bg);

        clayout_headForm_left = (ConstraintLayout) v.findViewById(R.id.clayout_headForm_left);
        iv_headForm_back = (ImageView) v.findViewById(R.id.iv_headForm_back);
        tv_headForm_back = (TextView) v.findViewById(R.id.tv_headForm_back);

        clayout_headForm_center = (ConstraintLayout) v.findViewById(R.id.clayout_headForm_center);
        tv_headForm_title = (TextView) v.findViewById(R.id.tv_headForm_title);
        tv_headForm_second_title = (TextView) v.findViewById(R.id.tv_headForm_second_title);
        iv_headForm_cut = (ImageView) v.findViewById(R.id.iv_headForm_cut);
        iv_headForm_quest = (ImageView) v.findViewById(R.id.iv_headForm_quest);

        clayout_headForm_right = (ConstraintLayout) v.findViewById(R.id.clayout_headForm_right);
        iv_headForm_filter = (ImageView) v.findViewById(R.id.iv_headForm_filter);
        iv_headForm_right = (ImageView) v.findViewById(R.id.iv_headForm_right);
        tv_headForm_right = (TextView) v.findViewById(R.id.tv_headForm_right);

        tvTitleBottomSpace = (TextView) v.findViewById(R.id.tvTitleBottomSpace);


        // Clears the four tap listeners, so a fresh header finishes the Activity on back and
        // ignores the other taps.
        backActionListener = null;
        filterActionListener = null;
        rightImgActionListener = null;
        rightTextActionListener = null;

        // The left container and both of its children lead to the same back branch in onClick, so
        // a tap anywhere in the left area counts as back.
        clayout_headForm_left.setOnClickListener(this);
        iv_headForm_back.setOnClickListener(this);
        tv_headForm_back.setOnClickListener(this);

        iv_headForm_filter.setOnClickListener(this);
        iv_headForm_right.setOnClickListener(this);
        tv_headForm_right.setOnClickListener(this);

        clayout_headForm_left.setClickable(true);
        iv_headForm_back.setClickable(true);
        tv_headForm_back.setClickable(true);

        iv_headForm_filter.setClickable(true);
        iv_headForm_right.setClickable(true);
        tv_headForm_right.setClickable(true);



        addView(v);

    }

    @Override
    public void onClick(View v) {
        // Hides the soft keyboard before any action, so it is not left open when the page finishes
        // or a listener opens something else.
        ToolsUtil.hideInput(context);
        YLWLog.e(TitleHeadView.class.getSimpleName() + " >>>> onClick >>>> v.id = "+v.getId());
        if (v.getId() == R.id.clayout_headForm_left
                || v.getId() == R.id.iv_headForm_back
                || v.getId() == R.id.tv_headForm_back ) {
            YLWLog.e(TitleHeadView.class.getSimpleName() + " >>>> onClick >>>> tv_headForm_back");
            // With no back listener, mContext must be an Activity: it is finished, and on Eclair
            // or later it gets a slide-out-to-the-right transition.
            if (backActionListener != null) {
                backActionListener.back(v);
            } else {
                ((Activity) mContext).finish();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
                    ((Activity) mContext).overridePendingTransition(R.anim.slidein_from_left, R.anim.slideout_to_right);
                }
            }
        } else if (v.getId() == R.id.iv_headForm_filter) {
            YLWLog.e(TitleHeadView.class.getSimpleName() + " >>>> onClick >>>> iv_headForm_filter");
            // Taps on the filter icon, right image and right text are ignored while their listener
            // is unset.
            if (filterActionListener != null) {
                filterActionListener.rightAction(v);
            }
        }else if (v.getId() == R.id.iv_headForm_right) {
            YLWLog.e(TitleHeadView.class.getSimpleName() + " >>>> onClick >>>>iv_headForm_right");
            if (rightImgActionListener != null) {
                rightImgActionListener.rightAction(v);
            }
        }  else if (v.getId() == R.id.tv_headForm_right) {
            YLWLog.e(TitleHeadView.class.getSimpleName() + " >>>> onClick >>>> tv_headForm_right");
            if (rightTextActionListener != null) {
                rightTextActionListener.rightAction(v);
            }
        }
    }


    /**
     * 设置高度
     * @param height
     */
    public void setHeight(float height){
        // Forces the header container to full width and converts the height from dp to pixels
        // through DensityUtil.
        ViewGroup.LayoutParams layoutParams = clayout_headForm.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = DensityUtil.dip2px(context, height);
        clayout_headForm.setLayoutParams(layoutParams);
    }

    /**
     * 设置标题底部的空间大小
     * @param height
     */
    public void setBottomSpaceHeight(float height){
        // Same conversion for the spacer below the title; its visibility is left to
        // showBottomSpace.
        ViewGroup.LayoutParams layoutParams = tvTitleBottomSpace.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = DensityUtil.dip2px(context, height);
        tvTitleBottomSpace.setLayoutParams(layoutParams);
    }

    /**
     * 设置标题左中右各部分的边距
     */
    public void setTitleMarginTop(float left,float top, float right, float bottom){
        // Only positive values are converted; otherwise left defaults to 10 dp and top, right and
        // bottom to 0. Top and bottom apply to all three sections, left only to the left section
        // and right only to the right one, so the centre never gets horizontal margins. Example:
        // (0, 20, 0, 0) gives the left section a 10 dp left and 20 dp top margin, and the other
        // two a 20 dp top margin only.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) clayout_headForm_left.getLayoutParams();
        lp.setMargins(left>0?DensityUtil.dip2px(context, left):DensityUtil.dip2px(context, 10),
                top > 0 ? DensityUtil.dip2px(context, top):0,
                0,
                bottom > 0 ? DensityUtil.dip2px(context, bottom):0);
        clayout_headForm_left.setLayoutParams(lp);


        ConstraintLayout.LayoutParams lp2 = (ConstraintLayout.LayoutParams) clayout_headForm_center.getLayoutParams();
        lp2.setMargins(0,
                top > 0 ? DensityUtil.dip2px(context, top):0,
                0,
                bottom > 0 ? DensityUtil.dip2px(context, bottom):0);
        clayout_headForm_center.setLayoutParams(lp2);


        ConstraintLayout.LayoutParams lp3 = (ConstraintLayout.LayoutParams) clayout_headForm_right.getLayoutParams();
         lp3.setMargins(0,
                 top > 0 ? DensityUtil.dip2px(context, top):0,
                right>0?DensityUtil.dip2px(context, right):0,
                bottom > 0 ? DensityUtil.dip2px(context, bottom):0);
        clayout_headForm_right.setLayoutParams(lp3);

    }

    /**
     * 设置标题背景
     */
    public void setTitleViewBackground(String path){
        // An empty or null path falls back to the bundled background resource; otherwise the image
        // is loaded with that resource as placeholder.
        if (TextUtils.isEmpty(path)) {
            setTitleViewBackground(R.mipmap.xuexi_x_bg);
        } else {
            ImageLoadUtils.load(mContext, iv_headForm_bg, path,R.mipmap.xuexi_x_bg);
        }
    }

    public void setTitleViewBackground(int resId) {
        // A non-positive id clears the view's background drawable and returns without touching its
        // image.
        if (resId <= 0) {
            iv_headForm_bg.setBackground(null);
            return;
        }
        iv_headForm_bg.setImageResource(resId);
    }

    /**
     * 设置主标题
     * @param title
     */
    public void setMainTitle(String title){
        // Null or empty input shows a blank title.
        tv_headForm_title.setText(TextUtils.isEmpty(title) ? "" : title);
    }

    /**
     * 设置主标题size
     * @param size
     */
    public void setMainTitleSize(float size){
        // The size is read as sp, so it follows the user's font scale.
        tv_headForm_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
    }

    /**
     * 设置主标题style
     */
    public void setMainTitlestyle(){
        tv_headForm_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * 设置副标题
     * @param title
     */
    public void setSecondTitle(String title){
        // An empty subtitle is set to GONE, so it frees its space; a non-empty one is shown with
        // that text.
        if (TextUtils.isEmpty(title)) {
            tv_headForm_second_title.setVisibility(View.GONE);
        } else {
            tv_headForm_second_title.setText(title);
            tv_headForm_second_title.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 题图显示
     */
    public void setQustionImgVisible(){
        iv_headForm_quest.setVisibility(View.VISIBLE);
    }
    /**
     * 题图显示
     */
    public void setQustionImgVisible(@DrawableRes int resId){
        // Unlike the overload above, this also swaps the icon image.
        iv_headForm_quest.setVisibility(View.VISIBLE);
        iv_headForm_quest.setImageResource(resId);
    }

    /**
     * 有标题图片时，点击题图弹出图片对话框
     */
    public void setTitleRightPic(String title) {

        // Needs setAttr to have stored dialogPicPath first, and mContext to be a FragmentActivity;
        // with no stored path the question icon keeps whatever tap behaviour it had.
        if (!TextUtils.isEmpty(dialogPicPath)) {
            setQuestListener((FragmentActivity) mContext, title, dialogPicPath);
        }
    }

    /**
     * 控制是否显示底部空间
     */
    public void showBottomSpace(boolean show) {
        // Uses GONE rather than INVISIBLE, so the spacer's height leaves the layout.
        tvTitleBottomSpace.setVisibility(show ? VISIBLE : GONE);
    }
    /**
     * 设置底部空间背景并显示
     */
    public void setBottomSpaceBg(@DrawableRes int resId) {
        // Shows the spacer before applying the background.
        showBottomSpace(true);
        tvTitleBottomSpace.setBackgroundResource(resId);
    }
    /**
     * 题图和 图片 监听事件
     */
    public void setQuestListener(final FragmentActivity aty, String title,
                                 String dialogPicPath) {

        // Sets the question icon's single click listener, replacing one set earlier by
        // setQustionCallback, and the other way round. The lambda uses the parameters, not the
        // dialogPicPath field, so each tap builds a new dialog with the title and path given here.
        iv_headForm_quest.setVisibility(View.VISIBLE);
        iv_headForm_quest.setClickable(true);
        iv_headForm_quest.setOnClickListener(view -> {

            new TitleHeadDialog.Builder(aty, title, dialogPicPath).show();

        });
    }

    /**
     * 设置右边文字 并显示
     * @param text
     */
    public void setRightText(String text) {
        // A non-empty text shows the label; empty or null hides it and keeps the old text.
        if (!TextUtils.isEmpty(text)) {
            tv_headForm_right.setText(text);
            iv_headForm_right.setClickable(true);
            tv_headForm_right.setVisibility(View.VISIBLE);
        } else {
            tv_headForm_right.setVisibility(View.GONE);
        }
    }

    /**
     * 设置图片大小
     * @param dpW
     * @param dpH
     * @param resId
     */
    public void setRightImgParams(int dpW, int dpH ,int resId){
        // The cast needs the right image to sit in a LinearLayout in view_title_head; width and
        // height are converted from dp before the resource is set and the icon shown.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams)iv_headForm_right.getLayoutParams();
        linearParams.width = DensityUtil.dip2px(context, dpW);
        linearParams.height = DensityUtil.dip2px(context, dpH);
        iv_headForm_right.setLayoutParams(linearParams);
        iv_headForm_right.setImageResource(resId);
        iv_headForm_right.setClickable(true);
        iv_headForm_right.setVisibility(View.VISIBLE);
    }
    /**
     * 设置图片资源id
     * @param resId
     */
    public void setRightImgParams(int resId){
        iv_headForm_right.setImageResource(resId);
        iv_headForm_right.setClickable(true);
        iv_headForm_right.setVisibility(View.VISIBLE);
    }
    /**
     * 设置图片url
     * @param url
     */
    public void setRightImgParams(String url){
        // An empty url is ignored; otherwise the image loads with a bundled icon as placeholder.
        // Visibility and clickability are not changed here, so a hidden icon stays hidden.
        if (!TextUtils.isEmpty(url)) {
            ImageLoadUtils.load(context,iv_headForm_right,url,R.drawable.ic_question_00b25e);
        }
    }

    /**
     * 设置图片大小
     * @param dpW
     * @param dpH
     * @param resId
     */
    public void setFilterImgParams(int dpW, int dpH ,int resId){
        // Same as the sized setRightImgParams, applied to the filter icon.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams)iv_headForm_filter.getLayoutParams();
        linearParams.width = DensityUtil.dip2px(context, dpW);
        linearParams.height = DensityUtil.dip2px(context, dpH);
        iv_headForm_filter.setLayoutParams(linearParams);
        iv_headForm_filter.setImageResource(resId);
        iv_headForm_filter.setClickable(true);
        iv_headForm_filter.setVisibility(View.VISIBLE);
    }
    /**
     * 设置图片资源id
     * @param resId
     */
    public void setFilterImgParams(int resId){
        iv_headForm_filter.setImageResource(resId);
        iv_headForm_filter.setClickable(true);
        iv_headForm_filter.setVisibility(View.VISIBLE);
    }
    /**
     * 设置图片url
     * @param url
     */
    public void setFilterImg(String url) {
        // Same as setRightImgParams(String) for the filter icon, with a different placeholder;
        // visibility stays as it was.
        if (!TextUtils.isEmpty(url)) {
            ImageLoadUtils.load(context, iv_headForm_filter, url, R.mipmap.loudou_white);
        }
    }

    /**
     * 隐藏返回箭头
     */
    public void hideBack(){
        // Only the arrow and its label are hidden; the left container stays clickable, so a tap
        // there still reaches the back branch of onClick.
        iv_headForm_back.setVisibility(View.GONE);
        tv_headForm_back.setVisibility(View.GONE);
    }

    /**
     * 设置返回动作
     */
    public void setBackActionCallBack(BackActionListener backActionListener){
        // Replaces the default finish in onClick; shows the arrow again in case hideBack ran, but
        // not the back label.
        this.backActionListener = backActionListener;


        iv_headForm_back.setClickable(true);
        iv_headForm_back.setVisibility(View.VISIBLE);
    }

    /**
     * 右侧图片点击
     */
    public void setRightActionListener(RightActionListener rightActionListener){

        // Registering also shows the right image; setRightActionState can hide it later while
        // keeping the listener.
        this.rightImgActionListener = rightActionListener;
        iv_headForm_right.setClickable(true);
        iv_headForm_right.setVisibility(View.VISIBLE);
    }

    public void setRightActionState(boolean isShow) {
        // Visibility and clickability change together; the stored listener is kept for when the
        // image is shown again.
        iv_headForm_right.setVisibility(isShow ? VISIBLE : GONE);
        iv_headForm_right.setClickable(isShow);
    }

    /**
     * 右侧文字点击
     * @param rightTextActionListener
     */
    public void setRightTextActionListener(RightActionListener rightTextActionListener){
        // Registering forces the label visible, even if setRightText hid it or no text was set.
        this.rightTextActionListener = rightTextActionListener;
        tv_headForm_right.setClickable(true);
        tv_headForm_right.setVisibility(View.VISIBLE);
    }
    /**
     * 筛选图片点击
     */
    public void setFilterActionListener(RightActionListener rActionListener){
        this.filterActionListener = rActionListener;
        iv_headForm_filter.setClickable(true);
        iv_headForm_filter.setVisibility(View.VISIBLE);
    }



    /**
     * Takes a raw View visibility constant and leaves the listener and clickability as they are.
     */
    public void setFilterVisibility(int visible) {
        iv_headForm_filter.setVisibility(visible);
    }

    /**
     * Does not change the icon's visibility, so the caller shows it with setQustionImgVisible; the
     * listener reads mQustionCallback when tapped.
     */
    public void setQustionCallback(QustionCallback qustionActionListener){
        this.mQustionCallback = qustionActionListener;
        iv_headForm_quest.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mQustionCallback.callback();
            }
        });
    }

    /**
     *设置view的属性 动态设置属性
     */
    public void setAttr(FormData formData, Map<String, Object> unitmap, FormViewLocationCallBack callBack) {
        // The base class gets the form data first; callBack must be non-null because it is called
        // at once with true, and getAttribute must return a list.
        super.setAttr(formData, unitmap);
        this.callBack = callBack;
        String title = formData.getTitle();
        setMainTitle(title);
        callBack.onFormLocationChange(true);


        // The spacer is shown for every form header, whatever its attributes.
        showBottomSpace(true);
        List<FormData.AttributeBean> attribute = formData.getAttribute();
        int size = attribute.size();

        //标题属性集合
        for (int i = 0; i < size; i++) {
            //at  tn  tv
            int at = attribute.get(i).getAt();
            String value = attribute.get(i).getTv();
            // Attributes are applied in list order, so when two entries reach the same case the
            // later one wins. For example, a case 81 entry followed by a case 10066 entry leaves
            // the 10066 value as subtitle, and an empty value there hides the subtitle.
            switch (at) {

                case 81://副标题
                    setSecondTitle(value);
                    break;
                case 3:// 标题名称
                    // Updates the local title, shows it, and also stores it in the inherited
                    // viewExplainTitle used for the explanation.
                    title = value;
                    setMainTitle(title);

                    viewExplainTitle = value;
                    break;
                case 29:// 标题背景
                    setTitleViewBackground(value);
                    break;
                case 2:// 标题图片
                    // Only stored here; the question icon gets its tap handler when
                    // setTitleRightPic is called after setAttr.
                    dialogPicPath = value;
                    break;
                case 35://副标题位置
                    // Subtitle styling goes through base-class helpers that take the raw string
                    // value.
                    super.setTextGravity(tv_headForm_second_title,value);
                    break;
                case 36://副标题大小
                    super.setTextSize(tv_headForm_second_title,value);
                    break;
                case 37://副标题颜色
                    super.setTextColor(tv_headForm_second_title,value);
                    break;
                case 38://副标题加粗
                    super.setTextBold(tv_headForm_second_title,value);
                    break;
                case 73://提示说明
                    // Copies both getTn and getTv of this entry into the inherited explanation
                    // fields.
                    viewIsExplain = true;
                    viewExplainStr = attribute.get(i).getTn();
                    viewExplainStyle = attribute.get(i).getTv();
                    break;
                case 10066:  //自定义步骤
                    setSecondTitle(value);
                    break;
                // Unknown attribute codes are skipped.
                default:
                    break;
            }
        }


        // Runs after the loop, so the explanation fields set by cases 73 and 3 are already in
        // place; it attaches to the main title.
        addViewExplain(tv_headForm_title,"0");
    }

    /**
     * The header has no editable state, so this does nothing.
     */
    @Override protected void viewIsEdit(boolean isEdit) {

    }

    /**
     * Observer events are ignored.
     */
    @Override protected void onChange(int eventId, Object... eventContent){

    }

    /**
     * Returns an empty array, so the header declares no event types to observe.
     */
    @Override protected Integer[] getObserverEventType() {
        return new Integer[0];
    }
}
