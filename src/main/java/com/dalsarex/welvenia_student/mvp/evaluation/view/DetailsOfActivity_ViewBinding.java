/*
 * Connects DetailsOfActivity's annotated fields to views found by id in a source view, and wires
 * the submit button's clicks to the activity's onClick. unbind reverses this: it nulls every bound
 * field and detaches the click listener. A second unbind throws, because the target is cleared on
 * the first call.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class DetailsOfActivity_ViewBinding implements Unbinder {
  private DetailsOfActivity target;

  /**
   * Holds the submit button so unbind can remove the listener it was given.
   */
  private View view2131497964;

  @UiThread
  public DetailsOfActivity_ViewBinding(DetailsOfActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set. A missing required id makes the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsOfActivity_ViewBinding(final DetailsOfActivity target, View source) {
    this.target = target;

    View view;
    target.dteails_list = Utils.findRequiredViewAsType(source, R.id.details_list, "field 'dteails_list'", DetailsListView.class);
    target.titlt_name = Utils.findRequiredViewAsType(source, R.id.evalua_title_name, "field 'titlt_name'", TextView.class);
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.lineas, "field 'linearLayout'", LinearLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_csica_et, "field 'editText'", EditText.class);
    target.text_ji = Utils.findRequiredViewAsType(source, R.id.text_ji, "field 'text_ji'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_bu, "field 'submit_bu' and method 'onClick'");
    target.submit_bu = Utils.castView(view, R.id.submit_bu, "field 'submit_bu'", Button.class);
    view2131497964 = view;
    // The debouncing listener drops rapid repeated taps, so a double tap doesn't run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsOfActivity target = this.target;
    // this.target works as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dteails_list = null;
    target.titlt_name = null;
    target.end_time = null;
    target.linearLayout = null;
    target.editText = null;
    target.text_ji = null;
    target.submit_bu = null;
    target.root = null;

    view2131497964.setOnClickListener(null);
    view2131497964 = null;
  }
}
