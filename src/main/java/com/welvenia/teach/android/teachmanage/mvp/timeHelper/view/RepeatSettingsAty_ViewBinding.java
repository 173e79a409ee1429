/*
 * Butter Knife binding for RepeatSettingsAty. It fills the list, the two buttons and the three
 * end-time views from the layout, and clears them on unbind. The one-argument constructor searches
 * the window's decor view.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class RepeatSettingsAty_ViewBinding implements Unbinder {
  private RepeatSettingsAty target;

  @UiThread
  public RepeatSettingsAty_ViewBinding(RepeatSettingsAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepeatSettingsAty_ViewBinding(RepeatSettingsAty target, View source) {
    this.target = target;

    // Each lookup is required and type-checked. A missing id or a mismatched widget class throws
    // at construction, with the field name in the message, instead of leaving a null field.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.llEndTime = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", Button.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", Button.class);
    target.rlEndTime = Utils.findRequiredViewAsType(source, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepeatSettingsAty target = this.target;
    // Calling unbind again after the first call throws, because target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields set in the constructor are reset here, so adding a binding means changing
    // both places.
    target.rv = null;
    target.tvEndTime = null;
    target.llEndTime = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.rlEndTime = null;
  }
}
