/*
 * Shows a full-width dialog anchored to the bottom of the screen, with title, message and content
 * text and one confirm button. The constructor inflates the layout and wires the views, so the
 * setters can be called right after construction. Callers fill the text views through the setters
 * and may register an OnButtonClickListener. The confirm button calls that listener before the
 * dialog dismisses itself, while touching outside dismisses it without calling the listener.
 */
package com.dalsarex.welvenia.Widget.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalsarex.welvenia.R;

public class  ExportExcelDialog extends Dialog {

    private View viewDialog;
    private Activity context;
    private TextView btn_confirm,tv_dialog_message,tv_dialog_content,tv_dialog_title;

    public ExportExcelDialog(@NonNull Activity context) {
        super(context);
        this.context = context;
        initDialog();
    }

    public void initDialog() {
        // Inflated with no parent, so the root's layout_ params are ignored and the window
        // attributes below set the size instead.
        viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_export_excel, null);

        /** 设置window背景，默认的背景有一层灰色的透明度 */
        final Window dialogWindow = this.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        this.setContentView(viewDialog);

        /** 得到当前显示设备的宽度，单位是像素 */
        int screenWidth = context.getWindowManager().getDefaultDisplay().getWidth();
        /** 窗口的宽度 */
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // This is the full display width in pixels, e.g. 1080 on a 1080-wide screen, so with
        // bottom gravity the dialog spans the screen edge to edge.
        params.width = screenWidth;
        dialogWindow.setAttributes(params);

        /** 默认在屏幕中间居中，设置在底部 */
        dialogWindow.setGravity(Gravity.BOTTOM);


        tv_dialog_title = (TextView) viewDialog.findViewById(R.id.tv_dialog_title);
        tv_dialog_message = (TextView) viewDialog.findViewById(R.id.tv_dialog_message);
        tv_dialog_content = (TextView) viewDialog.findViewById(R.id.tv_dialog_content);
        btn_confirm = (TextView) viewDialog.findViewById(R.id.btn_confirm);

        /** 点击按钮监听 */
        btn_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The listener is optional; with none set, the button only dismisses.
                if (onButtonClickListener!=null){
                    onButtonClickListener.onButtonClick();
                }
                // Runs after the callback, so the listener still sees the dialog as showing.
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
        // GONE, unlike INVISIBLE, also frees the space the title took in the layout.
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
        // gravity takes android.view.Gravity flags, e.g. Gravity.CENTER, and aligns the text
        // inside the content view.
        tv_dialog_content.setGravity(gravity);
    }
    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * Public, so it can also be assigned directly; it is read only at click time, so it may be set
     * or replaced after show().
     */
    public OnButtonClickListener onButtonClickListener;
    public interface OnButtonClickListener {
        void onButtonClick();
    }
}
