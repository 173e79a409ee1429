/*
 * A ButterKnife binding that finds the six child views of a LabelView by id and assigns them to
 * its package-visible fields. Utils.findRequiredViewAsType fails if a view is missing or has the
 * wrong type. unbind sets the fields back to null.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class LabelView_ViewBinding implements Unbinder {
  private LabelView target;

  @UiThread
  public LabelView_ViewBinding(LabelView target) {
    // The single-argument form uses the target view itself as the view tree to search.
    this(target, target);
  }

  @UiThread
  public LabelView_ViewBinding(LabelView target, View source) {
    this.target = target;

    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
    target.hscImage = Utils.findRequiredViewAsType(source, R.id.hscImage, "field 'hscImage'", HorizontalScrollView.class);
    target.llimages = Utils.findRequiredViewAsType(source, R.id.ll_horizontalImage_gallery, "field 'llimages'", LinearLayout.class);
    target.mRecicleView = Utils.findRequiredViewAsType(source, R.id.mRecicleView, "field 'mRecicleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelView target = this.target;
    // Unbinding twice throws, because the first call clears the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvRight = null;
    target.imgArrow = null;
    target.hscImage = null;
    target.llimages = null;
    target.mRecicleView = null;
  }
}
