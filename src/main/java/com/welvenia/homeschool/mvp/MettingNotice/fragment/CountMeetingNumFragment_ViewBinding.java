/*
 * ButterKnife binder for the count fragment. Its constructor finds the grid view by id and stores
 * it on the fragment, and unbind clears that field again.
 */
package com.welvenia.homeschool.mvp.MettingNotice.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.homeschool.R;

public class CountMeetingNumFragment_ViewBinding implements Unbinder {
  private CountMeetingNumFragment target;

  @UiThread
  public CountMeetingNumFragment_ViewBinding(CountMeetingNumFragment target, View source) {
    this.target = target;

    // Throws if the layout has no such id or the view is not a ScrolGridView; the quoted text
    // names the field in that error.
    target.scrollGridView = Utils.findRequiredViewAsType(source, R.id.scroll_grid_view, "field 'scrollGridView'", ScrolGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountMeetingNumFragment target = this.target;
    // A second unbind fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollGridView = null;
  }
}
