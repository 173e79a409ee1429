// Generated code from Butter Knife. Do not modify!
package com.welvenia.basic.mvp.common.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.basic.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ParentCommitteeFragment_ViewBinding implements Unbinder {
  private ParentCommitteeFragment target;

  private View view2131690181;

  private View view2131690180;

  @UiThread
  public ParentCommitteeFragment_ViewBinding(final ParentCommitteeFragment target, View source) {
    this.target = target;

    View view;
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.tvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_null, "method 'onViewClicked'");
    view2131690181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
    view2131690180 = view;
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
    ParentCommitteeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearch = null;
    target.tvSelPerson = null;
    target.tv_tip = null;

    view2131690181.setOnClickListener(null);
    view2131690181 = null;
    view2131690180.setOnClickListener(null);
    view2131690180 = null;
  }
}
