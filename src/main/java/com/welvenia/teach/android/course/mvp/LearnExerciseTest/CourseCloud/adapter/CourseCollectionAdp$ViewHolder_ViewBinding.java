/*
 * Attaches five views of a collected-course row to CourseCollectionAdp.ViewHolder: an image, the
 * name, the agency, the price and an off-shelf label. Each lookup requires the id to exist in the
 * source view with the stated type; otherwise binding fails with a message naming the field.
 * unbind releases every field and the target reference.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;
import com.ruffian.library.widget.RImageView;

public class CourseCollectionAdp$ViewHolder_ViewBinding implements Unbinder {
  private CourseCollectionAdp.ViewHolder target;

  @UiThread
  public CourseCollectionAdp$ViewHolder_ViewBinding(CourseCollectionAdp.ViewHolder target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAgency = Utils.findRequiredViewAsType(source, R.id.tv_agency, "field 'tvAgency'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOffShelf = Utils.findRequiredViewAsType(source, R.id.tv_off_shelf, "field 'tvOffShelf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCollectionAdp.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind detectable, so a second call throws rather
    // than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvAgency = null;
    target.tvPrice = null;
    target.tvOffShelf = null;
  }
}
