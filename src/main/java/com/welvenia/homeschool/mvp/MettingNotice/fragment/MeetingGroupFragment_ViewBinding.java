/*
 * Binds MeetingGroupFragment's count text, empty view and recycler view, and routes clicks on the
 * add-group and confirm views to its onClickEvent. The two clicked views are kept in fields so
 * unbind can remove their listeners; unbind nulls every bound field and throws if called a second
 * time.
 */
package com.welvenia.homeschool.mvp.MettingNotice.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class MeetingGroupFragment_ViewBinding implements Unbinder {
  private MeetingGroupFragment target;

  private View view2131494938;

  private View view2131499668;

  @UiThread
  public MeetingGroupFragment_ViewBinding(final MeetingGroupFragment target, View source) {
    this.target = target;

    View view;
    target.tv_total_user = Utils.findRequiredViewAsType(source, R.id.tv_total_user, "field 'tv_total_user'", TextView.class);
    target.view_nodata = Utils.findRequiredViewAsType(source, R.id.view_nodata, "field 'view_nodata'", LinearLayout.class);
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_group, "method 'onClickEvent'");
    view2131494938 = view;
    // DebouncingOnClickListener drops a click that comes in while a previous one is still being
    // handled, so a quick double tap on confirm runs onClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClickEvent'");
    view2131499668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingGroupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_total_user = null;
    target.view_nodata = null;
    target.reclerview = null;

    // Detaching the listeners stops these views from calling into the fragment after its binding
    // is cleared.
    view2131494938.setOnClickListener(null);
    view2131494938 = null;
    view2131499668.setOnClickListener(null);
    view2131499668 = null;
  }
}
