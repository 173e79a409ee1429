/*
 * Screen that obtains permission to install packages and reports the outcome through the static
 * listener sListener before closing. On Android O and later, initView requests
 * REQUEST_INSTALL_PACKAGES; a grant, with a listener set, reports success and closes. A denial
 * shows a dialog: its settings button opens the system unknown-sources page for this package, and
 * its cancel button reports failure. When the settings page returns, onActivityResult checks
 * canRequestPackageInstalls and reports success or failure. Below O the screen closes at once
 * without calling the listener.
 */
package com.dalsarex.welvenia_student.mvp.old_class.views.UpDate.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.AppDownloadManager;

/**
 * 检查权限
 */
public class AndroidOPermissionActivity extends BaseRequActivity {
  /**
   * Static and cleared in onDestroy, so it holds only until this screen is destroyed; every use
   * checks it for null first.
   */
  public static AppDownloadManager.AndroidOInstallPermissionListener sListener;
  /**
   * Used both for the permission request and for the settings activity result, so
   * onRequestPermissionsResult and onActivityResult both match on this one value.
   */
  public static final int INSTALL_PACKAGES_REQUESTCODE = 1;
  private AlertDialog mAlertDialog;

  @Override
  public int setContentView() {
    return R.layout.aty_test_test_test;
  }

  @Override
  public void getData() {
  }

  @Override
  public void initView() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUESTCODE);
    } else {
      finish();
    }
  }

  @RequiresApi(api = Build.VERSION_CODES.O)
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == INSTALL_PACKAGES_REQUESTCODE) {
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        //获取权限成功

        if (sListener != null) {
          sListener.permissionSuccess();
          finish();
        }

      } else {
        // An empty or refused result leads to the dialog rather than a failure report; failure is
        // reported only from its cancel button or after the settings page returns.
        showUpDateDialog();
      }
    }
  }

  private void showUpDateDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle("校园通");
    builder.setMessage("为了正常升级校园通APP，请点击设置按钮，允许安装未知来源应用，本功能只限用于校园通APP版本升级");
    builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
      @RequiresApi(api = Build.VERSION_CODES.O)
      @Override
      public void onClick(DialogInterface dialog, int which) {
        startInstallPermissionSettingActivity();
        mAlertDialog.dismiss();
      }
    });

    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        if (sListener != null) {
          sListener.permissionFail();
        }
        mAlertDialog.dismiss();
        AndroidOPermissionActivity.this.finish();
      }
    });
    // Kept in a field so both button handlers can dismiss the same dialog instance.
    mAlertDialog = builder.create();
    mAlertDialog.show();
  }

  @RequiresApi(api = Build.VERSION_CODES.O)
  private void startInstallPermissionSettingActivity() {
    // The package: URI points the settings page at this app's own install-sources switch.
    Uri packageUri = Uri.parse("package:" + getPackageName());
    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
    startActivityForResult(intent, INSTALL_PACKAGES_REQUESTCODE);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any other request code, or the permission still not granted, counts as failure, and the
    // activity always closes after reporting.
    if (requestCode == INSTALL_PACKAGES_REQUESTCODE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        && getPackageManager().canRequestPackageInstalls()) {
      if (sListener != null) {
        sListener.permissionSuccess();
      }
    } else {
      if (sListener != null) {
        sListener.permissionFail();
      }
    }
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Dropping the static reference means a later launch does not start with the previous caller's
    // listener.
    sListener = null;
  }


  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back closes the screen without calling either listener method.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      Goback();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }


  private void Goback() {
    finish();
  }


}
