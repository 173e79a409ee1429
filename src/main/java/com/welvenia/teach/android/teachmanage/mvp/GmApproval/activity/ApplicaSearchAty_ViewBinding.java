/*
 * Connects ApplicaSearchAty's annotated fields to the views found in a source view, and routes
 * clicks on the clear icon and the cancel text to its onViewClicked. The two clickable views are
 * kept so that unbind can detach their listeners; unbind works once, after which every bound field
 * is null.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.activity;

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

public class ApplicaSearchAty_ViewBinding implements Unbinder {
  private ApplicaSearchAty target;

  private View imgSearchCleanView;
  private View tvCancleView;

  @UiThread
  public ApplicaSearchAty_ViewBinding(ApplicaSearchAty target) {
    // Binding an activity directly searches its whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplicaSearchAty_ViewBinding(final ApplicaSearchAty target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the source or the view has the wrong type, and
    // the description string names the field in that error.
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    imgSearchCleanView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_searcg, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicaSearchAty target = this.target;
    // Nulling target first makes a second unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtSearch = null;
    target.imgSearchClean = null;
    target.tvCancle = null;
    target.mRecyclerview = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    imgSearchCleanView.setOnClickListener(null);
    imgSearchCleanView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
  }
}
