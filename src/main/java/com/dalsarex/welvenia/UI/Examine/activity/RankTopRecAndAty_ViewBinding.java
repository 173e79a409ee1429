/*
 * Wires a RankTopRecAndAty to its layout by looking up ten required views by id and storing them
 * in the activity's fields, with no listeners attached. unbind clears those fields and the target,
 * and it may be called only once.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class RankTopRecAndAty_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a second unbind is detected.
   */
  private RankTopRecAndAty target;

  @UiThread
  public RankTopRecAndAty_ViewBinding(RankTopRecAndAty target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankTopRecAndAty_ViewBinding(RankTopRecAndAty target, View source) {
    // Each lookup throws an IllegalStateException naming the field when the id is missing or the
    // view has another class.
    this.target = target;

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
    // A second call fails here because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were set, so clearing these fields is all that is needed to let the views go.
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
