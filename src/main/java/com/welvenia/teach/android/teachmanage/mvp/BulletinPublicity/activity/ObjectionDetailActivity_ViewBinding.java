/*
 * Binds ObjectionDetailActivity's recycler view and commit button from a root view, and routes
 * commit clicks to onViewClicked through a debouncing listener. unbind clears both fields and the
 * listener, and can be called only once per binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ObjectionDetailActivity_ViewBinding implements Unbinder {
  private ObjectionDetailActivity target;

  private View tvCommitView;

  @UiThread
  public ObjectionDetailActivity_ViewBinding(ObjectionDetailActivity target) {
    // The decor view is the lookup root, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObjectionDetailActivity_ViewBinding(final ObjectionDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
    // The raw view is kept so the same instance can have its listener removed in unbind.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // Debouncing drops a repeat tap that arrives before the first has been handled, so one press
    // cannot open two confirm dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ObjectionDetailActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleview = null;
    target.tvCommit = null;

    // The listener is removed because it captures the activity.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
