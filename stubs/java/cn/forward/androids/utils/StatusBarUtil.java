// Stand-in for Androids (cn.forward.androids.utils) StatusBarUtil: a see-through status bar.
package cn.forward.androids.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

public class StatusBarUtil {
    /**
     * @param translucent     lay the content under a transparent status bar
     * @param darkStatusIcons dark status bar icons (for light content)
     */
    public static void setStatusBarTranslucent(Activity activity, boolean translucent, boolean darkStatusIcons) {
        if (!translucent) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            return;
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (darkStatusIcons && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
