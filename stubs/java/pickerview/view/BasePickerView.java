// Stand-in for Android-PickerView (pickerview.view) BasePickerView: a bottom dialog holding a top bar (cancel,
// title, submit; or the caller's custom layout) over the wheels a subclass adds to contentContainer.
package pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.qqtheme.framework.widget.WheelView;
import pickerview.configure.PickerOptions;

/**
 * Unlike the library, which puts a picker with isDialog off into the activity's decor view with
 * slide animations, this stub always wraps its views in a Dialog. That dialog sits at the bottom
 * unless isDialog is set, and it shows and hides without animation.
 */
public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final LinearLayout dialogView;
    protected final LinearLayout contentContainer;
    protected View clickView;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
        dialogView = new LinearLayout(options.context);
        dialogView.setOrientation(LinearLayout.VERTICAL);
        dialogView.setBackgroundColor(Color.WHITE);
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(options.context).inflate(options.layoutRes, dialogView, false);
            dialogView.addView(custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        } else {
            dialogView.addView(makeTopBar());
        }
        contentContainer = new LinearLayout(options.context);
        contentContainer.setOrientation(LinearLayout.HORIZONTAL);
        contentContainer.setGravity(Gravity.CENTER);
        dialogView.addView(contentContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private TextView barText(String text, int color, int sp, int rule) {
        TextView tv = new TextView(mPickerOptions.context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, mPickerOptions.context.getResources().getDisplayMetrics());
        tv.setPadding(pad, pad, pad, pad);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(rule);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        tv.setLayoutParams(lp);
        return tv;
    }

    private View makeTopBar() {
        PickerOptions o = mPickerOptions;
        RelativeLayout bar = new RelativeLayout(o.context);
        bar.setBackgroundColor(0xFFf5f5f5);
        // Cancel and submit use a fixed 16 sp text size; the library lets the builder set the size
        // of these buttons.
        TextView cancel = barText(o.textContentCancel, o.textColorCancel, 16, RelativeLayout.ALIGN_PARENT_LEFT);
        TextView submit = barText(o.textContentConfirm, o.textColorConfirm, 16, RelativeLayout.ALIGN_PARENT_RIGHT);
        bar.addView(cancel);
        bar.addView(barText(o.textContentTitle, o.textColorTitle, o.textSizeTitle, RelativeLayout.CENTER_HORIZONTAL));
        bar.addView(submit);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPickerOptions.cancelListener != null) {
                    mPickerOptions.cancelListener.onClick(v);
                }
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });
        return bar;
    }

    /** A wheel with the options' looks, added to contentContainer with equal width. */
    protected WheelView addWheel() {
        WheelView wheel = new WheelView(mPickerOptions.context);
        wheel.setOffset(Math.max(1, mPickerOptions.itemsVisibleCount / 2));
        wheel.setTextSize(mPickerOptions.textSizeContent);
        wheel.setTextColor(mPickerOptions.textColorOut, mPickerOptions.textColorCenter);
        contentContainer.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Hands the current choice to the select listener. */
    public abstract void returnData();

    public Dialog getDialog() {
        if (dialog == null) {
            dialog = new Dialog(mPickerOptions.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(dialogView);
            dialog.setCancelable(mPickerOptions.cancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(mPickerOptions.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return dialogView;
    }

    public void show() {
        getDialog().show();
    }

    /** Shows the picker; v is handed back to the select listener. */
    public void show(View v) {
        clickView = v;
        show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Only the stored option changes, because the bar was built in the constructor and keeps its
     * old title. The library sets the title view's text directly.
     */
    public void setTitleText(String text) {
        mPickerOptions.textContentTitle = text;
    }
}
