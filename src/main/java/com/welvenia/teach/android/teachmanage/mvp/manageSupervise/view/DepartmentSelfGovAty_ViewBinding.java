/*
 * Binds DepartmentSelfGovAty's view fields to views found by id under a source view, and releases
 * them again. The one-argument constructor uses the activity's window decor view as that source.
 * The two-argument constructor fills each field, then sets a debouncing click listener on the
 * source that forwards to the activity's onClick. unbind clears the fields and that listener, and
 * may run only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class DepartmentSelfGovAty_ViewBinding implements Unbinder {
  private DepartmentSelfGovAty target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View viewSource;

  @UiThread
  public DepartmentSelfGovAty_ViewBinding(DepartmentSelfGovAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepartmentSelfGovAty_ViewBinding(final DepartmentSelfGovAty target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvIdentityHint = Utils.findRequiredViewAsType(source, R.id.tv_identity_hint, "field 'tvIdentityHint'", TextView.class);
    target.imgIdentity = Utils.findRequiredViewAsType(source, R.id.img_identity, "field 'imgIdentity'", ImageView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tvIdentity, "field 'tvIdentity'", TextView.class);
    target.rlIdentity = Utils.findRequiredViewAsType(source, R.id.rl_identity, "field 'rlIdentity'", RelativeLayout.class);
    target.infoList = Utils.findRequiredViewAsType(source, R.id.info_list, "field 'infoList'", ListView.class);
    target.imgFab = Utils.findRequiredViewAsType(source, R.id.imgFab, "field 'imgFab'", ImageView.class);
    viewSource = source;
    // Debouncing stops rapid repeat taps from calling onClick several times in quick succession.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentSelfGovAty target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBanner = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.imgLeft = null;
    target.imgRight = null;
    target.rlHead = null;
    target.tvIdentityHint = null;
    target.imgIdentity = null;
    target.tvIdentity = null;
    target.rlIdentity = null;
    target.infoList = null;
    target.imgFab = null;

    // Removing the listener stops the source view from holding the activity through it.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
