/*
 * Looks up the tab strip, search button, pager and sort label for the regulation user activity,
 * assigns them to its fields, and clears them again in unbind. Each lookup throws if the id is
 * missing from the layout or the view has another type, so layout and field types must change
 * together. The one-argument constructor binds against the window's decor view.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.teach.android.teachmanage.R;

public class RegulationDetailsExamineUserAty_ViewBinding implements Unbinder {
  private RegulationDetailsExamineUserAty target;

  @UiThread
  public RegulationDetailsExamineUserAty_ViewBinding(RegulationDetailsExamineUserAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegulationDetailsExamineUserAty_ViewBinding(RegulationDetailsExamineUserAty target, View source) {
    this.target = target;

    target.mXTabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'mXTabLayout'", XTabLayout.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageButton.class);
    target.mVpRegulationsUser = Utils.findRequiredViewAsType(source, R.id.vp_regulations_examine_user, "field 'mVpRegulationsUser'", ViewPager.class);
    target.mTvExperienceSort = Utils.findRequiredViewAsType(source, R.id.tv_experience_sort, "field 'mTvExperienceSort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegulationDetailsExamineUserAty target = this.target;
    // A second unbind fails here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXTabLayout = null;
    target.mIvSearch = null;
    target.mVpRegulationsUser = null;
    target.mTvExperienceSort = null;
  }
}
