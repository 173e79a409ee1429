/*
 * Builds a form page header bar: a background image, a back area, main and second titles, a
 * question icon, a filter icon and a right-side image and text, all inflated from one layout and
 * added as a child in initView. Every clickable part except the question icon is routed through
 * onClick, which hides the keyboard and then dispatches by view id to whichever listener the host
 * has set. When no back listener is set, the back area finishes the host Activity. setAttr fills
 * the header from a FormData attribute list. setTitleRightPic acts only after an attribute has
 * supplied the dialog picture path.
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

public class TimeAantHeadView extends BaseObserverLinearLayout implements View.OnClickListener {

    private FormViewLocationCallBack callBack;
    private ConstraintLayout clayout_headForm;
    private ConstraintLayout clayout_headForm_center;
    private ImageView iv_headForm_bg;
    private LinearLayout rl_headForm_left;
    private ImageView iv_headForm_back;
    private TextView tv_headForm_back;
    private TextView tv_headForm_title;
    private TextView tv_headForm_second_title;
    private LinearLayout rl_headForm_right;
    private ImageView iv_headForm_cut;
    private ImageView iv_headForm_quest;
    private ImageView iv_headForm_filter;
    private ImageView iv_headForm_right;
    private TextView tv_headForm_right;
    private TextView tv_headForm_bottom_space;
    private ConstraintLayout secendlayout;
    private ImageView imagesecond;
    private BackActionListener backActionListener;//返回键监听
    private RightActionListener filterActionListener;//筛选回调
    /**
     * Called for taps on the right image. While it is null, the tap is ignored.
     */
    private RightActionListener rightImgActionListener;
    private RightActionListener rightTextActionListener;
    private SecendActionListenter secendActionListenter;//二级点击监听
    /**
     * Picture path for the question dialog, filled from attribute type 2 in setAttr. It starts
     * empty, so setTitleRightPic does nothing until then.
     */
    private String dialogPicPath= "";
    private QustionCallback mQustionCallback;

    /**
     * Context passed to the constructor, used for hiding the keyboard, loading images and
     * converting dp. The back action and the question dialog use the inherited mContext instead.
     */
    private Context context;

    public TimeAantHeadView(Context context) {
        super(context);
        this.context = context;
        initView(context);

    }

    public TimeAantHeadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public TimeAantHeadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {

        // Inflated without attaching so the views can be looked up and wired first. The root is
        // added as a child at the end of this method.
        View view = LayoutInflater.from(context).inflate(R.layout.time_annt_headview,this,false);
        clayout_headForm = (ConstraintLayout) view.findViewById(R.id.clayout_headForm);
        iv_headForm_bg = (ImageView) view.findViewById(R.id.iv_headForm_bg);
        rl_headForm_left = (LinearLayout) view.findViewById(R.id.rl_headForm_left);
        iv_headForm_back = (ImageView) view.findViewById(R.id.iv_headForm_back);
        tv_headForm_back = (TextView) view.findViewById(R.id.tv_headForm_back);
        clayout_headForm_center = (ConstraintLayout) view.findViewById(R.id.clayout_headForm_center);
        tv_headForm_title = (TextView) view.findViewById(R.id.tv_headForm_title);
        tv_headForm_second_title = (TextView) view.findViewById(R.id.tv_headForm_second_title);
        iv_headForm_cut = (ImageView) view.findViewById(R.id.iv_headForm_cut);
        iv_headForm_quest = (ImageView) view.findViewById(R.id.iv_headForm_quest);
        rl_headForm_right = (LinearLayout) view.findViewById(R.id.rl_headForm_right);
        iv_headForm_filter = (ImageView) view.findViewById(R.id.iv_headForm_filter);
        iv_headForm_right = (ImageView) view.findViewById(R.id.iv_headForm_right);
        tv_headForm_right = (TextView) view.findViewById(R.id.tv_headForm_right);
        tv_headForm_bottom_space = (TextView) view.findViewById(R.id.tv_headForm_bottom_space);
        secendlayout = (ConstraintLayout) view.findViewById(R.id.second_constrlayout);
        imagesecond = (ImageView) view.findViewById(R.id.iamge_second);
        //默认监听
        backActionListener = null;
        filterActionListener = null;
        rightImgActionListener=null;
        rightTextActionListener=null;
        secendActionListenter=null;

        // All these views share this class as their listener, so onClick tells them apart by id.
        // The question icon is left out and gets its own listener in setQuestListener or
        // setQustionCallback.
        rl_headForm_left.setOnClickListener(this);
        iv_headForm_back.setOnClickListener(this);
        tv_headForm_back.setOnClickListener(this);
        iv_headForm_filter.setOnClickListener(this);
        iv_headForm_right.setOnClickListener(this);
        tv_headForm_right.setOnClickListener(this);
        secendlayout.setOnClickListener(this);
        //默认可点击
        rl_headForm_left.setClickable(true);
        iv_headForm_back.setClickable(true);
        tv_headForm_back.setClickable(true);
        iv_headForm_filter.setClickable(true);
        iv_headForm_right.setClickable(true);
        tv_headForm_right.setClickable(true);
        secendlayout.setClickable(true);

        this.addView(view);
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before any action, so a tap on back, filter or a right button
        // also closes the soft input of a field being edited.
        ToolsUtil.hideInput(context);
        YLWLog.e(TimeAantHeadView.class.getSimpleName() + " >>>> onClick >>>> v.id = " + v.getId());

        int id = v.getId();
        if (id == R.id.tv_headForm_back || id == R.id.iv_headForm_back || id == R.id.rl_headForm_left) {
            YLWLog.e(TimeAantHeadView.class.getSimpleName() + " >>>> onClick >>>> tv_headForm_back");
            // With a back listener set, the listener alone decides what happens. Otherwise the
            // default finishes the host and plays a slide-to-right transition, which requires
            // mContext to be an Activity or the cast throws ClassCastException.
            if (backActionListener != null) {
                backActionListener.back(v);
            } else {
                ((Activity) mContext).finish();
                // This check passes on API 5 and above, the level at which
                // overridePendingTransition was added.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
                    ((Activity) mContext).overridePendingTransition(R.anim.slidein_from_left,
                            R.anim.slideout_to_right);
                }
            }
        } else if (id == R.id.iv_headForm_filter) {
            YLWLog.e(TimeAantHeadView.class.getSimpleName() + " >>>> onClick >>>> iv_headForm_filter");
            // A tap with no filter listener set does nothing. The branches below behave the same
            // way for their own listeners.
            if (filterActionListener != null) {
                filterActionListener.rightAction(v);
            }
        } else if (id == R.id.iv_headForm_right) {
            YLWLog.e(TimeAantHeadView.class.getSimpleName() + " >>>> onClick >>>>iv_headForm_right");

            if(rightImgActionListener != null){
                rightImgActionListener.rightAction(v);
            }
        } else if (id == R.id.tv_headForm_right) {
            YLWLog.e(TimeAantHeadView.class.getSimpleName() + " >>>> onClick >>>> tv_headForm_right");
            if(rightTextActionListener != null){
                rightTextActionListener.rightAction(v);
            }
        } else if (id == R.id.second_constrlayout) {
            YLWLog.e(TimeAantHeadView.class.getSimpleName() + " >>>> onClick >>>> second_constrlayout");
            if(secendActionListenter  != null){
                secendActionListenter.secondlistenter(v);
            }
        }
    }


    /**
     * 设置标题背景图
     *
     */
    public void setTitleViewBackground(String imgPath) {

        // A null or empty path falls back to the bundled background. Otherwise the same resource
        // serves as the placeholder while the path loads.
        if (TextUtils.isEmpty(imgPath)) {
            setTitleViewBackground(R.mipmap.xuexi_x_bg);
        } else {

            ImageLoadUtils.load(mContext, iv_headForm_bg, imgPath, R.mipmap.xuexi_x_bg);
        }
    }

    /**
     * 设置标题背景图
     * resId
     */
    public void setTitleViewBackground(@DrawableRes int resId) {
        iv_headForm_bg.setImageResource(resId);
    }

    /**
     * 设置标题
     */
    public void setMainTitle(String title) {
        // Null or empty input clears the title rather than leaving the previous text.
        tv_headForm_title.setText(TextUtils.isEmpty(title) ? "" : title);
    }

    /**
     * 设置标题字体大小
     *
     */
    public void setMainTitleSize(float textSize) {
        // The size is in scaled pixels, so it follows the user's font scale setting.
        tv_headForm_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    /**
     * 设置标题字体
     */
    public void setMainTitlestyle() {
        tv_headForm_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * 设置二级标题
     */
    public void setSecondTitle(String title) {
        // An empty second title hides the view with GONE, so it takes no space. A later non-empty
        // call shows it again.
        if (TextUtils.isEmpty(title)) {
            tv_headForm_second_title.setVisibility(GONE);
        } else {
            tv_headForm_second_title.setText(title);
            tv_headForm_second_title.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置标题问号
     */
    public void setQustionImgVisible() {
        iv_headForm_quest.setVisibility(VISIBLE);
    }

    /**
     * 设置标题问号
     *
     * @param resId
     */
    public void setQustionImgVisible(@DrawableRes int resId) {
        iv_headForm_quest.setVisibility(VISIBLE);
        iv_headForm_quest.setImageResource(resId);
    }




    public void setTitleRightPic(String title) {
        // Acts only once dialogPicPath has been filled through attribute type 2 in setAttr, so
        // call this after setAttr. mContext must be a FragmentActivity for the cast to succeed.
        if(!TextUtils.isEmpty(dialogPicPath)) {
            setQuestListener((FragmentActivity) mContext, title, dialogPicPath);
        }
    }

    /**
     * 底部分割线
     */
    public void showBottomSpace(boolean show) {
        tv_headForm_bottom_space.setVisibility(show ? VISIBLE : GONE);
    }

    public void setBottomSpaceBg(@DrawableRes int resId){
        // This also makes the divider visible, so no separate showBottomSpace(true) call is
        // needed.
        showBottomSpace(true);
        tv_headForm_bottom_space.setBackgroundResource(resId);
    }

    /**
     * 问号问题
     *
     */
    public void setQuestListener(FragmentActivity aty, String title, String pictureUrl) {
        iv_headForm_quest.setVisibility(VISIBLE);
        iv_headForm_quest.setClickable(true);
        // Replaces any listener set earlier, including one from setQustionCallback, so whichever
        // of the two is called last wins. Each tap builds and shows a new dialog.
        iv_headForm_quest.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new TitleHeadDialog.Builder(aty, title, pictureUrl).show();
            }
        });
    }


    /**
     * 设置右边Text
     *
     */
    public void setRightText(String rightText) {
        // Empty or null text hides the right text view with GONE.
        if (!TextUtils.isEmpty(rightText)) {
            tv_headForm_right.setText(rightText);
            iv_headForm_right.setClickable(true);
            tv_headForm_right.setVisibility(VISIBLE);
        } else {
            tv_headForm_right.setVisibility(GONE);
        }
    }


    /**
     * 设置右边图片布局
     */
    public void setRightImgParams(int w, int h, int resId){
        // w and h are in dp and are converted to pixels. The cast assumes the image sits in a
        // LinearLayout; otherwise it throws ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) iv_headForm_right.getLayoutParams();
        lp.width = DensityUtil.dip2px(context, w);
        lp.height = DensityUtil.dip2px(context, h);
        iv_headForm_right.setLayoutParams(lp);
        iv_headForm_right.setImageResource(resId);

        iv_headForm_right.setClickable(true);
        iv_headForm_right.setVisibility(VISIBLE);
    }

    public void setRightImgParams(int resId){
        iv_headForm_right.setImageResource(resId);
        iv_headForm_right.setClickable(true);
        iv_headForm_right.setVisibility(VISIBLE);
    }


    /**
     * 设置顶部右边图标
     * 问号图片
     */
    public void setRightImgParams(String imgUrl){
        // Only loads the image and leaves visibility and clickability unchanged, so the image
        // stays hidden unless another call shows it. An empty URL changes nothing.
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageLoadUtils.load(context,iv_headForm_right,imgUrl,R.drawable.ic_question_00b25e);
        }
    }


    /**
     * 设置筛选图标
     */
    public void setFilterImgParams(int w, int h, int iconResId){
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) iv_headForm_filter.getLayoutParams();
        lp.width = DensityUtil.dip2px(context, w);
        lp.height = DensityUtil.dip2px(context, h);
        iv_headForm_filter.setLayoutParams(lp);
        iv_headForm_filter.setImageResource(iconResId);

        iv_headForm_filter.setClickable(true);
        iv_headForm_filter.setVisibility(VISIBLE);
    }

    public void setFilterImgParams(int iconResId){
        iv_headForm_filter.setImageResource(iconResId);
        iv_headForm_filter.setClickable(true);
        iv_headForm_filter.setVisibility(VISIBLE);
    }


    public void setFilterImg(String imgUrl){
        // Like setRightImgParams(String): loads only, does not show the icon, and ignores an empty
        // URL.
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageLoadUtils.load(context,iv_headForm_filter,imgUrl,R.mipmap.loudou_white);
        }
    }

    /**
     * 设置返回点击事件
     *
     * @param back
     */
    public void setBackActionCallBack(BackActionListener back) {
        // Passing null restores the default of finishing the Activity on back.
        backActionListener = back;
        iv_headForm_back.setClickable(true);
        iv_headForm_back.setVisibility(VISIBLE);
    }
    /**
     * 设置二级标题
     *
     * @param secondlistenter
     */
    public void setSecondCallBack(SecendActionListenter secondlistenter) {
        // Along with storing the listener, this makes imagesecond visible.
        secendActionListenter = secondlistenter;
        secendlayout.setClickable(true);
        imagesecond.setVisibility(VISIBLE);
    }

    /**
     * 设置右边图片点击事件
     * @param rightImgActionListener
     */
    public void setRightActionListener(RightActionListener rightImgActionListener) {
        this.rightImgActionListener = rightImgActionListener;
        iv_headForm_right.setClickable(true);
        iv_headForm_right.setVisibility(VISIBLE);
    }

    public void setRightActionState(boolean isShow){
        // Hiding the image also makes it unclickable. The stored listener is kept and works again
        // once the image is shown.
        iv_headForm_right.setVisibility(isShow?VISIBLE:GONE);
        iv_headForm_right.setClickable(isShow);
    }

    /**
     * 右边文本按钮
     * @param rightTextActionListener
     */
    public void setRightTextActionListener(RightActionListener rightTextActionListener){
        this.rightTextActionListener = rightTextActionListener;
        tv_headForm_right.setClickable(true);
        tv_headForm_right.setVisibility(VISIBLE);
    }


    public interface BackActionListener {
        void back(View view);
    }

    public interface SecendActionListenter {
        void secondlistenter(View view);
    }

    public interface RightActionListener{
        void rightAction(View view);
    }

    // ======  筛选

    /**
     * 设置筛选点击事件
     *
     * @param filter
     */
    public void setFilterActionListener(RightActionListener filter) {
        filterActionListener = filter;
        iv_headForm_filter.setClickable(true);
        iv_headForm_filter.setVisibility(VISIBLE);
    }


    /**
     * 设置筛选可见or不可见
     */
    public void setFilterVisibility(int filterVisibility) {
        // Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE. The filter listener
        // is kept.
        iv_headForm_filter.setVisibility(filterVisibility);
    }

    /**
     * 设置问号回调点击事件
     */
    public void setQustionCallback(QustionCallback qustionCallback) {
        mQustionCallback = qustionCallback;
        // Replaces any listener set by setQuestListener on the same icon.
        iv_headForm_quest.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mQustionCallback.callback();
            }
        });
    }
    public interface QustionCallback {
        void callback();
    }


    public void setAttr(FormData data, Map<String, Object> objectMap, FormViewLocationCallBack callBack) {
        // Runs first so the base fields are set before the attributes below are applied. callBack
        // is called directly below, so it must not be null.
        super.setAttr(data, objectMap);
        this.callBack = callBack;

        // The FormData title is only a default; an attribute of type 3 later in the loop overrides
        // it.
        setMainTitle(data.getTitle());
        this.callBack.onFormLocationChange(true);
        showBottomSpace(true);

        List<FormData.AttributeBean> attributeBeans = data.getAttribute();
        // Attributes are applied in list order, so if a type appears twice the last one wins.
        // Example: entries {at 3, tv "Daily"} and {at 81, tv "Week 2"} set the main title to Daily
        // over the data title and show Week 2 as the second title. Types not in the switch are
        // ignored.
        for (int i = 0, count = attributeBeans.size(); i < count; i++) {
            int at = attributeBeans.get(i).getAt();
            String tv = attributeBeans.get(i).getTv();
            switch (at) {
                case 2://问号弹窗图片
                    this.dialogPicPath = tv;
                     break;
                case 3://第一行 标题
                    setMainTitle(tv);
                    viewExplainTitle = tv;
                    break;
                case 29://标题背景
                    setTitleViewBackground(tv);
                    break;
                case 73://左边文字说明标题
                    viewIsExplain = true;
                    // Type 73 takes its label from the tn field and its style from tv.
                    viewExplainStr = attributeBeans.get(i).getTn();
                    viewExplainStyle = attributeBeans.get(i).getTv();
                    break;
                case 81://二级标题
                // Both 81 and 10066 set the second title.
                case 10066:
                    setSecondTitle(tv);
                    break;
                case 35://二级标题 设置内容居中等
                    // Types 35 to 38 style the second title through base-class helpers, each given
                    // the raw tv string.
                    super.setTextGravity(tv_headForm_second_title, tv);
                    break;
                case 36://二级标题 字体大小
                    super.setTextSize(tv_headForm_second_title, tv);
                    break;
                case 37://二级标题 内容字体颜色
                    super.setTextColor(tv_headForm_second_title, tv);
                    break;
                case 38://二级标题 内容加粗 等
                    super.setTextBold(tv_headForm_second_title, tv);
                    break;
            }
        }

        // Runs after the loop so the explain fields set by types 3 and 73 are already in place
        // when the title view gets its explanation.
        addViewExplain(tv_headForm_title,"0");
    }

    @Override
    protected Integer[] getObserverEventType() {
        // Returns an empty array, so this header lists no event types to observe.
        return new Integer[0];
    }

    @Override
    protected void onChange(int eventType, Object... params) {

    }

    @Override
    protected void viewIsEdit(boolean isEdit) {

    }
}
