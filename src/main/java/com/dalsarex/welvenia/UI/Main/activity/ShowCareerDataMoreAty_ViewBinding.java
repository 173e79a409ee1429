/*
 * Assigns the activity's one PullToRefreshListView field from the view with id lv_data, using the
 * window's decor view when no root is given. unbind clears that field and throws if it is called a
 * second time.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class ShowCareerDataMoreAty_ViewBinding implements Unbinder {
  private ShowCareerDataMoreAty target;

  @UiThread
  public ShowCareerDataMoreAty_ViewBinding(ShowCareerDataMoreAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowCareerDataMoreAty_ViewBinding(ShowCareerDataMoreAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowCareerDataMoreAty target = this.target;
    // Because target is nulled right after this check, a repeated unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
