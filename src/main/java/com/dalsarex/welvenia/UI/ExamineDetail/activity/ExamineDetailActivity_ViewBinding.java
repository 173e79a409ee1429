/*
 * Binds the views of the examine detail screen onto fields of an ExamineDetailActivity and clears
 * them again later. The one-argument constructor uses the window's decor view as the search root
 * and passes it to the two-argument one, which looks up each id in turn. unbind then sets the same
 * nine fields to null, and it can succeed only once per binding.
 */
package com.dalsarex.welvenia.UI.ExamineDetail.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ExamineDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null so that a second unbind can be detected.
   */
  private ExamineDetailActivity target;

  @UiThread
  public ExamineDetailActivity_ViewBinding(ExamineDetailActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineDetailActivity_ViewBinding(ExamineDetailActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from source, so a layout change that drops one
    // of these views fails here rather than later with a null field.
    target.ivBacKAction = Utils.findRequiredView(source, R.id.iv_back_action, "field 'ivBacKAction'");
    // The AsType variant also casts the found view to the given class and fails when the view is
    // of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRightAction = Utils.findRequiredView(source, R.id.iv_right_action, "field 'ivRightAction'");
    target.rbClass = Utils.findRequiredViewAsType(source, R.id.rb_class, "field 'rbClass'", RadioButton.class);
    target.rbArea = Utils.findRequiredViewAsType(source, R.id.rb_area, "field 'rbArea'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.tvSubmitAndReturn = Utils.findRequiredViewAsType(source, R.id.tv_submit_and_return, "field 'tvSubmitAndReturn'", TextView.class);
    target.tvSubmitAndContinue = Utils.findRequiredViewAsType(source, R.id.tv_submit_and_continue, "field 'tvSubmitAndContinue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineDetailActivity target = this.target;
    // A second unbind is rejected with this exception, because the first call already cleared the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBacKAction = null;
    target.tvTitle = null;
    target.ivRightAction = null;
    target.rbClass = null;
    target.rbArea = null;
    target.rg = null;
    target.flContainer = null;
    target.tvSubmitAndReturn = null;
    target.tvSubmitAndContinue = null;
  }
}
