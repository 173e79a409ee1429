// Stand-in for Doodle (cn.hzw.doodle.dialog) DialogController: the text input and message dialogs of the doodle screen.
package cn.hzw.doodle.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

public class DialogController {
    public interface TextDialogListener {
        void cancel();

        /** textType: 0 plain text, 1 text on a coloured box (bgColor, with bgFontColor as its text colour) */
        void ok(int bgColor, int bgFontColor, int textColor, String text, int textType);
    }

    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE,
            Color.rgb(0x67, 0x62, 0xFF)};

    /** Asks for a text; the swatches pick its colour, the box switch puts it on a box of that colour. */
    public static Dialog showInputTextDialogNew(Activity activity, String text, int bgColor, int bgFontColor, int textColor,
                                                final TextDialogListener listener) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText edit = new EditText(activity);
        edit.setText(text);
        root.addView(edit);
        final CheckBox boxed = new CheckBox(activity);
        boxed.setText("背景");
        boxed.setChecked(bgColor != Color.TRANSPARENT);
        root.addView(boxed);
        LinearLayout swatches = new LinearLayout(activity);
        final int[] chosen = {bgColor != Color.TRANSPARENT ? bgColor : textColor};
        for (final int c : COLORS) {
            View swatch = new View(activity);
            swatch.setBackgroundColor(c);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, 80, 1);
            lp.setMargins(6, 6, 6, 6);
            swatches.addView(swatch, lp);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chosen[0] = c;
                    edit.setTextColor(c);
                }
            });
        }
        root.addView(swatches);
        final int fontOnBox = bgFontColor;
        return new AlertDialog.Builder(activity)
                .setView(root)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.cancel();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        boolean box = boxed.isChecked();
                        int fontColor = chosen[0] == Color.WHITE ? Color.BLACK : fontOnBox == 0 ? Color.WHITE : fontOnBox;
                        listener.ok(box ? chosen[0] : Color.TRANSPARENT, box ? fontColor : Color.WHITE,
                                chosen[0], edit.getText().toString(), box ? 1 : 0);
                    }
                })
                .show();
    }

    /** A message with a positive (e.g. save) and a negative (e.g. cancel) button. */
    public static Dialog showMsgDialog(Activity activity, String title, String msg, String negativeText, String positiveText,
                                       final View.OnClickListener positiveListener, final View.OnClickListener negativeListener) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listeners get a null view here, whereas the library's dialog passes
                        // the view of the tapped button.
                        if (negativeListener != null) {
                            negativeListener.onClick(null);
                        }
                    }
                })
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (positiveListener != null) {
                            positiveListener.onClick(null);
                        }
                    }
                })
                .show();
    }
}
