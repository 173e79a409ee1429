/*
 * Fills the three view fields of EveryIntroRecordAty by finding each one by id under a source
 * view, which by default is the activity window's decor view. It fails at once if any is missing
 * or of the wrong type. unbind clears those fields and throws if the binding was already cleared.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class EveryIntroRecordAty_ViewBinding implements Unbinder {
  private EveryIntroRecordAty target;

  @UiThread
  public EveryIntroRecordAty_ViewBinding(EveryIntroRecordAty target) {
    // The decor view is only complete after the activity has set its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EveryIntroRecordAty_ViewBinding(EveryIntroRecordAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ll_listen_noData = Utils.findRequiredViewAsType(source, R.id.ll_listen_noData, "field 'll_listen_noData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EveryIntroRecordAty target = this.target;
    // A second unbind is refused, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.ivBack = null;
    target.ll_listen_noData = null;
  }
}
