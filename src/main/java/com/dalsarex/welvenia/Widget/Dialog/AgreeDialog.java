/*
 * Shows a consent prompt that cannot be cancelled, with cancel and confirm buttons and two
 * tappable texts that open the service agreement and privacy policy pages in WebViewAty. The
 * caller creates it with an Activity, sets an OnDialogBtnClickListener, then calls initDialog().
 * That method inflates the layout, wires every click, shows the dialog and finally sizes its
 * window. Button choices go to the listener, and the dialog closes from them only when a listener
 * is present.
 */
package com.dalsarex.welvenia.Widget.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Web.WebViewAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

public class AgreeDialog extends Dialog {

    /**
     * Held as an Activity rather than a Context because initDialog starts WebViewAty for a result
     * and reads the Activity's window manager for the screen width.
     */
    private Activity context;
    private View viewDialog;
    public OnDialogBtnClickListener onDialogBtnClickListener;

    public AgreeDialog(Activity context) {
        super(context);
        this.context = context;
    }

    public void initDialog() {
        viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_agree_pro, null);
        // Clears the default dialog window background so only the inflated layout is drawn.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView dialog_left_btn = viewDialog.findViewById(R.id.dialog_left_btn);
        TextView dialog_right_btn = viewDialog.findViewById(R.id.dialog_right_btn);
        dialog_left_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the tap is ignored and the dialog stays up, because back
                // and outside taps are disabled below.
                if (onDialogBtnClickListener != null) {
                    onDialogBtnClickListener.onCancelClick();
                    dismiss();
                }
            }
        });
        dialog_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDialogBtnClickListener != null) {
                    onDialogBtnClickListener.onSureClick();
                    dismiss();
                }
            }
        });


        TextView tv_service_protocol = viewDialog.findViewById(R.id.tv_service_protocol);
        tv_service_protocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundleSv =new Bundle();
                // The page title and address travel to WebViewAty in a Bundle under the keys title
                // and url.
                bundleSv.putString("title","服务协议");
                bundleSv.putString("url","http://school-app.example/serveragreement.html");
                // Both links use request code 1, so the caller's result handling cannot tell the
                // two pages apart by code alone.
                NewIntentUtil.haveResultNewActivity(context,WebViewAty.class,1,bundleSv);
            }
        });
        TextView tv_privacy_policy = viewDialog.findViewById(R.id.tv_privacy_policy);
        tv_privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundlePr =new Bundle();
                bundlePr.putString("title","隐私政策");
                bundlePr.putString("url","http://school-app.example/privatepolicy.html");
                NewIntentUtil.haveResultNewActivity(context,WebViewAty.class,1,bundlePr);
            }
        });
        setContentView(viewDialog);
        // Neither outside taps nor the back key close the dialog, so the user has to pick one of
        // the two buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        show();
        // The width is applied after show(); a 1080-pixel-wide screen gives a 980-pixel dialog,
        // leaving 100 pixels of margin in total.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = context.getWindowManager().getDefaultDisplay().getWidth()-100;
        getWindow().setAttributes(params);
    }




    /**
     * The click handlers read this field on each tap, so it can be set before or after initDialog,
     * as long as it is set before the user taps a button.
     */
    public void setOnDialogBtnClickListener(OnDialogBtnClickListener onDialogBtnClickListener){
        this.onDialogBtnClickListener = onDialogBtnClickListener;
    }

    public interface OnDialogBtnClickListener {
        void onSureClick();
        void onCancelClick();
    }
}
