/*
 * Binds ObjectionDetailActivity's RecyclerView and reply text from a layout root, and sends clicks
 * on the reply text to the activity's onViewClicked through a debouncing listener. unbind clears
 * both fields and detaches the listener. It throws if it is called after the bindings were already
 * cleared.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class ObjectionDetailActivity_ViewBinding implements Unbinder {
  private ObjectionDetailActivity target;

  /**
   * Held apart from the target's field so that unbind can still remove the listener after tvCommit
   * has been nulled.
   */
  private View tvCommitView;

  @UiThread
  public ObjectionDetailActivity_ViewBinding(ObjectionDetailActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObjectionDetailActivity_ViewBinding(final ObjectionDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ObjectionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleview = null;
    target.tvCommit = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
