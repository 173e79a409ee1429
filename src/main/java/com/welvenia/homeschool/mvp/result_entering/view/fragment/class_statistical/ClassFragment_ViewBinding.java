/*
 * Binds ClassFragment's two @BindView fields: the constructor finds each id in the source view and
 * assigns it to the fragment, failing if a view is missing or of the wrong type, and unbind sets
 * both fields back to null.
 */
package com.welvenia.homeschool.mvp.result_entering.view.fragment.class_statistical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.NestedExpandaleListView;
import com.welvenia.homeschool.R;

public class ClassFragment_ViewBinding implements Unbinder {
  private ClassFragment target;

  @UiThread
  public ClassFragment_ViewBinding(ClassFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not the given class; the
    // quoted text names the field in that error.
    target.expList_REStatisticsSummarizing_classStati_class = Utils.findRequiredViewAsType(source, R.id.expList_REStatisticsSummarizing_classStati_class, "field 'expList_REStatisticsSummarizing_classStati_class'", NestedExpandaleListView.class);
    target.tv_REStatisticsSummarizing_classStati_class_noData = Utils.findRequiredViewAsType(source, R.id.tv_REStatisticsSummarizing_classStati_class_noData, "field 'tv_REStatisticsSummarizing_classStati_class_noData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expList_REStatisticsSummarizing_classStati_class = null;
    target.tv_REStatisticsSummarizing_classStati_class_noData = null;
  }
}
