/*
 * Static helpers that put a question-mark icon to the right of a TextView's text and, when the
 * view is tapped, open a TextDialog with the given style, title and content; the dialog's single
 * button closes it.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Interface.ClickCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.TextDialog;

public class ViewExplain {

    public static void addDrawableRight(Context context, TextView textView, final String style,final String title,final String content) {
        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_question_999999);
        // 这一步必须要做
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
        // scaledDensity is truncated before the multiplication: 2.75 gives 2 * 4 = 8px.
        textView.setCompoundDrawablePadding((int) context.getResources().getDisplayMetrics().scaledDensity * 4);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With empty content the tap does nothing, so no empty dialog opens.
                if(TextUtils.isEmpty(content))return;
                showExpalinDialog(context,style,title,content);
            }
        });
    }

    public static void showExpalinDialog(Context context,String style ,String title,String content){
        final TextDialog dialog = new TextDialog(context);
        dialog.initViewExplain(style, title, content, "我知道了", new ClickCallBack() {
            @Override
            public void onClick() {
                dialog.cancel();
            }
        });
        dialog.show();
    }
}
