/*
 * Binds VoteSearchTeacherAty's rl_search and reclerview fields and its onSearchClick handler to
 * views found in a root view, throwing if either view is missing. unbind clears the fields and the
 * click listener and may run only once.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class VoteSearchTeacherAty_ViewBinding implements Unbinder {
  private VoteSearchTeacherAty target;

  private View view2131497838;

  @UiThread
  public VoteSearchTeacherAty_ViewBinding(VoteSearchTeacherAty target) {
    // With only the activity given, views are looked up in its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteSearchTeacherAty_ViewBinding(final VoteSearchTeacherAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rl_search' and method 'onSearchClick'");
    target.rl_search = Utils.castView(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    view2131497838 = view;
    // Clicks on rl_search go through DebouncingOnClickListener before reaching onSearchClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteSearchTeacherAty target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_search = null;
    target.reclerview = null;

    view2131497838.setOnClickListener(null);
    view2131497838 = null;
  }
}
