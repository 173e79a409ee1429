/*
 * Binds OrganizationCheckActivity's views by id and sends clicks on the confirm button, the
 * reselect button and the linear view to its onClick. unbind clears both the fields and the
 * listeners. A lookup throws, naming the field, if its id is missing or the view has another type.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class OrganizationCheckActivity_ViewBinding implements Unbinder {
  private OrganizationCheckActivity target;

  /**
   * Confirm button, kept so unbind can detach its listener.
   */
  private View view2131497977;

  /**
   * Reselect button, kept so unbind can detach its listener.
   */
  private View view2131493379;

  /**
   * Linear view, kept so unbind can detach its listener.
   */
  private View view2131495565;

  @UiThread
  public OrganizationCheckActivity_ViewBinding(OrganizationCheckActivity target) {
    // Looks views up from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationCheckActivity_ViewBinding(final OrganizationCheckActivity target,
      View source) {
    this.target = target;

    View view;
    target.text_m = Utils.findRequiredViewAsType(source, R.id.text_m, "field 'text_m'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.orginationcheck, "field 'recyclerView'", RecyclerView.class);
    // The confirm button is both a field and a click target, so it is found as a View and then
    // cast.
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sur_btn' and method 'onClick'");
    target.sur_btn = Utils.castView(view, R.id.sure_btn, "field 'sur_btn'", Button.class);
    view2131497977 = view;
    // Debounced: quick repeat taps are dropped before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.select_data = Utils.findRequiredViewAsType(source, R.id.select_data, "field 'select_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_orgin, "field 'button_origin' and method 'onClick'");
    target.button_origin = Utils.castView(view, R.id.button_orgin, "field 'button_origin'", Button.class);
    view2131493379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lio = Utils.findRequiredViewAsType(source, R.id.lio, "field 'lio'", LinearLayout.class);
    target.linearss = Utils.findRequiredViewAsType(source, R.id.linearss, "field 'linearss'", LinearLayout.class);
    // The linear view has no field; it only opens the review screen through onClick.
    view = Utils.findRequiredView(source, R.id.linear, "method 'onClick'");
    view2131495565 = view;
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
    OrganizationCheckActivity target = this.target;
    // Throws if bindings were already cleared, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references.
    target.text_m = null;
    target.recyclerView = null;
    target.sur_btn = null;
    target.select_data = null;
    target.button_origin = null;
    target.lio = null;
    target.linearss = null;

    // Detaches each listener so the views no longer reference the target.
    view2131497977.setOnClickListener(null);
    view2131497977 = null;
    view2131493379.setOnClickListener(null);
    view2131493379 = null;
    view2131495565.setOnClickListener(null);
    view2131495565 = null;
  }
}
