/*
 * Assigns the tab container and the horizontal tab list of ParentSubmissionAty from its layout and
 * clears them again in unbind. unbind may run only once before it throws IllegalStateException.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.homeschool.R;

public class ParentSubmissionAty_ViewBinding implements Unbinder {
  private ParentSubmissionAty target;

  @UiThread
  public ParentSubmissionAty_ViewBinding(ParentSubmissionAty target) {
    // The one-argument form binds against the activity's window decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentSubmissionAty_ViewBinding(ParentSubmissionAty target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description when the id is missing or the view
    // has another type.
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
