/*
 * Binds SearchCommitteeChooseAty's six annotated view fields under a root view with Butter Knife.
 * It also sends clicks on the clear-search icon, the cancel text and the submit view to the
 * activity's onViewClicked through debouncing listeners. Cancel and submit get no activity field,
 * only a reference kept here so unbind can detach them. unbind may run once; it nulls the
 * activity's fields and removes all three listeners, and a second call throws.
 */
package com.welvenia.basic.mvp.common.view;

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

import com.welvenia.basic.R;

public class SearchCommitteeChooseAty_ViewBinding implements Unbinder {
  private SearchCommitteeChooseAty target;

  private View imgSearchCleanClickView;
  private View tvCancleClickView;
  private View tvSubmitClickView;

  @UiThread
  public SearchCommitteeChooseAty_ViewBinding(SearchCommitteeChooseAty target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCommitteeChooseAty_ViewBinding(final SearchCommitteeChooseAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field in its message, if the id is absent or the
    // view has the wrong type.
    target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", RecyclerView.class);
    target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mNoDataView'", LinearLayout.class);
    target.mTvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'mTvSelPerson'", TextView.class);
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
    // The clear icon is both a field and a click target, so it is found once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    imgSearchCleanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found only to attach the click listener; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    tvCancleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
    tvSubmitClickView = view;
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
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSearch = null;
    target.mNoDataView = null;
    target.mTvSelPerson = null;
    target.linBottom = null;
    target.mEdtSearch = null;
    target.imgSearchClean = null;

    // All three saved views lose their listeners and are released, which ends every view reference
    // this binding holds.
    imgSearchCleanClickView.setOnClickListener(null);
    imgSearchCleanClickView = null;
    tvCancleClickView.setOnClickListener(null);
    tvCancleClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
