/*
 * Connects UploadFileDialog's two text fields to views found by id, and clears them again in
 * unbind. A second unbind throws, because target is set to null on the first call.
 */
package com.welvenia.basic.Widget.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class UploadFileDialog_ViewBinding implements Unbinder {
  private UploadFileDialog target;

  /**
   * Searches from the window's decor view, which holds the content view after setContentView has
   * run.
   */
  @UiThread
  public UploadFileDialog_ViewBinding(UploadFileDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadFileDialog_ViewBinding(UploadFileDialog target, View source) {
    this.target = target;

    target.mTvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'mTvUpload'", TextView.class);
    target.mTvUploadResult = Utils.findRequiredViewAsType(source, R.id.tv_upload_result, "field 'mTvUploadResult'", TextView.class);
  }

  /**
   * CallSuper requires any overriding unbind to call this one, so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    UploadFileDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUpload = null;
    target.mTvUploadResult = null;
  }
}
