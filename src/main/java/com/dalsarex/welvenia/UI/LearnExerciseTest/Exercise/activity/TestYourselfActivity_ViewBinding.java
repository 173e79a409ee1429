/*
 * ButterKnife binding for TestYourselfActivity. It finds the recycler view and the commit button,
 * and sends the button's clicks to onViewClicked. Unbinding nulls the fields and removes that
 * click listener.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class TestYourselfActivity_ViewBinding implements Unbinder {
  private TestYourselfActivity target;

  /**
   * Holds the bound button so that unbind can detach its listener even after the activity's field
   * is nulled.
   */
  private View view2131756835;

  @UiThread
  public TestYourselfActivity_ViewBinding(TestYourselfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestYourselfActivity_ViewBinding(final TestYourselfActivity target, View source) {
    this.target = target;

    target.mReclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'mReclerview'", RecyclerView.class);
    // Looked up once as a plain view, because it serves both the field and the click binding.
    View view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", AppCompatButton.class);
    view2131756835 = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another, so a
    // double tap does not start AddCourseActivity twice.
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
    TestYourselfActivity target = this.target;
    // A second unbind throws rather than passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReclerview = null;
    target.mBtnCommit = null;

    // The listener is detached so the button no longer refers back to the activity through the
    // click callback.
    view2131756835.setOnClickListener(null);
    view2131756835 = null;
  }
}
