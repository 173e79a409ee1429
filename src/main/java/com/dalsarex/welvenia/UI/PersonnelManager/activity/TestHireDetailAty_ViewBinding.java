/*
 * Binds the views of a TestHireDetailAty screen to that activity's fields and sends clicks on four
 * of them to its clickEvent method. The constructor looks up each view by resource id under a
 * source view, casts it to the field's type and stores it on the target. For the four clickable
 * views it also keeps its own reference so that unbind can detach their listeners. unbind clears
 * every field and listener it set, and a second call throws.
 */
package com.dalsarex.welvenia.UI.PersonnelManager.activity;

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

public class TestHireDetailAty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private TestHireDetailAty target;

  /**
   * These four references exist only so unbind can remove the click listeners after the target's
   * matching fields have already been nulled.
   */
  private View btnWithdrawView;
  private View btnRefuseView;
  private View btnConsentView;
  private View llMoreView;

  @UiThread
  public TestHireDetailAty_ViewBinding(TestHireDetailAty target) {
    // Searches the window's decor view, so every id must be somewhere in the activity's content;
    // the layout has to be set before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestHireDetailAty_ViewBinding(final TestHireDetailAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.iv_head_img = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'iv_head_img'", RImageView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
    target.iv_state = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    View view;
    // Clickable views are fetched untyped first so the same View can be cast into the field and
    // also given a listener; the description names the method too, so a missing-view error points
    // at both bindings.
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btn_withdraw' and method 'clickEvent'");
    target.btn_withdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btn_withdraw'", Button.class);
    btnWithdrawView = view;
    // The debouncing listener ignores a further click until the first one has been handled, so
    // rapid taps reach clickEvent once; all four views share clickEvent, which gets the clicked
    // view and must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'btn_refuse' and method 'clickEvent'");
    target.btn_refuse = Utils.castView(view, R.id.btn_refuse, "field 'btn_refuse'", Button.class);
    btnRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_consent, "field 'btn_consent' and method 'clickEvent'");
    target.btn_consent = Utils.castView(view, R.id.btn_consent, "field 'btn_consent'", Button.class);
    btnConsentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.ll_title_info = Utils.findRequiredViewAsType(source, R.id.ll_title_info, "field 'll_title_info'", LinearLayout.class);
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
    // A LinearLayout rather than a button, but it follows the same pattern and also routes to
    // clickEvent.
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'll_more' and method 'clickEvent'");
    target.ll_more = Utils.castView(view, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.tv_expand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tv_expand'", TextView.class);
    target.ll_other_info = Utils.findRequiredViewAsType(source, R.id.ll_other_info, "field 'll_other_info'", LinearLayout.class);
    target.ll_file_layout = Utils.findRequiredViewAsType(source, R.id.ll_file_layout, "field 'll_file_layout'", RelativeLayout.class);
    target.tv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tv_file_name'", TextView.class);
    target.reviewProgressHlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'reviewProgressHlv'", HeaderListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestHireDetailAty target = this.target;
    // Makes unbind single-use: after the first call target is null, so calling it again fails here
    // instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so the binding no longer refers to the activity.
    this.target = null;

    // Nulling each field drops the activity's references to the views so they can be reclaimed.
    target.iv_head_img = null;
    target.tv_user = null;
    target.iv_state = null;
    target.tv_state = null;
    target.ll_bottom = null;
    target.btn_withdraw = null;
    target.btn_refuse = null;
    target.btn_consent = null;
    target.ll_title_info = null;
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
    target.ll_file_layout = null;
    target.tv_file_name = null;
    target.reviewProgressHlv = null;

    // Each anonymous listener captures target, so leaving it on the view would keep the activity
    // reachable through the view hierarchy; clearing these after the fields leaves no link in
    // either direction.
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
