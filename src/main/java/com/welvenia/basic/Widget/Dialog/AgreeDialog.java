/*
 * Shows the service agreement and privacy policy prompt, which the user answers with one of two
 * buttons. initDialog inflates the layout and links two text entries to WebViewAty pages. It makes
 * the dialog non-cancelable, shows it, and sizes it twice: first to fractions of the display,
 * then, after layout, to the content height plus a fixed margin. The answer is reported only
 * through the listener given to setOnDialogBtnClickListener.
 */
package com.welvenia.basic.Widget.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.WebViewAty;

/**
 * 服务协议与隐私政策对话框
 */
public class AgreeDialog extends Dialog {
    private View viewDialog;
    private Activity context;

    /**
     * Null until setOnDialogBtnClickListener is called; both buttons check it before doing
     * anything.
     */
    public OnDialogBtnClickListener onDialogBtnClickListener;

    public void setOnDialogBtnClickListener(OnDialogBtnClickListener onDialogBtnClickListener) {
        this.onDialogBtnClickListener = onDialogBtnClickListener;
    }

    public interface OnDialogBtnClickListener {
        void onSureClick();
        void onCancelClick();
    }
    public AgreeDialog(Activity context) {
        super(context);
        this.context = context;
    }

    /**
     * 初始化dialog，设置布局文件和按钮事件并显示
     */
    public void initDialog() {
        viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_agree_pro, null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final LinearLayout ll_content = (LinearLayout)viewDialog.findViewById(R.id.ll_content);


        TextView dialog_left_btn = viewDialog.findViewById(R.id.dialog_left_btn);
        TextView dialog_right_btn = viewDialog.findViewById(R.id.dialog_right_btn);

        dialog_left_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set the click does nothing, and because back and outside
                // touches are disabled below, the dialog then stays open.
                if (onDialogBtnClickListener!= null){
                    onDialogBtnClickListener.onCancelClick();
                    AgreeDialog.this.dismiss();
                }
            }
        });
        dialog_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogBtnClickListener!= null){
                    onDialogBtnClickListener.onSureClick();
                    AgreeDialog.this.dismiss();
                }
            }
        });

        ((TextView) viewDialog.findViewById(R.id.tv_service_protocol)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                String title = "服务协议";
                bundle.putString("title", title);
                bundle.putString("url", "http://campus-app.example/serveragreement.html");
                // Opens WebViewAty with request code 1, passing the page title and address under
                // the keys title and url.
                NewIntentUtil.haveResultNewActivity(context, WebViewAty.class, 1, bundle);
            }
        });

        ((TextView) viewDialog.findViewById(R.id.tv_privacy_policy)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                String title = "隐私政策";
                bundle.putString("title", title);
                bundle.putString("url", "http://campus-app.example/privacypolicy.html");
                NewIntentUtil.haveResultNewActivity(context, WebViewAty.class, 1, bundle);
            }
        });

        this.setContentView(viewDialog);
        this.setCanceledOnTouchOutside(false);
        // Together with the line above, this leaves the two buttons as the only way to close the
        // dialog.
        this.setCancelable(false);
        this.show();

        // Initial size on a 1080 by 1920 px display is 925 px wide (1080*6/7, rounded down) and
        // 1536 px high (1920*4/5); the layout listener below later replaces the height.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = context.getWindowManager().getDefaultDisplay().getHeight()*4/5;
        lp.width = context.getWindowManager().getDefaultDisplay().getWidth() *6/7; // 设置宽度
        this.getWindow().setAttributes(lp);

        // 布局完成后按内容高度调整窗口高度，不超过屏幕高度
        ll_content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the height is adjusted only
                // once; the older removal method is used below API 16.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    ll_content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    ll_content.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                int height = ll_content.getHeight();
                Log.d("height==", height + "");
                int winHeight = context.getWindowManager().getDefaultDisplay().getHeight();
                int winHeightResult = height + (int) context.getResources().getDimension(R.dimen.dp150);
                // Content height plus the dp150 dimension, capped at the display height; for
                // example, 900 px of content plus a 450 px margin gives 1350 px, while 1600 plus
                // 450 is cut to 1920 on a 1920 px display.
                int winHeightResult1 = winHeightResult > winHeight ? winHeight : winHeightResult;
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.height = winHeightResult1;
                setWindowsParams(lp);
            }
        });

    }

    /**
     * Writes the attributes back to the window so the adjusted height takes effect.
     */
    private void setWindowsParams(WindowManager.LayoutParams lp) {
        this.getWindow().setAttributes(lp);
    }

}
