/*
 * Binds the search screen's views into StuSearchAty's fields and routes their clicks to the
 * activity. The constructor looks up each required view under the source root and attaches
 * debounced listeners: the clear and cancel views go to onClick, and the linear and sure views go
 * to onViewClicked. It keeps the clickable views so that unbind can detach their listeners and
 * null every bound field.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

public class StuSearchAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private StuSearchAty target;

  /**
   * Clickable views are held only so unbind can remove their listeners.
   */
  private View imgSearchCleanView;

  private View tvCancleView;

  private View linearView;

  private View sureBtnView;

  @UiThread
  public StuSearchAty_ViewBinding(StuSearchAty target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuSearchAty_ViewBinding(final StuSearchAty target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup throws if the id is missing or the view is not of the stated
    // type, so a layout change fails here instead of leaving a null field.
    target.activityMainsearchSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_search, "field 'activityMainsearchSearch'", ImageView.class);
    target.activityMainsearchEt = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'activityMainsearchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onClick'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    imgSearchCleanView = view;
    // ButterKnife's debouncing listener drops repeated taps that arrive too close together, so one
    // quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onClick'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.studentSearch = Utils.findRequiredViewAsType(source, R.id.student_search, "field 'studentSearch'", PullToRefreshListView.class);
    target.kl = Utils.findRequiredViewAsType(source, R.id.kl, "field 'kl'", LinearLayout.class);
    target.selectData = Utils.findRequiredViewAsType(source, R.id.select_data, "field 'selectData'", TextView.class);
    // The linear view is wired to onViewClicked, but its case there does nothing.
    view = Utils.findRequiredView(source, R.id.linear, "field 'linear' and method 'onViewClicked'");
    target.linear = Utils.castView(view, R.id.linear, "field 'linear'", LinearLayout.class);
    linearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", Button.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearss = Utils.findRequiredViewAsType(source, R.id.linearss, "field 'linearss'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuSearchAty target = this.target;
    // A second call throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMainsearchSearch = null;
    target.activityMainsearchEt = null;
    target.imgSearchClean = null;
    target.tvCancle = null;
    target.studentSearch = null;
    target.kl = null;
    target.selectData = null;
    target.linear = null;
    target.sureBtn = null;
    target.linearss = null;

    // Listeners are detached so the views no longer hold a reference to the activity through the
    // anonymous click handlers.
    imgSearchCleanView.setOnClickListener(null);
    imgSearchCleanView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    linearView.setOnClickListener(null);
    linearView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
  }
}
