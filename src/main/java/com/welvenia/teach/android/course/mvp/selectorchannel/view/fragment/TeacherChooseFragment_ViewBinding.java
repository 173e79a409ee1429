/*
 * Connects TeacherChooseFragment to its layout. The constructor looks up each required view by id,
 * stores it in the fragment's fields, and routes clicks on the submit button and the rel_null area
 * to onViewClicked through listeners that ignore rapid repeat taps. unbind reverses this by
 * nulling the fragment fields and detaching both click listeners.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.view.fragment;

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

public class TeacherChooseFragment_ViewBinding implements Unbinder {
  private TeacherChooseFragment target;

  /**
   * The clickable views are kept only so unbind can detach their listeners.
   */
  private View viewSubmit;

  private View viewRelNull;

  @UiThread
  public TeacherChooseFragment_ViewBinding(final TeacherChooseFragment target, View source) {
    this.target = target;

    View view;
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.tvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    // Looked up untyped first because this one view needs both a typed field and a click listener.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_null, "method 'onViewClicked'");
    viewRelNull = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherChooseFragment target = this.target;
    // A second unbind call fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearch = null;
    target.tvSelPerson = null;
    target.tvSubmit = null;
    target.linBottom = null;
    target.tv_tip = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewRelNull.setOnClickListener(null);
    viewRelNull = null;
  }
}
