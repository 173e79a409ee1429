/*
 * Binds the views of FamilyNotifyAty's layout into the activity's fields by resource id, looking
 * them up under a root view that defaults to the window's decor view. It also attaches a click
 * listener to the history button that calls the activity's onViewClicked. unbind reverses this by
 * nulling every bound field and detaching that listener. The binding is single-use: unbind may run
 * only once.
 */
package com.welvenia.homeschool.mvp.familyNotify.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.homeschool.R;

public class FamilyNotifyAty_ViewBinding implements Unbinder {
  private FamilyNotifyAty target;

  /**
   * Keeps the history button so unbind can remove the click listener set on it; the other views
   * need no such handle.
   */
  private View view2131494357;

  @UiThread
  public FamilyNotifyAty_ViewBinding(FamilyNotifyAty target) {
    // With no explicit root, views are searched in the whole window, so the activity's content
    // view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyNotifyAty_ViewBinding(final FamilyNotifyAty target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: ButterKnife throws when the id is absent or the view has another
    // type, and the quoted text names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.relLayout = Utils.findRequiredViewAsType(source, R.id.rel_layout, "field 'relLayout'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.tvbg = Utils.findRequiredViewAsType(source, R.id.tvbg, "field 'tvbg'", ImageView.class);
    target.imgbg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imgbg'", ImageView.class);
    target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.classFindLayout = Utils.findRequiredViewAsType(source, R.id.class_find_layout, "field 'classFindLayout'", RelativeLayout.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    // The view is fetched untyped first, because the same instance is both stored in a field
    // (after the cast below) and given the click handler.
    view = Utils.findRequiredView(source, R.id.ib_history, "field 'ibHistory' and method 'onViewClicked'");
    target.ibHistory = Utils.castView(view, R.id.ib_history, "field 'ibHistory'", ImageButton.class);
    view2131494357 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being dispatched, so rapid double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyNotifyAty target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.relLayout = null;
    target.tvEmpty = null;
    target.lvData = null;
    target.mRg = null;
    target.tvbg = null;
    target.imgbg = null;
    target.tvBgLayout = null;
    target.ivBack = null;
    target.classFindLayout = null;
    target.rlContainer = null;
    target.ibHistory = null;

    // Detaching the listener drops the anonymous class's reference to the activity, so the
    // activity is no longer held through the button.
    view2131494357.setOnClickListener(null);
    view2131494357 = null;
  }
}
