/*
 * Connects OrganizationActivity's view fields to views in its layout and sends clicks on the back
 * icon, the sure button and button_orgin_1 to the activity's onClick. The constructor fills the
 * fields and attaches the listeners. unbind undoes both, and a second call throws because target
 * has already been cleared.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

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

import com.dalsarex.welvenia.R;

public class OrganizationActivity_ViewBinding implements Unbinder {
  private OrganizationActivity target;

  /**
   * The three clickable views are kept here so that unbind can still detach their listeners after
   * the activity's own fields are nulled.
   */
  private View ivBackView;

  private View sureBtnView;

  private View buttonOrgin1View;

  @UiThread
  public OrganizationActivity_ViewBinding(OrganizationActivity target) {
    // The decor view is the search root, so the activity must have set its content view first;
    // otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationActivity_ViewBinding(final OrganizationActivity target, View source) {
    this.target = target;

    View view;
    target.recycler_orgization = Utils.findRequiredViewAsType(source, R.id.recycler_orgization, "field 'recycler_orgization'", RecyclerView.class);
    // findRequiredView throws IllegalStateException with this description if the id is absent, so
    // a layout without iv_back fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a second click that arrives in quick succession, then passes
    // the view to onClick, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'editText'", EditText.class);
    target.imgSearchClean = Utils.findRequiredViewAsType(source, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    target.select_data = Utils.findRequiredViewAsType(source, R.id.select_data, "field 'select_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'onClick'");
    target.sure_btn = Utils.castView(view, R.id.sure_btn, "field 'sure_btn'", Button.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lio = Utils.findRequiredViewAsType(source, R.id.lio, "field 'lio'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_orgin_1, "field 'button_orgin_1' and method 'onClick'");
    target.button_orgin_1 = Utils.castView(view, R.id.button_orgin_1, "field 'button_orgin_1'", Button.class);
    buttonOrgin1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearss = Utils.findRequiredViewAsType(source, R.id.linearss, "field 'linearss'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationActivity target = this.target;
    // A repeated unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_orgization = null;
    target.iv_back = null;
    target.editText = null;
    target.imgSearchClean = null;
    target.select_data = null;
    target.sure_btn = null;
    target.lio = null;
    target.button_orgin_1 = null;
    target.linearss = null;

    // Removing the listeners releases the anonymous classes that capture the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    buttonOrgin1View.setOnClickListener(null);
    buttonOrgin1View = null;
  }
}
