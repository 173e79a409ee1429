/*
 * Connects the detail screen's annotated fields to views in its layout and routes taps on the urge
 * row, the assign button and the handle button to its onClick. The one-argument constructor binds
 * against the activity's decor view. The two-argument constructor looks up every id in source and
 * casts each view to its field's type. The three clickable views are also kept here, so unbind can
 * detach their listeners after clearing the fields. unbind may run only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.util.BetterGesturesRecyclerView;

public class RepairApplyDetailAty_ViewBinding implements Unbinder {
  private RepairApplyDetailAty target;

  /**
   * Clickable views kept only so unbind can remove their listeners: one each for the urge row, the
   * assign button and the handle button.
   */
  private View view2131495822;

  private View view2131493194;

  private View view2131493203;

  @UiThread
  public RepairApplyDetailAty_ViewBinding(RepairApplyDetailAty target) {
    // Binds against the whole window so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairApplyDetailAty_ViewBinding(final RepairApplyDetailAty target, View source) {
    this.target = target;

    View view;
    target.ivApplyState = Utils.findRequiredViewAsType(source, R.id.ivApplyState, "field 'ivApplyState'", ImageView.class);
    target.tvApplyState = Utils.findRequiredViewAsType(source, R.id.tvApplyState, "field 'tvApplyState'", TextView.class);
    target.mRvSpSt = Utils.findRequiredViewAsType(source, R.id.rv_spst, "field 'mRvSpSt'", RecyclerView.class);
    target.image_list_layout = Utils.findRequiredViewAsType(source, R.id.image_list_layout, "field 'image_list_layout'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    // Found first as a plain view because it serves both as a field and as a click source;
    // castView then checks its type.
    view = Utils.findRequiredView(source, R.id.llUrge, "field 'llUrge' and method 'onClick'");
    target.llUrge = Utils.castView(view, R.id.llUrge, "field 'llUrge'", LinearLayout.class);
    view2131495822 = view;
    // Butter Knife's debouncing listener drops a click that follows another in quick succession,
    // then calls onClick with the tapped view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAppoint, "field 'btnAppoint' and method 'onClick'");
    target.btnAppoint = Utils.castView(view, R.id.btnAppoint, "field 'btnAppoint'", Button.class);
    view2131493194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMaintain, "field 'btnMaintain' and method 'onClick'");
    target.btnMaintain = Utils.castView(view, R.id.btnMaintain, "field 'btnMaintain'", Button.class);
    view2131493203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.relForward = Utils.findRequiredViewAsType(source, R.id.relForward, "field 'relForward'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'mRecyclerView'", BetterGesturesRecyclerView.class);
    target.hrvListview = Utils.findRequiredViewAsType(source, R.id.hrvListview, "field 'hrvListview'", BetterGesturesRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairApplyDetailAty target = this.target;
    // A second unbind fails fast because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivApplyState = null;
    target.tvApplyState = null;
    target.mRvSpSt = null;
    target.image_list_layout = null;
    target.llBottom = null;
    target.llUrge = null;
    target.btnAppoint = null;
    target.btnMaintain = null;
    target.tvNoData = null;
    target.relForward = null;
    target.mRecyclerView = null;
    target.hrvListview = null;

    // Removing the listeners stops these views from referencing the activity through the anonymous
    // listeners.
    view2131495822.setOnClickListener(null);
    view2131495822 = null;
    view2131493194.setOnClickListener(null);
    view2131493194 = null;
    view2131493203.setOnClickListener(null);
    view2131493203 = null;
  }
}
