package com.dalsarex.welvenia_student.mvp.att_report.popuwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.att_report.interfaces.ScllcetCallBack;

/**
 * Bottom action sheet with up to three clickable rows, each forwarded to a ScllcetCallBack method.
 * The type parameter T is not used.
 */
public class StuTurnPopuWindow<T> extends PopupWindow {

    private Context context;
    private Activity aty;
    private ScllcetCallBack selectReportCallback;
    private LinearLayout lin_direct,lin_hearing;
    private TextView text_pop, tvCancel;
    private TextView tvLineOne, tvLineOneNext, tvLineTwo, tvLineTwoNext;
    public static final String ACCIDENT_TYPE = "accident_type";

    /**
     * This constructor sets no content view, aty or callback, so setText, showPopWindow and
     * backgroundAlpha would fail on an instance built this way.
     */
    public StuTurnPopuWindow( Context context){

        this.context=context;

    }

    public StuTurnPopuWindow(final Context context, final ScllcetCallBack selectReportCallback){

        this.context=context;
        this.selectReportCallback=selectReportCallback;
        // The context must be an Activity for the cast and for backgroundAlpha.
        this.aty=(Activity)context;

        View    view     =   View.inflate(context,R.layout.turn_popu_layout,null);

        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.AnimationPreview);
        this.setTouchable(true);
        this.setFocusable(true);
        // Unlike the filter window, taps outside close this sheet, which also restores the dim.
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());

        //设置 Poppupwindow消失监听器
        this.setOnDismissListener(new poponDismissListener());

        text_pop        =   view.findViewById(R.id.text_pop_title);
        tvLineOne       =   view.findViewById(R.id.tv_line_one);
        tvLineOneNext   =   view.findViewById(R.id.tv_line_one_next);
        tvLineTwo       =   view.findViewById(R.id.tv_line_two);
        tvLineTwoNext   =   view.findViewById(R.id.tv_line_two_next);
        lin_direct      =   view.findViewById(R.id.lin_direct);
        lin_hearing     =   view.findViewById(R.id.lin_hearing);
        tvCancel        =   view.findViewById(R.id.tv_cancel);
        LinearLayout faceabout=   view.findViewById(R.id.faceabout);
        this.setContentView(view);

        // --------------------点击事件--------------------------------------------

        lin_direct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows only forward the tap and do not dismiss; the callback decides whether to
                // close.
                selectReportCallback.onConfig1();

            }
        });
        lin_hearing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectReportCallback.onConfig2();

            }
        });

        faceabout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third row comes from the faceabout view, which has no setter for its text.
                selectReportCallback.onConfig3();
            }
        });

    }

    /**
     * accidentReport is not read; this overload only picks the accident layout, where the rows are
     * the line TextViews themselves.
     */
    public StuTurnPopuWindow(final Context context, String accidentReport, final ScllcetCallBack selectReportCallback){

        this.context=context;
        this.selectReportCallback=selectReportCallback;
        this.aty=(Activity)context;

        View    view     =   View.inflate(context,R.layout.accident_turn_pop_layout,null);

        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.AnimationPreview);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());

        //设置 Poppupwindow消失监听器
        this.setOnDismissListener(new poponDismissListener());

        text_pop        =   view.findViewById(R.id.text_pop_title);
        tvLineOne       =   view.findViewById(R.id.tv_line_one);
        // The *Next views are not bound in this layout, so they stay null for instances built this
        // way.
        tvLineTwo       =   view.findViewById(R.id.tv_line_two);
        tvCancel        =   view.findViewById(R.id.tv_cancel);
        LinearLayout faceabout=   view.findViewById(R.id.faceabout);
        this.setContentView(view);

        // --------------------点击事件--------------------------------------------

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

        faceabout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectReportCallback.onConfig3();
            }
        });

    }

    /**
     * 设置主标题
     */
    public void setText(String content){
        text_pop.setText(content);
    }

    /**
     * 第一行文字描述
     * @param lineOne
     */
    public void setLineOne( String lineOne) {

        tvLineOne.setText(lineOne);
    }

    /**
     * 第二行文字描述
     * @param lineTwo
     */
    public void setLineTwo( String lineTwo) {

        tvLineTwo.setText(lineTwo);
    }
    /**
     * Only the second row can be hidden; the first always shows.
     */
    public void setLineTwoVisable( boolean   visable) {

        tvLineTwo.setVisibility(visable?View.VISIBLE:View.GONE);
    }

    /**
     * 取消,关闭
     */
    public void setCancelText( String cancelText) {

        tvCancel.setText(cancelText);
    }

    public void showPopWindow(View parent) {
        // Pinned to the bottom of the parent's window, and the window is dimmed to 60% until
        // dismissal.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);  //显示位置
        backgroundAlpha(0.6f);
    }

    /**
     * 设置窗口的透明度
     * @param bgAlpha:透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();  //获取当前Activity所在的窗口
        lp.alpha = bgAlpha;
        aty.getWindow().setAttributes(lp);  //设置窗口的透明度
    }

    /**
     * 监听poponWindow的消失
     */
    class poponDismissListener implements OnDismissListener {

        @Override
        public void onDismiss() {
            // Runs on every close, including outside taps, so the dim never stays.
            backgroundAlpha(1f);  //设置透明度
        }
    }
}
