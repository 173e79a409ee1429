/*
 * Looks up the grid view by id in the fragment's root view and stores it in the fragment's field,
 * then clears that field on unbind.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.teach.android.teachmanage.R;

public class CountMeetingNumFragment_ViewBinding implements Unbinder {
  private CountMeetingNumFragment target;

  @UiThread
  public CountMeetingNumFragment_ViewBinding(CountMeetingNumFragment target, View source) {
    this.target = target;

    target.scrollGridView = Utils.findRequiredViewAsType(source, R.id.scroll_grid_view, "field 'scrollGridView'", ScrolGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountMeetingNumFragment target = this.target;
    // A second unbind finds target already null and throws, because the first call set it to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping this reference means the fragment no longer holds the grid after its view is gone.
    target.scrollGridView = null;
  }
}
