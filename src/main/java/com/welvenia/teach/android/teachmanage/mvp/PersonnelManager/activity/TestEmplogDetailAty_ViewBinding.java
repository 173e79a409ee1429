// Generated code from Butter Knife. Do not modify!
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
import com.ruffian.library.widget.RImageView;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for TestEmplogDetailAty. The constructor finds each required view by id,
 * stores it in the activity's fields and attaches click listeners to four of them; unbind reverses
 * both steps.
 */
public class TestEmplogDetailAty_ViewBinding implements Unbinder {
  private TestEmplogDetailAty target;

  /**
   * Each of these four view fields keeps a clicked view, so unbind can remove its listener after
   * the target's own fields have been nulled.
   */
  private View view2131690260;

  private View view2131690262;

  private View view2131690263;

  private View view2131696828;

  @UiThread
  public TestEmplogDetailAty_ViewBinding(TestEmplogDetailAty target) {
    // The activity form binds against the window's decor view, so it must run after the layout is
    // set; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The local variable view is reused: each lookup is cast, stored in the target and given its
   * listener before the variable is overwritten by the next lookup.
   */
  @UiThread
  public TestEmplogDetailAty_ViewBinding(final TestEmplogDetailAty target, View source) {
    this.target = target;

    View view;
    // The description names both the field and clickEvent, so an error from a missing id shows
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.btn_consent, "field 'btn_consent' and method 'clickEvent'");
    target.btn_consent = Utils.castView(view, R.id.btn_consent, "field 'btn_consent'", Button.class);
    view2131690260 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a quick
    // double tap does not call clickEvent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share clickEvent, so that method must tell them apart by the
        // view it receives.
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'btn_refuse' and method 'clickEvent'");
    target.btn_refuse = Utils.castView(view, R.id.btn_refuse, "field 'btn_refuse'", Button.class);
    view2131690262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btn_withdraw' and method 'clickEvent'");
    target.btn_withdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btn_withdraw'", Button.class);
    view2131690263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // From here the views are plain lookups with no listener, so they need no saved reference for
    // unbind.
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.iv_state = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
    // The cast checks that the view is an RImageView, so the layout must declare that class at
    // this id or binding throws.
    target.iv_head_img = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'iv_head_img'", RImageView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
    target.ll_title_info = Utils.findRequiredViewAsType(source, R.id.ll_title_info, "field 'll_title_info'", LinearLayout.class);
    target.tv_understand = Utils.findRequiredViewAsType(source, R.id.tv_understand, "field 'tv_understand'", TextView.class);
    target.tv_descript = Utils.findRequiredViewAsType(source, R.id.tv_descript, "field 'tv_descript'", TextView.class);
    target.tv_personswot = Utils.findRequiredViewAsType(source, R.id.tv_personswot, "field 'tv_personswot'", TextView.class);
    target.tv_jobswot = Utils.findRequiredViewAsType(source, R.id.tv_jobswot, "field 'tv_jobswot'", TextView.class);
    target.ll_other_info = Utils.findRequiredViewAsType(source, R.id.ll_other_info, "field 'll_other_info'", LinearLayout.class);
    target.tv_suggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tv_suggest'", TextView.class);
    target.tv_plan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tv_plan'", TextView.class);
    target.tv_improve = Utils.findRequiredViewAsType(source, R.id.tv_improve, "field 'tv_improve'", TextView.class);
    target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
    target.ll_detail_info = Utils.findRequiredViewAsType(source, R.id.ll_detail_info, "field 'll_detail_info'", LinearLayout.class);
    // HeaderListView is a project widget; if the layout uses any other class at this id, the cast
    // fails and the activity cannot bind.
    target.reviewProgressHlv = Utils.findRequiredViewAsType(source, R.id.reviewProgressHlv, "field 'reviewProgressHlv'", HeaderListView.class);
    // ll_more is the only clickable layout container here, and it also routes to clickEvent.
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'll_more' and method 'clickEvent'");
    target.ll_more = Utils.castView(view, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    view2131696828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // iv_arrow and tv_expand are bound without listeners, so any change to their state is left to
    // the activity's own code.
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.tv_expand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tv_expand'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestEmplogDetailAty target = this.target;
    // Clearing target first means a second unbind throws instead of quietly touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The twenty-three assignments below match the bound fields one for one; nulling them lets the
    // activity drop its view hierarchy.
    target.btn_consent = null;
    target.btn_refuse = null;
    target.btn_withdraw = null;
    target.ll_bottom = null;
    target.iv_state = null;
    target.iv_head_img = null;
    target.tv_state = null;
    target.tv_user = null;
    target.ll_title_info = null;
    target.tv_understand = null;
    target.tv_descript = null;
    target.tv_personswot = null;
    target.tv_jobswot = null;
    target.ll_other_info = null;
    target.tv_suggest = null;
    target.tv_plan = null;
    target.tv_improve = null;
    target.accessory = null;
    target.ll_detail_info = null;
    target.reviewProgressHlv = null;
    target.ll_more = null;
    target.iv_arrow = null;
    target.tv_expand = null;

    // Listeners come off the saved views because each anonymous listener holds target, which would
    // keep the activity reachable through those views.
    view2131690260.setOnClickListener(null);
    view2131690260 = null;
    view2131690262.setOnClickListener(null);
    view2131690262 = null;
    view2131690263.setOnClickListener(null);
    view2131690263 = null;
    view2131696828.setOnClickListener(null);
    view2131696828 = null;
  }
}
