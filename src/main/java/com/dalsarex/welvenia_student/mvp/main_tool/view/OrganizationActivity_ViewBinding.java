/*
 * Binds OrganizationActivity's views by id from a source view. It sends clicks on the confirm
 * button, the reselect button and the back view to the activity's onClick. unbind undoes all of
 * it. Each lookup throws, naming the field, if the id is missing or the view has another type.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

/**
 * Holds the target and the clicked views, so unbind can clear both the fields and the listeners.
 */
public class OrganizationActivity_ViewBinding implements Unbinder {
  private OrganizationActivity target;

  /**
   * Confirm button, kept so unbind can detach its listener.
   */
  private View view2131497977;

  /**
   * Reselect button, kept so unbind can detach its listener.
   */
  private View view2131493380;

  /**
   * Back view, kept so unbind can detach its listener.
   */
  private View view2131494963;

  @UiThread
  public OrganizationActivity_ViewBinding(OrganizationActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationActivity_ViewBinding(final OrganizationActivity target, View source) {
    this.target = target;

    View view;
    // Each description string appears in the error thrown when that view cannot be found or cast.
    target.recycler_orgization = Utils.findRequiredViewAsType(source, R.id.recycler_orgization, "field 'recycler_orgization'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'editText'", EditText.class);
    target.imgSearchClean = Utils.findRequiredViewAsType(source, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    target.select_data = Utils.findRequiredViewAsType(source, R.id.select_data, "field 'select_data'", TextView.class);
    // The confirm button is both a field and a click target, so it is found as a plain View first
    // and then cast.
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'onClick'");
    target.sure_btn = Utils.castView(view, R.id.sure_btn, "field 'sure_btn'", Button.class);
    view2131497977 = view;
    // The debouncing listener drops repeat taps that arrive in quick succession before passing the
    // click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lio = Utils.findRequiredViewAsType(source, R.id.lio, "field 'lio'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_orgin_1, "field 'button_orgin_1' and method 'onClick'");
    target.button_orgin_1 = Utils.castView(view, R.id.button_orgin_1, "field 'button_orgin_1'", Button.class);
    view2131493380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearss = Utils.findRequiredViewAsType(source, R.id.linearss, "field 'linearss'", LinearLayout.class);
    // The back view is only a click target and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_head_back, "method 'onClick'");
    view2131494963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationActivity target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the activity no longer references views after unbinding.
    target.recycler_orgization = null;
    target.editText = null;
    target.imgSearchClean = null;
    target.select_data = null;
    target.sure_btn = null;
    target.lio = null;
    target.button_orgin_1 = null;
    target.linearss = null;

    // Removes each listener so the views stop referencing the target.
    view2131497977.setOnClickListener(null);
    view2131497977 = null;
    view2131493380.setOnClickListener(null);
    view2131493380 = null;
    view2131494963.setOnClickListener(null);
    view2131494963 = null;
  }
}
