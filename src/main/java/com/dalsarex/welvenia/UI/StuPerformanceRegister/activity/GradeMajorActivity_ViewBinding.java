/*
 * Connects GradeMajorActivity's annotated fields to the views in its layout. The constructor looks
 * up each id and assigns it, and unbind clears those fields so the activity no longer holds its
 * views.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class GradeMajorActivity_ViewBinding implements Unbinder {
  private GradeMajorActivity target;

  @UiThread
  public GradeMajorActivity_ViewBinding(GradeMajorActivity target) {
    // With no explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GradeMajorActivity_ViewBinding(GradeMajorActivity target, View source) {
    this.target = target;

    // Each lookup here throws if the id is missing from the layout or the view has another type.
    // The quoted field name appears in that error.
    target.marjorsongrade = Utils.findRequiredViewAsType(source, R.id.marjorsongrade, "field 'marjorsongrade'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Bound as a plain View with no cast, matching the field's declared type.
    target.iv_back_action = Utils.findRequiredView(source, R.id.iv_back_action, "field 'iv_back_action'");
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.hea_layout = Utils.findRequiredViewAsType(source, R.id.head_laouut, "field 'hea_layout'", RelativeLayout.class);
    target.relSearch = Utils.findRequiredViewAsType(source, R.id.relSearch, "field 'relSearch'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradeMajorActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marjorsongrade = null;
    target.ivBack = null;
    target.iv_back_action = null;
    target.img = null;
    target.tvHint = null;
    target.hea_layout = null;
    target.relSearch = null;
  }
}
