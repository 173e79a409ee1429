/*
 * Wires OwnershipGroupAty's views: it looks up rv_search and select_data by id into the activity's
 * fields and routes debounced clicks on sure_btn to onViewClicked. unbind clears those fields and
 * detaches the click listener, and throws if called twice.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class OwnershipGroupAty_ViewBinding implements Unbinder {
  private OwnershipGroupAty target;

  /**
   * Keeps the sure_btn view so that unbind can remove its listener.
   */
  private View view7f0c158b;

  @UiThread
  public OwnershipGroupAty_ViewBinding(OwnershipGroupAty target) {
    // With only the activity given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnershipGroupAty_ViewBinding(final OwnershipGroupAty target, View source) {
    this.target = target;

    View view;
    target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", RecyclerView.class);
    target.mTvPerson = Utils.findRequiredViewAsType(source, R.id.select_data, "field 'mTvPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure_btn, "method 'onViewClicked'");
    view7f0c158b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnershipGroupAty target = this.target;
    // The target is nulled first, so a second call fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSearch = null;
    target.mTvPerson = null;

    view7f0c158b.setOnClickListener(null);
    view7f0c158b = null;
  }
}
