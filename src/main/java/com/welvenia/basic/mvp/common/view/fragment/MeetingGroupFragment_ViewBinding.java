// Generated code from Butter Knife. Do not modify!
package com.welvenia.basic.mvp.common.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.basic.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MeetingGroupFragment_ViewBinding implements Unbinder {
  private MeetingGroupFragment target;

  private View view2131693695;

  private View view2131690635;

  @UiThread
  public MeetingGroupFragment_ViewBinding(final MeetingGroupFragment target, View source) {
    this.target = target;

    View view;
    target.tv_total_user = Utils.findRequiredViewAsType(source, R.id.tv_total_user, "field 'tv_total_user'", TextView.class);
    target.view_nodata = Utils.findRequiredViewAsType(source, R.id.view_nodata, "field 'view_nodata'", LinearLayout.class);
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_group, "method 'onClickEvent'");
    view2131693695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClickEvent'");
    view2131690635 = view;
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

    view2131693695.setOnClickListener(null);
    view2131693695 = null;
    view2131690635.setOnClickListener(null);
    view2131690635 = null;
  }
}
