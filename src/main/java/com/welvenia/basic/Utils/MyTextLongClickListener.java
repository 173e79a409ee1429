/*
 * Copies a TextView's current text to the system clipboard on a long press and shows a
 * confirmation toast through the app instance.
 */
package com.welvenia.basic.Utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;

public class MyTextLongClickListener implements View.OnLongClickListener {


    private TextView textView=null;
    private Context ctx=null;

    public MyTextLongClickListener(Context ctx_, TextView textView_) {
        textView=textView_;
        ctx=ctx_;
    }

    @Override
    public boolean onLongClick(View v) {
        android.text.ClipboardManager cmb = (android.text.ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(textView.getText()); //将内容放入粘贴管理器,在别的地方长按选择"粘贴"即可
        MyApp.getInstance().ShowToast("已复制");
        // Returning false leaves the long press unconsumed, so other long-press handling on the
        // view can still run.
        return false;
    }

}
