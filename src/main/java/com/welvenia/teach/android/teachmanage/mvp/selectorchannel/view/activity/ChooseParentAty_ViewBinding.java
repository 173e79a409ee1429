/*
 * Binds ChooseParentAty's list, bottom bar, selection text and tip fields to views found by id in
 * source. It attaches debounced click listeners that pass taps on the selection text, the submit
 * button and rel_null to onViewClicked along with the clicked view, and that method switches on
 * the view's id. The three clicked views are kept in fields so that unbind can remove their
 * listeners. unbind also clears the activity's fields and throws if it is called a second time.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ChooseParentAty_ViewBinding implements Unbinder {
  private ChooseParentAty target;

  private View view2131496629;

  private View view2131496616;

  private View view2131497467;

  @UiThread
  public ChooseParentAty_ViewBinding(ChooseParentAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseParentAty_ViewBinding(final ChooseParentAty target, View source) {
    this.target = target;

    View view;
    target.mRvChoose = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'mRvChoose'", RecyclerView.class);
    // tvSelPerson is both a field and a click source, so it is found once as a plain View and then
    // cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'mTvSelPerson' and method 'onViewClicked'");
    target.mTvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'mTvSelPerson'", TextView.class);
    view2131496629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
    view2131496616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'mLinBottom'", LinearLayout.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTip'", TextView.class);
    // rel_null only gets a listener; no field of the activity holds it.
    view = Utils.findRequiredView(source, R.id.rel_null, "method 'onViewClicked'");
    view2131497467 = view;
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
    // Because target is nulled right after this check, a repeated unbind stops here before
    // touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvChoose = null;
    target.mTvSelPerson = null;
    target.mTvSubmit = null;
    target.mLinBottom = null;
    target.mTvTip = null;

    // Each stored view loses its listener, which drops the listener's hold on the activity.
    view2131496629.setOnClickListener(null);
    view2131496629 = null;
    view2131496616.setOnClickListener(null);
    view2131496616 = null;
    view2131497467.setOnClickListener(null);
    view2131497467 = null;
  }
}
