/*
 * Binds DetailsOfActivity's view fields to views found by id and forwards submit-button clicks to
 * the activity's onClick. unbind later nulls those fields and detaches the listener. The
 * single-argument constructor searches the window's decor view, so the activity's content must
 * already be set when binding. unbind may run only once.
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class DetailsOfActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null while bound. unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private DetailsOfActivity target;

  /**
   * The button is kept here so unbind can remove its click listener after the target's field is
   * cleared.
   */
  private View submitBuView;

  @UiThread
  public DetailsOfActivity_ViewBinding(DetailsOfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsOfActivity_ViewBinding(final DetailsOfActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is absent or has the wrong
    // view type.
    target.dteails_list = Utils.findRequiredViewAsType(source, R.id.details_list, "field 'dteails_list'", ListView.class);
    target.titlt_name = Utils.findRequiredViewAsType(source, R.id.evalua_title_name, "field 'titlt_name'", TextView.class);
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.lineas, "field 'linearLayout'", LinearLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_csica_et, "field 'editText'", EditText.class);
    target.text_ji = Utils.findRequiredViewAsType(source, R.id.text_ji, "field 'text_ji'", TextView.class);
    // The view is fetched untyped first because it serves both as the typed field and as the
    // listener holder.
    view = Utils.findRequiredView(source, R.id.submit_bu, "field 'submit_bu' and method 'onClick'");
    target.submit_bu = Utils.castView(view, R.id.submit_bu, "field 'submit_bu'", Button.class);
    submitBuView = view;
    // The debouncing listener suppresses rapid repeated taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsOfActivity target = this.target;
    // A second unbind throws here instead of silently repeating the cleanup.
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

    // Removing the listener drops the anonymous class's reference to the activity, so the button
    // no longer holds the activity.
    submitBuView.setOnClickListener(null);
    submitBuView = null;
  }
}
