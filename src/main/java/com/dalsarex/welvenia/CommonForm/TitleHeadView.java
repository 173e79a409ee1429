/*
 * Reusable header view: every constructor ends in initView, which inflates view_title_head, finds
 * the background, the back, right and question icons and both titles, wires their clicks to
 * optional listeners, and adds the inflated tree to this layout. Callers then adjust it through
 * the setters, which change text, background or visibility, or store a listener. A back tap uses
 * the stored BackActionListener when present; otherwise it closes the hosting Activity with a
 * left-to-right slide.
 */
package com.dalsarex.welvenia.CommonForm;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.CommonForm.dialog.TitleHeadDialog;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;

/**
 * 自定义头部
 */
public class TitleHeadView extends LinearLayout {
    private ConstraintLayout cl_bg;
    private ImageView img_back, img_record, img_quest;
    private TextView tv_title_one, tv_second_title, tv_bottom_space;
    private BackActionListener mBackActionListener;
    private RightActionListener mRightAction;
    private Context mContext;
    private QustionCallback mQustionCallback;

    /**
     * The one- and two-argument constructors chain to the three-argument one, which already sets
     * mContext and builds the views.
     */
    public TitleHeadView(Context context) {
        this(context, null);
        mContext = context;
    }

    public TitleHeadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    public TitleHeadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }

    public void initView(Context context) {
        // Inflated with attachToRoot false, so it joins this layout only through the addView call
        // at the end, after all lookups and listeners are in place.
        View view = LayoutInflater.from(context).inflate(R.layout.view_title_head, this, false);
        cl_bg = (ConstraintLayout) view.findViewById(R.id.cl_bg);
        img_back = (ImageView) view.findViewById(R.id.img_back);
        img_record = (ImageView) view.findViewById(R.id.img_record);
        img_quest = (ImageView) view.findViewById(R.id.img_quest);
        tv_title_one = (TextView) view.findViewById(R.id.tv_title_one);
        tv_second_title = (TextView) view.findViewById(R.id.tv_second_title);
        tv_bottom_space = (TextView) view.findViewById(R.id.tv_bottom_space);

        img_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, the context must be an Activity: it is cast, finished and
                // given the slide-out transition.
                if (mBackActionListener != null) {
                    mBackActionListener.back(v);
                } else {
                    ((Activity) (mContext)).finish();
                    ((Activity) (mContext)).overridePendingTransition(R.anim.slidein_from_left, R.anim.slideout_to_right);//从左向右挤出
                }

            }
        });
        img_record.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the right icon do nothing until setRightActionListener stores a
                // listener, and only that method makes the icon visible.
                if (mRightAction != null) {
                    mRightAction.rightAction(v);
                }

            }
        });

        img_quest.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mQustionCallback != null) {
                    mQustionCallback.callback();
                }
            }
        });

        addView(view);
    }

    //头部背景 URL
    public void setTitleViewBackground(String bg){
        // Loads the image at the given URL into the background through ImageLoadUtils; the int
        // overload below takes a drawable resource instead.
        ImageLoadUtils.load(mContext,cl_bg,bg);
    }

    //头部背景 R 默认图
    public void setTitleViewBackground(int bg){
        cl_bg.setBackgroundResource(bg);
    }

    //主标题
    public void setMainTitle(String title) {
        tv_title_one.setText(title);
    }

    //副标题
    public void setSecondTitle(String title) {
        tv_second_title.setText(title);
    }

    //是否显示问号
    public void setQustionImgVisible() {
        // Shows the question icon; a tap on it runs mQustionCallback if one is set.
        img_quest.setVisibility(View.VISIBLE);
    }

    //是否显示下边分隔符
    public void showBottomSpace(boolean isShow) {
        // Uses GONE rather than INVISIBLE, so a hidden separator takes no space.
        tv_bottom_space.setVisibility(isShow ? VISIBLE : GONE);
    }

    //自定义问号点击事件
    public void setQuestListener(final FragmentActivity aty, String title) {
        img_quest.setVisibility(View.VISIBLE);
        // Replaces the listener set in initView, so after this call taps open TitleHeadDialog and
        // mQustionCallback is no longer invoked.
        img_quest.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                new TitleHeadDialog.Builder(aty, title).show();
            }
        });
    }


    //返回的点击事件
    public void setBackActionCallBack(BackActionListener callBackDialog) {
        mBackActionListener = callBackDialog;
    }

    public interface BackActionListener {
        void back(View v);
    }


    //显示右侧图标并设置点击事件
    public void setRightActionListener(RightActionListener moreAction) {
        // Also makes the right icon visible, so it stays hidden until a caller supplies an action.
        img_record.setVisibility(View.VISIBLE);
        mRightAction = moreAction;
    }

    public interface RightActionListener {
        void rightAction(View v);
    }

    public void setQustionCallback(QustionCallback qustionCallback) {
        this.mQustionCallback = qustionCallback;
    }

    public interface QustionCallback {
        void callback();
    }

}
