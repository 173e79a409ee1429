/*
 * Connects CourseAppraiseAty to its layout with ButterKnife. The constructor fills the activity's
 * four view fields and makes tvSubmit call onViewClicked, and unbind clears those fields and the
 * listener.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.teach.android.course.R;
import com.hedgehog.ratingbar.RatingBar;

public class CourseAppraiseAty_ViewBinding implements Unbinder {
  private CourseAppraiseAty target;

  private View view4600;

  @UiThread
  public CourseAppraiseAty_ViewBinding(CourseAppraiseAty target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseAppraiseAty_ViewBinding(final CourseAppraiseAty target, View source) {
    this.target = target;

    View view;
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingBar'", RatingBar.class);
    target.keyEt = Utils.findRequiredViewAsType(source, R.id.keyEt, "field 'keyEt'", KeyEditTextView.class);
    // tvSubmit is both a field and a click target, so it is found once and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view4600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseAppraiseAty target = this.target;
    // Only one unbind is allowed; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.keyEt = null;
    target.tvSubmit = null;
    target.tvTime = null;

    // view4600 is the same view as tvSubmit, kept so its listener can still be removed after the
    // field is cleared.
    view4600.setOnClickListener(null);
    view4600 = null;
  }
}
