/*
 * Points an UploadFileDialog's two text fields at the views with matching ids under a root view,
 * and unbind sets them back to null. The one-argument constructor uses the dialog window's decor
 * view as that root.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class UploadFileDialog_ViewBinding implements Unbinder {
  private UploadFileDialog target;

  @UiThread
  public UploadFileDialog_ViewBinding(UploadFileDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadFileDialog_ViewBinding(UploadFileDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and the
    // field name is given for the error message.
    target.mTvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'mTvUpload'", TextView.class);
    target.mTvUploadResult = Utils.findRequiredViewAsType(source, R.id.tv_upload_result, "field 'mTvUploadResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadFileDialog target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUpload = null;
    target.mTvUploadResult = null;
  }
}
