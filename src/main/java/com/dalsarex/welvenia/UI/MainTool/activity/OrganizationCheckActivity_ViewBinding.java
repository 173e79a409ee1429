/*
 * Binds OrganizationCheckActivity's seven view fields to its layout and sends clicks on sure_btn,
 * button_orgin and the linear view to its onClick, which switches on the clicked id. unbind nulls
 * the fields and detaches the three listeners, and it throws if called a second time.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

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

import com.dalsarex.welvenia.R;

public class OrganizationCheckActivity_ViewBinding implements Unbinder {
  private OrganizationCheckActivity target;

  private View sureBtnView;

  private View buttonOriginView;

  /**
   * The linear view gets a click listener but no field on the activity, so this is the only
   * reference kept for unbinding it.
   */
  private View linearView;

  @UiThread
  public OrganizationCheckActivity_ViewBinding(OrganizationCheckActivity target) {
    // Searches the decor view, so setContentView must already have run, as onCreate does before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationCheckActivity_ViewBinding(final OrganizationCheckActivity target, View source) {
    this.target = target;

    View view;
    target.text_m = Utils.findRequiredViewAsType(source, R.id.text_m, "field 'text_m'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.orginationcheck, "field 'recyclerView'", RecyclerView.class);
    // The description names 'sur_btn', the activity's field, while the id is sure_btn; the text
    // appears only in the exception thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sur_btn' and method 'onClick'");
    target.sur_btn = Utils.castView(view, R.id.sure_btn, "field 'sur_btn'", Button.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.select_data = Utils.findRequiredViewAsType(source, R.id.select_data, "field 'select_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_orgin, "field 'button_origin' and method 'onClick'");
    target.button_origin = Utils.castView(view, R.id.button_orgin, "field 'button_origin'", Button.class);
    buttonOriginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lio = Utils.findRequiredViewAsType(source, R.id.lio, "field 'lio'", LinearLayout.class);
    target.linearss = Utils.findRequiredViewAsType(source, R.id.linearss, "field 'linearss'", LinearLayout.class);
    // Each lookup throws IllegalStateException if its id is absent from the layout, so every one
    // of these views is mandatory.
    view = Utils.findRequiredView(source, R.id.linear, "method 'onClick'");
    linearView = view;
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
    // Stops a second unbind from clearing a binding that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_m = null;
    target.recyclerView = null;
    target.sur_btn = null;
    target.select_data = null;
    target.button_origin = null;
    target.lio = null;
    target.linearss = null;

    // Removing the listeners releases the anonymous classes that capture the activity.
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    buttonOriginView.setOnClickListener(null);
    buttonOriginView = null;
    linearView.setOnClickListener(null);
    linearView = null;
  }
}
