/*
 * Looks up the search box and the exam list that PolicyExamListAty declares with @BindView and
 * assigns them to its fields. When no root view is given, it uses the window's decor view.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class PolicyExamListAty_ViewBinding implements Unbinder {
  private PolicyExamListAty target;

  @UiThread
  public PolicyExamListAty_ViewBinding(PolicyExamListAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PolicyExamListAty_ViewBinding(PolicyExamListAty target, View source) {
    this.target = target;

    // An absent id or a view of another type makes the lookup fail instead of leaving a field
    // null.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.reclerExam = Utils.findRequiredViewAsType(source, R.id.reclerExam, "field 'reclerExam'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyExamListAty target = this.target;
    // unbind works only once: it nulls target, so a second call throws after both fields are
    // cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.reclerExam = null;
  }
}
