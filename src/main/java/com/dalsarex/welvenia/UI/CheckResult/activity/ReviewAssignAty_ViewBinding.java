/*
 * Binds the review screen's remark text and two grids, taken from the decor view or a given source
 * view, and nulls them in unbind. unbind works once: target is cleared before the fields, so a
 * repeat call throws IllegalStateException.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.HeaderGridView;
import com.dalsarex.welvenia.Widget.ScrolGridView;

public class ReviewAssignAty_ViewBinding implements Unbinder {
  private ReviewAssignAty target;

  @UiThread
  public ReviewAssignAty_ViewBinding(ReviewAssignAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewAssignAty_ViewBinding(ReviewAssignAty target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.gvMan = Utils.findRequiredViewAsType(source, R.id.gv_man, "field 'gvMan'", HeaderGridView.class);
    target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gvPhoto'", ScrolGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewAssignAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemark = null;
    target.gvMan = null;
    target.gvPhoto = null;
  }
}
