/*
 * Connects the search screen's view fields to views found in a layout and wires the cancel text's
 * click to the screen's onViewClicked handler. The constructor looks up each required view by id
 * and casts it to its field type. It keeps the cancel view in tvCancleView so that unbind can
 * remove its listener later. unbind may run once: it clears the target reference, nulls every
 * bound field and detaches the click listener, so the screen and its views are no longer held
 * here.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;

public class RegulationNotifySearchAty_ViewBinding implements Unbinder {
  private RegulationNotifySearchAty target;

  private View tvCancleView;

  @UiThread
  public RegulationNotifySearchAty_ViewBinding(RegulationNotifySearchAty target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout; the activity's content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegulationNotifySearchAty_ViewBinding(final RegulationNotifySearchAty target,
      View source) {
    this.target = target;

    View view;
    target.tvbg = Utils.findRequiredViewAsType(source, R.id.tvbg, "field 'tvbg'", ImageView.class);
    target.imgbg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imgbg'", ImageView.class);
    target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    // The view is looked up untyped first because the same view both fills tvCancle and receives
    // the click listener; castView then checks that it really is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // dispatched, so a burst of taps does not call onViewClicked several times at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegulationNotifySearchAty target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvbg = null;
    target.imgbg = null;
    target.tvBgLayout = null;
    target.ivBack = null;
    target.ivSearchIcon = null;
    target.etSearch = null;
    target.ivDelete = null;
    target.tvCancle = null;
    target.lvData = null;
    target.tvEmpty = null;

    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
  }
}
