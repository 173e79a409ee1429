/*
 * Binds the fragment's mRecyclerview field to the view with id reclerview when constructed and
 * sets it back to null on unbind, so each binding can be unbound once.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class TestTopicDetailFragment_ViewBinding implements Unbinder {
  private TestTopicDetailFragment target;

  @UiThread
  public TestTopicDetailFragment_ViewBinding(TestTopicDetailFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails at bind time if the id is missing or of another type,
    // rather than leaving the field null.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestTopicDetailFragment target = this.target;
    // The target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
  }
}
