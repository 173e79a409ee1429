/*
 * Binds the member search screen's back button, search icon, search text box, clear icon, result
 * list and empty-data label into a SearchMembersAty using ButterKnife, and undoes that binding.
 * The constructor finds each required view by id and stores it in the target's field. Only the
 * back button gets a debounced click listener, which forwards to the target's onViewClicked(). The
 * back button view is also kept here so that unbind() can detach its listener after clearing every
 * field.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SearchMembersAty_ViewBinding implements Unbinder {
  private SearchMembersAty target;

  /**
   * Holds the back button so unbind() can remove its click listener.
   */
  private View view2131496539;

  @UiThread
  public SearchMembersAty_ViewBinding(SearchMembersAty target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMembersAty_ViewBinding(final SearchMembersAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout has no view with this id, so a layout change that drops
    // it breaks binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131496539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.activityMainsearchSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_search, "field 'activityMainsearchSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'etSearch'", EditText.class);
    target.imgSearchClean = Utils.findRequiredViewAsType(source, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMembersAty target = this.target;
    // unbind() may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.activityMainsearchSearch = null;
    target.etSearch = null;
    target.imgSearchClean = null;
    target.rvList = null;
    target.tvNoData = null;

    // The listener is detached so the view no longer forwards clicks to the released activity.
    view2131496539.setOnClickListener(null);
    view2131496539 = null;
  }
}
