/*
 * Binds four views of the person chooser into its fields and sends clicks on the search row and
 * the submit button to onViewClick, which tells them apart by view id. unbind clears the fields
 * and detaches both listeners, and may run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ChoosePersonAty_ViewBinding implements Unbinder {
  private ChoosePersonAty target;

  /**
   * The search row view, kept only so unbind can remove its listener; view7f0a0759 keeps the
   * submit button the same way.
   */
  private View view7f0a0908;

  private View view7f0a0759;

  @UiThread
  public ChoosePersonAty_ViewBinding(ChoosePersonAty target) {
    // The decor view is searched, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePersonAty_ViewBinding(final ChoosePersonAty target, View source) {
    this.target = target;

    View view;
    target.tv_sel_count = Utils.findRequiredViewAsType(source, R.id.tv_sel_count, "field 'tv_sel_count'", TextView.class);
    target.ll_sellect_all = Utils.findRequiredViewAsType(source, R.id.ll_sellect_all, "field 'll_sellect_all'", LinearLayout.class);
    target.checkBoxAll = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'checkBoxAll'", CheckBox.class);
    target.exlist_person = Utils.findRequiredViewAsType(source, R.id.exlist_person, "field 'exlist_person'", ExpandableListView.class);
    // These two views have no field on the activity; they are looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.rel_search, "method 'onViewClick'");
    view7f0a0908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClick'");
    view7f0a0759 = view;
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
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sel_count = null;
    target.ll_sellect_all = null;
    target.checkBoxAll = null;
    target.exlist_person = null;

    view7f0a0908.setOnClickListener(null);
    view7f0a0908 = null;
    view7f0a0759.setOnClickListener(null);
    view7f0a0759 = null;
  }
}
