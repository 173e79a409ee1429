/*
 * Binds the eight view fields of FmRuleSettingTypeAty by looking up each id in a root view, and
 * clears them in unbind. findRequiredViewAsType fails when an id is missing or has another view
 * type, so the layout and the fields must stay in step. unbind may be called only once.
 */
package com.welvenia.homeschool.mvp.family_rules.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class FmRuleSettingTypeAty_ViewBinding implements Unbinder {
  private FmRuleSettingTypeAty target;

  @UiThread
  public FmRuleSettingTypeAty_ViewBinding(FmRuleSettingTypeAty target) {
    // Uses the activity window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FmRuleSettingTypeAty_ViewBinding(FmRuleSettingTypeAty target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view cannot be found or cast.
    target.rbReadReview = Utils.findRequiredViewAsType(source, R.id.rb_read_review, "field 'rbReadReview'", RadioButton.class);
    target.rbWriteReview = Utils.findRequiredViewAsType(source, R.id.rb_write_review, "field 'rbWriteReview'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.rbWeek = Utils.findRequiredViewAsType(source, R.id.rb_week, "field 'rbWeek'", RadioButton.class);
    target.rbMonth = Utils.findRequiredViewAsType(source, R.id.rb_month, "field 'rbMonth'", RadioButton.class);
    target.rbQua = Utils.findRequiredViewAsType(source, R.id.rb_qua, "field 'rbQua'", RadioButton.class);
    target.rgCycle = Utils.findRequiredViewAsType(source, R.id.rg_cycle, "field 'rgCycle'", RadioGroup.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FmRuleSettingTypeAty target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity's view fields are null, so any later use of them throws.
    target.rbReadReview = null;
    target.rbWriteReview = null;
    target.rgType = null;
    target.rbWeek = null;
    target.rbMonth = null;
    target.rbQua = null;
    target.rgCycle = null;
    target.btnSubmit = null;
  }
}
