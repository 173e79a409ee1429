/*
 * Binds the title text and the option list of a TestAnswerAdp row to its ViewHolder by id, and
 * clears both on unbind. A missing id or a view of another type makes the lookup throw, and a
 * second unbind throws IllegalStateException.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ScrolListView;
import com.dalsarex.welvenia_student.R;

public class TestAnswerAdp$ViewHolder_ViewBinding implements Unbinder {
  private TestAnswerAdp.ViewHolder target;

  @UiThread
  public TestAnswerAdp$ViewHolder_ViewBinding(TestAnswerAdp.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lvData, "field 'lvData'", ScrolListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestAnswerAdp.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lvData = null;
  }
}
