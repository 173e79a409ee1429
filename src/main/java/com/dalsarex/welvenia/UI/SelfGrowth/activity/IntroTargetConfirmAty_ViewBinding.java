/*
 * Binds IntroTargetConfirmAty's six view fields to views found by id and clears them again on
 * unbind. Each lookup goes through findRequiredViewAsType, which takes the view id, a field
 * description for its error message and the expected view class.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class IntroTargetConfirmAty_ViewBinding implements Unbinder {
  private IntroTargetConfirmAty target;

  @UiThread
  public IntroTargetConfirmAty_ViewBinding(IntroTargetConfirmAty target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroTargetConfirmAty_ViewBinding(IntroTargetConfirmAty target, View source) {
    this.target = target;

    target.gvOne = Utils.findRequiredViewAsType(source, R.id.gvOne, "field 'gvOne'", GridView.class);
    target.gvTwo = Utils.findRequiredViewAsType(source, R.id.gvTwo, "field 'gvTwo'", GridView.class);
    target.gvThere = Utils.findRequiredViewAsType(source, R.id.gvThere, "field 'gvThere'", GridView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tvOne, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tvTwo, "field 'tvTwo'", TextView.class);
    target.tvThere = Utils.findRequiredViewAsType(source, R.id.tvThere, "field 'tvThere'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroTargetConfirmAty target = this.target;
    // A second unbind is an error: target is set to null below, so a repeat call fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the six view references so the activity no longer holds them after unbinding.
    target.gvOne = null;
    target.gvTwo = null;
    target.gvThere = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThere = null;
  }
}
