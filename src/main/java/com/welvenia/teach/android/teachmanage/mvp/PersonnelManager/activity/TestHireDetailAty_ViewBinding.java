/*
 * Wires a TestHireDetailAty's view fields to the views in its layout and routes clicks on the
 * withdraw, refuse, consent and more controls to its clickEvent method. The constructor looks up
 * each view by id, casts it to the field's type and stores it in the activity. Four clickable
 * views also keep a reference here so their listeners can be removed later. unbind reverses this:
 * it nulls each bound field, detaches the four listeners and may run only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class TestHireDetailAty_ViewBinding implements Unbinder {
  private TestHireDetailAty target;

  /**
   * The clickable views are kept here as well as in the target because unbind clears the target's
   * fields before it detaches these listeners.
   */
  private View btnWithdrawView;

  private View btnRefuseView;

  private View btnConsentView;

  private View llMoreView;

  @UiThread
  public TestHireDetailAty_ViewBinding(TestHireDetailAty target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestHireDetailAty_ViewBinding(final TestHireDetailAty target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the id is absent or
    // the view has another type. A layout missing any of these ids therefore fails at bind time
    // instead of leaving a null field.
    target.iv_head_img = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'iv_head_img'", RImageView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
    target.iv_state = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    View view;
    // The view is found untyped first so the same instance can be cast for the field and also
    // stored for the listener. The description string names both uses in any error.
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btn_withdraw' and method 'clickEvent'");
    target.btn_withdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btn_withdraw'", Button.class);
    btnWithdrawView = view;
    // The debouncing listener ignores a click that follows another before the main thread
    // re-enables clicks, so a quick double tap does not run clickEvent twice. All four listeners
    // call the same clickEvent, which must tell the controls apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'btn_refuse' and method 'clickEvent'");
    target.btn_refuse = Utils.castView(view, R.id.btn_refuse, "field 'btn_refuse'", Button.class);
    btnRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_consent, "field 'btn_consent' and method 'clickEvent'");
    target.btn_consent = Utils.castView(view, R.id.btn_consent, "field 'btn_consent'", Button.class);
    btnConsentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.llTitleInfo = Utils.findRequiredViewAsType(source, R.id.ll_title_info, "field 'll_title_info'", LinearLayout.class);
    target.ll_out_container = Utils.findRequiredViewAsType(source, R.id.ll_out_container, "field 'll_out_container'", LinearLayout.class);
    target.ll_in_container = Utils.findRequiredViewAsType(source, R.id.ll_in_container, "field 'll_in_container'", LinearLayout.class);
    target.ll_remark_container = Utils.findRequiredViewAsType(source, R.id.ll_remark_container, "field 'll_remark_container'", LinearLayout.class);
    target.tv_understand = Utils.findRequiredViewAsType(source, R.id.tv_understand, "field 'tv_understand'", TextView.class);
    target.tv_descript = Utils.findRequiredViewAsType(source, R.id.tv_descript, "field 'tv_descript'", TextView.class);
    target.tv_personswot = Utils.findRequiredViewAsType(source, R.id.tv_personswot, "field 'tv_personswot'", TextView.class);
    target.tv_jobswot = Utils.findRequiredViewAsType(source, R.id.tv_jobswot, "field 'tv_jobswot'", TextView.class);
    target.tv_suggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tv_suggest'", TextView.class);
    target.tv_plan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tv_plan'", TextView.class);
    target.tv_improve = Utils.findRequiredViewAsType(source, R.id.tv_improve, "field 'tv_improve'", TextView.class);
    target.ll_detail_info = Utils.findRequiredViewAsType(source, R.id.ll_detail_info, "field 'll_detail_info'", LinearLayout.class);
    // ll_more is a layout rather than a button but is wired the same way, so clickEvent also
    // receives this container.
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'll_more' and method 'clickEvent'");
    target.ll_more = Utils.castView(view, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.tv_expand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tv_expand'", TextView.class);
    target.ll_other_info = Utils.findRequiredViewAsType(source, R.id.ll_other_info, "field 'll_other_info'", LinearLayout.class);
    target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
    target.reviewProgressHlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'reviewProgressHlv'", HeaderListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestHireDetailAty target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so they can be collected
    // while the activity object is still reachable.
    target.iv_head_img = null;
    target.tv_user = null;
    target.iv_state = null;
    target.tv_state = null;
    target.ll_bottom = null;
    target.btn_withdraw = null;
    target.btn_refuse = null;
    target.btn_consent = null;
    target.llTitleInfo = null;
    target.ll_out_container = null;
    target.ll_in_container = null;
    target.ll_remark_container = null;
    target.tv_understand = null;
    target.tv_descript = null;
    target.tv_personswot = null;
    target.tv_jobswot = null;
    target.tv_suggest = null;
    target.tv_plan = null;
    target.tv_improve = null;
    target.ll_detail_info = null;
    target.ll_more = null;
    target.iv_arrow = null;
    target.tv_expand = null;
    target.ll_other_info = null;
    target.accessory = null;
    target.reviewProgressHlv = null;

    // Listeners are removed through the stored views because the target's fields are already null
    // at this point. Clearing each listener also drops the anonymous listener's reference to the
    // target.
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
    btnRefuseView.setOnClickListener(null);
    btnRefuseView = null;
    btnConsentView.setOnClickListener(null);
    btnConsentView = null;
    llMoreView.setOnClickListener(null);
    llMoreView = null;
  }
}
