/*
 * Binds a RelatedRecordView's key/value row, record list and divider line to views of its layout
 * by id. The one-argument constructor searches the view itself, while initView passes the inflated
 * child layout as source. Each lookup throws when the id is missing or the view has another type.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.KeyValueView;

public class RelatedRecordView_ViewBinding implements Unbinder {
  private RelatedRecordView target;

  @UiThread
  public RelatedRecordView_ViewBinding(RelatedRecordView target) {
    this(target, target);
  }

  @UiThread
  public RelatedRecordView_ViewBinding(RelatedRecordView target, View source) {
    this.target = target;

    target.kvRecord = Utils.findRequiredViewAsType(source, R.id.kvRecord, "field 'kvRecord'", KeyValueView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'mRecyclerView'", RecyclerView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedRecordView target = this.target;
    // unbind clears all three fields once; a repeated call finds target null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kvRecord = null;
    target.mRecyclerView = null;
    target.tvLine = null;
  }
}
