package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.app.AlertDialog;
import android.content.Context;

/** A notice with a title and a text (e.g. 上班自动打卡成功), closed by its button. */
public class TitleTextWindow {
    private final Context context;
    private final String title;
    private final String content;

    public TitleTextWindow(Context context, String title, String content) {
        this.context = context;
        this.title = title;
        this.content = content;
    }

    public AlertDialog show() {
        // Defaults to no icon and the platform's "OK" text.
        return show(0, context.getString(android.R.string.ok));
    }

    /** Shows the notice with an icon (0: none) and the text of its closing button. */
    public AlertDialog show(int iconRes, String buttonText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(buttonText, null);
        // 0 is never a valid resource id, so it stands for "no icon".
        if (iconRes != 0) {
            builder.setIcon(iconRes);
        }
        return builder.show();
    }
}
