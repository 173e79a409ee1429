// Generated code from Butter Knife. Do not modify!
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.Widget.DeleteEditText;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the search activity's input field, a DeleteEditText with id et_search, and its cancel
 * TextView. It installs no listeners and only stores and clears these two fields.
 */
public class EvaluationSearchAty_ViewBinding implements Unbinder {
  private EvaluationSearchAty target;

  @UiThread
  public EvaluationSearchAty_ViewBinding(EvaluationSearchAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationSearchAty_ViewBinding(EvaluationSearchAty target, View source) {
    this.target = target;

    // Throws an exception naming the field if et_search is missing or is not a DeleteEditText.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", DeleteEditText.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tvCancle, "field 'tvCancle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationSearchAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any repeat unbind throw at the check above.
    this.target = null;

    target.etSearch = null;
    target.tvCancle = null;
  }
}
