/*
 * Connects AddMeetingGroupAty's four view fields and its onClickEvent handler to views in a root
 * view using ButterKnife's helpers. unbind clears the fields and click listeners and may be called
 * only once.
 */
package com.welvenia.homeschool.mvp.MettingNotice.activity;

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

import com.welvenia.homeschool.R;

public class AddMeetingGroupAty_ViewBinding implements Unbinder {
  private AddMeetingGroupAty target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View view2131495975;

  private View view2131499668;

  @UiThread
  public AddMeetingGroupAty_ViewBinding(AddMeetingGroupAty target) {
    // Uses the window's decor view as the root, so every id below must exist in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMeetingGroupAty_ViewBinding(final AddMeetingGroupAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time, not on first use.
    target.et_group_name = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'et_group_name'", EditText.class);
    target.tv_total_user = Utils.findRequiredViewAsType(source, R.id.tv_total_user, "field 'tv_total_user'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", RelativeLayout.class);
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_person, "method 'onClickEvent'");
    view2131495975 = view;
    // The debouncing listener drops a repeat click that arrives in quick succession, so the add
    // and confirm actions do not fire twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClickEvent'");
    view2131499668 = view;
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
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_group_name = null;
    target.tv_total_user = null;
    target.ll_bottom = null;
    target.reclerview = null;

    view2131495975.setOnClickListener(null);
    view2131495975 = null;
    view2131499668.setOnClickListener(null);
    view2131499668 = null;
  }
}
