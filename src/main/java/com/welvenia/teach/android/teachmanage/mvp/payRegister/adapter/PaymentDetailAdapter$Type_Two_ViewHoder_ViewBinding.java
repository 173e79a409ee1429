/*
 * Connects the eleven view fields of the track-record row holder to views inside an inflated
 * item_track_record row, and clears them on unbind. Each typed lookup throws if its id is missing
 * or the view found is not of the declared class, and the message names the field. The two
 * placeholders accept any View. After unbind the holder keeps no references to the row's views,
 * and a second unbind throws IllegalStateException.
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

public class PaymentDetailAdapter$Type_Two_ViewHoder_ViewBinding implements Unbinder {
  private PaymentDetailAdapter.Type_Two_ViewHoder target;

  @UiThread
  public PaymentDetailAdapter$Type_Two_ViewHoder_ViewBinding(
      PaymentDetailAdapter.Type_Two_ViewHoder target, View source) {
    this.target = target;

    target.topViewPlaceholder = Utils.findRequiredView(source, R.id.top_view_placeholder, "field 'topViewPlaceholder'");
    // ivHead must be a RImageView from the ruffian widget library, not a plain ImageView, or the
    // type check fails.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llImgGallery = Utils.findRequiredViewAsType(source, R.id.ll_img_gallery, "field 'llImgGallery'", LinearLayout.class);
    target.imgScrollview = Utils.findRequiredViewAsType(source, R.id.img_scrollview, "field 'imgScrollview'", HorizontalScrollView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llItemView = Utils.findRequiredViewAsType(source, R.id.ll_item_view, "field 'llItemView'", LinearLayout.class);
    target.llCommitItem = Utils.findRequiredViewAsType(source, R.id.ll_commit_item, "field 'llCommitItem'", RelativeLayout.class);
    target.bottomViewPlaceholder = Utils.findRequiredView(source, R.id.bottom_view_placeholder, "field 'bottomViewPlaceholder'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentDetailAdapter.Type_Two_ViewHoder target = this.target;
    // A null target means unbind has already run; the check stops the fields below from being
    // cleared again through a stale binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the order they were bound; any order releases the same references.
    target.topViewPlaceholder = null;
    target.ivHead = null;
    target.tvUser = null;
    target.tvContent = null;
    target.llImgGallery = null;
    target.imgScrollview = null;
    target.tvTime = null;
    target.tvDelete = null;
    target.llItemView = null;
    target.llCommitItem = null;
    target.bottomViewPlaceholder = null;
  }
}
