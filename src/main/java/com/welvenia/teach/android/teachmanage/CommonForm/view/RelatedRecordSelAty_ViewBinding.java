/*
 * Connects RelatedRecordSelAty's six view fields to the views with matching ids inside a source
 * view, and clears them again on unbind. The one-argument constructor uses the activity window's
 * decor view as that source. Each lookup goes through Utils.findRequiredViewAsType, which fails
 * when a view is missing or has another type.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.teach.android.teachmanage.R;

public class RelatedRecordSelAty_ViewBinding implements Unbinder {
  private RelatedRecordSelAty target;

  @UiThread
  public RelatedRecordSelAty_ViewBinding(RelatedRecordSelAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelatedRecordSelAty_ViewBinding(RelatedRecordSelAty target, View source) {
    this.target = target;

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
    // A second unbind finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.linType = null;
    target.linDataTime = null;
    target.tvDataTime = null;
    target.tvType = null;
    target.xtabLayout = null;
    target.viewpager = null;
  }
}
