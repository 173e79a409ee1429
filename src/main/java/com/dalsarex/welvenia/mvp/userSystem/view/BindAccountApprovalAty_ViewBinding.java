/*
 * Connects BindAccountApprovalAty's annotated view fields to views looked up in a source view and
 * routes clicks on the consent and refuse buttons to onClickEvent. The constructor fills every
 * field, and unbind undoes this by clearing the fields and the two click listeners; unbind can run
 * only once per binding.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderListView;
import com.dalsarex.welvenia.R;
import com.ruffian.library.widget.RImageView;

public class BindAccountApprovalAty_ViewBinding implements Unbinder {
  private BindAccountApprovalAty target;

  private View view951;

  private View view952;

  @UiThread
  public BindAccountApprovalAty_ViewBinding(BindAccountApprovalAty target) {
    // Uses the activity's decor view as the search root, so every bound id must exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAccountApprovalAty_ViewBinding(final BindAccountApprovalAty target, View source) {
    this.target = target;

    View view;
    target.iv_head_img = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'iv_head_img'", RImageView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tv_user'", TextView.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    // findRequiredView throws if the id is absent; the button is kept in view951 so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_consent, "field 'btn_consent' and method 'onClickEvent'");
    target.btn_consent = Utils.castView(view, R.id.btn_consent, "field 'btn_consent'", Button.class);
    view951 = view;
    // DebouncingOnClickListener drops clicks that come right after an accepted one, then forwards
    // to onClickEvent with the tapped view so its id selects consent or refuse.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'btn_refuse' and method 'onClickEvent'");
    target.btn_refuse = Utils.castView(view, R.id.btn_refuse, "field 'btn_refuse'", Button.class);
    view952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.llSpSt = Utils.findRequiredViewAsType(source, R.id.ll_sp_st, "field 'llSpSt'", LinearLayout.class);
    target.reviewProgressHlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'reviewProgressHlv'", HeaderListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindAccountApprovalAty target = this.target;
    // A second unbind throws because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head_img = null;
    target.tv_user = null;
    target.tv_sub_title = null;
    target.tv_state = null;
    target.btn_consent = null;
    target.btn_refuse = null;
    target.ll_bottom = null;
    target.llSpSt = null;
    target.reviewProgressHlv = null;

    // Removing the listeners drops the references the buttons hold to the activity through them.
    view951.setOnClickListener(null);
    view951 = null;
    view952.setOnClickListener(null);
    view952 = null;
  }
}
