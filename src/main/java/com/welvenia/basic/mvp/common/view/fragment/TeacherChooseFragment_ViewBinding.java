/*
 * Connects TeacherChooseFragment to its layout. The constructor looks up each required view by id
 * and stores it in the matching fragment field. It routes clicks on tvSubmit and rel_null to
 * onViewClicked through debouncing listeners that drop rapid repeat clicks. unbind reverses this
 * exactly once: it nulls the fields and detaches both listeners, and a second call throws
 * IllegalStateException.
 */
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

public class TeacherChooseFragment_ViewBinding implements Unbinder {
  private TeacherChooseFragment target;

  /**
   * Kept only so unbind can detach the click listeners. rel_null has no fragment field of its own.
   */
  private View tvSubmitView;
  private View relNullView;

  @UiThread
  public TeacherChooseFragment_ViewBinding(final TeacherChooseFragment target, View source) {
    this.target = target;

    View view;
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.tvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    // The descriptive string names the field and method in the error raised when the view is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_null, "method 'onViewClicked'");
    relNullView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at once.
    this.target = null;

    target.rvSearch = null;
    target.tvSelPerson = null;
    target.tvSubmit = null;
    target.linBottom = null;
    target.tv_tip = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    relNullView.setOnClickListener(null);
    relNullView = null;
  }
}
