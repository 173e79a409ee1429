/*
 * Connects AddMeetingGroupAty to its layout. The constructor finds the four bound views by id in
 * the source view and stores them in the activity's fields, then gives the add-person and confirm
 * views click listeners that forward to onClickEvent. unbind undoes all of this and may run only
 * once.
 */
package com.welvenia.basic.mvp.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class AddMeetingGroupAty_ViewBinding implements Unbinder {
  private AddMeetingGroupAty target;

  private View viewLlAddPerson;

  private View viewTvConfirm;

  @UiThread
  public AddMeetingGroupAty_ViewBinding(AddMeetingGroupAty target) {
    // With no explicit source, the window's decor view is searched, so the layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMeetingGroupAty_ViewBinding(final AddMeetingGroupAty target, View source) {
    this.target = target;

    target.et_group_name = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'et_group_name'", EditText.class);
    target.tv_total_user = Utils.findRequiredViewAsType(source, R.id.tv_total_user, "field 'tv_total_user'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", RelativeLayout.class);
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_add_person, "method 'onClickEvent'");
    viewLlAddPerson = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap on confirm is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClickEvent'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMeetingGroupAty target = this.target;
    // A second unbind throws because target is already null; clearing the fields and the listeners
    // removes the views' references to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_group_name = null;
    target.tv_total_user = null;
    target.ll_bottom = null;
    target.reclerview = null;

    viewLlAddPerson.setOnClickListener(null);
    viewLlAddPerson = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
