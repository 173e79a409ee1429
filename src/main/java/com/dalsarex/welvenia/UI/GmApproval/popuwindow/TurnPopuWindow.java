/*
 * Bottom sheet with up to three actions that forward to ScllcetCallBack as onConfig1, onConfig2
 * and onConfig3. The two-argument constructor inflates one layout and wires lin_direct,
 * lin_hearing and faceabout. The constructor that also takes a type string inflates another layout
 * and wires the two text lines and faceabout instead. After construction, the title, line and
 * cancel setters change text, and showPopWindow shows the sheet at the bottom and dims the
 * activity until it is dismissed.
 */
package com.dalsarex.welvenia.UI.GmApproval.popuwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.GmApproval.interfaces.ScllcetCallBack;

public class TurnPopuWindow<T> extends PopupWindow {
    private Context context;
    private ScllcetCallBack selectReportCallback;
    private LinearLayout lin_direct, lin_hearing;
    private TextView tvCancel;
    private Activity aty;
    private TextView text_pop;
    private TextView tvLineOne, tvLineOneNext;
    private TextView tvLineTwo, tvLineTwoNext;

    /**
     * Stores only the context. The views, callback and activity that the other methods use are set
     * only by the other two constructors.
     */
    public TurnPopuWindow(Context mcontext) {
        this.context = mcontext;
    }

    public static final String ACCIDENT_TYPE = "accident_type";


    /**
     * The context is cast to Activity for dimming, so it must be one.
     */
    public TurnPopuWindow(Context context, ScllcetCallBack selcallback) {
        this.context = context;
        this.selectReportCallback = selcallback;
        aty = (Activity) context;
        View view = View.inflate(context, R.layout.turn_popu_layout, null);
        //设置其他属性
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        this.setAnimationStyle(R.style.AnimationPreview);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new poponDismissListener());

        text_pop = (TextView) view.findViewById(R.id.text_pop_title);
        tvLineOne = (TextView) view.findViewById(R.id.tv_line_one);
        tvLineOneNext = (TextView) view.findViewById(R.id.tv_line_one_next);
        tvLineTwo = (TextView) view.findViewById(R.id.tv_line_two);
        tvLineTwoNext = (TextView) view.findViewById(R.id.tv_line_two_next);
        lin_direct = (LinearLayout) view.findViewById(R.id.lin_direct);
        lin_hearing = (LinearLayout) view.findViewById(R.id.lin_hearing);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        LinearLayout faceabout = (LinearLayout) view.findViewById(R.id.faceabout);
        this.setContentView(view);

        // Each area calls back through TurnPopuWindow.this and does not dismiss the window, so
        // closing it is left to the callback's receiver or to an outside touch.
        lin_direct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TurnPopuWindow.this.selectReportCallback.onConfig1();
            }
        });
        lin_hearing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TurnPopuWindow.this.selectReportCallback.onConfig2();
            }
        });
        faceabout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TurnPopuWindow.this.selectReportCallback.onConfig3();
            }
        });
    }

    /**
     * Differs from the two-argument constructor in the layout it inflates, and in making the two
     * text lines themselves clickable instead of lin_direct and lin_hearing.
     */
    public TurnPopuWindow(Context context, String type, ScllcetCallBack selcallback) {
        this.context = context;
        this.selectReportCallback = selcallback;
        aty = (Activity) context;
        View view = View.inflate(context, R.layout.accident_turn_pop_layout, null);
        //设置其他属性
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        this.setAnimationStyle(R.style.AnimationPreview);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new poponDismissListener());

        // Looks up only the title, the two lines and the cancel text. These are exactly the views
        // the setters below use, so those setters work with either view-building constructor.
        text_pop = (TextView) view.findViewById(R.id.text_pop_title);
        tvLineOne = (TextView) view.findViewById(R.id.tv_line_one);
        tvLineTwo = (TextView) view.findViewById(R.id.tv_line_two);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        LinearLayout faceabout = (LinearLayout) view.findViewById(R.id.faceabout);
        this.setContentView(view);

        tvLineOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TurnPopuWindow.this.selectReportCallback.onConfig1();
            }
        });
        tvLineTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TurnPopuWindow.this.selectReportCallback.onConfig2();
            }
        });
        faceabout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TurnPopuWindow.this.selectReportCallback.onConfig3();
            }
        });
    }

    /**
     * Valid only after one of the view-building constructors has found text_pop.
     */
    public void setText(String txt) {
        text_pop.setText(txt);
    }

    public void setLineOne(String txt) {
        tvLineOne.setText(txt);
    }

    public void setLineTwo(String txt) {
        tvLineTwo.setText(txt);
    }

    /**
     * Uses GONE rather than INVISIBLE, so hiding the second line also removes its space from the
     * layout.
     */
    public void setLineTwoVisable(boolean isVisiable) {
        tvLineTwo.setVisibility(isVisiable ? View.VISIBLE : View.GONE);
    }

    public void setCancelText(String txt) {
        tvCancel.setText(txt);
    }

    /**
     * Restores the activity to full opacity when the sheet closes.
     */
    class poponDismissListener implements OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Gravity.BOTTOM with zero offsets pins the sheet to the bottom edge; v only supplies the
     * window to attach to.
     */
    public void showPopWindow(View v) {
        this.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }

    /**
     * Same dimming as in FilterPopupWindow: it sets the alpha of the host activity's whole window,
     * using 0.6 while shown and 1 after dismissal.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha;

        aty.getWindow().setAttributes(lp);
    }

}
