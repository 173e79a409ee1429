/*
 * Connects FormSelTeacherFrag's seven annotated views to their ids in the inflated layout and
 * routes clicks on the search area and the submit button to onViewClicked. Those two clicks go
 * through a debouncing listener, so rapid repeat taps are dropped. unbind clears every field,
 * detaches both click listeners and drops the held views, and a second unbind throws
 * IllegalStateException.
 */
package com.dalsarex.welvenia.mvp.form.common.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class FormSelTeacherFrag_ViewBinding implements Unbinder {
  private FormSelTeacherFrag target;

  private View relNullView;
  private View tvSubmitView;

  @UiThread
  public FormSelTeacherFrag_ViewBinding(final FormSelTeacherFrag target, View source) {
    this.target = target;

    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.imgCc = Utils.findRequiredViewAsType(source, R.id.img_cc, "field 'imgCc'", ImageView.class);
    View view;
    // The error message names both the field and the click method, since this one view serves
    // both.
    view = Utils.findRequiredView(source, R.id.rel_null, "field 'relNull' and method 'onViewClicked'");
    target.relNull = Utils.castView(view, R.id.rel_null, "field 'relNull'", RelativeLayout.class);
    // Kept so unbind can remove this view's click listener after the fragment's fields are
    // cleared.
    relNullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    // Kept for the same reason as the search area view above.
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormSelTeacherFrag target = this.target;
    // Binding is single use; once cleared, the target is null and any further unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.imgCc = null;
    target.relNull = null;
    target.tvSelPerson = null;
    target.tvSubmit = null;
    target.linBottom = null;
    target.rvSearch = null;

    // Removing the listeners stops the views, which may outlive this binding, from calling into
    // the fragment.
    relNullView.setOnClickListener(null);
    relNullView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
