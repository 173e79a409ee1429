/*
 * Binds SearchPersonAty's search box, clear icon, result list and no-data layout into its fields
 * with ButterKnife. Clicks on the clear icon and the cancel text are routed to onViewClicked,
 * which tells them apart by view id. The constructor taking only the activity searches from the
 * window's decor view, so the content view must be set first. unbind nulls the four fields,
 * detaches both listeners, and throws if it is called twice.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class SearchPersonAty_ViewBinding implements Unbinder {
  private SearchPersonAty target;

  private View view2131494413;

  private View view2131498676;

  @UiThread
  public SearchPersonAty_ViewBinding(SearchPersonAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPersonAty_ViewBinding(final SearchPersonAty target, View source) {
    this.target = target;

    View view;
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
    // The clear icon needs both a field and a click handler, so it is found once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    view2131494413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_search = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rv_search'", RecyclerView.class);
    target.layout_no_data = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layout_no_data'", LinearLayout.class);
    // tv_cancle gets only a listener. Its view is kept solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    view2131498676 = view;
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
    SearchPersonAty target = this.target;
    // A second unbind throws here, before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtSearch = null;
    target.imgSearchClean = null;
    target.rv_search = null;
    target.layout_no_data = null;

    // Both listeners hold the activity, so they are removed before the stored views are dropped.
    view2131494413.setOnClickListener(null);
    view2131494413 = null;
    view2131498676.setOnClickListener(null);
    view2131498676 = null;
  }
}
