/*
 * Looks up FmRuleAddInsightAty's input field and save row by id, using the activity's decor view
 * when no source view is given, and clears both fields again on unbind.
 */
package com.welvenia.homeschool.mvp.family_rules.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class FmRuleAddInsightAty_ViewBinding implements Unbinder {
  private FmRuleAddInsightAty target;

  @UiThread
  public FmRuleAddInsightAty_ViewBinding(FmRuleAddInsightAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FmRuleAddInsightAty_ViewBinding(FmRuleAddInsightAty target, View source) {
    this.target = target;

    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.llSave = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'llSave'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FmRuleAddInsightAty target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;
    target.llSave = null;
  }
}
