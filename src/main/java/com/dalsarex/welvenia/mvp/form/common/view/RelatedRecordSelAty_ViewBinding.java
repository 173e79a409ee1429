/*
 * Binds the six views of RelatedRecordSelAty to its fields by id, and clears them again on unbind.
 * The one-argument constructor looks the views up in the activity's decor view. unbind must run at
 * most once, because a second call finds no target and throws.
 */
package com.dalsarex.welvenia.mvp.form.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.dalsarex.welvenia.R;

public class RelatedRecordSelAty_ViewBinding implements Unbinder {
  private RelatedRecordSelAty target;

  @UiThread
  public RelatedRecordSelAty_ViewBinding(RelatedRecordSelAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelatedRecordSelAty_ViewBinding(RelatedRecordSelAty target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws when the id is missing from the layout or the
    // view has another type, and the field name in the message identifies which lookup failed.
    target.linType = Utils.findRequiredViewAsType(source, R.id.linType, "field 'linType'", LinearLayout.class);
    target.linDataTime = Utils.findRequiredViewAsType(source, R.id.linDataTime, "field 'linDataTime'", LinearLayout.class);
    target.tvDataTime = Utils.findRequiredViewAsType(source, R.id.tvDataTime, "field 'tvDataTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ExtendedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedRecordSelAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes a repeated unbind throw instead of
    // quietly repeating the work.
    this.target = null;

    target.linType = null;
    target.linDataTime = null;
    target.tvDataTime = null;
    target.tvType = null;
    target.xtabLayout = null;
    target.viewpager = null;
  }
}
