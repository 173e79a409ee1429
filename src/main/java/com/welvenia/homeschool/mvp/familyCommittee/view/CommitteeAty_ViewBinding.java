/*
 * Connects CommitteeAty's six view fields to views in its layout by id and routes clicks on the
 * selector row to onViewClicked. unbind later nulls all of these references and removes the
 * listener, and a second call throws.
 */
package com.welvenia.homeschool.mvp.familyCommittee.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;

public class CommitteeAty_ViewBinding implements Unbinder {
  private CommitteeAty target;

  private View relSelectClickView;

  @UiThread
  public CommitteeAty_ViewBinding(CommitteeAty target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitteeAty_ViewBinding(final CommitteeAty target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleHeadView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_select, "field 'relSelect' and method 'onViewClicked'");
    target.relSelect = Utils.castView(view, R.id.rel_select, "field 'relSelect'", RelativeLayout.class);
    relSelectClickView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so one tap
    // cannot open the drop-down twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitteeAty target = this.target;
    // Clearing target first makes any later unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.tvSelect = null;
    target.relSelect = null;
    target.rvLeft = null;
    target.rvRight = null;
    target.ivArrow = null;

    // The click listener is removed so the selector row no longer refers back to the cleared
    // activity.
    relSelectClickView.setOnClickListener(null);
    relSelectClickView = null;
  }
}
