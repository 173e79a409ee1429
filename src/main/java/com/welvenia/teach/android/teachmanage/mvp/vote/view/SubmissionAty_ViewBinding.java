/*
 * Binds SubmissionAty's tab container and tab list to their fields by view id, and clears them
 * again in unbind.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.teach.android.teachmanage.R;

public class SubmissionAty_ViewBinding implements Unbinder {
  private SubmissionAty target;

  @UiThread
  public SubmissionAty_ViewBinding(SubmissionAty target) {
    // Uses the activity window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmissionAty_ViewBinding(SubmissionAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the view is missing or has another type.
    target.ll_tab_container = Utils.findRequiredViewAsType(source, R.id.ll_tab_container, "field 'll_tab_container'", LinearLayout.class);
    target.horizontal_tab_view = Utils.findRequiredViewAsType(source, R.id.horizontal_tab_view, "field 'horizontal_tab_view'", HorizontalListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmissionAty target = this.target;
    // unbind can run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_tab_container = null;
    target.horizontal_tab_view = null;
  }
}
