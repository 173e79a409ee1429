/*
 * Binds thirteen view fields of BusinessTripDeclarationAty from a root view and routes clicks on
 * six views to its single onClickEvent method. Four of those six are also stored in activity
 * fields, while the add-item and submit views get only a listener. Each clickable view is held in
 * a private field here so unbind can remove its listener after setting every bound field back to
 * null.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.basic.Widget.SingleCheckView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.view.TeachApproveProcessView;

public class BusinessTripDeclarationAty_ViewBinding implements Unbinder {
  private BusinessTripDeclarationAty target;

  /**
   * Holds the keyIdentity view after binding so unbind can detach its click listener; the view
   * fields below play the same role for their own clickable views.
   */
  private View view2131493009;

  private View view2131495397;

  private View view2131495395;

  private View view2131495438;

  private View view2131492940;

  private View view2131493192;

  @UiThread
  public BusinessTripDeclarationAty_ViewBinding(BusinessTripDeclarationAty target) {
    // Without an explicit root, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessTripDeclarationAty_ViewBinding(final BusinessTripDeclarationAty target,
      View source) {
    this.target = target;

    // Reused holder for each clickable view between its lookup, cast and listener registration.
    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleHeadView.class);
    // Required lookup: Butter Knife throws if the view is absent, naming the field and method from
    // the quoted text, and castView then checks that the view is a KeyValueView.
    view = Utils.findRequiredView(source, R.id.keyIdentity, "field 'keyIdentity' and method 'onClickEvent'");
    target.keyIdentity = Utils.castView(view, R.id.keyIdentity, "field 'keyIdentity'", KeyValueView.class);
    view2131493009 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, and every clickable
    // view forwards to the same onClickEvent, so that method must tell views apart by the one it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.et_reason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'et_reason'", ScrollEditText.class);
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", SingleCheckView.class);
    target.tv_total_fee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tv_total_fee'", TextView.class);
    target.scrollListView = Utils.findRequiredViewAsType(source, R.id.scroll_list_view, "field 'scrollListView'", ScrolListView.class);
    // relSelPic, imgPic and ll_add_file follow the same lookup, cast, store and listen sequence as
    // keyIdentity.
    view = Utils.findRequiredView(source, R.id.relSelPic, "field 'relSelPic' and method 'onClickEvent'");
    target.relSelPic = Utils.castView(view, R.id.relSelPic, "field 'relSelPic'", RelativeLayout.class);
    view2131495397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPic, "field 'imgPic' and method 'onClickEvent'");
    target.imgPic = Utils.castView(view, R.id.imgPic, "field 'imgPic'", ImageView.class);
    view2131495395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    target.approveView = Utils.findRequiredViewAsType(source, R.id.approveView, "field 'approveView'", TeachApproveProcessView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_file, "field 'll_add_file' and method 'onClickEvent'");
    target.ll_add_file = Utils.castView(view, R.id.ll_add_file, "field 'll_add_file'", RelativeLayout.class);
    view2131495438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.iv_add_file = Utils.findRequiredViewAsType(source, R.id.iv_add_file, "field 'iv_add_file'", ImageView.class);
    target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
    // ll_add_item and btn_submit have no field on the activity, so only their listener is
    // registered and their views are held here alone.
    view = Utils.findRequiredView(source, R.id.ll_add_item, "method 'onClickEvent'");
    view2131492940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickEvent'");
    view2131493192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessTripDeclarationAty target = this.target;
    // Calling unbind twice throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirteen bound fields so the activity keeps no references to views after
    // unbinding.
    target.mTitleView = null;
    target.keyIdentity = null;
    target.et_reason = null;
    target.radio_group = null;
    target.tv_total_fee = null;
    target.scrollListView = null;
    target.relSelPic = null;
    target.imgPic = null;
    target.recycler_picture = null;
    target.approveView = null;
    target.ll_add_file = null;
    target.iv_add_file = null;
    target.accessory = null;

    // Clearing each listener drops the anonymous listener, which captures target, before the view
    // reference itself is released.
    view2131493009.setOnClickListener(null);
    view2131493009 = null;
    view2131495397.setOnClickListener(null);
    view2131495397 = null;
    view2131495395.setOnClickListener(null);
    view2131495395 = null;
    view2131495438.setOnClickListener(null);
    view2131495438 = null;
    view2131492940.setOnClickListener(null);
    view2131492940 = null;
    view2131493192.setOnClickListener(null);
    view2131493192 = null;
  }
}
