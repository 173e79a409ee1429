/*
 * Uses ButterKnife to connect the activity's views to its fields and its submit click to
 * onViewClicked. The constructor finds each view in the given root by id and fails if one is
 * missing or has the wrong type. unbind clears these fields and the submit listener, and a second
 * unbind throws IllegalStateException.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderGridView;
import com.dalsarex.welvenia_student.R;

public class AssignPeopleAty_ViewBinding implements Unbinder {
  private AssignPeopleAty target;

  /**
   * Keeps the submit view so unbind can remove its listener.
   */
  private View view2131500300;

  @UiThread
  public AssignPeopleAty_ViewBinding(AssignPeopleAty target) {
    // Without an explicit root, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssignPeopleAty_ViewBinding(final AssignPeopleAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131500300 = view;
    // Clicks go through ButterKnife's debouncing listener, which ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.gvMan = Utils.findRequiredViewAsType(source, R.id.gv_man, "field 'gvMan'", HeaderGridView.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignPeopleAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.gvMan = null;
    target.edContent = null;
    target.scrollView = null;
    target.recycler_picture = null;

    view2131500300.setOnClickListener(null);
    view2131500300 = null;
  }
}
