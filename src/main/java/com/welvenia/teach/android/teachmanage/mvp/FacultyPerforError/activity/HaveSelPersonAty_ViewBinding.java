/*
 * Binds HaveSelPersonAty's add button and list view by id, and routes clicks on the button to
 * onViewClicked. Both lookups are required, so a missing id fails at bind time. The button is kept
 * in viewBtnAdd so that unbind can detach its click listener as well as null the fields.
 */
package com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class HaveSelPersonAty_ViewBinding implements Unbinder {
  private HaveSelPersonAty target;

  private View viewBtnAdd;

  @UiThread
  public HaveSelPersonAty_ViewBinding(HaveSelPersonAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HaveSelPersonAty_ViewBinding(final HaveSelPersonAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    viewBtnAdd = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap runs
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaveSelPersonAty target = this.target;
    // target is cleared first, so calling unbind a second time throws instead of detaching the
    // listener again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAdd = null;
    target.listView = null;

    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
  }
}
