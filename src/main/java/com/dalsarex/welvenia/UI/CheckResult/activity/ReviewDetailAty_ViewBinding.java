/*
 * Connects ReviewDetailAty's list field to the lv_data view and clears it again on unbind. The
 * one-argument constructor searches the activity's whole decor view, and findRequiredViewAsType
 * fails if the view is missing or is not a ListView.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ReviewDetailAty_ViewBinding implements Unbinder {
  private ReviewDetailAty target;

  @UiThread
  public ReviewDetailAty_ViewBinding(ReviewDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewDetailAty_ViewBinding(ReviewDetailAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewDetailAty target = this.target;
    // unbind works once: target is nulled, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
