/*
 * Binds the appeal-detail screen's views and its two buttons onto a MyAppealDetailAty instance,
 * then undoes that binding. The constructor looks up each required view by id, stores it in the
 * activity's fields, and sends clicks on both buttons to one shared handler. unbind must follow
 * construction and may run only once: it clears those fields and removes both listeners.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class MyAppealDetailAty_ViewBinding implements Unbinder {
  private MyAppealDetailAty target;

  /**
   * Kept so unbind can detach the listeners set on the confirm and cancel buttons.
   */
  private View view2131493001;

  private View view2131493000;

  @UiThread
  public MyAppealDetailAty_ViewBinding(MyAppealDetailAty target) {
    // The window's decor view is the search root, so every id below must be somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAppealDetailAty_ViewBinding(final MyAppealDetailAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // change fails here instead of leaving a null field.
    target.imgUserHeadico = Utils.findRequiredViewAsType(source, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    // This field is filled from the review_progress_hlv id, not an id matching its name.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'recycleView'", HeaderListView.class);
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.linContent, "field 'linContent'", LinearLayout.class);
    target.linExpectationValue = Utils.findRequiredViewAsType(source, R.id.linExpectationValue, "field 'linExpectationValue'", LinearLayout.class);
    target.tvADetail = Utils.findRequiredViewAsType(source, R.id.tvADetail, "field 'tvADetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view2131493001 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, so a quick
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both buttons share onViewClicked, which has to tell them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.btn_cancle, "method 'onViewClicked'");
    view2131493000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAppealDetailAty target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserHeadico = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvType = null;
    target.recycleView = null;
    target.linBottom = null;
    target.linContent = null;
    target.linExpectationValue = null;
    target.tvADetail = null;

    // Removing the listeners also drops the anonymous listeners' reference to the activity.
    view2131493001.setOnClickListener(null);
    view2131493001 = null;
    view2131493000.setOnClickListener(null);
    view2131493000 = null;
  }
}
