/*
 * Binds ParentNoticeDetailAty with ButterKnife. The constructor looks up each bound view by id and
 * stores it in the activity's field. On the confirm button and the four tabs it installs a
 * DebouncingOnClickListener that forwards to onClickEvent. Those five views are also kept in
 * fields so unbind can detach their listeners. unbind clears every activity field and stored view,
 * and calling it a second time throws because target is already null.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.notice.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ParentNoticeDetailAty_ViewBinding implements Unbinder {
  /**
   * Also serves as the bound/unbound flag that unbind checks.
   */
  private ParentNoticeDetailAty target;

  /**
   * These click views are stored only so unbind can clear their listeners and drop the references.
   */
  private View view2131755925;

  private View view2131755926;

  private View view2131756429;

  private View view2131756431;

  private View view2131755957;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  @UiThread
  public ParentNoticeDetailAty_ViewBinding(ParentNoticeDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing or has another type,
   * naming the field in the message. A layout that drops one of these ids therefore fails here, at
   * bind time.
   */
  @UiThread
  public ParentNoticeDetailAty_ViewBinding(final ParentNoticeDetailAty target, View source) {
    this.target = target;

    View view;
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    // The button is first found as a plain View so the same reference can be stored for unbind and
    // given the listener. It is then cast to Button for the activity field.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClickEvent'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view2131755957 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables itself on
    // a later main-thread pass. onClickEvent adds its own fast-click check for this button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.llSpSt = Utils.findRequiredViewAsType(source, R.id.ll_sp_st, "field 'llSpSt'", LinearLayout.class);
    target.pic_horizontal = Utils.findRequiredViewAsType(source, R.id.pic_horizontal, "field 'pic_horizontal'", HorizontalScrollView.class);
    target.llImgPic = Utils.findRequiredViewAsType(source, R.id.ll_img_pic, "field 'llImgPic'", LinearLayout.class);
    target.llFileLayout = Utils.findRequiredViewAsType(source, R.id.ll_file_layout, "field 'llFileLayout'", LinearLayout.class);
    target.file_reclerview = Utils.findRequiredViewAsType(source, R.id.file_reclerview, "field 'file_reclerview'", RecyclerView.class);
    // The two read/unread tabs follow the same find, cast, store and listen pattern as the button.
    view = Utils.findRequiredView(source, R.id.view_tab1, "field 'view_tab1' and method 'onClickEvent'");
    target.view_tab1 = Utils.castView(view, R.id.view_tab1, "field 'view_tab1'", RelativeLayout.class);
    view2131755925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_tab2, "field 'view_tab2' and method 'onClickEvent'");
    target.view_tab2 = Utils.castView(view, R.id.view_tab2, "field 'view_tab2'", RelativeLayout.class);
    view2131755926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.tv_read = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tv_read'", TextView.class);
    target.tv_unread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tv_unread'", TextView.class);
    target.view_user_sign = Utils.findRequiredViewAsType(source, R.id.view_user_sign, "field 'view_user_sign'", LinearLayout.class);
    target.ll_conf_container = Utils.findRequiredViewAsType(source, R.id.ll_conf_container, "field 'll_conf_container'", LinearLayout.class);
    // The confirm tabs are bound here even though their fragments exist only after
    // showConfirmOrSignList has run.
    view = Utils.findRequiredView(source, R.id.view_tab_confirm, "field 'view_tab_confirm' and method 'onClickEvent'");
    target.view_tab_confirm = Utils.castView(view, R.id.view_tab_confirm, "field 'view_tab_confirm'", RelativeLayout.class);
    view2131756429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_tab_unconfirmed, "field 'view_tab_unconfirmed' and method 'onClickEvent'");
    target.view_tab_unconfirmed = Utils.castView(view, R.id.view_tab_unconfirmed, "field 'view_tab_unconfirmed'", RelativeLayout.class);
    view2131756431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.tv_confirmed = Utils.findRequiredViewAsType(source, R.id.tv_confirmed, "field 'tv_confirmed'", TextView.class);
    target.tv_unconfirmed = Utils.findRequiredViewAsType(source, R.id.tv_unconfirmed, "field 'tv_unconfirmed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentNoticeDetailAty target = this.target;
    // A second unbind throws IllegalStateException rather than clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds the views once it is unbound.
    target.tvNoticeTitle = null;
    target.tvNoticeContent = null;
    target.btnConfirm = null;
    target.llSpSt = null;
    target.pic_horizontal = null;
    target.llImgPic = null;
    target.llFileLayout = null;
    target.file_reclerview = null;
    target.view_tab1 = null;
    target.view_tab2 = null;
    target.tv_read = null;
    target.tv_unread = null;
    target.view_user_sign = null;
    target.ll_conf_container = null;
    target.view_tab_confirm = null;
    target.view_tab_unconfirmed = null;
    target.tv_confirmed = null;
    target.tv_unconfirmed = null;

    // Removing the listeners drops the anonymous listener objects, which keep a reference to
    // target.
    view2131755957.setOnClickListener(null);
    view2131755957 = null;
    view2131755925.setOnClickListener(null);
    view2131755925 = null;
    view2131755926.setOnClickListener(null);
    view2131755926 = null;
    view2131756429.setOnClickListener(null);
    view2131756429 = null;
    view2131756431.setOnClickListener(null);
    view2131756431 = null;
  }
}
