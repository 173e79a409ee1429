/*
 * Butter Knife binding for SubmissionAty. It looks up the tab container and the horizontal tab
 * list in the given view tree, assigns them to the activity's bound fields, and clears those
 * fields again on unbind.
 */
package com.dalsarex.welvenia.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.HorizontalListView;

public class SubmissionAty_ViewBinding implements Unbinder {
  private SubmissionAty target;

  @UiThread
  public SubmissionAty_ViewBinding(SubmissionAty target) {
    // Uses the window's decor view as the tree to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmissionAty_ViewBinding(SubmissionAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field if the id is missing or the
    // view has another type.
    target.ll_tab_container = Utils.findRequiredViewAsType(source, R.id.ll_tab_container, "field 'll_tab_container'", LinearLayout.class);
    target.horizontal_tab_view = Utils.findRequiredViewAsType(source, R.id.horizontal_tab_view, "field 'horizontal_tab_view'", HorizontalListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmissionAty target = this.target;
    // unbind can run once; a second call throws because target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_tab_container = null;
    target.horizontal_tab_view = null;
  }
}
