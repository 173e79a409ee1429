/*
 * Connects a MajorTwoLevelAty to its views. The constructor looks up the list and the
 * person-selector text by id under a root view, stores them in the activity's fields, and sends
 * debounced clicks on the person-selector and submit views to the activity's onViewClicked. unbind
 * reverses this and may run only once per binding.
 */
package com.dalsarex.welvenia.mvp.form.grade.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class MajorTwoLevelAty_ViewBinding implements Unbinder {
  private MajorTwoLevelAty target;

  /**
   * Kept so unbind can detach the person-selector's click listener; the submit view is kept the
   * same way in the next field.
   */
  private View view2131305316;

  private View view2131305317;

  @UiThread
  public MajorTwoLevelAty_ViewBinding(MajorTwoLevelAty target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MajorTwoLevelAty_ViewBinding(final MajorTwoLevelAty target, View source) {
    this.target = target;

    View view;
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_majorTwo_list, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_majorTwo_selPerson, "field 'tvSelPerson' and method 'onViewClicked'");
    target.tvSelPerson = Utils.castView(view, R.id.tv_majorTwo_selPerson, "field 'tvSelPerson'", TextView.class);
    view2131305316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_majorTwo_submit, "method 'onViewClicked'");
    view2131305317 = view;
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
    MajorTwoLevelAty target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.tvSelPerson = null;

    view2131305316.setOnClickListener(null);
    view2131305316 = null;
    view2131305317.setOnClickListener(null);
    view2131305317 = null;
  }
}
