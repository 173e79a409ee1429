/*
 * Links the view fields of PublicHealthExamineRecordAty to views in a layout by id, and clears
 * them again through ButterKnife's Unbinder contract. The one-argument constructor searches the
 * activity's decor view, so it needs the content view to be set before it runs. Each lookup throws
 * if the id is missing or if the view is not of the expected type. unbind nulls every field and
 * may be called only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.teach.android.teachmanage.R;

public class PublicHealthExamineRecordAty_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as already cleared.
   */
  private PublicHealthExamineRecordAty target;

  @UiThread
  public PublicHealthExamineRecordAty_ViewBinding(PublicHealthExamineRecordAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicHealthExamineRecordAty_ViewBinding(PublicHealthExamineRecordAty target,
      View source) {
    this.target = target;

    // The assignments work because the activity's bound fields have package access and this class
    // is in the same package.
    target.expandLL_infos = Utils.findRequiredViewAsType(source, R.id.expandLL_sanitationExamineRegisterDetails_infos, "field 'expandLL_infos'", ExpandableLinearLayout.class);
    target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tvStandard, "field 'tvStandard'", TextView.class);
    target.tvReMark = Utils.findRequiredViewAsType(source, R.id.tvReMark, "field 'tvReMark'", TextView.class);
    target.recycleviewRecord = Utils.findRequiredViewAsType(source, R.id.recycleview_record, "field 'recycleviewRecord'", RecyclerView.class);
    // viewFeedLine is declared as a plain View, so only its presence is checked and no type check
    // is needed.
    target.viewFeedLine = Utils.findRequiredView(source, R.id.viewFeedLine, "field 'viewFeedLine'");
    target.llMark = Utils.findRequiredViewAsType(source, R.id.llMark, "field 'llMark'", LinearLayout.class);
    target.llFeedMark = Utils.findRequiredViewAsType(source, R.id.llFeedMark, "field 'llFeedMark'", LinearLayout.class);
    target.tvFeedReMark = Utils.findRequiredViewAsType(source, R.id.tvFeedReMark, "field 'tvFeedReMark'", TextView.class);
    target.hscImage = Utils.findRequiredViewAsType(source, R.id.hscImage, "field 'hscImage'", HorizontalScrollView.class);
    target.llimages = Utils.findRequiredViewAsType(source, R.id.ll_horizontalImage_gallery, "field 'llimages'", LinearLayout.class);
    target.feedImage = Utils.findRequiredViewAsType(source, R.id.feedImage, "field 'feedImage'", HorizontalScrollView.class);
    target.llFeedImages = Utils.findRequiredViewAsType(source, R.id.ll_feedImage_gallery, "field 'llFeedImages'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicHealthExamineRecordAty target = this.target;
    // A second unbind throws instead of silently doing nothing, which exposes a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the activity is no longer held
    // even though the fields are cleared one by one afterwards.
    this.target = null;

    target.expandLL_infos = null;
    target.tvStandard = null;
    target.tvReMark = null;
    target.recycleviewRecord = null;
    target.viewFeedLine = null;
    target.llMark = null;
    target.llFeedMark = null;
    target.tvFeedReMark = null;
    target.hscImage = null;
    target.llimages = null;
    target.feedImage = null;
    target.llFeedImages = null;
  }
}
