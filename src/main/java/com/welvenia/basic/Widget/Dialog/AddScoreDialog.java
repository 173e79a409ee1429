/*
 * Collects a short text entry for adding a score and returns it to the caller. The constructor
 * builds nothing. initDialog inflates the layout and wires two buttons: close only dismisses, and
 * confirm passes the trimmed text to the ResultCallback and then dismisses. It then sizes the
 * window.
 */
package com.welvenia.basic.Widget.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.MaxLengthWatcher;

/**
 * 加分对话框
 */
public class AddScoreDialog extends Dialog {

    private View viewDialog;
    private Activity context;

    public interface ResultCallback {
        void callback(String s);
    }

    public AddScoreDialog(Activity context) {
        super(context);
        this.context = context;
    }

    /**
     * 初始化dialog，设置布局文件、按钮事件和窗口宽度
     */
    public void initDialog(ResultCallback callBack) {
        viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_add_score, null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.setContentView(viewDialog);

        final EditText et_content = viewDialog.findViewById(R.id.et_content);
        // The limit argument 3 is handed to MaxLengthWatcher together with the field and the
        // activity.
        et_content.addTextChangedListener(new MaxLengthWatcher(3,et_content,context));
        TextView btn_close = viewDialog.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                AddScoreDialog.this.dismiss();
            }
        });
        TextView btn_confirm = viewDialog.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means input made only of spaces reaches the callback as an empty
                // string; no number check is made here.
                String s = et_content.getText().toString().trim();
                callBack.callback(s);
                AddScoreDialog.this.dismiss();
            }
        });

        this.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is the display width in pixels minus 100, so a 1080 px display gives a 980 px
        // dialog.
        lp.width = context.getWindowManager().getDefaultDisplay().getWidth() - 100; // 设置宽度
        this.getWindow().setAttributes(lp);
    }

}
