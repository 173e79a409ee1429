/*
 * Binds FirstStepPopAty's eleven annotated fields to views by looking each id up under the source
 * view and casting it to the field's type. No click listeners are set here; the activity attaches
 * its own in initView. unbind sets every field back to null, and it may run only once.
 */
package com.welvenia.homeschool.mvp.family_rules.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class FirstStepPopAty_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are set; it is set to null in unbind to mark the binding as cleared.
   */
  private FirstStepPopAty target;

  @UiThread
  public FirstStepPopAty_ViewBinding(FirstStepPopAty target) {
    // Searches the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstStepPopAty_ViewBinding(FirstStepPopAty target, View source) {
    this.target = target;

    // Every lookup is required, so a layout missing any of these ids fails here with the field
    // named in the message.
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
    target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    target.rb11 = Utils.findRequiredViewAsType(source, R.id.rb_1_1, "field 'rb11'", RadioButton.class);
    target.rb12 = Utils.findRequiredViewAsType(source, R.id.rb_1_2, "field 'rb12'", RadioButton.class);
    target.rg1 = Utils.findRequiredViewAsType(source, R.id.rg_1, "field 'rg1'", RadioGroup.class);
    target.rb21 = Utils.findRequiredViewAsType(source, R.id.rb_2_1, "field 'rb21'", RadioButton.class);
    target.rb22 = Utils.findRequiredViewAsType(source, R.id.rb_2_2, "field 'rb22'", RadioButton.class);
    target.rb23 = Utils.findRequiredViewAsType(source, R.id.rb_2_3, "field 'rb23'", RadioButton.class);
    target.rg2 = Utils.findRequiredViewAsType(source, R.id.rg_2, "field 'rg2'", RadioGroup.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstStepPopAty target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.llClose = null;
    target.rb11 = null;
    target.rb12 = null;
    target.rg1 = null;
    target.rb21 = null;
    target.rb22 = null;
    target.rb23 = null;
    target.rg2 = null;
    target.tvCancel = null;
    target.tvSure = null;
  }
}
