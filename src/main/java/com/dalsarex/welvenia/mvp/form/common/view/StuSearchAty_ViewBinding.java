/*
 * Connects StuSearchAty's views to its @BindView fields and its click handlers. The clear icon and
 * the cancel text go to onClick and the confirm button goes to onViewClicked, matching the
 * activity's @OnClick annotations. Each lookup throws if its id is missing from the layout, so the
 * layout must contain all eight views. unbind clears every field and listener and may be called
 * only once.
 */
package com.dalsarex.welvenia.mvp.form.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.R;

public class StuSearchAty_ViewBinding implements Unbinder {
  private StuSearchAty target;

  /**
   * The three view fields keep the clickable views, so unbind can remove their listeners even
   * after the target's own fields are set to null.
   */
  private View view7f0901e1;

  private View view7f0901b4;

  private View view7f09020a;

  @UiThread
  public StuSearchAty_ViewBinding(StuSearchAty target) {
    // Searches from the decor view, so the activity's layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuSearchAty_ViewBinding(final StuSearchAty target, View source) {
    this.target = target;

    View view;
    target.activityMainsearchSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_search, "field 'activityMainsearchSearch'", ImageView.class);
    target.activityMainsearchEt = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'activityMainsearchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onClick'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    view7f0901e1 = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive within the same frame, so
    // a burst of taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onClick'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view7f0901b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.studentSearch = Utils.findRequiredViewAsType(source, R.id.student_search, "field 'studentSearch'", PullToRefreshListView.class);
    target.selectData = Utils.findRequiredViewAsType(source, R.id.select_data, "field 'selectData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", Button.class);
    view7f09020a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearss = Utils.findRequiredViewAsType(source, R.id.linearss, "field 'linearss'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuSearchAty target = this.target;
    // A second call to unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMainsearchSearch = null;
    target.activityMainsearchEt = null;
    target.imgSearchClean = null;
    target.tvCancle = null;
    target.studentSearch = null;
    target.selectData = null;
    target.sureBtn = null;
    target.linearss = null;

    // The click listeners hold the target, so removing them lets the activity be released even if
    // the views outlive it.
    view7f0901e1.setOnClickListener(null);
    view7f0901e1 = null;
    view7f0901b4.setOnClickListener(null);
    view7f0901b4 = null;
    view7f09020a.setOnClickListener(null);
    view7f09020a = null;
  }
}
