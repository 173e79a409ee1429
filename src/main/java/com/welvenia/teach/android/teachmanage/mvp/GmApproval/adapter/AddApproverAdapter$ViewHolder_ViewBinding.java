/*
 * Looks up the eight views of an approver row by id and stores them in an
 * AddApproverAdapter.ViewHolder, then clears them on unbind. ButterKnife.bind in the holder's
 * constructor finds this class by its name, so the constructor runs once per inflated row.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class AddApproverAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddApproverAdapter.ViewHolder target;

  @UiThread
  public AddApproverAdapter$ViewHolder_ViewBinding(AddApproverAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The vertical lines and the bottom view are bound as plain View with no type check, while the
    // others are type-checked; any missing id throws IllegalStateException naming the field.
    target.viewTopVerticalLine = Utils.findRequiredView(source, R.id.view_top_vertical_line, "field 'viewTopVerticalLine'");
    target.rimgApprover = Utils.findRequiredViewAsType(source, R.id.rimg_approver, "field 'rimgApprover'", RImageView.class);
    target.viewBottomVerticalLine = Utils.findRequiredView(source, R.id.view_bottom_vertical_line, "field 'viewBottomVerticalLine'");
    target.flApprover = Utils.findRequiredViewAsType(source, R.id.fl_approver, "field 'flApprover'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    target.rlAddApprover = Utils.findRequiredViewAsType(source, R.id.rl_add_approver, "field 'rlAddApprover'", RelativeLayout.class);
    target.view_bottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'view_bottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddApproverAdapter.ViewHolder target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.viewTopVerticalLine = null;
    target.rimgApprover = null;
    target.viewBottomVerticalLine = null;
    target.flApprover = null;
    target.tvName = null;
    target.imgAdd = null;
    target.rlAddApprover = null;
    target.view_bottom = null;
  }
}
