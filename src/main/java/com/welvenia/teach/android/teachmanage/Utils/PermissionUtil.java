/*
 * Reports whether the app may draw overlay windows, choosing the check by platform level. Below
 * KitKat it returns true. From KitKat to before Marshmallow it calls AppOpsManager.checkOp through
 * reflection. From Marshmallow to before Oreo it asks Settings.canDrawOverlays. From Oreo it
 * queries checkOpNoThrow for the system alert window op.
 */
package com.welvenia.teach.android.teachmanage.Utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PermissionUtil {
    public static boolean checkFloatPermission(Context context) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //4.4至6.0之间的版本
            try {
                // Every lookup and call in this branch goes through reflection, and any exception
                // thrown on the way yields false rather than reaching the caller.
                Class<?> cls = Class.forName("android.content.Context");
                Field declaredField = cls.getDeclaredField("APP_OPS_SERVICE");
                declaredField.setAccessible(true);
                Object obj = declaredField.get(cls);
                if (!(obj instanceof String)) {
                    return false;
                }
                String serviceName = (String) obj;
                obj = cls.getMethod("getSystemService", String.class).invoke(context, serviceName);
                cls = Class.forName("android.app.AppOpsManager");
                Field declaredField2 = cls.getDeclaredField("MODE_ALLOWED");
                declaredField2.setAccessible(true);
                Method checkOp = cls.getMethod("checkOp", int.class, int.class, String.class);
                // Checks the op for the calling uid from Binder and this package. Access counts as
                // granted only when the result equals the MODE_ALLOWED value read from the class.
                int result = (Integer) checkOp.invoke(obj, 24, Binder.getCallingUid(), context.getPackageName());
                return result == declaredField2.getInt(cls);
            } catch (Exception e) {
                return false;
            }
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //8.0以上
            AppOpsManager appOpsMgr = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // A missing AppOpsManager service is treated as not granted.
            if (appOpsMgr == null)
                return false;
            int mode = appOpsMgr.checkOpNoThrow("android:system_alert_window", android.os.Process.myUid(), context
                    .getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED;
        }else {
            //6.0-8.0
            return Settings.canDrawOverlays(context);
        }
    }
}
