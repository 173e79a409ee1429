package com.dalsarex.welvenia.UI.AdministrationManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.ruffian.library.widget.RImageView;

public class SealDetailAty_ViewBinding implements Unbinder {
  private SealDetailAty target;

  private View viewBtnWithdraw;
  private View viewBtnRefuse;
  private View viewBtnConsent;

  @UiThread
  public SealDetailAty_ViewBinding(SealDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SealDetailAty_ViewBinding(final SealDetailAty target, View source) {
    this.target = target;

    View view;
    target.iv_head_img = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'iv_head_img'", RImageView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
    target.iv_state = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btn_withdraw' and method 'clickEvent'");
    target.btn_withdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btn_withdraw'", Button.class);
    viewBtnWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'btn_refuse' and method 'clickEvent'");
    target.btn_refuse = Utils.castView(view, R.id.btn_refuse, "field 'btn_refuse'", Button.class);
    viewBtnRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_consent, "field 'btn_consent' and method 'clickEvent'");
    target.btn_consent = Utils.castView(view, R.id.btn_consent, "field 'btn_consent'", Button.class);
    viewBtnConsent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.ll_trip_info = Utils.findRequiredViewAsType(source, R.id.ll_trip_info, "field 'll_trip_info'", LinearLayout.class);
    target.ll_detail_container = Utils.findRequiredViewAsType(source, R.id.ll_detail_container, "field 'll_detail_container'", LinearLayout.class);
    target.ll_pic_container = Utils.findRequiredViewAsType(source, R.id.ll_pic_container, "field 'll_pic_container'", LinearLayout.class);
    target.ll_img_gallery = Utils.findRequiredViewAsType(source, R.id.ll_img_gallery, "field 'll_img_gallery'", LinearLayout.class);
    target.ll_file_layout = Utils.findRequiredViewAsType(source, R.id.ll_file_layout, "field 'll_file_layout'", RelativeLayout.class);
    target.tv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tv_file_name'", TextView.class);
    target.reviewProgressHlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'reviewProgressHlv'", HeaderListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SealDetailAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head_img = null;
    target.tv_user = null;
    target.iv_state = null;
    target.tv_state = null;
    target.ll_bottom = null;
    target.btn_withdraw = null;
    target.btn_refuse = null;
    target.btn_consent = null;
    target.ll_trip_info = null;
    target.ll_detail_container = null;
    target.ll_pic_container = null;
    target.ll_img_gallery = null;
    target.ll_file_layout = null;
    target.tv_file_name = null;
    target.reviewProgressHlv = null;

    viewBtnWithdraw.setOnClickListener(null);
    viewBtnWithdraw = null;
    viewBtnRefuse.setOnClickListener(null);
    viewBtnRefuse = null;
    viewBtnConsent.setOnClickListener(null);
    viewBtnConsent = null;
  }
}
