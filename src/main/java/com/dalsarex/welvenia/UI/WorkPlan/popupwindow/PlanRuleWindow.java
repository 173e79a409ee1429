/*
 * Shows the plan-rule layout as a popup centred over a parent view, while the host activity's
 * window is dimmed. The two-argument constructor builds the whole window, and the context it
 * receives must be an Activity, because its window is dimmed. `showPopWindow` shows the popup and
 * sets the activity window's alpha to 0.6. The dismiss listener sets it back to 1 however the
 * popup closes.
 */
package com.dalsarex.welvenia.UI.WorkPlan.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.ClickCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.DensityUtil;

public class PlanRuleWindow extends PopupWindow {

    private Button btnSure;

    private Context context;
    private ClickCallBack callBack;

    private Activity aty;

    public PlanRuleWindow(Context context, ClickCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        aty = (Activity) context;
        View view = View.inflate(context, R.layout.pop_up_plan_rule, null);
        int width = MyApp.getInstance().getScreenWidth();//屏幕宽度
        // Screen width minus two side margins of 15. If `dip2px` returns 45, a 1080-pixel screen
        // gives a popup width of 990.
        int popWidth = width - DensityUtil.dip2px(context, 15) * 2;//屏幕宽度减去两侧边距
        this.setWidth(popWidth);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setAnimationStyle(R.style.mystyle);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable is set so that `setOutsideTouchable` can take effect and touches
        // outside the popup dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        // Restores full opacity on every dismissal, whether it comes from the button, an outside
        // touch or the back key.
        this.setOnDismissListener(new poponDismissListener());
        setContentView(view);

        btnSure = (Button) view.findViewById(R.id.btn_sure);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sure button only closes the popup, which in turn triggers the alpha reset in
                // the dismiss listener.
                dismiss();
            }
        });
    }

    public PlanRuleWindow(Context mcontext) {
        super();
        this.context = mcontext;

    }


    /**
     * Centres the popup over `parent`'s window and then dims the activity behind it.
     */
    public void showPopWindow(View parent) {
        this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.6f);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // 0.0-1.0
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        // This alpha applies to the whole activity window, not only the area behind the popup.
        lp.alpha = bgAlpha;
        aty.getWindow().setAttributes(lp);
    }

    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // 窗体关闭时，背景恢复为不透明
            backgroundAlpha(1f);
        }
    }

}
