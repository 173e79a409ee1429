/*
 * Binds SelePeopleSearchAty's views from a source view and sends taps on the clear icon, the
 * cancel text and the submit text to onViewClicked through debouncing listeners. The one-argument
 * constructor uses the window's decor view as the source. unbind nulls the activity's view fields
 * and detaches the three click listeners, and it may run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SelePeopleSearchAty_ViewBinding implements Unbinder {
  private SelePeopleSearchAty target;

  /**
   * Kept so unbind can detach the clear icon's listener; the next two fields do the same for
   * cancel and submit.
   */
  private View view2131494495;

  private View view2131499108;

  private View view2131498887;

  @UiThread
  public SelePeopleSearchAty_ViewBinding(SelePeopleSearchAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelePeopleSearchAty_ViewBinding(final SelePeopleSearchAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or has another type, and names the field
    // in its message.
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    view2131494495 = view;
    // DebouncingOnClickListener ignores clicks that come too close together, so a quick double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_searcg, "field 'mRecyclerview'", RecyclerView.class);
    target.mlinBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'mlinBottom'", LinearLayout.class);
    target.mTvSelePerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'mTvSelePerson'", TextView.class);
    // Cancel and submit have no field here; they are looked up only to attach click handling.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    view2131499108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
    view2131498887 = view;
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
    SelePeopleSearchAty target = this.target;
    // target is set to null just below, so this guard makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtSearch = null;
    target.imgSearchClean = null;
    target.mRecyclerview = null;
    target.mlinBottom = null;
    target.mTvSelePerson = null;

    view2131494495.setOnClickListener(null);
    view2131494495 = null;
    view2131499108.setOnClickListener(null);
    view2131499108 = null;
    view2131498887.setOnClickListener(null);
    view2131498887 = null;
  }
}
