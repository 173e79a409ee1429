/*
 * Binds SixThousandStepAty's four view fields by id from a root view, and clears them again in
 * unbind; no click listeners are attached here, because the activity sets the back button's
 * listener itself.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class SixThousandStepAty_ViewBinding implements Unbinder {
  private SixThousandStepAty target;

  @UiThread
  public SixThousandStepAty_ViewBinding(SixThousandStepAty target) {
    // Uses the window's decor view as the root, so the layout must already be set; each lookup
    // below throws if its id is missing or the view has another type.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SixThousandStepAty_ViewBinding(SixThousandStepAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvMonthMeet = Utils.findRequiredViewAsType(source, R.id.tvMonthMeet, "field 'tvMonthMeet'", TextView.class);
    target.ll_listen_noData = Utils.findRequiredViewAsType(source, R.id.ll_listen_noData, "field 'll_listen_noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SixThousandStepAty target = this.target;
    // A second unbind finds target already null and throws; after a successful unbind the
    // activity's four fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.ivBack = null;
    target.tvMonthMeet = null;
    target.ll_listen_noData = null;
  }
}
