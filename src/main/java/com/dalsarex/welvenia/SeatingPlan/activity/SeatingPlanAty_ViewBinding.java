/*
 * Binds SeatingPlanAty's view fields to views found by id under a root view, and clears them again
 * on unbind. The one-argument constructor uses the activity window's decor view as that root, so
 * the layout must already be set. Every lookup is required, so a missing id or a wrong view type
 * throws instead of leaving a field null. unbind may run only once: it drops the activity
 * reference first, and a second call throws IllegalStateException.
 */
package com.dalsarex.welvenia.SeatingPlan.activity;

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

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.SeatScrollview;

public class SeatingPlanAty_ViewBinding implements Unbinder {
  private SeatingPlanAty target;

  @UiThread
  public SeatingPlanAty_ViewBinding(SeatingPlanAty target) {
    // Uses the decor view so the lookups search the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeatingPlanAty_ViewBinding(SeatingPlanAty target, View source) {
    this.target = target;

    // The quoted field name is only used in the error that is raised when the view is absent or is
    // not of the given class.
    target.linea = Utils.findRequiredViewAsType(source, R.id.linea, "field 'linea'", LinearLayout.class);
    target.scrollVertical = Utils.findRequiredViewAsType(source, R.id.scroll_vertical, "field 'scrollVertical'", SeatScrollview.class);
    target.layoutnull = Utils.findRequiredViewAsType(source, R.id.layout_null, "field 'layoutnull'", RelativeLayout.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
    target.horizontscrollview = Utils.findRequiredViewAsType(source, R.id.horizScrollview, "field 'horizontscrollview'", HorizontalScrollView.class);
    target.FrontGate = Utils.findRequiredViewAsType(source, R.id.front_gate, "field 'FrontGate'", ImageView.class);
    // The field BackDoor is bound to the id view_bottom, whose name differs from the field's.
    target.BackDoor = Utils.findRequiredViewAsType(source, R.id.view_bottom, "field 'BackDoor'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeatingPlanAty target = this.target;
    // A null target means unbind has already run, so a repeated call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the bound views.
    target.linea = null;
    target.scrollVertical = null;
    target.layoutnull = null;
    target.textContent = null;
    target.horizontscrollview = null;
    target.FrontGate = null;
    target.BackDoor = null;
  }
}
