/*
 * Connects ReviewDetailAty's lvData field to the ListView with id lv_data and clears it again on
 * unbind; the one-argument constructor searches the activity's window decor view.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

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
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
