/*
 * Wraps the header bar views of an Activity's layout: the constructor looks up each header view by
 * id in the Activity, registers this object as their one click listener and makes them clickable.
 * The setters then change text, icons, sizes and visibility, while each set...CallBack method
 * stores a listener in a field and reveals the matching view. Every tap lands in onClick, which
 * hides the soft keyboard, picks a branch by view id and forwards to the stored listener. An unset
 * listener means the tap does nothing, except for back, which then finishes the Activity. The
 * constructor must run after the Activity's content view holding these ids has been set.
 */
package com.welvenia.teach.android.teachmanage.Widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;

import java.lang.ref.WeakReference;

public class TeachHeadLayoutModel implements View.OnClickListener {
    private Context context;
    private LinearLayout rl_head_left;//返回按钮
    private ImageView iv_head_back;//返回按钮
    private TextView tv_head_back;//返回文字

    private ConstraintLayout clayout_head, clayout_head_center;//包裹标题；标题中心
    private TextView tv_head_title;//id: tv_head_title  标题
    private TextView tv_head_second_title;//二级标题
    private ImageView iv_head_cut;//标题切换按钮
    private ImageView iv_head_quest;//标题后的问号提示

    private LinearLayout rl_head_right;//右侧按钮
    private ImageView iv_head_filter;//筛选按钮

    private ImageView iv_head_right;//右侧图标按钮
    private TextView tv_head_right;//右侧文字按钮
    
    private final ImageView iv_title_left_icon;//左侧icon
    private final TextView tv_right_text_before_icon;//右侧文字按钮
    /**
     * Second handle to the same Context: resource lookups, dp conversion and the default finish go
     * through it, while image loading and keyboard hiding use the context field.
     */
    private WeakReference<Context> weakReference;

    private BackActionListener backActionListener = null;//返回按钮点击回调
    private CenterCutActionListener centerCutActionListener = null;//title点击切换
    private ISpanClick questCallBack = null;//title后的问号提示点击回调
    private RightActionListener filterActionListener = null;//右侧筛选按钮点击回调
    private RightActionListener rightImgActionListener = null;//右侧图标按钮点击回调
    /**
     * Shared by tv_head_right and tv_right_text_before_icon: setting a callback for either
     * replaces the one for the other, and a tap on either calls it.
     */
    private RightActionListener rightTextActionListener = null;//右侧文字按钮点击回调


    /**
     * desc:返回按钮点击回调
     */
    public interface BackActionListener {
        void back(View v);
    }

    /**
     * desc:中心title点击回调
     */
    public interface CenterCutActionListener {
        void centerCutAction(View v);

    }

    /**
     * desc:右侧按钮点击回调
     */
    public interface RightActionListener {
        void rightAction(View v);
    }

    /**
     * true draws R.drawable.bottom_line_bg as the header background, false a plain white color;
     * returns quietly when the header container was not found in the layout.
     */
    public void setChangeStyle(boolean isShowBorder) {
        YLWLog.d(HeadLayoutModel.class.getSimpleName() + " >>>> setChangeStyle >>>> clayout_head.isNull = " + (clayout_head == null));
        if (clayout_head == null) return;
        if (isShowBorder) {
            clayout_head.setBackground(weakReference.get().getResources().getDrawable(R.drawable.bottom_line_bg));
        } else {
            clayout_head.setBackgroundColor(weakReference.get().getResources().getColor(R.color.white));
        }
    }

    public void setTitle(String msg) {
        // Null or empty clears the title to an empty string, whereas setContent hides its view
        // instead.
        tv_head_title.setText(TextUtils.isEmpty(msg) ? "" : msg);
    }

    public void setContent(String msg) {
        // Empty or null hides the subtitle as GONE so it takes no space, leaving its old text in
        // place.
        if (!TextUtils.isEmpty(msg)) {
            tv_head_second_title.setText(msg);
            tv_head_second_title.setVisibility(View.VISIBLE);
        } else {
            tv_head_second_title.setVisibility(View.GONE);
        }
    }

    public void setRightText(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            tv_head_right.setText(msg);
            tv_head_right.setVisibility(View.VISIBLE);
        } else {
            tv_head_right.setVisibility(View.GONE);
        }
    }

    /**
     * color is a packed ARGB int passed straight to setTextColor, not a resource id, and it is
     * only applied when msg is non-empty.
     */
    public void setRightText(String msg, int color) {
        if (!TextUtils.isEmpty(msg)) {
            tv_head_right.setText(msg);
            tv_head_right.setTextColor(color);
            tv_head_right.setVisibility(View.VISIBLE);
        } else {
            tv_head_right.setVisibility(View.GONE);
        }
    }


    /**
     * visibility is one of View.VISIBLE, INVISIBLE or GONE; the text itself is untouched.
     */
    public void setRightTextVisibility(int visibility) {
        tv_head_right.setVisibility(visibility);
    }




    /**
     * The cast requires iv_head_right's parent to be a LinearLayout, or it throws
     * ClassCastException. mWidth and mHeight go through DensityUtil.dip2px with the Activity
     * before being written back, and setLayoutParams is what makes the new size take effect on the
     * next layout. The icon is then set, made clickable and shown.
     */
    public void setRightImgParams(int mWidth, int mHeight, int resId) {
        LinearLayout.LayoutParams mLayoutParams =
                (LinearLayout.LayoutParams) iv_head_right.getLayoutParams();
        mLayoutParams.width = DensityUtil.dip2px(weakReference.get(), mWidth);
        mLayoutParams.height = DensityUtil.dip2px(weakReference.get(), mHeight);
        iv_head_right.setLayoutParams(mLayoutParams);
        iv_head_right.setImageResource(resId);
        iv_head_right.setClickable(true);
        iv_head_right.setVisibility(View.VISIBLE);
    }
    /**
     * Sets, enables and shows the left icon from a drawable resource.
     */
    public void setLeftImgParams( int resId) {
        iv_title_left_icon.setImageResource(resId);
        iv_title_left_icon.setClickable(true);
        iv_title_left_icon.setVisibility(View.VISIBLE);
    }
    public void setLeftImgParams( String url) {
        // An empty url leaves the current image untouched; unlike the resource overload,
        // visibility and clickability are not changed, so the icon only appears if the layout
        // already shows it. The context field is passed to ImageLoadUtils together with
        // R.drawable.ic_question_00b25e.
        if (!TextUtils.isEmpty(url)) {
            ImageLoadUtils.load(context, iv_title_left_icon, url, R.drawable.ic_question_00b25e);
        }
    }

    public void setRightImgParams( int resId) {
        iv_head_right.setImageResource(resId);
        iv_head_right.setClickable(true);
        iv_head_right.setVisibility(View.VISIBLE);
    }

    public void setRightImgParams( String url) {
        // Same rules as setLeftImgParams(String), applied to the right icon.
        if (!TextUtils.isEmpty(url)) {
            ImageLoadUtils.load(context, iv_head_right, url, R.drawable.ic_question_00b25e);
        }
    }
    public void setRightImgVisibility(int visibility) {
        iv_head_right.setVisibility(visibility);
    }
    
    public void setRightTextBeforeIconVisibility(int visibility) {
        tv_right_text_before_icon.setVisibility(visibility);
    }
    
    /**
     * Same behaviour as setRightText(String, int), but for the text shown before the right icon.
     */
    public void setRightTextBeforeIcon(String msg, int color) {
        if (!TextUtils.isEmpty(msg)) {
            tv_right_text_before_icon.setText(msg);
            tv_right_text_before_icon.setTextColor(color);
            tv_right_text_before_icon.setVisibility(View.VISIBLE);
        } else {
            tv_right_text_before_icon.setVisibility(View.GONE);
        }
    }
    
    public void setRightTextBeforeIconActionCallBack(RightActionListener actionCallBack) {
        // Writes the shared rightTextActionListener, so it also replaces any callback set through
        // setRightTextActionCallBack.
        rightTextActionListener = actionCallBack;
        tv_right_text_before_icon.setClickable(true);
        tv_right_text_before_icon.setVisibility(View.VISIBLE);
    }
    
    

    /**
     * Same sizing rules as setRightImgParams(int, int, int): the filter icon's parent must be a
     * LinearLayout and both sizes go through dip2px.
     */
    public void setFilterImgParams(int mWidth, int mHeight, int resId) {
        LinearLayout.LayoutParams mLayoutParams =
                (LinearLayout.LayoutParams) iv_head_filter.getLayoutParams();
        mLayoutParams.width = DensityUtil.dip2px(weakReference.get(), mWidth);
        mLayoutParams.height = DensityUtil.dip2px(weakReference.get(), mHeight);
        iv_head_filter.setLayoutParams(mLayoutParams);
        iv_head_filter.setImageResource(resId);
        iv_head_filter.setClickable(true);
        iv_head_filter.setVisibility(View.VISIBLE);
    }
    public void setFilterImgParams( int resId) {
        iv_head_filter.setImageResource(resId);
        iv_head_filter.setClickable(true);
        iv_head_filter.setVisibility(View.VISIBLE);
    }

    public void setFilterImg(String url) {
        // An empty url keeps the current image; R.mipmap.loudou is handed to the loader in place
        // of the drawable the other url setters pass, and visibility is not touched.
        if (!TextUtils.isEmpty(url)) {
            ImageLoadUtils.load(context, iv_head_filter, url, R.mipmap.loudou);
        }
    }

    public void setFilterVisibility(int visibility) {
        iv_head_filter.setVisibility(visibility);
    }

    /**
     * Re-attaches this object as listener on the title and its container, as the constructor
     * already did, and shows the switch arrow; taps then reach centerCutActionListener, which does
     * nothing while unset.
     */
    public void showTitleCut() {
        clayout_head_center.setOnClickListener(this);
        tv_head_title.setOnClickListener(this);
        clayout_head_center.setClickable(true);
        tv_head_title.setClickable(true);

        iv_head_cut.setVisibility(View.VISIBLE);
    }


    public void setCutIcon(int resId) {
        // The arrow image is set first, then showTitleCut makes it visible.
        iv_head_cut.setImageResource(resId);
        showTitleCut();
    }

    public void setTitleCutVisibility(boolean show) {
        // Only toggles the arrow; the title stays clickable either way.
        iv_head_cut.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * desc:返回按钮点击回调
     */
    public void setBackActionCallBack(BackActionListener actionCallBack) {
        // Icon-only back: the text is hidden. The listener replaces the default finish-with-slide
        // behaviour in onClick.
        backActionListener = actionCallBack;
        iv_head_back.setClickable(true);

        iv_head_back.setVisibility(View.VISIBLE);
        tv_head_back.setVisibility(View.GONE);
    }

    public void setBackTextActionCallBack(String msg, BackActionListener actionCallBack) {
        // Text-only back. A null or empty msg keeps whatever text the view already had while still
        // showing it.
        backActionListener = actionCallBack;
        if (!TextUtils.isEmpty(msg)) {
            tv_head_back.setText(msg);
        }
        iv_head_back.setVisibility(View.GONE);
        tv_head_back.setClickable(true);
        tv_head_back.setVisibility(View.VISIBLE);
    }

    public void setBackAllActionCallBack(String msg, BackActionListener actionCallBack) {
        // Shows both icon and text, each routed to the same listener.
        backActionListener = actionCallBack;
        if (!TextUtils.isEmpty(msg)) {
            tv_head_back.setText(msg);
        }
        iv_head_back.setClickable(true);
        tv_head_back.setClickable(true);
        iv_head_back.setVisibility(View.VISIBLE);
        tv_head_back.setVisibility(View.VISIBLE);
    }

    public void setHideBack() {
        // Only the icon and text are hidden; rl_head_left keeps its listener and stays clickable.
        iv_head_back.setVisibility(View.GONE);
        tv_head_back.setVisibility(View.GONE);
    }

    /**
     * desc:中心title点击切换回调
     */
    public void setCeterCutActionCallBack(CenterCutActionListener actionCallBack) {
        // Only the title view is made clickable and visible here; clayout_head_center keeps its
        // registration from the constructor, so taps on it also reach this listener.
        centerCutActionListener = actionCallBack;

        tv_head_title.setClickable(true);
        tv_head_title.setVisibility(View.VISIBLE);
    }

    public void setCeterCutActionCallBack(String msg, CenterCutActionListener actionCallBack) {
        // Like the one-argument overload, but first sets the title when msg is non-empty.
        centerCutActionListener = actionCallBack;
        if (!TextUtils.isEmpty(msg)) {
            tv_head_title.setText(msg);
        }
        tv_head_title.setClickable(true);
        tv_head_title.setVisibility(View.VISIBLE);
    }

    /**
     * desc:title后的问号提示点击回调
     */
    public void setTitleImgListener(ISpanClick actionCallBack) {
        // A tap on the question icon reaches questCallBack.onClick with the argument fixed at 0.
        questCallBack = actionCallBack;
        iv_head_quest.setClickable(true);

        iv_head_quest.setVisibility(View.VISIBLE);
    }

    /**
     * desc:右侧筛选图标按钮点击回调
     */
    public void setFilterActionCallBack(RightActionListener actionCallBack) {
        // Shows the filter icon; its taps go to filterActionListener.
        filterActionListener = actionCallBack;

        iv_head_filter.setClickable(true);
        iv_head_filter.setVisibility(View.VISIBLE);
    }

    /**
     * desc:右侧图标按钮点击回调
     */
    public void setRightActionCallBack(RightActionListener actionCallBack) {
        rightImgActionListener = actionCallBack;

        iv_head_right.setClickable(true);

        iv_head_right.setVisibility(View.VISIBLE);
    }


    /**
     * desc:右侧文字按钮点击回调
     */
    public void setRightTextActionCallBack(RightActionListener actionCallBack) {
        // Replaces the shared listener that tv_right_text_before_icon also uses.
        rightTextActionListener = actionCallBack;
        tv_head_right.setClickable(true);

        tv_head_right.setVisibility(View.VISIBLE);
    }

    /**
     * desc:右侧文字按钮点击回调
     */
    public void setRightTextActionCallBack(String msg, RightActionListener actionCallBack) {
        rightTextActionListener = actionCallBack;
        if (!TextUtils.isEmpty(msg)) {
            tv_head_right.setText(msg);
        }
        tv_head_right.setClickable(true);
        tv_head_right.setVisibility(View.VISIBLE);
    }

    public void setRightTextColor(@ColorInt int color) {
        tv_head_right.setTextColor(color);
    }


    @Override
    public void onClick(View v) {
        YLWLog.d(TeachHeadLayoutModel.class.getSimpleName() + " >>>> onClick >>>> v.id = " + v.getId());
        // The soft keyboard is hidden before any branch runs, so every header tap dismisses it,
        // even when no listener is set.
        ToolsUtil.hideInputManager(context, v);
        // rl_head_left, iv_head_back and tv_head_back all mean back. With no listener the Activity
        // is finished, and overridePendingTransition is called right after finish so the slide
        // exit animation replaces the default one; this needs the Context to be an Activity.
        if (v.getId() == R.id.rl_head_left || v.getId() == R.id.iv_head_back
                || v.getId() == R.id.tv_head_back) {
            YLWLog.d(TeachHeadLayoutModel.class.getSimpleName() + " >>>> onClick >>>> tv_head_back");
            if (backActionListener != null) {
                backActionListener.back(v);
            } else {
                ((Activity) weakReference.get()).finish();
                ((Activity) weakReference.get()).overridePendingTransition(R.anim.slidein_from_left,
                        R.anim.slideout_to_right);
            }
        } else if (v.getId() == R.id.clayout_head_center || v.getId() == R.id.tv_head_title) {
            YLWLog.d(TeachHeadLayoutModel.class.getSimpleName() + " >>>> onClick >>>> tv_head_title");
            if (centerCutActionListener != null) {
                centerCutActionListener.centerCutAction(v);
            }
        } else if (v.getId() == R.id.iv_head_quest) {
            YLWLog.d(TeachHeadLayoutModel.class.getSimpleName() + " >>>> onClick >>>> iv_head_quest");
            if (questCallBack != null) {
                questCallBack.onClick(0);
            }
        } else if (v.getId() == R.id.iv_head_filter) {
            YLWLog.d(HeadLayoutModel.class.getSimpleName() + " >>>> onClick >>>> iv_head_filter");
            if (filterActionListener != null) {
                filterActionListener.rightAction(v);
            }
        } else if (v.getId() == R.id.iv_head_right) {
            YLWLog.d(TeachHeadLayoutModel.class.getSimpleName() + " >>>> onClick >>>> iv_head_right");
            if (rightImgActionListener != null) {
                rightImgActionListener.rightAction(v);
            }
        } else if (v.getId() == R.id.tv_head_right) {
            YLWLog.d(TeachHeadLayoutModel.class.getSimpleName() + " >>>> onClick >>>> tv_head_right");
            if (rightTextActionListener != null) {
                rightTextActionListener.rightAction(v);
            }
        } else if (v.getId() == R.id.tv_right_text_before_icon) {
            YLWLog.d(TeachHeadLayoutModel.class.getSimpleName() + " >>>> onClick >>>> tv_right_text_before_icon");
            if (rightTextActionListener != null) {
                rightTextActionListener.rightAction(v);
            }
        }
    }

    /**
     * context must be an Activity whose content view already contains every header id, since
     * findViewById returns null otherwise and the setOnClickListener calls below would throw
     * NullPointerException.
     */
    public TeachHeadLayoutModel(Context context) {
        this.context=context;
        weakReference = new WeakReference<>(context);

        clayout_head = ((Activity) weakReference.get()).findViewById(R.id.clayout_head);

        rl_head_left = ((Activity) weakReference.get()).findViewById(R.id.rl_head_left);
        iv_head_back = ((Activity) weakReference.get()).findViewById(R.id.iv_head_back);
        tv_head_back = ((Activity) weakReference.get()).findViewById(R.id.tv_head_back);

        clayout_head_center = ((Activity) weakReference.get()).findViewById(R.id.clayout_head_center);
        tv_head_title = ((Activity) weakReference.get()).findViewById(R.id.tv_head_title);
        tv_head_second_title = ((Activity) weakReference.get()).findViewById(R.id.tv_head_second_title);
        iv_head_cut = ((Activity) weakReference.get()).findViewById(R.id.iv_head_cut);
        iv_head_quest = ((Activity) weakReference.get()).findViewById(R.id.iv_head_quest);

        rl_head_right = ((Activity) weakReference.get()).findViewById(R.id.rl_head_right);
        iv_head_filter = ((Activity) weakReference.get()).findViewById(R.id.iv_head_filter);

        iv_head_right = ((Activity) weakReference.get()).findViewById(R.id.iv_head_right);
        tv_head_right = ((Activity) weakReference.get()).findViewById(R.id.tv_head_right);
        
        
        iv_title_left_icon = ((Activity) weakReference.get())
                .findViewById(R.id.iv_title_left_icon);
        tv_right_text_before_icon = ((Activity) weakReference.get())
                .findViewById(R.id.tv_right_text_before_icon);
        
        

        // Listener fields start out null, so every tap other than back does nothing until a
        // set...CallBack method is called.
        backActionListener = null;
        centerCutActionListener = null;
        questCallBack = null;
        filterActionListener = null;
        rightImgActionListener = null;
        rightTextActionListener = null;


        // All ten views share this one listener; onClick tells them apart by id.
        rl_head_left.setOnClickListener(this);
        iv_head_back.setOnClickListener(this);
        tv_head_back.setOnClickListener(this);
        clayout_head_center.setOnClickListener(this);
        tv_head_title.setOnClickListener(this);
        iv_head_quest.setOnClickListener(this);
        iv_head_filter.setOnClickListener(this);
        iv_head_right.setOnClickListener(this);
        tv_head_right.setOnClickListener(this);
        tv_right_text_before_icon.setOnClickListener(this);

        // Every view starts clickable regardless of its visibility, so the setters mainly decide
        // what is shown.
        rl_head_left.setClickable(true);
        iv_head_back.setClickable(true);
        tv_head_back.setClickable(true);
        clayout_head_center.setClickable(true);
        tv_head_title.setClickable(true);
        iv_head_quest.setClickable(true);
        iv_head_filter.setClickable(true);
        iv_head_right.setClickable(true);
        tv_head_right.setClickable(true);
        tv_right_text_before_icon.setClickable(true);


    }
}
