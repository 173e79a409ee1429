/*
 * Connects ChooseTeacherSearchAty to its layout through ButterKnife. The constructor looks up the
 * search field, the clear icon, the cancel text and the result list by id. It stores them in the
 * activity's fields and sends clicks on the clear icon and cancel text to onViewClicked. unbind
 * clears the fields and the listeners exactly once. The one-argument constructor uses the window's
 * decor view as the root.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ChooseTeacherSearchAty_ViewBinding implements Unbinder {
  private ChooseTeacherSearchAty target;

  /**
   * Keeps the clear icon so unbind can detach its listener.
   */
  private View view2131494524;

  /**
   * Keeps the cancel text for the same reason.
   */
  private View view2131499584;

  @UiThread
  public ChooseTeacherSearchAty_ViewBinding(ChooseTeacherSearchAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTeacherSearchAty_ViewBinding(final ChooseTeacherSearchAty target, View source) {
    this.target = target;

    View view;
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mEdtSearch'", EditText.class);
    // One lookup serves both the field binding and the click binding. The description string names
    // both, so a missing id produces an error message that names the field and the method.
    view = Utils.findRequiredView(source, R.id.img_search_clean, "field 'imgSearchClean' and method 'onViewClicked'");
    target.imgSearchClean = Utils.castView(view, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    view2131494524 = view;
    // The debouncing listener drops a second click that arrives in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view2131499584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_searcg, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTeacherSearchAty target = this.target;
    // Calling unbind a second time throws rather than clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtSearch = null;
    target.imgSearchClean = null;
    target.tvCancle = null;
    target.mRecyclerview = null;

    // Detaching the listeners releases their captured references to the activity.
    view2131494524.setOnClickListener(null);
    view2131494524 = null;
    view2131499584.setOnClickListener(null);
    view2131499584 = null;
  }
}
