/*
 * Connects MoreMettingActivity's view fields to the views in its layout and routes clicks on the
 * two "more" text views to onMoreNoticeClick and onMoreRecordClick. The constructor looks up each
 * required view by id and assigns it to the activity. unbind reverses this by detaching the click
 * listeners and clearing every field, and it may be called only once.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class MoreMettingActivity_ViewBinding implements Unbinder {
  private MoreMettingActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * activity's own fields are cleared.
   */
  private View view2131756334;

  private View view2131756338;

  @UiThread
  public MoreMettingActivity_ViewBinding(MoreMettingActivity target) {
    // Without an explicit source view, lookups run under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreMettingActivity_ViewBinding(final MoreMettingActivity target, View source) {
    this.target = target;

    View view;
    target.tv_notice_title = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tv_notice_title'", TextView.class);
    target.tv_record_title = Utils.findRequiredViewAsType(source, R.id.tv_record_title, "field 'tv_record_title'", TextView.class);
    // The lookup message names both the field and the method, since this one view serves both.
    view = Utils.findRequiredView(source, R.id.tv_more_notice, "field 'tv_more_notice' and method 'onMoreNoticeClick'");
    target.tv_more_notice = Utils.castView(view, R.id.tv_more_notice, "field 'tv_more_notice'", TextView.class);
    view2131756334 = view;
    // Clicks pass through ButterKnife's DebouncingOnClickListener, which suppresses rapid repeat
    // clicks, before reaching the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreNoticeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_record, "field 'tv_more_record' and method 'onMoreRecordClick'");
    target.tv_more_record = Utils.castView(view, R.id.tv_more_record, "field 'tv_more_record'", TextView.class);
    view2131756338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreRecordClick();
      }
    });
    target.recycler_notice = Utils.findRequiredViewAsType(source, R.id.recycler_notice, "field 'recycler_notice'", RecyclerView.class);
    target.recycler_record = Utils.findRequiredViewAsType(source, R.id.recycler_record, "field 'recycler_record'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreMettingActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_notice_title = null;
    target.tv_record_title = null;
    target.tv_more_notice = null;
    target.tv_more_record = null;
    target.recycler_notice = null;
    target.recycler_record = null;

    // Listeners are removed through the kept references, because the activity's fields were
    // already nulled above.
    view2131756334.setOnClickListener(null);
    view2131756334 = null;
    view2131756338.setOnClickListener(null);
    view2131756338 = null;
  }
}
