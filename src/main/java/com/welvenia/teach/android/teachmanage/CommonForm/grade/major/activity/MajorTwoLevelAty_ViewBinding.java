/*
 * Connects MajorTwoLevelAty to its layout. It looks up the list and count-label views by id and
 * stores them in the activity's fields. It also routes clicks on both the count label and the
 * submit button to the activity's onViewClicked through debouncing click listeners. The
 * one-argument constructor uses the window's decor view as the lookup root. unbind clears the
 * fields and listeners and may run only once; a second call throws IllegalStateException.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.grade.major.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class MajorTwoLevelAty_ViewBinding implements Unbinder {
  private MajorTwoLevelAty target;

  private View tvSelPersonView;
  private View tvSubmitView;

  @UiThread
  public MajorTwoLevelAty_ViewBinding(MajorTwoLevelAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MajorTwoLevelAty_ViewBinding(final MajorTwoLevelAty target, View source) {
    this.target = target;

    View view;
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_majorTwo_list, "field 'mRecyclerview'", RecyclerView.class);
    // The count label is looked up once and used both as the tvSelPerson field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_majorTwo_selPerson, "field 'tvSelPerson' and method 'onViewClicked'");
    target.tvSelPerson = Utils.castView(view, R.id.tv_majorTwo_selPerson, "field 'tvSelPerson'", TextView.class);
    tvSelPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_majorTwo_submit, "method 'onViewClicked'");
    tvSubmitView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.mRecyclerview = null;
    target.tvSelPerson = null;

    tvSelPersonView.setOnClickListener(null);
    tvSelPersonView = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
