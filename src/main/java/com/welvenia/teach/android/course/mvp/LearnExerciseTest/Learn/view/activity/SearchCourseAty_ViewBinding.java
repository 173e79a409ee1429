// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvenia.basic.Widget.DeleteEditText;
import com.welvenia.teach.android.course.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills a SearchCourseAty's search field and cancel text from its layout. No listeners are
 * attached here, so unbind only clears the two fields.
 */
public class SearchCourseAty_ViewBinding implements Unbinder {
  private SearchCourseAty target;

  @UiThread
  public SearchCourseAty_ViewBinding(SearchCourseAty target) {
    // The decor view is the search root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCourseAty_ViewBinding(SearchCourseAty target, View source) {
    this.target = target;

    // Throws IllegalStateException if et_search is absent or is not a DeleteEditText; tv_cancle
    // must likewise be a TextView.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", DeleteEditText.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCourseAty target = this.target;
    // A repeated unbind throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvCancle = null;
  }
}
