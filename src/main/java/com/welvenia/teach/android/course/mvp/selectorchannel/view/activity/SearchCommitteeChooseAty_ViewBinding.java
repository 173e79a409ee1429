/*
 * Wires SearchCommitteeChooseAty to its layout. The constructor looks up each required view by id,
 * assigns it to the matching activity field, and routes clicks on the clean icon, cancel and
 * submit to onViewClicked through debouncing listeners. unbind reverses all of this once.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.course.R;

public class SearchCommitteeChooseAty_ViewBinding implements Unbinder {
  private SearchCommitteeChooseAty target;

  private View imgSearchCleanView;
  private View tvCancleView;
  private View tvSubmitView;

  @UiThread
  public SearchCommitteeChooseAty_ViewBinding(SearchCommitteeChooseAty target) {
    // Binds against the window's decor view, so the activity's layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCommitteeChooseAty_ViewBinding(final SearchCommitteeChooseAty target, View source) {
    this.target = target;

    View view;
    target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", RecyclerView.class);
    target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mNoDataView'", LinearLayout.class);
    target.mTvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'mTvSelPerson'", TextView.class);
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
    // The clean icon is both a field and a click target, so it is looked up once, cast for the
    // field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    imgSearchCleanView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap triggers onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cancel and submit have no fields; their views are kept only so unbind can detach the
    // listeners.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
    tvSubmitView = view;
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
    SearchCommitteeChooseAty target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSearch = null;
    target.mNoDataView = null;
    target.mTvSelPerson = null;
    target.linBottom = null;
    target.mEdtSearch = null;
    target.imgSearchClean = null;

    // Listeners are detached and references dropped so the views no longer point back at the
    // activity.
    imgSearchCleanView.setOnClickListener(null);
    imgSearchCleanView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
