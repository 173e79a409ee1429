/*
 * Fills ChoiceTargetAty's five annotated view fields by id from a view tree and nulls them again
 * on unbind. The one-argument constructor searches the activity window's decor view. Each lookup
 * throws if the id is absent or the view has a different type.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ChoiceTargetAty_ViewBinding implements Unbinder {
  private ChoiceTargetAty target;

  @UiThread
  public ChoiceTargetAty_ViewBinding(ChoiceTargetAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceTargetAty_ViewBinding(ChoiceTargetAty target, View source) {
    this.target = target;

    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.imgCc = Utils.findRequiredViewAsType(source, R.id.img_cc, "field 'imgCc'", ImageView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_Search, "field 'llSearch'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceTargetAty target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding holds no reference to the activity
    // afterwards.
    this.target = null;

    target.tvTips = null;
    target.imgCc = null;
    target.rlSearch = null;
    target.llSearch = null;
    target.listView = null;
  }
}
