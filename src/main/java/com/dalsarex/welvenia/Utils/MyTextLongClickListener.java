/*
 * Long-click handler that copies a TextView's current text to the system clipboard and confirms
 * with a toast.
 */
package com.dalsarex.welvenia.Utils;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.TextView;

import com.dalsarex.welvenia.Application.MyApp;

public class MyTextLongClickListener implements View.OnLongClickListener {
    private TextView textView = null;
    private Context ctx;


    public MyTextLongClickListener(Context context, TextView view){
        this.textView = view;
        ctx = context;
    }


    @Override
    public boolean onLongClick(View view) {
        ClipboardManager cmb = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(textView.getText());
        MyApp.getInstance().ShowToast("已复制");
        // Returning false leaves the long click unconsumed, so other long-click handling on the
        // view can still run.
        return false;
    }

}
