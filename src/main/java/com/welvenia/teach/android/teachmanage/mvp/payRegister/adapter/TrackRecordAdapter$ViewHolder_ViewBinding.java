/*
 * Wires the fields of TrackRecordAdapter.ViewHolder to the views of one inflated row, and clears
 * them again later. The constructor looks up each id in the source view and assigns the result to
 * the matching holder field. unbind nulls those same fields so the holder no longer keeps the
 * views alive. Each instance binds once, in its constructor, and may be unbound only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class TrackRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind call is detected and
   * rejected.
   */
  private TrackRecordAdapter.ViewHolder target;

  @UiThread
  public TrackRecordAdapter$ViewHolder_ViewBinding(TrackRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the id is missing from the row, or the view found is not of the
    // given class, the lookup throws, with the quoted field name in its message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llImgGallery = Utils.findRequiredViewAsType(source, R.id.ll_img_gallery, "field 'llImgGallery'", LinearLayout.class);
    target.imgScrollview = Utils.findRequiredViewAsType(source, R.id.img_scrollview, "field 'imgScrollview'", HorizontalScrollView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llItemView = Utils.findRequiredViewAsType(source, R.id.ll_item_view, "field 'llItemView'", LinearLayout.class);
    target.llCommitItem = Utils.findRequiredViewAsType(source, R.id.ll_commit_item, "field 'llCommitItem'", RelativeLayout.class);
    // The two placeholders are bound as plain View, matching their declared type in the holder,
    // which only toggles their visibility.
    target.topViewPlaceholder = Utils.findRequiredView(source, R.id.top_view_placeholder, "field 'topViewPlaceholder'");
    target.bottomViewPlaceholder = Utils.findRequiredView(source, R.id.bottom_view_placeholder, "field 'bottomViewPlaceholder'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvUser = null;
    target.tvContent = null;
    target.llImgGallery = null;
    target.imgScrollview = null;
    target.tvTime = null;
    target.tvDelete = null;
    target.llItemView = null;
    target.llCommitItem = null;
    target.topViewPlaceholder = null;
    target.bottomViewPlaceholder = null;
  }
}
