// Stand-in for AndroidPicker (cn.qqtheme.framework) popup ConfirmPopup: a bottom dialog with a top bar
// (cancel, title, submit) over the content view a subclass makes; submit calls onSubmit.
package cn.qqtheme.framework.popup;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ConfirmPopup<V extends View> {
    protected final Activity activity;
    protected Dialog dialog;
    protected CharSequence cancelText = "取消";
    protected CharSequence submitText = "确定";
    protected CharSequence titleText = "";
    protected int cancelTextColor = Color.BLACK;
    protected int submitTextColor = Color.BLACK;
    protected int titleTextColor = Color.BLACK;
    protected int cancelTextSize = 0;
    protected int submitTextSize = 0;
    protected int titleTextSize = 0;
    protected int topBackgroundColor = Color.WHITE;
    protected int backgroundColor = Color.WHITE;
    protected int width = ViewGroup.LayoutParams.MATCH_PARENT;
    protected int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    public ConfirmPopup(Activity activity) {
        this.activity = activity;
    }

    /** The picker body under the top bar. */
    protected abstract V makeCenterView();

    /** Called when the submit text is tapped, before the dialog closes. */
    protected void onSubmit() {
    }

    protected void onCancel() {
    }

    public void setCancelText(CharSequence text) {
        cancelText = text;
    }

    public void setCancelText(int textRes) {
        cancelText = activity.getString(textRes);
    }

    public void setSubmitText(CharSequence text) {
        submitText = text;
    }

    public void setSubmitText(int textRes) {
        submitText = activity.getString(textRes);
    }

    public void setTitleText(CharSequence text) {
        titleText = text;
    }

    public void setTitleText(int textRes) {
        titleText = activity.getString(textRes);
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setTitleTextColor(int color) {
        titleTextColor = color;
    }

    public void setCancelTextSize(int sp) {
        cancelTextSize = sp;
    }

    public void setSubmitTextSize(int sp) {
        submitTextSize = sp;
    }

    public void setTitleTextSize(int sp) {
        titleTextSize = sp;
    }

    public void setTopBackgroundColor(int color) {
        topBackgroundColor = color;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public Activity getActivity() {
        return activity;
    }

    private TextView text(CharSequence s, int color, int sp, int gravity) {
        TextView tv = new TextView(activity);
        tv.setText(s);
        tv.setTextColor(color);
        if (sp > 0) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
        tv.setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, activity.getResources().getDisplayMetrics());
        tv.setPadding(pad, pad, pad, pad);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(gravity);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        tv.setLayoutParams(lp);
        return tv;
    }

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(backgroundColor);
        RelativeLayout top = new RelativeLayout(activity);
        top.setBackgroundColor(topBackgroundColor);
        TextView cancel = text(cancelText, cancelTextColor, cancelTextSize, RelativeLayout.ALIGN_PARENT_LEFT);
        TextView title = text(titleText, titleTextColor, titleTextSize, RelativeLayout.CENTER_HORIZONTAL);
        TextView submit = text(submitText, submitTextColor, submitTextSize, RelativeLayout.ALIGN_PARENT_RIGHT);
        top.addView(cancel);
        top.addView(title);
        top.addView(submit);
        root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        V center = makeCenterView();
        LinearLayout.LayoutParams clp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);
        clp.gravity = Gravity.CENTER;
        root.addView(center, clp);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onCancel();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onSubmit();
            }
        });
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = width;
            wlp.height = height;
            window.setAttributes(wlp);
            if (height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                clp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                clp.weight = 0;
            }
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
