/*
 * Shows a dialog with title, message and content text and one confirm button, sized 200 pixels
 * narrower than the display. The constructor only stores the Activity. initDialog must be called
 * before any setter or show(), since it inflates the layout and assigns every text view the
 * setters use. The confirm button calls the optional OnButtonClickListener and then dismisses, and
 * an outside touch dismisses without the callback.
 */
package com.dalsarex.welvenia.Widget.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalsarex.welvenia.R;

public class  TipsDialog extends Dialog {

    private View viewDialog;
    private Activity context;
    private TextView btn_confirm,tv_dialog_message,tv_dialog_content,tv_dialog_title;

    public TipsDialog(@NonNull Activity context) {
        super(context);
        this.context = context;
    }

    public void initDialog() {
        viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_comm_title_message, null);

        /** 设置window背景，默认的背景有一层灰色的透明度 */
        final Window dialogWindow = this.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        this.setContentView(viewDialog);

        /** 得到当前显示设备的宽度，单位是像素 */
        int screenWidth = context.getWindowManager().getDefaultDisplay().getWidth();

        /** 窗口的宽度 */
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // Leaves 200 px of margin in total, e.g. a 1080-px-wide display gives an 880-px-wide
        // dialog; being raw pixels, the margin is physically smaller on denser screens.
        params.width = screenWidth - 200;
        this.getWindow().setAttributes(params);
        /** 找控件 */
        tv_dialog_title = (TextView) viewDialog.findViewById(R.id.tv_dialog_title);
        tv_dialog_message = (TextView) viewDialog.findViewById(R.id.tv_dialog_message);
        tv_dialog_content = (TextView) viewDialog.findViewById(R.id.tv_dialog_content);
        btn_confirm = (TextView) viewDialog.findViewById(R.id.btn_confirm);

        /** 点击按钮监听 */
        btn_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // With no listener set, the button only closes the dialog.
                if (onButtonClickListener!=null){
                    onButtonClickListener.onButtonClick();
                }
                // Dismissing after the callback lets the listener act while the dialog is still
                // showing.
                dismiss();

            }
        });

        /** 设置为false，则点击Dialog以外部分不会消失 */
        setCanceledOnTouchOutside(true);

    }

    /**
     * 没有标题，隐藏标题栏
     */
    public void setNoTitle(){
        tv_dialog_title.setText("");
        // GONE removes the title's space too, so the message moves up into its place.
        tv_dialog_title.setVisibility(View.GONE);
    }

    public void setTitleText(String title) {
        tv_dialog_title.setText(title);
    }

    public void setMessageText(String message) {
        tv_dialog_message.setText(message);
    }

    public void setContentText(String content) {
        tv_dialog_content.setText(content);
    }

    public void setContentText(String content,int gravity){
        tv_dialog_content.setText(content);
        // gravity takes android.view.Gravity flags and aligns the text within the content view.
        tv_dialog_content.setGravity(gravity);
    }
    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * Read only when the button is clicked, so it may be assigned before or after show().
     */
    public OnButtonClickListener onButtonClickListener;
    public interface OnButtonClickListener {
        void onButtonClick();
    }
}
