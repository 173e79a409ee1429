/*
 * A ButterKnife binding that fills AnswerAnalysisAty's four @BindView fields from views found by
 * id under a root view, and clears them again in unbind. A lookup that misses a view or finds the
 * wrong type throws an exception naming the field. Calling unbind twice throws, because target has
 * already been cleared.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class AnswerAnalysisAty_ViewBinding implements Unbinder {
  private AnswerAnalysisAty target;

  @UiThread
  public AnswerAnalysisAty_ViewBinding(AnswerAnalysisAty target) {
    // The lookup root is the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerAnalysisAty_ViewBinding(AnswerAnalysisAty target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvAnswerCorrect = Utils.findRequiredViewAsType(source, R.id.tvAnswerCorrect, "field 'tvAnswerCorrect'", TextView.class);
    target.tvAnswerTotal = Utils.findRequiredViewAsType(source, R.id.tvAnswerTotal, "field 'tvAnswerTotal'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerAnalysisAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvAnswerCorrect = null;
    target.tvAnswerTotal = null;
    target.lvData = null;
  }
}
