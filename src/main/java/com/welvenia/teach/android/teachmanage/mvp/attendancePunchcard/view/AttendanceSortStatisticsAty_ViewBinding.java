/*
 * Connects the activity's annotated fields to the views of its layout and routes clicks to its
 * onViewClicked. The constructor finds each required view under a root view and casts it to the
 * field's type. For clickable views it also keeps the view and installs a debouncing listener.
 * unbind later clears the fields and removes those listeners, and it may run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

/**
 * 排名
 */
public class AttendanceSortStatisticsAty_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null so that a second call is detected.
   */
  private AttendanceSortStatisticsAty target;

  /**
   * Views that received click listeners, kept so unbind can remove those listeners; there is one
   * field for each of the seven clickable ids.
   */
  private View view2131497067;
  private View view2131497074;
  private View view2131497073;
  private View view2131499407;
  private View view2131495008;
  private View view2131497066;
  private View view2131494853;

  @UiThread
  public AttendanceSortStatisticsAty_ViewBinding(AttendanceSortStatisticsAty target) {
    // With only an activity given, the window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceSortStatisticsAty_ViewBinding(final AttendanceSortStatisticsAty target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field and method in its message,
    // and castView checks the view's type. DebouncingOnClickListener ignores further clicks on
    // these listeners until the main thread re-enables them, so a quick double tap reaches
    // onViewClicked once.
    target.rbOne = Utils.castView(view = Utils.findRequiredView(source, R.id.rbOne, "field 'rbOne' and method 'onViewClicked'"), R.id.rbOne, "field 'rbOne'", RadioButton.class);
    view2131497067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbTwo = Utils.castView(view = Utils.findRequiredView(source, R.id.rbTwo, "field 'rbTwo' and method 'onViewClicked'"), R.id.rbTwo, "field 'rbTwo'", RadioButton.class);
    view2131497074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbThree = Utils.castView(view = Utils.findRequiredView(source, R.id.rbThree, "field 'rbThree' and method 'onViewClicked'"), R.id.rbThree, "field 'rbThree'", RadioButton.class);
    view2131497073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group and the display-only views are found and type-checked without any listener.
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.tvViewList = Utils.castView(view = Utils.findRequiredView(source, R.id.tvViewList, "field 'tvViewList' and method 'onViewClicked'"), R.id.tvViewList, "field 'tvViewList'", TextView.class);
    view2131499407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFilter = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onViewClicked'"), R.id.iv_filter, "field 'ivFilter'", ImageButton.class);
    view2131495008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgIco = Utils.findRequiredViewAsType(source, R.id.imgIco, "field 'imgIco'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.rbFour = Utils.castView(view = Utils.findRequiredView(source, R.id.rbFour, "field 'rbFour' and method 'onViewClicked'"), R.id.rbFour, "field 'rbFour'", RadioButton.class);
    view2131497066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvbgLayout = Utils.findRequiredViewAsType(source, R.id.tvbgLayout, "field 'tvbgLayout'", TextView.class);
    target.constRank = Utils.findRequiredViewAsType(source, R.id.const_rank, "field 'constRank'", ConstraintLayout.class);
    target.tvRankCout = Utils.findRequiredViewAsType(source, R.id.tv_rank_cout, "field 'tvRankCout'", TextView.class);
    target.ivRankIcon = Utils.findRequiredViewAsType(source, R.id.iv_rank_icon, "field 'ivRankIcon'", ImageView.class);
    target.tvRankingTime = Utils.findRequiredViewAsType(source, R.id.tv_ranking_time, "field 'tvRankingTime'", TextView.class);
    // The back button has no field; only its view is kept, so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131494853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields, then detaches each stored listener so the views no longer
   * reach the activity through them.
   */
  @Override
  @CallSuper
  public void unbind() {
    AttendanceSortStatisticsAty target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbOne = null;
    target.rbTwo = null;
    target.rbThree = null;
    target.mRg = null;
    target.tvViewList = null;
    target.ivFilter = null;
    target.imgIco = null;
    target.tvName = null;
    target.tvDay = null;
    target.rbFour = null;
    target.tvRank = null;
    target.tvbgLayout = null;
    target.constRank = null;
    target.tvRankCout = null;
    target.ivRankIcon = null;
    target.tvRankingTime = null;

    // Each anonymous listener captures the activity, so removing it drops that reference from the
    // view.
    view2131497067.setOnClickListener(null);
    view2131497067 = null;
    view2131497074.setOnClickListener(null);
    view2131497074 = null;
    view2131497073.setOnClickListener(null);
    view2131497073 = null;
    view2131499407.setOnClickListener(null);
    view2131499407 = null;
    view2131495008.setOnClickListener(null);
    view2131495008 = null;
    view2131497066.setOnClickListener(null);
    view2131497066 = null;
    view2131494853.setOnClickListener(null);
    view2131494853 = null;
  }
}
