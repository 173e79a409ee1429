/*
 * Connects SearchRoleAty's annotated fields and click handler to views under a root view. The
 * constructor looks up each required view by id, casts it where a field needs it, assigns it to
 * the activity, and attaches debounced listeners that call onViewClicked. unbind reverses all of
 * this. The one-argument constructor searches the window's decor view, so the activity's layout
 * must already be inflated or the required lookups fail. unbind may run only once: it clears
 * target and throws if called again.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.view;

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

import com.welvenia.teach.android.teachmanage.R;

public class SearchRoleAty_ViewBinding implements Unbinder {
  private SearchRoleAty target;

  /**
   * Kept only so unbind can detach the clean icon's click listener.
   */
  private View view2131494524;

  /**
   * Kept only so unbind can detach the cancel control's click listener.
   */
  private View view2131499584;

  @UiThread
  public SearchRoleAty_ViewBinding(SearchRoleAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchRoleAty_ViewBinding(final SearchRoleAty target, View source) {
    this.target = target;

    View view;
    target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", RecyclerView.class);
    target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mNoDataView'", LinearLayout.class);
    target.mTvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'mTvSelPerson'", TextView.class);
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
    // The clean icon is both a field and a click target, so it is found once and then cast,
    // instead of being looked up by type.
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    view2131494524 = view;
    // The debouncing listener drops near-simultaneous repeat clicks, so a quick double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cancel control has a handler but no field, so it is found and never cast.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    view2131499584 = view;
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
    SearchRoleAty target = this.target;
    // A second unbind fails with an exception instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSearch = null;
    target.mNoDataView = null;
    target.mTvSelPerson = null;
    target.linBottom = null;
    target.mEdtSearch = null;
    target.imgSearchClean = null;

    // Removing the listeners drops their references to the activity held through target.
    view2131494524.setOnClickListener(null);
    view2131494524 = null;
    view2131499584.setOnClickListener(null);
    view2131499584 = null;
  }
}
