/*
 * Binds VoteSearchTeacherAty's search bar and group list from a root view, and sends clicks on the
 * search bar to onSearchClick through a debouncing listener. unbind clears both fields and that
 * listener, and a second call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class VoteSearchTeacherAty_ViewBinding implements Unbinder {
  private VoteSearchTeacherAty target;

  private View view2131497840;

  @UiThread
  public VoteSearchTeacherAty_ViewBinding(VoteSearchTeacherAty target) {
    // Uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteSearchTeacherAty_ViewBinding(final VoteSearchTeacherAty target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is not found under the root, and castView throws if the view is
    // not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rl_search' and method 'onSearchClick'");
    target.rl_search = Utils.castView(view, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    // The view is kept so that unbind can remove its listener.
    view2131497840 = view;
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
    // The cleared target marks the bindings as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_search = null;
    target.reclerview = null;

    view2131497840.setOnClickListener(null);
    view2131497840 = null;
  }
}
