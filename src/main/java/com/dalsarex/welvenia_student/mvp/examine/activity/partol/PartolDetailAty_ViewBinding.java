/*
 * Connects PartolDetailAty's eleven view fields to views in its layout and clears them again. The
 * one-argument constructor searches the activity's decor view, while the two-argument one searches
 * any given root. unbind nulls every field and its own target reference, so it can succeed only
 * once.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity.partol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ScrolGridView;
import com.dalsarex.welvenia_student.R;

public class PartolDetailAty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here. unbind sets it to null, which marks the binding as
   * cleared.
   */
  private PartolDetailAty target;

  @UiThread
  public PartolDetailAty_ViewBinding(PartolDetailAty target) {
    // The activity's content view must already be set when this runs, or the required lookups
    // below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartolDetailAty_ViewBinding(PartolDetailAty target, View source) {
    this.target = target;

    // Each lookup is required and throws if the id is missing or the view has another class. Note
    // that the id gv_zb maps to the field gvZb.
    target.gvZb = Utils.findRequiredViewAsType(source, R.id.gv_zb, "field 'gvZb'", ScrolGridView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvSendMan = Utils.findRequiredViewAsType(source, R.id.tvSendMan, "field 'tvSendMan'", TextView.class);
    target.tvSendDepart = Utils.findRequiredViewAsType(source, R.id.tvSendDepart, "field 'tvSendDepart'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvFwMan = Utils.findRequiredViewAsType(source, R.id.tvFwMan, "field 'tvFwMan'", TextView.class);
    target.tvFwInfo = Utils.findRequiredViewAsType(source, R.id.tvFwInfo, "field 'tvFwInfo'", TextView.class);
    target.relPartolInfo = Utils.findRequiredViewAsType(source, R.id.relPartolInfo, "field 'relPartolInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartolDetailAty target = this.target;
    // A second unbind throws, because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, any later code in the activity that sets text on these fields, such as a
    // network callback, would hit null references.
    target.gvZb = null;
    target.sv = null;
    target.tvTitle = null;
    target.tvType = null;
    target.tvSendMan = null;
    target.tvSendDepart = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvFwMan = null;
    target.tvFwInfo = null;
    target.relPartolInfo = null;
  }
}
