// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Sets the activity's tablayout and viewPager fields and clears them again; unbind works once, and
 * a second call throws.
 */
public class StatisticalSystemAty_ViewBinding implements Unbinder {
  private StatisticalSystemAty target;

  @UiThread
  public StatisticalSystemAty_ViewBinding(StatisticalSystemAty target) {
    // Looks the views up under the activity's decor view, so the content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticalSystemAty_ViewBinding(StatisticalSystemAty target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, and names the field
    // in the message.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticalSystemAty target = this.target;
    // target doubles as the bound flag: once it is null, any further unbind call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;
  }
}
