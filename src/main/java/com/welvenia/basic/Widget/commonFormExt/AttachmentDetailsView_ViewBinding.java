/*
 * Binds the RecyclerView of an AttachmentDetailsView to its ivList field and clears it on unbind;
 * no click handlers are connected.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

/**
 * 附件详情
 */
public class AttachmentDetailsView_ViewBinding implements Unbinder {
  private AttachmentDetailsView target;

  @UiThread
  public AttachmentDetailsView_ViewBinding(AttachmentDetailsView target) {
    this(target, target);
  }

  @UiThread
  public AttachmentDetailsView_ViewBinding(AttachmentDetailsView target, View source) {
    this.target = target;

    // Throws if the id is missing or the view found is not a RecyclerView.
    target.ivList = Utils.findRequiredViewAsType(source, R.id.rv_attachmentDetails_list, "field 'ivList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachmentDetailsView target = this.target;
    // The target is nulled first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivList = null;
  }
}
