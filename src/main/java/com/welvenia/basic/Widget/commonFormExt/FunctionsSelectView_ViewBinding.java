/*
 * Connects FunctionsSelectView to its layout. It finds the kv_select_grade row under the given
 * root, stores it in the view's public field and routes the row's clicks to onClicked(); unbind()
 * reverses both steps.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.KeyValueView;

public class FunctionsSelectView_ViewBinding implements Unbinder {
  private FunctionsSelectView target;

  private View kvSelectGradeView;

  /**
   * The one-argument form searches the view itself as the root.
   */
  @UiThread
  public FunctionsSelectView_ViewBinding(FunctionsSelectView target) {
    this(target, target);
  }

  @UiThread
  public FunctionsSelectView_ViewBinding(final FunctionsSelectView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view found is not a
    // KeyValueView.
    view = Utils.findRequiredView(source, R.id.kv_select_grade, "field 'kv_select_grade' and method 'onClicked'");
    target.kv_select_grade = Utils.castView(view, R.id.kv_select_grade, "field 'kv_select_grade'", KeyValueView.class);
    kvSelectGradeView = view;
    // The debouncing listener drops rapid repeat taps, so one tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionsSelectView target = this.target;
    // A second unbind() throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kv_select_grade = null;

    kvSelectGradeView.setOnClickListener(null);
    kvSelectGradeView = null;
  }
}
