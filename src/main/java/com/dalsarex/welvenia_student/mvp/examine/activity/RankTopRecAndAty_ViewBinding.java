/*
 * Assigns RankTopRecAndAty's ten view fields from a view tree and nulls them again on unbind; no
 * listeners are attached. Construct it with the activity, which searches the whole window, or with
 * an explicit root view, then call unbind once.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class RankTopRecAndAty_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the null check there rejects a second call.
   */
  private RankTopRecAndAty target;

  @UiThread
  public RankTopRecAndAty_ViewBinding(RankTopRecAndAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankTopRecAndAty_ViewBinding(RankTopRecAndAty target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the ID is missing under source or the view is
    // not the requested class, so the layout must contain all ten views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tvRank, "field 'tvRank'", TextView.class);
    target.tvClassAuto = Utils.findRequiredViewAsType(source, R.id.tvClassAuto, "field 'tvClassAuto'", TextView.class);
    target.tvFlow = Utils.findRequiredViewAsType(source, R.id.tvFlow, "field 'tvFlow'", TextView.class);
    target.tvFull = Utils.findRequiredViewAsType(source, R.id.tvFull, "field 'tvFull'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tvSum, "field 'tvSum'", TextView.class);
    target.tvComplaint = Utils.findRequiredViewAsType(source, R.id.tvComplaint, "field 'tvComplaint'", TextView.class);
    target.tvAppeal = Utils.findRequiredViewAsType(source, R.id.tvAppeal, "field 'tvAppeal'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.linBottom, "field 'linBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankTopRecAndAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's references are dropped; the views themselves are left untouched.
    target.tvTitle = null;
    target.tvRank = null;
    target.tvClassAuto = null;
    target.tvFlow = null;
    target.tvFull = null;
    target.tvSum = null;
    target.tvComplaint = null;
    target.tvAppeal = null;
    target.tvAccount = null;
    target.linBottom = null;
  }
}
