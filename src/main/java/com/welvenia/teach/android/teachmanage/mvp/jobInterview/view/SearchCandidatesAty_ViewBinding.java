/*
 * Binds SearchCandidatesAty's views for ButterKnife: the constructor looks up the search field,
 * delete icon, no-data layout and pull-to-refresh list, stores each in the activity's fields and
 * routes debounced clicks on the delete icon to onDelete. unbind reverses this exactly once by
 * nulling all four fields and detaching that listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;

public class SearchCandidatesAty_ViewBinding implements Unbinder {
  private SearchCandidatesAty target;

  private View ivDeleteView;

  @UiThread
  public SearchCandidatesAty_ViewBinding(SearchCandidatesAty target) {
    // The window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCandidatesAty_ViewBinding(final SearchCandidatesAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the layout or the view has an
    // unexpected type, so a layout mismatch fails as soon as binding runs.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'onDelete'");
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    // The icon is kept separately so that unbind can still remove its listener after the
    // activity's field has been nulled.
    ivDeleteView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so rapid taps on the
    // icon call onDelete once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete();
      }
    });
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCandidatesAty target = this.target;
    // A binder is single-use; calling unbind a second time throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivDelete = null;
    target.llNodata = null;
    target.lvData = null;

    // Detaching the listener stops a late click from calling onDelete on an activity whose fields
    // are already null.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
