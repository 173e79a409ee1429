/*
 * Requests the permissions named in the launching intent's permissions extra and, if any is
 * granted, restarts push through MyApp.reInitPush before closing. On Android M and above it asks
 * only when at least one of them is not yet granted. The result callback then finishes the
 * activity whether or not access was given.
 */
package com.dalsarex.welvenia.mvp.main.view;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.welvenia.basic.Application.MyApp;

public class PermissionActivity extends AppCompatActivity {

    private static final int PERMISSION_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String [] permissions = getIntent().getStringArrayExtra("permissions");
            for (int i=0;i<permissions.length;i++) {
                if (checkSelfPermission(permissions[i])!= PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(permissions, PERMISSION_REQUEST);
                    // one request covers the whole set
                    break;
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode==PERMISSION_REQUEST) {
            // granted ends true if at least one entry was granted; for results [denied, granted],
            // push is still restarted.
            boolean granted = false;
            for (int i=0;i<grantResults.length;i++) {
                if (grantResults[i]==PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                }
            }
            if (granted) {
                Log.e("PermissionActivity", "PermissionActivity granted");
                MyApp.reInitPush(PermissionActivity.this);
            }
            // Finishes for every result with this request code, granted or not.
            finish();
        }

    }
}
