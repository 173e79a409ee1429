/*
 * Finds the tab container and the horizontal tab list by id and stores them in
 * ParentSubmissionAty's fields; unbind clears them and fails if it is called twice.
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

public class ParentSubmissionAty_ViewBinding implements Unbinder {
  private ParentSubmissionAty target;

  /**
   * Binds against the activity's decor view, so views anywhere in its window can be found.
   */
  @UiThread
  public ParentSubmissionAty_ViewBinding(ParentSubmissionAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentSubmissionAty_ViewBinding(ParentSubmissionAty target, View source) {
    this.target = target;

    // A missing id or a view of another type throws, with the field name in the message.
    target.ll_tab_container = Utils.findRequiredViewAsType(source, R.id.ll_tab_container, "field 'll_tab_container'", LinearLayout.class);
    target.horizontal_tab_view = Utils.findRequiredViewAsType(source, R.id.horizontal_tab_view, "field 'horizontal_tab_view'", HorizontalListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentSubmissionAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_tab_container = null;
    target.horizontal_tab_view = null;
  }
}
