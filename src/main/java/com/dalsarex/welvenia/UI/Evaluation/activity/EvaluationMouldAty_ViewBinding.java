/*
 * Connects EvaluationMouldAty's title TextView and template ListView to their layout ids and
 * releases them. One constructor searches the window decor view and the other searches any given
 * root view. unbind clears the target first and then both fields, and it throws on a second call.
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class EvaluationMouldAty_ViewBinding implements Unbinder {
  private EvaluationMouldAty target;

  @UiThread
  public EvaluationMouldAty_ViewBinding(EvaluationMouldAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationMouldAty_ViewBinding(EvaluationMouldAty target, View source) {
    this.target = target;

    // Both lookups are required, so a missing or wrongly typed view fails when binding rather than
    // later. If tvTop fails, lvData is never bound.
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tvTop, "field 'tvTop'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationMouldAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTop = null;
    target.lvData = null;
  }
}
