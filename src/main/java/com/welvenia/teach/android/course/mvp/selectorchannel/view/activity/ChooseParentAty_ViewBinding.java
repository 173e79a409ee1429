/*
 * Wires ChooseParentAty's fields to views found under a root view and routes clicks on three of
 * them to onViewClicked through debouncing listeners. Each clickable view is kept in a field so
 * unbind can detach its listener. unbind also clears the target's fields and may run only once.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class ChooseParentAty_ViewBinding implements Unbinder {
  private ChooseParentAty target;

  private View view7f090dcd;

  private View view7f090ddc;

  private View view7f0905cb;

  @UiThread
  public ChooseParentAty_ViewBinding(ChooseParentAty target) {
    // Given only the activity, views are looked up in its window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseParentAty_ViewBinding(final ChooseParentAty target, View source) {
    this.target = target;

    View view;
    // A missing view fails at once, and the description string names the field or method that
    // needed it.
    target.mRvChoose = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'mRvChoose'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'mTvSelPerson' and method 'onViewClicked'");
    target.mTvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'mTvSelPerson'", TextView.class);
    view7f090dcd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
    view7f090ddc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'mLinBottom'", LinearLayout.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_null, "method 'onViewClicked'");
    view7f0905cb = view;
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
    ChooseParentAty target = this.target;
    // A second unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvChoose = null;
    target.mTvSelPerson = null;
    target.mTvSubmit = null;
    target.mLinBottom = null;
    target.mTvTip = null;

    // Removing the listeners means the views no longer reach the activity through them.
    view7f090dcd.setOnClickListener(null);
    view7f090dcd = null;
    view7f090ddc.setOnClickListener(null);
    view7f090ddc = null;
    view7f0905cb.setOnClickListener(null);
    view7f0905cb = null;
  }
}
