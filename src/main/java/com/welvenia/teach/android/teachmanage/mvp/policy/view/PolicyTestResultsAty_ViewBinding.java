// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.policy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class PolicyTestResultsAty_ViewBinding implements Unbinder {
  private PolicyTestResultsAty target;

  @UiThread
  public PolicyTestResultsAty_ViewBinding(PolicyTestResultsAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PolicyTestResultsAty_ViewBinding(PolicyTestResultsAty target, View source) {
    this.target = target;

    target.tvTestTitle = Utils.findRequiredViewAsType(source, R.id.tvTestTitle, "field 'tvTestTitle'", TextView.class);
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.rvTab, "field 'rvTab'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyTestResultsAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTestTitle = null;
    target.reclerview = null;
    target.rvTab = null;
  }
}
