/*
 * Builds a reusable header bar. initView inflates view_title_head_new and adds it as this view's
 * child, and one onClick handler sends taps on the back, filter, right-image and right-text views
 * to whichever listener has been registered. The setters change the text, images, sizes and
 * visibility of those views directly, and the listeners stay null until a set…Listener call stores
 * them. setAttr drives the same setters from a FormData attribute list. It also stores the
 * question-dialog image path that setTitleRightPic needs, so setAttr must run before that call for
 * it to do anything.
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

/**
 * 公共的头部封装
 */
public class TitleHeadViewNew extends BaseObserverLinearLayout implements View.OnClickListener{

    private ConstraintLayout clayout_headForm;
    private ImageView iv_headForm_bg;

    private ImageView iv_headForm_quest;
    private LinearLayout rl_headForm_left;
    private ImageView iv_headForm_back;
    private TextView tv_headForm_back;

    private LinearLayout rl_headForm_right;
    private ImageView iv_headForm_right;
    private TextView tv_headForm_right;

    private TextView tvTitleBottomSpace;//标题下面的空白

    /**
     * Each listener is null until its setter runs; onClick checks for null, and only the back case
     * has a fallback.
     */
    private BackActionListener backActionListener;
    private RightActionListener rightImgActionListener;
    private RightActionListener rightTextActionListener;
    private RightActionListener filterActionListener;

    private TextView tv_headForm_title;

    private TextView tv_headForm_second_title;

    private ConstraintLayout clayout_headForm_center;


    private ImageView iv_headForm_cut;

    private ImageView iv_headForm_filter;

    private QustionCallback mQustionCallback;
    /**
     * Stays empty until setAttr meets attribute code 2; setTitleRightPic does nothing while it is
     * empty.
     */
    private String dialogPicPath = "";

    /**
     * Constructor argument, used for hiding the keyboard and for dp conversion; the Activity casts
     * in onClick and setTitleRightPic use mContext instead.
     */
    private Context context;

    /**
     * Stored by setAttr and read nowhere else in this class.
     */
    private FormViewLocationCallBack callBack;

    /**
     * Every constructor stores the context and inflates the header, so the views exist before any
     * setter is called.
     */
    public TitleHeadViewNew(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public TitleHeadViewNew(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public TitleHeadViewNew(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public void initView(Context mContext){
        // attachToRoot is false, so nothing is attached until the addView call at the end of this
        // method.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.view_title_head_new, this, false);

        clayout_headForm = inflate.findViewById(R.id.clayout_headForm);

        iv_headForm_bg = inflate.findViewById(R.id.iv_headForm_bg);
        rl_headForm_left = inflate.findViewById(R.id.rl_headForm_left);
        iv_headForm_back = inflate.findViewById(R.id.iv_headForm_back);
        tv_headForm_back =  inflate.findViewById(R.id.tv_headForm_back);

        clayout_headForm_center = inflate.findViewById(R.id.clayout_headForm_center);
        tv_headForm_title =  inflate.findViewById(R.id.tv_headForm_title);

        tv_headForm_second_title =  inflate.findViewById(R.id.tv_headForm_second_title);

        iv_headForm_cut =  inflate.findViewById(R.id.iv_headForm_cut);
        iv_headForm_quest =  inflate.findViewById(R.id.iv_headForm_quest);

        rl_headForm_right = inflate.findViewById(R.id.rl_headForm_right);

        iv_headForm_filter =  inflate.findViewById(R.id.iv_headForm_filter);
        iv_headForm_right =  inflate.findViewById(R.id.iv_headForm_right);
        tv_headForm_right =  inflate.findViewById(R.id.tv_headForm_right);

        tvTitleBottomSpace = inflate.findViewById(R.id.tvTitleBottomSpace);

        // Cleared so that every click falls through to the defaults in onClick until a listener is
        // set.
        backActionListener = null;
        filterActionListener = null;
        rightImgActionListener = null;
        rightTextActionListener = null;

        // All six tappable views share this class as their listener; onClick tells them apart by
        // id.
        rl_headForm_left.setOnClickListener(this);
        iv_headForm_back.setOnClickListener(this);
        tv_headForm_back.setOnClickListener(this);
        iv_headForm_filter.setOnClickListener(this);
        iv_headForm_right.setOnClickListener(this);
        tv_headForm_right.setOnClickListener(this);

        rl_headForm_left.setClickable(true);
        iv_headForm_back.setClickable(true);
        tv_headForm_back.setClickable(true);
        iv_headForm_filter.setClickable(true);
        iv_headForm_right.setClickable(true);
        tv_headForm_right.setClickable(true);


        addView(inflate);
    }

    /**
     * 头部控件被点击
     * @param v
     */
    @Override
    public void onClick(View v) {

        // The soft keyboard is hidden first on every tap, whichever view was hit.
        ToolsUtil.hideInput(context);

        YLWLog.e(TitleHeadViewNew.class.getSimpleName() + " >>>> onClick >>>> v.id = " + v.getId());

        int id = v.getId();
        // Three views share the back action: the left container, its icon and its text.
        if (id == R.id.rl_headForm_left || id == R.id.iv_headForm_back || id == R.id.tv_headForm_back) {
            YLWLog.e(TitleHeadViewNew.class.getSimpleName() + " >>>> onClick >>>> tv_headForm_back");
            // Without a back listener the host is finished with a slide-out animation; this needs
            // mContext to be an Activity, otherwise the cast throws ClassCastException.
            if (null != backActionListener) {
                backActionListener.back(v);
            }else{
                ((Activity) mContext).finish();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR){
                    ((Activity) mContext).overridePendingTransition(R.anim.slidein_from_left, R.anim.slideout_to_right);
                }

            }
        } else if (id == R.id.iv_headForm_filter) {
            YLWLog.e(TitleHeadViewNew.class.getSimpleName() + " >>>> onClick >>>> iv_headForm_filter");
            // Filter, right image and right text have no fallback: with no listener the tap is
            // only logged.
            if (null != filterActionListener) {
                filterActionListener.rightAction(v);
            }
        } else if (id == R.id.iv_headForm_right) {
            YLWLog.e(TitleHeadViewNew.class.getSimpleName() + " >>>> onClick >>>>iv_headForm_right");
            if (null != rightImgActionListener) {
                rightImgActionListener.rightAction(v);
            }
        } else if (id == R.id.tv_headForm_right) {
            YLWLog.e(TitleHeadViewNew.class.getSimpleName() + " >>>> onClick >>>> tv_headForm_right");
            if (null != rightTextActionListener) {
                rightTextActionListener.rightAction(v);
            }
        }
    }

    //背景图
    public void setTitleViewBackground(String url) {
        // A null or empty url shows the default background; otherwise the url is loaded, with that
        // same default resource passed to the loader.
        if (TextUtils.isEmpty(url)) {
            setTitleViewBackground(R.mipmap.xuexi_x_bg);
        } else {
            ImageLoadUtils.load(mContext, iv_headForm_bg, url, R.mipmap.xuexi_x_bg);
        }

    }
    public void setTitleViewBackground(int resId) {
        iv_headForm_bg.setImageResource(resId);
    }




    public interface BackActionListener {
        void back(View v);
    }

    //主标题
    public void setMainTitle(String title) {
        // null becomes an empty string, which clears the title.
        tv_headForm_title.setText(TextUtils.isEmpty(title) ? "" : title);
    }

    public void setMainTitleSize(float size) {
        // size is in sp, so 18 gives 18sp scaled by the user's font setting.
        tv_headForm_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setMainTitlestyle(){
        tv_headForm_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//主标题加粗
    }

    //副标题
    public void setSecondTitle(String str) {
        // An empty subtitle hides the view with GONE, so it takes no space, instead of showing
        // blank text.
        if (TextUtils.isEmpty(str)) {
            tv_headForm_second_title.setVisibility(View.GONE);
        } else {
            tv_headForm_second_title.setText(str);
            tv_headForm_second_title.setVisibility(View.VISIBLE);
        }
    }

    //右上角的点击问号查看示例图
    public void setQustionImgVisible(){
        // Only shows the icon; no click action is attached here.
        iv_headForm_quest.setVisibility(VISIBLE);
    }

    //右上角的点击问号查看示例图
    public void setQustionImgVisible(@DrawableRes int resId){
        iv_headForm_quest.setVisibility(VISIBLE);
        iv_headForm_quest.setImageResource(resId);
    }

    public void setTitleRightPic(String str){
        // Works only after setAttr has stored a path from attribute code 2; str becomes the dialog
        // title and that path its content. mContext must be a FragmentActivity.
        if(!TextUtils.isEmpty(dialogPicPath)){
            setQuestListener((FragmentActivity) mContext, str, dialogPicPath);
        }
    }

    public void showBottomSpace(boolean isShow){
        tvTitleBottomSpace.setVisibility(isShow?VISIBLE:GONE);
    }

    public void setBottomSpaceBg(@DrawableRes int resId){
        // Setting a background also makes the space visible.
        showBottomSpace(true);
        tvTitleBottomSpace.setBackgroundResource(resId);
    }


    /**
     * 右上角的点击问号查看示例图事件
     *
     * @param activity
     * @param title
     * @param info
     */
    public void setQuestListener(final FragmentActivity activity, final String title, final String info) {
        // Shows the icon and replaces any click listener on it, including one set by
        // setQustionCallback, since a view holds one click listener.
        iv_headForm_quest.setVisibility(VISIBLE);
        iv_headForm_quest.setClickable(true);
        iv_headForm_quest.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new TitleHeadDialog.Builder(activity, title, info).show();
            }
        });
    }

    //右边的文字按钮
    public void setRightText(String str){
        // Empty text hides the label; non-empty text sets it and shows it.
        if (!TextUtils.isEmpty(str)){
            tv_headForm_right.setText(str);
            iv_headForm_right.setClickable(true);
            tv_headForm_right.setVisibility(View.VISIBLE);
        }else{
            tv_headForm_right.setVisibility(View.GONE);
        }
    }

    //右边的图片按钮
    public void setRightImgParams(int width, int height, int resId) {
        // The cast requires the image's layout params to be LinearLayout.LayoutParams; width and
        // height pass through DensityUtil.dip2px before being applied.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_headForm_right.getLayoutParams();
        layoutParams.width = DensityUtil.dip2px(context, width);
        layoutParams.height = DensityUtil.dip2px(context, height);
        iv_headForm_right.setLayoutParams(layoutParams);
        iv_headForm_right.setImageResource(resId);
        iv_headForm_right.setClickable(true);
        iv_headForm_right.setVisibility(View.VISIBLE);

    }

    public void setRightImgParams(int resId) {
        iv_headForm_right.setImageResource(resId);
        iv_headForm_right.setClickable(true);
        iv_headForm_right.setVisibility(View.VISIBLE);
    }
    public void setRightImgParams(String icon) {
        // An empty icon is ignored and the current image stays; unlike the resource overloads,
        // this changes neither visibility nor clickability.
        if(!TextUtils.isEmpty(icon)){
            ImageLoadUtils.load(context,iv_headForm_right,icon,R.drawable.ic_question_00b25e);
        }
    }


    //筛选图标
    public void setFilterImgParams(int width, int height, int resId) {
        // Same rules as the sized right-image setter: LinearLayout.LayoutParams are required and
        // the sizes go through DensityUtil.dip2px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_headForm_filter.getLayoutParams();
        layoutParams.width = DensityUtil.dip2px(context, width);
        layoutParams.height = DensityUtil.dip2px(context, height);
        iv_headForm_filter.setLayoutParams(layoutParams);
        iv_headForm_filter.setImageResource(resId);
        iv_headForm_filter.setClickable(true);
        iv_headForm_filter.setVisibility(View.VISIBLE);

    }
    public void setFilterImgParams(int resId) {
        iv_headForm_filter.setImageResource(resId);
        iv_headForm_filter.setClickable(true);
        iv_headForm_filter.setVisibility(View.VISIBLE);
    }
    public void setFilterImg(String icon) {
        // Same as setRightImgParams(String): an empty icon is ignored and visibility is untouched.
        if(!TextUtils.isEmpty(icon)){
            ImageLoadUtils.load(context,iv_headForm_filter,icon,R.mipmap.loudou_white);
        }

    }




    //返回按钮监听
    public void setBackActionCallBack(BackActionListener backActionListener) {
        // Shows the back icon; passing null restores the finish-activity fallback in onClick.
        this.backActionListener = backActionListener;
        iv_headForm_back.setClickable(true);
        iv_headForm_back.setVisibility(View.VISIBLE);
    }


    //右边图片点击事件监听
    public void setRightActionListener(RightActionListener rightListener) {
        // Registering the listener also shows the right image and makes it clickable.
        this.rightImgActionListener = rightListener;
        iv_headForm_right.setClickable(true);
        iv_headForm_right.setVisibility(View.VISIBLE);
    }

    //右边图片是否可操作+显示或者隐藏
    public void setRightActionState(boolean hasClick) {
        // false both hides the image with GONE and stops clicks; the stored listener is kept.
        iv_headForm_right.setVisibility(hasClick ? View.VISIBLE : View.GONE);
        iv_headForm_right.setClickable(hasClick);
    }

    //右边文字点击事件监听
    public void setRightTextActionListener(RightActionListener rightListener) {
        this.rightTextActionListener = rightListener;
        tv_headForm_right.setClickable(true);
        tv_headForm_right.setVisibility(View.VISIBLE);
    }

    //筛选位置点击事件监听
    public void setFilterActionListener(RightActionListener Listener) {
        this.filterActionListener = Listener;
        iv_headForm_filter.setClickable(true);
        iv_headForm_filter.setVisibility(View.VISIBLE);
    }


    /**
     * Takes View.VISIBLE, INVISIBLE or GONE; the stored listener is unaffected.
     */
    public void setFilterVisibility(int VisibleState){
        iv_headForm_filter.setVisibility(VisibleState);
    }


    public interface RightActionListener {
        void rightAction(View v);
    }

    /**右侧问号点击弹窗
     */
    public interface QustionCallback {
        void callback();
    }

    /**
     * 提供给外部的方法
     * @param callback
     */
    public void setQustionCallback(QustionCallback callback) {
        this.mQustionCallback = callback;
        // Replaces the listener set by setQuestListener but leaves visibility unchanged, so
        // setQustionImgVisible is needed for the icon to show; callback must be non-null, or the
        // tap throws NullPointerException.
        iv_headForm_quest.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mQustionCallback.callback();
            }
        });
    }

    /**
     * 设置数据
     * @param formData
     * @param map
     * @param callBack 回调当前view大小距上占比
     */
    public void setAttr(final FormData formData, Map<String, Object> map, FormViewLocationCallBack callBack) {
        // The base setAttr runs first; callBack must be non-null, since it is called right away
        // with true.
        super.setAttr(formData, map);

        this.callBack = callBack;

        // The title from FormData is set first; a later code-3 attribute overrides it.
        setMainTitle(formData.getTitle());

        callBack.onFormLocationChange(true);

        showBottomSpace(true);

        // Attributes are applied in list order, so a later entry with the same code wins; codes
        // not listed here are ignored. A null attribute list throws NullPointerException.
        List<FormData.AttributeBean> attribute = formData.getAttribute();
        for(int i = 0,len = attribute.size(); i < len ; i++){
            int at = attribute.get(i).getAt();
            String tv = attribute.get(i).getTv();
            switch (at){
                case 29://背景图
                    setTitleViewBackground(tv);
                    break;
                case 2:{//右侧图标，查看示例图
                    dialogPicPath = tv;
                    break;
                }
                case 3:{//标题
                    setMainTitle(tv);
                    viewExplainTitle = tv;
                    break;
                }
                case 35: { //副标题对齐
                    super.setTextGravity(tv_headForm_second_title, tv);
                    break;
                }
                case 36:{//副标题字号
                    super.setTextSize(tv_headForm_second_title, tv);
                    break;
                }
                case 37:{//副标题文字颜色
                    super.setTextColor(tv_headForm_second_title, tv);
                    break;
                }
                case 38:{//副标题文字加粗
                    super.setTextBold(tv_headForm_second_title, tv);
                    break;
                }

                // Code 73 only records the explanation text and style in inherited fields; nothing
                // is shown until addViewExplain is called after the loop.
                case 73: {//说明 提示
                    viewIsExplain = true;
                    viewExplainStr = attribute.get(i).getTn();
                    viewExplainStyle = attribute.get(i).getTv();
                    break;
                }
                case 81:
                case 10066: //副标题
                    setSecondTitle(tv);
                    break;
            }
        }

        // Called after the loop, so every code-3 and code-73 value is already stored.
        addViewExplain(tv_headForm_title, "0");
    }

    @Override
    protected Integer[] getObserverEventType() {
        return new Integer[0];
    }

    @Override
    protected void onChange(int eventType, Object... args) {

    }

    @Override
    protected void viewIsEdit(boolean isEdit) {

    }
}
