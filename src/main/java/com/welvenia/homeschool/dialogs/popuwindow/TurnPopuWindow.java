/*
 * Shows a full-width popup at the bottom of the screen with a title, two action rows and a cancel
 * area. Each of the three areas forwards a click to ScllcetCallBack as onConfig1, onConfig2 or
 * onConfig3. The two-argument constructor inflates a layout where whole row containers take the
 * clicks. The three-argument constructor inflates another layout and binds clicks to the text
 * views themselves. The popup does not close itself on these clicks, so the callback decides when
 * to dismiss. Showing dims the activity window, and any dismissal restores it.
 */
package com.welvenia.homeschool.dialogs.popuwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.old.interfaces.ScllcetCallBack;

public class TurnPopuWindow<T> extends PopupWindow {

    public static final String ACCIDENT_TYPE = "accident_type";
    private Context context;
    /**
     * Only the two- and three-argument constructors set this; backgroundAlpha reads it on every
     * show and dismiss.
     */
    private Activity aty;
    private TextView text_pop;
    private ScllcetCallBack selectReportCallback;


    private TextView tvCancel, tvLineOne, tvLineOneNext, tvLineTwo, tvLineTwoNext;
    private LinearLayout lin_direct, lin_hearing;

    /**
     * Sets no content view, no views and no aty, so the setters and showPopWindow rely on one of
     * the other constructors.
     */
    public TurnPopuWindow(Context context) {
        this.context = context;
    }


    public TurnPopuWindow(Context context, ScllcetCallBack selectReportCallback) {
        this.context = context;
        this.selectReportCallback = selectReportCallback;
        // The context must be an Activity, or this cast throws ClassCastException.
        aty = (Activity) context;
        View contentView;//导入布局
        contentView = View.inflate(context, R.layout.turn_popu_layout, null);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimationPreview);
        setTouchable(true);
        setFocusable(true);
        // Outside taps close the popup, and poponDismissListener then restores the activity alpha.
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new poponDismissListener());

        text_pop = (TextView) contentView.findViewById(R.id.text_pop_title);
        tvLineOne = contentView.findViewById(R.id.tv_line_one);
        tvLineOneNext = contentView.findViewById(R.id.tv_line_one_next);
        tvLineTwo = contentView.findViewById(R.id.tv_line_two);
        tvLineTwoNext = contentView.findViewById(R.id.tv_line_two_next);
        lin_direct = contentView.findViewById(R.id.lin_direct);
        lin_hearing = contentView.findViewById(R.id.lin_hearing);
        tvCancel = contentView.findViewById(R.id.tv_cancel);
        LinearLayout lin_cancel = contentView.findViewById(R.id.faceabout);
        setContentView(contentView);
        // The whole row containers take the clicks here, so taps anywhere in a row reach the
        // callback.
        lin_direct.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectReportCallback.onConfig1();
            }

        });
        lin_hearing.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectReportCallback.onConfig2();
            }

        });

        // The cancel area reports onConfig3 without dismissing; the callback has to close the
        // popup if it wants to.
        lin_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectReportCallback.onConfig3();
            }

        });

    }

    /**
     * 事故弹框按钮
     *
     * @param context
     * @param selectReportCallback
     */
    public TurnPopuWindow(Context context, String type, ScllcetCallBack selectReportCallback) {
        // Distinguished from the two-argument form by its String parameter, which the code shown
        // does not read.
        this.context = context;
        this.selectReportCallback = selectReportCallback;
        aty = (Activity) context;
        View contentView;//导入布局
        contentView = View.inflate(context, R.layout.accident_turn_pop_layout, null);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AnimationPreview);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new poponDismissListener());

        text_pop = (TextView) contentView.findViewById(R.id.text_pop_title);
        tvLineOne = contentView.findViewById(R.id.tv_line_one);
        // This layout has no row containers or next-line views, so tvLineOneNext and tvLineTwoNext
        // stay null with this constructor.
        tvLineTwo = contentView.findViewById(R.id.tv_line_two);
        tvCancel = contentView.findViewById(R.id.tv_cancel);
        LinearLayout lin_cancel = contentView.findViewById(R.id.faceabout);
        setContentView(contentView);
        // Clicks bind to the text views themselves, so only the text area triggers the callback.
        tvLineOne.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectReportCallback.onConfig1();
            }

        });
        tvLineTwo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectReportCallback.onConfig2();
            }

        });
        lin_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectReportCallback.onConfig3();
            }

        });
    }


    /**
     * The setters write straight into the inflated views and work with either layout-building
     * constructor.
     */
    public void setText(String text) {
        text_pop.setText(text);
    }

    public void setLineOne(String one) {
        tvLineOne.setText(one);
    }

    public void setLineTwo(String one) {
        tvLineTwo.setText(one);
    }

    /**
     * GONE also removes the row's space, so the layout closes up around the first line.
     */
    public void setLineTwoVisable(boolean visible) {
        tvLineTwo.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCancelText(String one) {
        tvCancel.setText(one);
    }


    /**
     * Anchors at the bottom of the given view's window and then dims the activity behind it.
     */
    public void showPopWindow(View view) {
        //设置弹窗出现的位置
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //设置背景颜色
        backgroundAlpha(0.6f);

    }


    /**
     * Changes the alpha of the whole Activity window, not of the popup itself.
     */
    public void backgroundAlpha(float v) {

        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = v; //0.0-1.0
        aty.getWindow().setAttributes(lp);

    }

    /**
     * Runs on every dismissal, including outside taps, so the dim never persists.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            //设置背景颜色变量为1
            backgroundAlpha(1f);
        }


    }


}
