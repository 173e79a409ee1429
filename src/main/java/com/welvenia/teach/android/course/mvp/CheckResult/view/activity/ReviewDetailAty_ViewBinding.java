/*
 * Binds ReviewDetailAty's single ButterKnife field, lvData, to the ListView with id lv_data found
 * under the given root or the window's decor view. unbind nulls the field and throws if called a
 * second time.
 */
package com.welvenia.teach.android.course.mvp.CheckResult.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class ReviewDetailAty_ViewBinding implements Unbinder {
  private ReviewDetailAty target;

  @UiThread
  public ReviewDetailAty_ViewBinding(ReviewDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewDetailAty_ViewBinding(ReviewDetailAty target, View source) {
    this.target = target;

    // Throws if lv_data is absent or its view is not a ListView.
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewDetailAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
