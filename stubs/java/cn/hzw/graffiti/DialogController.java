// Stand-in for Graffiti (cn.hzw.graffiti) DialogController: a message dialog with one confirm button.
package cn.hzw.graffiti;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

public class DialogController {
    public static Dialog showEnterDialog(Activity activity, String title, String msg, final View.OnClickListener enterClick) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // enterClick gets a null view, unlike the library, which passes the tapped
                        // button.
                        if (enterClick != null) {
                            enterClick.onClick(null);
                        }
                    }
                })
                .show();
    }
}
