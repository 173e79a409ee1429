// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.notify.view;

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
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds FamilyNotifyAty's view fields to its views, routes taps on the ib_history button to
 * onViewClicked, and undoes both in unbind.
 */
public class FamilyNotifyAty_ViewBinding implements Unbinder {
  private FamilyNotifyAty target;

  /**
   * Keeps the ib_history view after binding so unbind can remove its click listener.
   */
  private View view2131690701;

  @UiThread
  public FamilyNotifyAty_ViewBinding(FamilyNotifyAty target) {
    // When no root is given, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the click listener can call back into it.
   */
  @UiThread
  public FamilyNotifyAty_ViewBinding(final FamilyNotifyAty target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.imgbg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imgbg'", ImageView.class);
    // tvbg is bound as an ImageView, so the layout view with that id must be an ImageView.
    target.tvbg = Utils.findRequiredViewAsType(source, R.id.tvbg, "field 'tvbg'", ImageView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    target.relLayout = Utils.findRequiredViewAsType(source, R.id.rel_layout, "field 'relLayout'", RelativeLayout.class);
    target.classFindLayout = Utils.findRequiredViewAsType(source, R.id.class_find_layout, "field 'classFindLayout'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.assignment_tv_empty, "field 'tvEmpty'", TextView.class);
    // The button is first looked up as a plain View, which is kept for the listener and for
    // unbind, and then cast into the typed ibHistory field.
    view = Utils.findRequiredView(source, R.id.ib_history, "field 'ibHistory' and method 'onViewClicked'");
    target.ibHistory = Utils.castView(view, R.id.ib_history, "field 'ibHistory'", ImageButton.class);
    view2131690701 = view;
    // Butter Knife's debouncing listener ignores taps that arrive before the main thread has
    // re-enabled it, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tv_bg_layout, "field 'tvBgLayout'", TextView.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.mRg, "field 'mRg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyNotifyAty target = this.target;
    // A second unbind throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.imgbg = null;
    target.tvbg = null;
    target.rlContainer = null;
    target.lvData = null;
    target.relLayout = null;
    target.classFindLayout = null;
    target.tvEmpty = null;
    target.ibHistory = null;
    target.tvBgLayout = null;
    target.mRg = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the activity.
    view2131690701.setOnClickListener(null);
    view2131690701 = null;
  }
}
