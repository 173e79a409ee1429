/*
 * A full-width dialog pinned to the bottom of the screen that shows a title, a message and a
 * content text with one confirm button. The constructor inflates and wires the layout, so the
 * setters work straight after construction. Confirming runs the optional listener and then
 * dismisses, and touching outside cancels.
 */
package com.welvenia.basic.Widget.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.welvenia.basic.R;

public class ExportExcelDialog extends Dialog {
    private TextView btn_confirm;
    private TextView tv_dialog_message;
    private TextView tv_dialog_title;
    private TextView tv_dialog_content;
    private View viewDialog;
    private Activity context;
    /**
     * Public, and also set through setOnButtonClickListener; while it is null, confirm only
     * dismisses.
     */
    public OnButtonClickListener onButtonClickListener;

    public ExportExcelDialog(Activity context) {
        super(context);
        this.context = context;
        initDialog();
    }

    public void initDialog() {
        // Inflated without a parent, so the root's own layout width and height attributes are not
        // applied; the window width set below decides the size.
        viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_export_excel, null);

        Window window = getWindow();
        // A transparent window background lets the layout's own background show without the
        // default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(viewDialog);
        Display display = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Stretches the window to the full width of the activity's default display.
        attributes.width = display.getWidth();
        window.setAttributes(attributes);
        window.setGravity(Gravity.BOTTOM);
        tv_dialog_title = viewDialog.findViewById(R.id.tv_dialog_title);
        tv_dialog_message = viewDialog.findViewById(R.id.tv_dialog_message);
        tv_dialog_content = viewDialog.findViewById(R.id.tv_dialog_content);
        btn_confirm = viewDialog.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onButtonClickListener != null) {
                    onButtonClickListener.onButtonClick();
                }
                // Dismisses after the listener has run, and also when no listener is set.
                dismiss();
            }
        });
        setCanceledOnTouchOutside(true);
    }

    /**
     * GONE also removes the title's space from the layout, which clearing the text alone would
     * not.
     */
    public void setNoTitle() {
        tv_dialog_title.setText("");
        tv_dialog_title.setVisibility(View.GONE);
    }

    public void setTitleText(String text) {
        tv_dialog_title.setText(text);
    }

    public void setMessageText(String text) {
        tv_dialog_message.setText(text);
    }

    public void setContentText(String text) {
        tv_dialog_content.setText(text);
    }

    /**
     * resId is passed to setGravity, so it takes Gravity flags such as Gravity.CENTER, not a
     * resource id.
     */
    public void setContentText(String text,int resId) {
        tv_dialog_content.setText(text);
        tv_dialog_content.setGravity(resId);
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        void onButtonClick();
    }
}
