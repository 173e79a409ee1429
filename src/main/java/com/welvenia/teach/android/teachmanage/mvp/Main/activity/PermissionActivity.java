/*
 * Requests runtime permissions, on API 23 and above, from a string array passed as the
 * "permissions" extra. When the result reports at least one grant, it reinitialises push through
 * MyApp.reInitPush. The activity finishes only in the result callback.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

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
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
            String[] permission = getIntent().getStringArrayExtra("permissions");
            // The "permissions" extra must be present. Below API 23, or when everything is already
            // granted, no request is made and onCreate does not finish.
            for (int i=0;i<permission.length;i++){
                int check = checkSelfPermission(permission[i]);
                if (check != PackageManager.PERMISSION_GRANTED) {
                    // The whole array is requested once, at the first permission not yet granted.
                    requestPermissions(permission,PERMISSION_REQUEST);
                    break;
                }
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST) {
            // A single grant is enough. For example, if two permissions are requested and one is
            // granted, reInitPush still runs.
            boolean granted = false;
            for (int i = 0; i < grantResults.length; i++)
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                }

            if (granted) {
                Log.e("PermissionActivity","PermissionActivity granted");
                MyApp.reInitPush(this);
            }
            // The activity finishes for this request code whether or not anything was granted.
            finish();
        }
    }
}
