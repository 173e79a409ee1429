/*
 * Looks up the views of the notice name-search screen by resource id and stores them in the
 * activity's fields. A debouncing listener sends back-button clicks to the activity's
 * onClickSearch. unbind reverses this once by nulling the fields and detaching the listener; a
 * second call throws IllegalStateException.
 */
package com.welvenia.homeschool.mvp.notice.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.homeschool.R;

public class ParentNoticeFilterNameAty_ViewBinding implements Unbinder {
  private ParentNoticeFilterNameAty target;

  /**
   * Held separately so unbind can detach the back button's listener after the activity's iv_back
   * field is nulled.
   */
  private View ivBackView;

  @UiThread
  public ParentNoticeFilterNameAty_ViewBinding(ParentNoticeFilterNameAty target) {
    // Looks views up from the window's decor view, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentNoticeFilterNameAty_ViewBinding(final ParentNoticeFilterNameAty target, View source) {
    this.target = target;

    View view;
    // A missing back button fails here with IllegalStateException naming both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClickSearch'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // Ignores repeat taps that arrive before the debouncing listener re-enables itself, so
    // onClickSearch, and with it finish, runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch(p0);
      }
    });
    target.rl_mainsearch_et_bg = Utils.findRequiredViewAsType(source, R.id.rl_mainsearch_et_bg, "field 'rl_mainsearch_et_bg'", RelativeLayout.class);
    target.activityMainsearchSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_search, "field 'activityMainsearchSearch'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'editText'", EditText.class);
    target.imgSearchClean = Utils.findRequiredViewAsType(source, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    target.list_parentNotice_filterName_fragment = Utils.findRequiredViewAsType(source, R.id.list_parentNotice_filterName_fragment, "field 'list_parentNotice_filterName_fragment'", PullToRefreshListView.class);
    target.ll_filterName_nodata = Utils.findRequiredViewAsType(source, R.id.ll_filterName_nodata, "field 'll_filterName_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentNoticeFilterNameAty target = this.target;
    // This check makes a second unbind throw instead of running setOnClickListener on the
    // already-nulled ivBackView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rl_mainsearch_et_bg = null;
    target.activityMainsearchSearch = null;
    target.editText = null;
    target.imgSearchClean = null;
    target.list_parentNotice_filterName_fragment = null;
    target.ll_filterName_nodata = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
