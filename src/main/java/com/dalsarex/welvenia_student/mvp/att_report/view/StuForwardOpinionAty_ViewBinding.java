/*
 * Binds the opinion screen's text box and submit button to views by id and clears both on unbind.
 * A second unbind throws because the target is already cleared.
 */
package com.dalsarex.welvenia_student.mvp.att_report.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class StuForwardOpinionAty_ViewBinding implements Unbinder {
  private StuForwardOpinionAty target;

  @UiThread
  public StuForwardOpinionAty_ViewBinding(StuForwardOpinionAty target) {
    // Searches from the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuForwardOpinionAty_ViewBinding(StuForwardOpinionAty target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or the view type
    // differs.
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuForwardOpinionAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.tvSubmit = null;
  }
}
