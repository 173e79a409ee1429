/*
 * Binds PeopleSearchAty's views with ButterKnife. The constructor finds each required view by id
 * in the source view, stores it in the activity's fields, and routes clicks on the clear icon and
 * the cancel text to onViewClicked. unbind reverses all of this, and it may run only once.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.approveProcess.activity;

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

public class PeopleSearchAty_ViewBinding implements Unbinder {
  private PeopleSearchAty target;

  private View imgSearchCleanView;
  private View tvCancleView;

  @UiThread
  public PeopleSearchAty_ViewBinding(PeopleSearchAty target) {
    // With no explicit source, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeopleSearchAty_ViewBinding(final PeopleSearchAty target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is missing from the layout, and the quoted field name
    // appears in the error message.
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    // The raw view is kept so that unbind can detach its click listener later.
    imgSearchCleanView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before it forwards the click to the
    // activity's single handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_approveProcess_search, "field 'mRecyclerview'", RecyclerView.class);
    target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'mNoDataView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleSearchAty target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtSearch = null;
    target.imgSearchClean = null;
    target.tvCancle = null;
    target.mRecyclerview = null;
    target.mNoDataView = null;

    // The listeners are removed so the views no longer refer back to the activity through them.
    imgSearchCleanView.setOnClickListener(null);
    imgSearchCleanView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
  }
}
