/*
 * Connects the guide screen's title, four step icons, three step lines and pager fields to views
 * in a layout, and clears them again in unbind. Every field is required: a missing id or a wrong
 * view type makes the constructor fail instead of leaving a field null. unbind may run once; it
 * nulls the target reference first, so a second call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class RegulationPcGuideAty_ViewBinding implements Unbinder {
  private RegulationPcGuideAty target;

  @UiThread
  public RegulationPcGuideAty_ViewBinding(RegulationPcGuideAty target) {
    // Binds against the decor view, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegulationPcGuideAty_ViewBinding(RegulationPcGuideAty target, View source) {
    this.target = target;

    // The title view comes from the id titleView1 but is stored in the field mTitleView; the id
    // and field names differ here.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView1, "field 'mTitleView'", TitleHeadView.class);
    target.iconQ1 = Utils.findRequiredViewAsType(source, R.id.iconQ1, "field 'iconQ1'", ImageView.class);
    target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tvLine1, "field 'tvLine1'", TextView.class);
    target.iconQ2 = Utils.findRequiredViewAsType(source, R.id.iconQ2, "field 'iconQ2'", ImageView.class);
    target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tvLine2, "field 'tvLine2'", TextView.class);
    target.iconQ3 = Utils.findRequiredViewAsType(source, R.id.iconQ3, "field 'iconQ3'", ImageView.class);
    target.tvLine3 = Utils.findRequiredViewAsType(source, R.id.tvLine3, "field 'tvLine3'", TextView.class);
    target.iconQ4 = Utils.findRequiredViewAsType(source, R.id.iconQ4, "field 'iconQ4'", ImageView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ExtendedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegulationPcGuideAty target = this.target;
    // Throws on a repeated call because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.iconQ1 = null;
    target.tvLine1 = null;
    target.iconQ2 = null;
    target.tvLine2 = null;
    target.iconQ3 = null;
    target.tvLine3 = null;
    target.iconQ4 = null;
    target.mViewpager = null;
  }
}
