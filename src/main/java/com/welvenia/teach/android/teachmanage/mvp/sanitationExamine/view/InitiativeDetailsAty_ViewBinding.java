/*
 * Looks up eleven views of an InitiativeDetailsAty screen by resource id and stores each one in
 * the matching field of the activity, then clears those fields again on unbind. The one-argument
 * constructor searches the activity's whole window, while the two-argument one searches any root
 * view it is given. unbind can run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class InitiativeDetailsAty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; null once unbind has run, which is how a second unbind is
   * detected.
   */
  private InitiativeDetailsAty target;

  @UiThread
  public InitiativeDetailsAty_ViewBinding(InitiativeDetailsAty target) {
    // The decor view is the root of the window, so every id in the activity's content can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitiativeDetailsAty_ViewBinding(InitiativeDetailsAty target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is absent or the view is not of
    // the given class, so the layout must contain all eleven views.
    target.llTopTip = Utils.findRequiredViewAsType(source, R.id.ll_top_tip, "field 'llTopTip'", LinearLayout.class);
    target.tvDutyTitle = Utils.findRequiredViewAsType(source, R.id.tv_duty_title, "field 'tvDutyTitle'", TextView.class);
    target.rvTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rvTop'", RecyclerView.class);
    target.llImgGallery = Utils.findRequiredViewAsType(source, R.id.ll_img_gallery, "field 'llImgGallery'", LinearLayout.class);
    target.linearimg = Utils.findRequiredViewAsType(source, R.id.linearimg, "field 'linearimg'", LinearLayout.class);
    target.rvMiddle = Utils.findRequiredViewAsType(source, R.id.rv_middle, "field 'rvMiddle'", RecyclerView.class);
    target.rvBottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rvBottom'", RecyclerView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.llBottomConfirm = Utils.findRequiredViewAsType(source, R.id.ll_bottom_confirm, "field 'llBottomConfirm'", LinearLayout.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InitiativeDetailsAty target = this.target;
    // Clearing target right after this check makes unbind one-shot: a second call throws instead
    // of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from keeping its views after unbinding.
    target.llTopTip = null;
    target.tvDutyTitle = null;
    target.rvTop = null;
    target.llImgGallery = null;
    target.linearimg = null;
    target.rvMiddle = null;
    target.rvBottom = null;
    target.tvCancel = null;
    target.tvOk = null;
    target.llBottomConfirm = null;
    target.ivState = null;
  }
}
