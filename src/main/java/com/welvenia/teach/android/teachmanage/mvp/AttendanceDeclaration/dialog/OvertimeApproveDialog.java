/*
 * Shows a PopupWindow as wide as the screen less a 16 dp margin on each side, with wrap-content
 * height. It takes focus, ignores outside touches, and sets the host activity's window alpha back
 * to fully opaque on dismiss. initView has an empty body, so the declared view fields stay null.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.teach.android.teachmanage.R;

public class OvertimeApproveDialog extends PopupWindow {

    private Activity aty;
    private Context context;
    private View parentView;
    private LinearLayout llOvertime;
    private TextView tvDialogTitle;

    private ScrollEditText etContent;

    private RecyclerView rvPic;


    /**
     * Resets the window alpha to 1.0 on dismiss, so any dimming done through backgroundAlpha
     * before showing is undone.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1.0f);
        }
    }

    // 设置屏幕透明度
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 1.0 is opaque and lower values dim it.
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        aty.getWindow().setAttributes(lp);
    }


    public OvertimeApproveDialog(Context context, View parentView) {
        this.context = context;
        // The context must be an Activity, because backgroundAlpha needs its window; any other
        // Context makes this cast throw.
        this.aty = (Activity) context;
        this.parentView = parentView;
        View view = View.inflate(context, R.layout.teach_dialog_overtime_approve, null);

        // For example, a 1080 px wide screen at 3x density gives 16 dp = 48 px, so the width is
        // 1080 - 96 = 984 px.
        int dimension = DensityUtil.dip2px(context, 16);

        this.setWidth(MyApp.getInstance().getScreenWidth() - dimension * 2);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        this.setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new poponDismissListener());
        // 设置弹出窗体的布局
        this.setContentView(view);


        initView(view);
    }




    private void initView(View view) {
    }


}
