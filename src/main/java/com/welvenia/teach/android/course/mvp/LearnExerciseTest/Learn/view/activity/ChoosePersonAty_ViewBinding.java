/*
 * Binds ChoosePersonAty's three views and its two click targets, routing both clicks through
 * debounced listeners into onViewClick. The view-only constructor looks everything up under the
 * activity's decor view. unbind clears the fields and listeners and may be called only once.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class ChoosePersonAty_ViewBinding implements Unbinder {
  private ChoosePersonAty target;

  private View relSearchView;
  private View tvSubmitView;

  @UiThread
  public ChoosePersonAty_ViewBinding(ChoosePersonAty target) {
    // Uses the window's decor view as the root, so every bound id must exist somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePersonAty_ViewBinding(final ChoosePersonAty target, View source) {
    this.target = target;

    View view;
    target.tv_sel_count = Utils.findRequiredViewAsType(source, R.id.tv_sel_count, "field 'tv_sel_count'", TextView.class);
    target.checkBoxAll = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'checkBoxAll'", CheckBox.class);
    target.exlist_person = Utils.findRequiredViewAsType(source, R.id.exlist_person, "field 'exlist_person'", ExpandableListView.class);
    // Both clickable views share onViewClick, which tells them apart by id; the view references
    // are kept so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.rel_search, "method 'onViewClick'");
    relSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePersonAty target = this.target;
    // A second unbind fails here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sel_count = null;
    target.checkBoxAll = null;
    target.exlist_person = null;

    relSearchView.setOnClickListener(null);
    relSearchView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
