package com.welvenia.basic.Base;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.welvenia.basic.Application.MyApp;

/**
 * Asks for the runtime permissions named in the "permissions" extra (sent by a push receiver that
 * needs them); when any is granted the push services start again. Finishes after the answer.
 */
public class PermissionActivity extends AppCompatActivity {

    private static final int PERMISSION_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra("permissions");
        // Below Android M runtime permissions are granted at install, so nothing is asked. Without
        // the extra the screen just finishes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions != null) {
            for (String permission : permissions) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    // One missing permission asks for the whole list; those already granted are
                    // answered at once.
                    requestPermissions(permissions, PERMISSION_REQUEST);
                    return;
                }
            }
        }
        // Reached when nothing is missing; the push services are not restarted then.
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST) {
            // reInitPush runs once if any permission is granted. An empty result (request
            // cancelled) or all denied only finishes.
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    MyApp.reInitPush(this);
                    break;
                }
            }
            finish();
        }
    }
}
