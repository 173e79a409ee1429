/*
 * Binds the fragment's expandable list and no-data label fields to views found by id under the
 * given root, and sets both back to null on unbind. Unbinding works only once; a second call
 * throws IllegalStateException.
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

public class ProfessionFragment_ViewBinding implements Unbinder {
  private ProfessionFragment target;

  /**
   * findRequiredViewAsType fails when the layout lacks a view with the id or the view is not of
   * the given type, so the layout must contain both.
   */
  @UiThread
  public ProfessionFragment_ViewBinding(ProfessionFragment target, View source) {
    this.target = target;

    target.expList_REStatisticsSummarizing_classStati_profession = Utils.findRequiredViewAsType(source, R.id.expList_REStatisticsSummarizing_classStati_profession, "field 'expList_REStatisticsSummarizing_classStati_profession'", NestedExpandaleListView.class);
    target.tv_REStatisticsSummarizing_classStati_profession_noData = Utils.findRequiredViewAsType(source, R.id.tv_REStatisticsSummarizing_classStati_profession_noData, "field 'tv_REStatisticsSummarizing_classStati_profession_noData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfessionFragment target = this.target;
    // target is cleared first, so a repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expList_REStatisticsSummarizing_classStati_profession = null;
    target.tv_REStatisticsSummarizing_classStati_profession_noData = null;
  }
}
