/*
 * Connects RedBlackDetailAty's view fields to the views of its layout. Clicks on the title row and
 * the time row go to onViewClicked(View), and clicks on the back button go to onViewClicked(). The
 * constructor finds each view by id and installs debouncing listeners. unbind undoes this by
 * nulling every field and detaching the three listeners through the kept view references, and only
 * one unbind is allowed per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.TextProgressBar;
import com.welvenia.teach.android.teachmanage.R;

public class RedBlackDetailAty_ViewBinding implements Unbinder {
  private RedBlackDetailAty target;

  /**
   * These three fields keep the clickable views so unbind can still remove their listeners after
   * the target fields are nulled.
   */
  private View view2131498335;

  private View view2131493005;

  private View view2131494807;

  @UiThread
  public RedBlackDetailAty_ViewBinding(RedBlackDetailAty target) {
    // The decor view is the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedBlackDetailAty_ViewBinding(final RedBlackDetailAty target, View source) {
    this.target = target;

    // view is reused for each clickable view: it is found untyped first, then cast into the field
    // and given a listener.
    View view;
    target.signLoginGuideTitle = Utils.findRequiredViewAsType(source, R.id.sign_login_guide_title, "field 'signLoginGuideTitle'", TextView.class);
    target.signLoginGuideHint = Utils.findRequiredViewAsType(source, R.id.sign_login_guide_hint, "field 'signLoginGuideHint'", TextView.class);
    target.assRedblackScoreTv = Utils.findRequiredViewAsType(source, R.id.ass_redblack_score_tv, "field 'assRedblackScoreTv'", TextView.class);
    // The message names both the field and the method, so a missing title_ll reports that both
    // bindings failed.
    view = Utils.findRequiredView(source, R.id.title_ll, "field 'titleLl' and method 'onViewClicked'");
    target.titleLl = Utils.castView(view, R.id.title_ll, "field 'titleLl'", LinearLayout.class);
    view2131498335 = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, and the activity
    // also filters fast double clicks for these two rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The title row and the time row share onViewClicked(View), which chooses what to do from
        // the view id.
        target.onViewClicked(p0);
      }
    });
    target.assRedblackRedHint = Utils.findRequiredViewAsType(source, R.id.ass_redblack_red_hint, "field 'assRedblackRedHint'", TextView.class);
    target.assRedblackRedVlaue = Utils.findRequiredViewAsType(source, R.id.ass_redblack_red_vlaue, "field 'assRedblackRedVlaue'", TextView.class);
    target.assRedblackBlackVlaue = Utils.findRequiredViewAsType(source, R.id.ass_redblack_black_vlaue, "field 'assRedblackBlackVlaue'", TextView.class);
    target.assRedblackBlackHint = Utils.findRequiredViewAsType(source, R.id.ass_redblack_black_hint, "field 'assRedblackBlackHint'", TextView.class);
    target.redblackSinkProgressBar = Utils.findRequiredViewAsType(source, R.id.redblack_sink_progress_bar, "field 'redblackSinkProgressBar'", TextProgressBar.class);
    target.assRedblackTotalRl = Utils.findRequiredViewAsType(source, R.id.ass_redblack_total_rl, "field 'assRedblackTotalRl'", LinearLayout.class);
    target.assRedblackTimeTv = Utils.findRequiredViewAsType(source, R.id.ass_redblack_time_tv, "field 'assRedblackTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ass_redblack_time_total_ll, "field 'assRedblackTimeTotalLl' and method 'onViewClicked'");
    target.assRedblackTimeTotalLl = Utils.castView(view, R.id.ass_redblack_time_total_ll, "field 'assRedblackTimeTotalLl'", RelativeLayout.class);
    view2131493005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is bound as HeaderListView, and the activity gives it a layout manager and an
    // adapter.
    target.headerListView = Utils.findRequiredViewAsType(source, R.id.ass_redblack_list, "field 'headerListView'", HeaderListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131494807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back button calls the no-argument overload, which finishes the activity.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.classFindLayout = Utils.findRequiredViewAsType(source, R.id.class_find_layout, "field 'classFindLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedBlackDetailAty target = this.target;
    // Throws on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signLoginGuideTitle = null;
    target.signLoginGuideHint = null;
    target.assRedblackScoreTv = null;
    target.titleLl = null;
    target.assRedblackRedHint = null;
    target.assRedblackRedVlaue = null;
    target.assRedblackBlackVlaue = null;
    target.assRedblackBlackHint = null;
    target.redblackSinkProgressBar = null;
    target.assRedblackTotalRl = null;
    target.assRedblackTimeTv = null;
    target.assRedblackTimeTotalLl = null;
    target.headerListView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.classFindLayout = null;

    // The anonymous listeners capture the final target, so removing them stops these views from
    // holding the old activity.
    view2131498335.setOnClickListener(null);
    view2131498335 = null;
    view2131493005.setOnClickListener(null);
    view2131493005 = null;
    view2131494807.setOnClickListener(null);
    view2131494807 = null;
  }
}
