/*
 * Wires the fragment's two view fields to views found by ID in the source view, and clears them
 * again on unbind. Utils.findRequiredViewAsType throws if a view is absent or of the wrong type.
 * unbind nulls target before clearing the fields, so a second call throws IllegalStateException
 * instead of clearing twice.
 */
package com.welvenia.homeschool.mvp.notice.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.Custorm.ListViewForScrollView;
import com.welvenia.homeschool.R;

public class ParentNoticeSearchReadStatusFragment_ViewBinding implements Unbinder {
  private ParentNoticeSearchReadStatusFragment target;

  @UiThread
  public ParentNoticeSearchReadStatusFragment_ViewBinding(
      ParentNoticeSearchReadStatusFragment target, View source) {
    this.target = target;

    // The quoted field name appears only in the error message when the lookup fails.
    target.list_parentNoticeSearch_readStatus_fragment = Utils.findRequiredViewAsType(source, R.id.list_parentNoticeSearch_readStatus_fragment, "field 'list_parentNoticeSearch_readStatus_fragment'", ListViewForScrollView.class);
    target.ll_parentNoticeSearch_readStatus_nodata = Utils.findRequiredViewAsType(source, R.id.ll_parentNoticeSearch_readStatus_nodata, "field 'll_parentNoticeSearch_readStatus_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentNoticeSearchReadStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_parentNoticeSearch_readStatus_fragment = null;
    target.ll_parentNoticeSearch_readStatus_nodata = null;
  }
}
