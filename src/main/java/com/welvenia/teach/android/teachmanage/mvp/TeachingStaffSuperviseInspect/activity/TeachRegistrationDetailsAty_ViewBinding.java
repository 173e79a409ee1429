/*
 * Connects a TeachRegistrationDetailsAty's @BindView fields to views found by id under a source
 * view and clears them on unbind. The one-argument constructor searches the whole window via its
 * decor view. The two-argument constructor looks up and casts each view to its declared type.
 * unbind nulls each of these fields, and a binding can be unbound only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class TeachRegistrationDetailsAty_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means already cleared.
   */
  private TeachRegistrationDetailsAty target;

  @UiThread
  public TeachRegistrationDetailsAty_ViewBinding(TeachRegistrationDetailsAty target) {
    // The decor view contains the layout set through setContentView, so every bound id lies
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachRegistrationDetailsAty_ViewBinding(TeachRegistrationDetailsAty target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes findRequiredViewAsType throw, naming the
    // quoted field, so a layout change that drops one of these ids fails at bind time.
    target.imgUserHeadIco1 = Utils.findRequiredViewAsType(source, R.id.img_user_head_ico_1, "field 'imgUserHeadIco1'", RImageView.class);
    target.tvType1Name = Utils.findRequiredViewAsType(source, R.id.tv_type_1_name, "field 'tvType1Name'", TextView.class);
    target.tvType2Name = Utils.findRequiredViewAsType(source, R.id.tv_type_2_name, "field 'tvType2Name'", TextView.class);
    target.tvType2WorkStation = Utils.findRequiredViewAsType(source, R.id.tv_type_2_work_station, "field 'tvType2WorkStation'", TextView.class);
    target.llType2 = Utils.findRequiredViewAsType(source, R.id.ll_type_2, "field 'llType2'", LinearLayout.class);
    target.tvIdentityHint = Utils.findRequiredViewAsType(source, R.id.tv_identity_hint, "field 'tvIdentityHint'", TextView.class);
    target.imgIdentity = Utils.findRequiredViewAsType(source, R.id.img_identity, "field 'imgIdentity'", ImageView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tvIdentity, "field 'tvIdentity'", TextView.class);
    target.rlIdentity = Utils.findRequiredViewAsType(source, R.id.rl_identity, "field 'rlIdentity'", RelativeLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    // recycler_picture must be bound before the activity builds its PictureSelectorView on it.
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachRegistrationDetailsAty target = this.target;
    // Calling unbind twice throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding the views after unbind.
    target.imgUserHeadIco1 = null;
    target.tvType1Name = null;
    target.tvType2Name = null;
    target.tvType2WorkStation = null;
    target.llType2 = null;
    target.tvIdentityHint = null;
    target.imgIdentity = null;
    target.tvIdentity = null;
    target.rlIdentity = null;
    target.etRemark = null;
    target.btnSubmit = null;
    target.recycler_picture = null;
  }
}
