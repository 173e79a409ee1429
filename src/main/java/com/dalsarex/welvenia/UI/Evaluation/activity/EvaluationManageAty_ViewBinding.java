/*
 * Binds the activity's title-search LinearLayout from a view tree and releases it. One constructor
 * searches the activity's window decor view and the other searches any given root. unbind nulls
 * the field once and throws if called again.
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class EvaluationManageAty_ViewBinding implements Unbinder {
  private EvaluationManageAty target;

  @UiThread
  public EvaluationManageAty_ViewBinding(EvaluationManageAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationManageAty_ViewBinding(EvaluationManageAty target, View source) {
    this.target = target;

    // The lookup is required, so a missing view or one of another type fails here with an error
    // naming linTitleSearch, instead of leaving the field null.
    target.linTitleSearch = Utils.findRequiredViewAsType(source, R.id.linTitleSearch, "field 'linTitleSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationManageAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linTitleSearch = null;
  }
}
