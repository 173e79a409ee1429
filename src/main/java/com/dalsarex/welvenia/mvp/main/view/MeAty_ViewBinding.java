/*
 * Wires the views of a MeAty screen into its fields and sends clicks on the avatar image and on
 * the info row to target.onViewClicked. The constructor looks up each view in a source view and
 * fails at once if one is absent. unbind nulls every bound field and detaches both click
 * listeners. It may run only once, because a second call finds target cleared and throws.
 */
package com.dalsarex.welvenia.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.ruffian.library.widget.RImageView;

public class MeAty_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private MeAty target;

  /**
   * Kept only so unbind can remove the click listener set on the avatar view.
   */
  private View view2131298115;

  /**
   * Same role for the info row view.
   */
  private View view2131301830;

  @UiThread
  public MeAty_ViewBinding(MeAty target) {
    // The one-argument form searches the whole window through its decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeAty_ViewBinding(final MeAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the description string only feeds
    // that error message.
    view = Utils.findRequiredView(source, R.id.imgUserHeadico, "field 'imgUserHeadico' and method 'onViewClicked'");
    target.imgUserHeadico = Utils.castView(view, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    view2131298115 = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The avatar and the info row share onViewClicked, so the view passed in is what tells
        // them apart.
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.imgMeV = Utils.findRequiredViewAsType(source, R.id.img_me_v, "field 'imgMeV'", ImageView.class);
    target.tvNickNameH = Utils.findRequiredViewAsType(source, R.id.tvNickName_h, "field 'tvNickNameH'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tvSchool, "field 'tvSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_me_info, "field 'relMeInfo' and method 'onViewClicked'");
    target.relMeInfo = Utils.castView(view, R.id.rel_me_info, "field 'relMeInfo'", RelativeLayout.class);
    view2131301830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relLogin = Utils.findRequiredViewAsType(source, R.id.rel_login, "field 'relLogin'", RelativeLayout.class);
    target.relUnLogin = Utils.findRequiredViewAsType(source, R.id.rel_unlogin, "field 'relUnLogin'", RelativeLayout.class);
    target.mRvMyTool = Utils.findRequiredViewAsType(source, R.id.rv_my_tool, "field 'mRvMyTool'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeAty target = this.target;
    // A second unbind throws here instead of calling setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserHeadico = null;
    target.tvName = null;
    target.imgMeV = null;
    target.tvNickNameH = null;
    target.tvNickName = null;
    target.tvSchool = null;
    target.relMeInfo = null;
    target.relLogin = null;
    target.relUnLogin = null;
    target.mRvMyTool = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    view2131298115.setOnClickListener(null);
    view2131298115 = null;
    view2131301830.setOnClickListener(null);
    view2131301830 = null;
  }
}
