/*
 * Looks up the views of a FlowPatrolAty screen by id, stores them in its fields and sends two
 * clicks to its handlers; unbind undoes all of it. The one-argument constructor binds against the
 * activity's window decor view, so it must run after the content view is set. The two-argument
 * constructor searches under the given root, and a missing id or a wrong view type fails while
 * binding. The two clickable views are kept in fields so that unbind can detach their listeners.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.dalsarex.welvenia_student.R;

public class FlowPatrolAty_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind treats null as bindings already cleared.
   */
  private FlowPatrolAty target;

  private View view2131494428;

  private View view2131494454;

  @UiThread
  public FlowPatrolAty_ViewBinding(FlowPatrolAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowPatrolAty_ViewBinding(final FlowPatrolAty target, View source) {
    this.target = target;

    View view;
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.rsmLv = Utils.findRequiredViewAsType(source, R.id.activity_collection_lv, "field 'rsmLv'", SwipeMenuListView.class);
    target.img_banner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'img_banner'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.tv_remind_02 = Utils.findRequiredViewAsType(source, R.id.tv_remind_02, "field 'tv_remind_02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onImgBackClicked'");
    view2131494428 = view;
    // The debouncing listener filters out rapid repeat clicks, so a double tap does not run the
    // handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_his_record, "method 'onImgHisRecordClicked'");
    view2131494454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgHisRecordClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowPatrolAty target = this.target;
    // A second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.rsmLv = null;
    target.img_banner = null;
    target.tvTitle = null;
    target.tvRemind = null;
    target.tv_remind_02 = null;

    // Each listener is removed before its view reference is dropped, so the view no longer holds
    // the anonymous class that captures the activity.
    view2131494428.setOnClickListener(null);
    view2131494428 = null;
    view2131494454.setOnClickListener(null);
    view2131494454 = null;
  }
}
