/*
 * Binds SeatingPlanAty's @BindView fields to views and clears them again. The one-argument
 * constructor uses the activity window's decor view as the root. The two-argument one looks up
 * each id under that root and casts it, failing with a message that names the field when a view is
 * missing or of another type. unbind() nulls the same fields.
 */
package com.dalsarex.welvenia_student.seating_plan.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.SeatScrollview;
import com.dalsarex.welvenia_student.R;

@SuppressWarnings("ALL")
public class SeatingPlanAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SeatingPlanAty target;

  @UiThread
  public SeatingPlanAty_ViewBinding(SeatingPlanAty target) {
    // Must run after the activity's content view is set, or the required lookups find nothing and
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeatingPlanAty_ViewBinding(SeatingPlanAty target, View source) {
    this.target = target;

    target.linea = Utils.findRequiredViewAsType(source, R.id.linea, "field 'linea'", LinearLayout.class);
    target.scrollVertical = Utils.findRequiredViewAsType(source, R.id.scroll_vertical, "field 'scrollVertical'", SeatScrollview.class);
    target.layoutnull = Utils.findRequiredViewAsType(source, R.id.layout_null, "field 'layoutnull'", RelativeLayout.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
    target.horizontscrollview = Utils.findRequiredViewAsType(source, R.id.horizScrollview, "field 'horizontscrollview'", HorizontalScrollView.class);
    target.FrontGate = Utils.findRequiredViewAsType(source, R.id.front_gate, "field 'FrontGate'", ImageView.class);
    target.BackDoor = Utils.findRequiredViewAsType(source, R.id.view_bottom, "field 'BackDoor'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeatingPlanAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer keeps the activity reachable.
    this.target = null;

    target.linea = null;
    target.scrollVertical = null;
    target.layoutnull = null;
    target.textContent = null;
    target.horizontscrollview = null;
    target.FrontGate = null;
    target.BackDoor = null;
  }
}
