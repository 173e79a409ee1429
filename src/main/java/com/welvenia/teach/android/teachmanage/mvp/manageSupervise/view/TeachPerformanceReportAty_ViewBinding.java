/*
 * Binds TeachPerformanceReportAty's views to its fields and sends identity-row clicks to its
 * onClick handler. The constructor looks up each required view by id under the given root and
 * assigns it to the activity, and unbind clears those fields and the click listener. After unbind
 * has cleared target, a second call throws IllegalStateException.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class TeachPerformanceReportAty_ViewBinding implements Unbinder {
  private TeachPerformanceReportAty target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View rlIdentityView;

  @UiThread
  public TeachPerformanceReportAty_ViewBinding(TeachPerformanceReportAty target) {
    // With no root given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachPerformanceReportAty_ViewBinding(final TeachPerformanceReportAty target,
      View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleHeadView.class);
    target.tvIdentityHint = Utils.findRequiredViewAsType(source, R.id.tv_identity_hint, "field 'tvIdentityHint'", TextView.class);
    target.imgIdentity = Utils.findRequiredViewAsType(source, R.id.img_identity, "field 'imgIdentity'", ImageView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tvIdentity, "field 'tvIdentity'", TextView.class);
    // The description string is used in the error raised when the view is missing.
    View view = Utils.findRequiredView(source, R.id.rl_identity, "field 'rlIdentity' and method 'onClick'");
    target.rlIdentity = Utils.castView(view, R.id.rl_identity, "field 'rlIdentity'", RelativeLayout.class);
    rlIdentityView = view;
    // A debouncing listener drops rapid repeat taps before they reach onClick, so
    // OriginatorIdentityAty is not opened several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachPerformanceReportAty target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.tvIdentityHint = null;
    target.imgIdentity = null;
    target.tvIdentity = null;
    target.rlIdentity = null;
    target.flContainer = null;

    rlIdentityView.setOnClickListener(null);
    rlIdentityView = null;
  }
}
