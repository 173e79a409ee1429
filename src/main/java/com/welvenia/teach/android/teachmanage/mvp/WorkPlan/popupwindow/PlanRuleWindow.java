/*
 * A centered popup showing the plan rule layout, which dims the hosting activity while open and
 * restores it when closed. The two-argument constructor builds and configures the window.
 * showPopWindow displays it and lowers the activity window's alpha, and the dismiss listener sets
 * the alpha back to full.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.ClickCallBack;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.teach.android.teachmanage.R;

/**
 *   规则弹窗
 */
public class PlanRuleWindow extends PopupWindow {

    private Context context;
    private Activity aty;
    private ClickCallBack callBack;

    private Button btnSure;//确定

    public PlanRuleWindow(Context context){
        this.context = context;
    }

    public PlanRuleWindow(Context context, ClickCallBack callBack){
        this.context = context;
        this.callBack = callBack;
        // The context must be an Activity, since the dimming uses its window; any other context
        // throws a ClassCastException here.
        this.aty = (Activity) context;

        View popView = View.inflate(context, R.layout.pop_up_plan_rule, null);
        int padding = DensityUtil.dip2px(context, 15);
        // Width is the screen width less the 15dp padding on each side; with 45 px of padding on a
        // 1080 px screen that gives 990 px.
        setWidth(MyApp.getInstance().getScreenWidth() - padding * 2);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.mystyle);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable is set so that outside touches can dismiss the window on older
        // platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new poponDismissListener());
        setContentView(popView);
        btnSure = (Button) popView.findViewById(R.id.btn_sure);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing also fires the dismiss listener, which restores the activity's alpha.
                dismiss();
            }
        });
    }

    public void showPopWindow(View view){
        showAtLocation(view, Gravity.CENTER,0,0);
        backgroundAlpha(0.6f);
    }
    /**
     * 设置背景透明度
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha){
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        aty.getWindow().setAttributes(lp);
    }

    class poponDismissListener implements OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);

        }
    }
}
