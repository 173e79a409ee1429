/*
 * Binds NewMajor_classActivity's RecyclerView, hint label, count label, submit button and search
 * row with ButterKnife, and routes taps on the count label and submit button to onViewClicked.
 * unbind nulls those five fields and removes the two click listeners it installed; the search
 * row's listener is set by the activity itself and stays in place.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class NewMajor_classActivity_ViewBinding implements Unbinder {
  private NewMajor_classActivity target;

  private View tvSelPersonClick;
  private View tvSubmitClick;

  @UiThread
  public NewMajor_classActivity_ViewBinding(NewMajor_classActivity target) {
    // Searches the window's decor view, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMajor_classActivity_ViewBinding(final NewMajor_classActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent or the view has another type, naming the field
    // in the message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'tvSelPerson' and method 'onViewClicked'");
    target.tvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    // Kept so unbind can detach the listener after the target's fields are nulled.
    tvSelPersonClick = view;
    // Debounced: a repeat tap before the listener re-enables itself on the main thread is dropped.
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
    // relSearch is only looked up; the binding installs no listener on it.
    target.relSearch = Utils.findRequiredViewAsType(source, R.id.relSearch, "field 'relSearch'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMajor_classActivity target = this.target;
    // Calling unbind twice throws here, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tvHint = null;
    target.tvSelPerson = null;
    target.tvSubmit = null;
    target.relSearch = null;

    tvSelPersonClick.setOnClickListener(null);
    tvSelPersonClick = null;
    tvSubmitClick.setOnClickListener(null);
    tvSubmitClick = null;
  }
}
