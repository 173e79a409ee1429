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

public class BusinessTripDetailAty_ViewBinding implements Unbinder {
  private BusinessTripDetailAty target;

  /**
   * References to the clickable views are kept so unbind can remove their listeners.
   */
  private View view2131755380;

  private View view2131755381;

  private View view2131755382;

  @UiThread
  public BusinessTripDetailAty_ViewBinding(BusinessTripDetailAty target) {
    // Binds against the activity's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessTripDetailAty_ViewBinding(final BusinessTripDetailAty target, View source) {
    this.target = target;

    View view;
    // Every binding is required, so a layout missing any of these ids fails here rather than later
    // with a null field.
    target.iv_head_img = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'iv_head_img'", RImageView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
    target.iv_state = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btn_withdraw' and method 'clickEvent'");
    target.btn_withdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btn_withdraw'", Button.class);
    view2131755380 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not open two dialogs
    // at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'btn_refuse' and method 'clickEvent'");
    target.btn_refuse = Utils.castView(view, R.id.btn_refuse, "field 'btn_refuse'", Button.class);
    view2131755381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_consent, "field 'btn_consent' and method 'clickEvent'");
    target.btn_consent = Utils.castView(view, R.id.btn_consent, "field 'btn_consent'", Button.class);
    view2131755382 = view;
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
    BusinessTripDetailAty target = this.target;
    // Unbinding twice throws, so unbind must be called exactly once per binding.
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

    // Listeners are cleared as well as fields, so the views no longer hold callbacks into the
    // activity.
    view2131755380.setOnClickListener(null);
    view2131755380 = null;
    view2131755381.setOnClickListener(null);
    view2131755381 = null;
    view2131755382.setOnClickListener(null);
    view2131755382 = null;
  }
}
