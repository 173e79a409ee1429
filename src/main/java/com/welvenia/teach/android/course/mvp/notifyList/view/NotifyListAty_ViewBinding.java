/*
 * Binds NotifyListAty's view fields to views found by id under a root view, which is the window's
 * decor view by default. It also attaches a debounced click listener on ib_history that calls the
 * activity's onViewClicked. The lookups throw if a required view is missing or of the wrong type.
 * unbind nulls every field and the stored listener view, and a second unbind throws
 * IllegalStateException.
 */
package com.welvenia.teach.android.course.mvp.notifyList.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.course.R;

public class NotifyListAty_ViewBinding implements Unbinder {
  private NotifyListAty target;

  private View viewIbHistory;

  @UiThread
  public NotifyListAty_ViewBinding(NotifyListAty target) {
    // Delegates to the two-argument constructor, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyListAty_ViewBinding(final NotifyListAty target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvbg = Utils.findRequiredViewAsType(source, R.id.tvbg, "field 'tvbg'", ImageView.class);
    target.imgbg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imgbg'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    View view;
    // This view is also kept in viewIbHistory so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.ib_history, "field 'ibHistory' and method 'onViewClicked'");
    target.ibHistory = Utils.castView(view, R.id.ib_history, "field 'ibHistory'", ImageButton.class);
    viewIbHistory = view;
    // The debouncing listener ignores rapid repeat clicks, so the search screen opens once per tap
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyListAty target = this.target;
    // Clearing target first makes any later unbind call fail fast instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.tvBgLayout = null;
    target.tv_title = null;
    target.tvbg = null;
    target.imgbg = null;
    target.ivBack = null;
    target.tvEmpty = null;
    target.ibHistory = null;

    // The listener is removed so the view no longer holds a reference back to the activity.
    viewIbHistory.setOnClickListener(null);
    viewIbHistory = null;
  }
}
