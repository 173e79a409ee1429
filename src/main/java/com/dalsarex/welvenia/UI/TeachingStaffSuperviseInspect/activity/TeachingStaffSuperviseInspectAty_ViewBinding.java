/*
 * Wires the activity's view fields to views in its layout and later clears them. One constructor
 * finds each view by resource id in a source view and assigns it to the activity's field. unbind()
 * nulls those fields again and can run only once per binding.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class TeachingStaffSuperviseInspectAty_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); a null value marks the bindings as already cleared.
   */
  private TeachingStaffSuperviseInspectAty target;

  @UiThread
  public TeachingStaffSuperviseInspectAty_ViewBinding(TeachingStaffSuperviseInspectAty target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachingStaffSuperviseInspectAty_ViewBinding(TeachingStaffSuperviseInspectAty target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type raises an error instead of
    // leaving the field null, and the quoted field name appears in that error.
    target.rbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
    target.rbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.tvIdentityHint = Utils.findRequiredViewAsType(source, R.id.tv_identity_hint, "field 'tvIdentityHint'", TextView.class);
    target.imgIdentity = Utils.findRequiredViewAsType(source, R.id.img_identity, "field 'imgIdentity'", ImageView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tvIdentity, "field 'tvIdentity'", TextView.class);
    target.rlIdentity = Utils.findRequiredViewAsType(source, R.id.rl_identity, "field 'rlIdentity'", RelativeLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.classFindLayout = Utils.findRequiredViewAsType(source, R.id.class_find_layout, "field 'classFindLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachingStaffSuperviseInspectAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes a second unbind() call throw instead
    // of repeating the work.
    this.target = null;

    // Dropping these references stops the activity from keeping its layout's views after
    // unbinding.
    target.rbLeft = null;
    target.rbRight = null;
    target.rg = null;
    target.tvIdentityHint = null;
    target.imgIdentity = null;
    target.tvIdentity = null;
    target.rlIdentity = null;
    target.flContainer = null;
    target.classFindLayout = null;
  }
}
