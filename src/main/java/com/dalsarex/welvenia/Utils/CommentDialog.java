/*
 * Shows a comment dialog. Its text box gets a watcher built with a limit of 200 and the activity.
 * Pressing confirm hands the trimmed text to the caller's callback and then dismisses the dialog.
 * Touching outside the dialog also closes it, but without calling the callback.
 */
package com.dalsarex.welvenia.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.R;

/**
 * 评价对话框
 */
public class CommentDialog extends Dialog {
    private Activity context;
    private View viewDialog;
    public interface ResultCallback{
        void callback(String result);
    }
    public CommentDialog(Activity context) {
        super(context);
        this.context=context;
    }

    public void initDialog( final ResultCallback callBack){
        viewDialog= LayoutInflater.from(context).inflate(R.layout.dialog_comment, null);

        //对话框宽度：屏幕宽度减去两侧边距
        int left=DensityUtil.dip2px(context, 15);
        int wid= MyApp.getInstance().getScreenWidth()-(2*left) ;

        //设置对话框背景透明
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The content view is only set here, so initDialog must run before the dialog is shown;
        // the transparent window background set just above leaves only this layout visible.
        setContentView(viewDialog);

        EditText et_content =  (EditText) viewDialog.findViewById(R.id.et_content);
        et_content.addTextChangedListener(new MaxLengthWatcher(200,et_content,context));


        TextView btn_confirm = (TextView)viewDialog.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because of the trim, a reply made only of spaces reaches the callback as an
                // empty string.
                String reason=et_content.getText().toString().trim();
                callBack.callback(reason);
                CommentDialog.this.dismiss();
            }
        });

        setCanceledOnTouchOutside(true);
    }

}
