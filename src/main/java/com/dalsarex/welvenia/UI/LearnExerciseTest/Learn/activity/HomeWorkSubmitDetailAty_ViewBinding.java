/*
 * Wires a homework-submission detail screen to its layout. The constructor looks up sixteen views
 * by id under a root view and stores them in the screen's fields. It also attaches one click
 * handler, to the expand row, and unbind reverses all of this. The one-argument constructor uses
 * the activity window's decor view as that root. Binding must happen after the layout is set,
 * since each required lookup throws if its view is absent or of another type, and unbind can
 * succeed only once per binding.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.ruffian.library.widget.RImageView;

public class HomeWorkSubmitDetailAty_ViewBinding implements Unbinder {
  private HomeWorkSubmitDetailAty target;

  /**
   * Keeps the expand row apart from the target's field so unbind can still detach its click
   * listener after that field is nulled.
   */
  private View llExpandView;

  @UiThread
  public HomeWorkSubmitDetailAty_ViewBinding(HomeWorkSubmitDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeWorkSubmitDetailAty_ViewBinding(final HomeWorkSubmitDetailAty target, View source) {
    this.target = target;

    target.tv_tname = Utils.findRequiredViewAsType(source, R.id.tv_tname, "field 'tv_tname'", TextView.class);
    target.tv_puser_name = Utils.findRequiredViewAsType(source, R.id.tv_puser_name, "field 'tv_puser_name'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", RImageView.class);
    target.tv_ptime = Utils.findRequiredViewAsType(source, R.id.tv_ptime, "field 'tv_ptime'", TextView.class);
    target.tv_etime = Utils.findRequiredViewAsType(source, R.id.tv_etime, "field 'tv_etime'", TextView.class);
    target.tv_course = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tv_course'", TextView.class);
    target.ll_expand_container = Utils.findRequiredViewAsType(source, R.id.ll_expand_container, "field 'll_expand_container'", LinearLayout.class);
    target.tv_course_content = Utils.findRequiredViewAsType(source, R.id.tv_course_content, "field 'tv_course_content'", TextView.class);
    target.recycler_media = Utils.findRequiredViewAsType(source, R.id.recycler_media, "field 'recycler_media'", RecyclerView.class);
    // The expand row is both a field and a click source, so the raw view is fetched once, cast for
    // the field and kept here for later listener removal.
    View view = Utils.findRequiredView(source, R.id.ll_expand, "field 'll_expand' and method 'onViewClick'");
    target.ll_expand = Utils.castView(view, R.id.ll_expand, "field 'll_expand'", LinearLayout.class);
    llExpandView = view;
    // The debouncing listener ignores further clicks until the main thread runs the re-enable it
    // posts after each accepted click, so a rapid double tap calls onViewClick once; the handler
    // passes no view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
    target.tv_expand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tv_expand'", TextView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.ll_tab_container = Utils.findRequiredViewAsType(source, R.id.ll_tab_container, "field 'll_tab_container'", LinearLayout.class);
    target.horizontal_tab_view = Utils.findRequiredViewAsType(source, R.id.horizontal_tab_view, "field 'horizontal_tab_view'", HorizontalListView.class);
    target.horizon_tab = Utils.findRequiredViewAsType(source, R.id.horizon_tab, "field 'horizon_tab'", HorizontalListView.class);
    target.reclerview_submit = Utils.findRequiredViewAsType(source, R.id.reclerview_submit, "field 'reclerview_submit'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWorkSubmitDetailAty target = this.target;
    // Because target is cleared right after this check, a second unbind call fails here with
    // IllegalStateException instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tname = null;
    target.tv_puser_name = null;
    target.iv_head = null;
    target.tv_ptime = null;
    target.tv_etime = null;
    target.tv_course = null;
    target.ll_expand_container = null;
    target.tv_course_content = null;
    target.recycler_media = null;
    target.ll_expand = null;
    target.tv_expand = null;
    target.iv_arrow = null;
    target.ll_tab_container = null;
    target.horizontal_tab_view = null;
    target.horizon_tab = null;
    target.reclerview_submit = null;

    // Removing the listener drops the anonymous handler, which holds the activity it captured as
    // final in the constructor.
    llExpandView.setOnClickListener(null);
    llExpandView = null;
  }
}
