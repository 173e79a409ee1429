/*
 * Connects ChooseParentAty's annotated fields and its click handler to views in a layout, and
 * undoes that on unbind. The two-argument constructor looks up each required view by id and casts
 * it to the field's type. It also gives tvSelPerson, tvSubmit and rel_null a
 * DebouncingOnClickListener that forwards to onViewClicked. The one-argument constructor uses the
 * activity window's decor view as the source. unbind clears target first, so a second call throws
 * IllegalStateException; it then nulls the fields and removes the three listeners, whose views it
 * keeps in its own fields.
 */
package com.welvenia.homeschool.mvp.notice.view;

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

public class ChooseParentAty_ViewBinding implements Unbinder {
  private ChooseParentAty target;

  private View view2131499208;

  private View view2131499241;

  /**
   * rel_null is bound only for its click, so this field is the only place its view is kept.
   */
  private View view2131497469;

  @UiThread
  public ChooseParentAty_ViewBinding(ChooseParentAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseParentAty_ViewBinding(final ChooseParentAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found in source, naming the field in the message;
    // castView does the same for a wrong type.
    target.mRvChoose = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'mRvChoose'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'mTvSelPerson' and method 'onViewClicked'");
    target.mTvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'mTvSelPerson'", TextView.class);
    view2131499208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
    view2131499241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLinBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'mLinBottom'", LinearLayout.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_null, "method 'onViewClicked'");
    view2131497469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseParentAty target = this.target;
    // The target is cleared before any other step, so a repeated unbind fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvChoose = null;
    target.mTvSelPerson = null;
    target.mTvSubmit = null;
    target.mLinBottom = null;
    target.mTvTip = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    view2131499208.setOnClickListener(null);
    view2131499208 = null;
    view2131499241.setOnClickListener(null);
    view2131499241 = null;
    view2131497469.setOnClickListener(null);
    view2131497469 = null;
  }
}
