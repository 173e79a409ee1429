// Generated code from Butter Knife. Do not modify!
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsarex.welvenia.R;
import com.ruffian.library.widget.RImageView;
import com.welvenia.basic.Widget.HeaderListView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects PerInfoApprovalDtlAty to its layout: thirteen view fields are filled, and four of those
 * views (ll_arrow, tv_review_info, btn_ok, btn_cancle) each get their own debounced listener that
 * forwards to onViewClicked.
 */
public class PerInfoApprovalDtlAty_ViewBinding implements Unbinder {
  private PerInfoApprovalDtlAty target;

  /**
   * view2131695356 holds ll_arrow, view2147479554 tv_review_info, view2131690088 btn_ok and
   * view2131690089 btn_cancle. They are kept only so unbind can detach the click listeners.
   */
  private View view2131695356;

  private View view2147479554;

  private View view2131690088;

  private View view2131690089;

  @UiThread
  public PerInfoApprovalDtlAty_ViewBinding(PerInfoApprovalDtlAty target) {
    // Searches from the window's decor view, which holds these ids only once the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerInfoApprovalDtlAty_ViewBinding(final PerInfoApprovalDtlAty target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws an IllegalStateException naming the field if the id is
    // absent or the view is not of the requested class.
    target.imgUserHeadico = Utils.findRequiredViewAsType(source, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.ivShowState = Utils.findRequiredViewAsType(source, R.id.ivShowState, "field 'ivShowState'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.rvShowAlertInfo = Utils.findRequiredViewAsType(source, R.id.rv_show_alert_info, "field 'rvShowAlertInfo'", RecyclerView.class);
    // The clickable view is found once, cast for its field, and reused as the listener owner, so
    // the field and the click handler refer to the same view.
    view = Utils.findRequiredView(source, R.id.ll_arrow, "field 'llArrow' and method 'onViewClicked'");
    target.llArrow = Utils.castView(view, R.id.ll_arrow, "field 'llArrow'", LinearLayout.class);
    view2131695356 = view;
    // Further clicks are ignored until the main thread runs the listener's re-enable step, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_review_info, "field 'tvReviewInfo' and method 'onViewClicked'");
    target.tvReviewInfo = Utils.castView(view, R.id.tv_review_info, "field 'tvReviewInfo'", TextView.class);
    view2147479554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reviewProgressHlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'reviewProgressHlv'", HeaderListView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    view2131690088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the three clickable views above: find, cast into the field, keep for unbind,
    // attach a debounced listener.
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", TextView.class);
    view2131690089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerInfoApprovalDtlAty target = this.target;
    // A second unbind throws here, as the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the activity holds no views after unbinding.
    target.imgUserHeadico = null;
    target.tvName = null;
    target.tvMessage = null;
    target.ivShowState = null;
    target.tvType = null;
    target.rvShowAlertInfo = null;
    target.llArrow = null;
    target.ivArrow = null;
    target.tvReviewInfo = null;
    target.reviewProgressHlv = null;
    target.btnOk = null;
    target.btnCancle = null;
    target.linBottom = null;

    // Listeners are removed because each anonymous listener holds a reference to the target
    // activity.
    view2131695356.setOnClickListener(null);
    view2131695356 = null;
    view2147479554.setOnClickListener(null);
    view2147479554 = null;
    view2131690088.setOnClickListener(null);
    view2131690088 = null;
    view2131690089.setOnClickListener(null);
    view2131690089 = null;
  }
}
