/*
 * Attaches the rv_list RecyclerView of a layout to a RelatedRecordDetailsView and detaches it
 * again. The constructor looks the view up by id and fails if it is missing or has another type.
 * unbind clears the field and may run only once.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class RelatedRecordDetailsView_ViewBinding implements Unbinder {
  private RelatedRecordDetailsView target;

  @UiThread
  public RelatedRecordDetailsView_ViewBinding(RelatedRecordDetailsView target) {
    this(target, target);
  }

  @UiThread
  public RelatedRecordDetailsView_ViewBinding(RelatedRecordDetailsView target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedRecordDetailsView target = this.target;
    // A second call finds target already null and throws, so each binder can be unbound just once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
  }
}
