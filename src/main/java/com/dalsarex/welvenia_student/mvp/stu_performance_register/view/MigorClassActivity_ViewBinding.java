/*
 * Binds MigorClassActivity's annotated fields to views in its layout with ButterKnife's lookup
 * helpers and routes clicks on the count label and the submit button to onViewClicked. unbind
 * reverses this by nulling those five fields and detaching the two click listeners it installed.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class MigorClassActivity_ViewBinding implements Unbinder {
  private MigorClassActivity target;

  private View tvSelPersonClick;
  private View tvSubmitClick;

  @UiThread
  public MigorClassActivity_ViewBinding(MigorClassActivity target) {
    // With only the activity given, the window's decor view is searched, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MigorClassActivity_ViewBinding(final MigorClassActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.exandlist = Utils.findRequiredViewAsType(source, R.id.exandlist, "field 'exandlist'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'tvSelPerson' and method 'onViewClicked'");
    target.tvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    // Kept so unbind can remove the listener without going through the target's field.
    tvSelPersonClick = view;
    // DebouncingOnClickListener drops a click that arrives before it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClick = view;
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
    MigorClassActivity target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHint = null;
    target.exandlist = null;
    target.tvSelPerson = null;
    target.tvSubmit = null;

    tvSelPersonClick.setOnClickListener(null);
    tvSelPersonClick = null;
    tvSubmitClick.setOnClickListener(null);
    tvSubmitClick = null;
  }
}
