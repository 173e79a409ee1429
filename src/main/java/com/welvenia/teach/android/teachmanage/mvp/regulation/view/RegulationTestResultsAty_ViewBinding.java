/*
 * Assigns the three views that RegulationTestResultsAty marks with @BindView, looking each one up
 * by id under a root view, and nulls them again in unbind. No listeners are set, so unbind only
 * clears fields. unbind clears target first, so a second call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class RegulationTestResultsAty_ViewBinding implements Unbinder {
  private RegulationTestResultsAty target;

  @UiThread
  public RegulationTestResultsAty_ViewBinding(RegulationTestResultsAty target) {
    // The decor view is the search root, so the whole activity window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegulationTestResultsAty_ViewBinding(RegulationTestResultsAty target, View source) {
    this.target = target;

    // A view missing from the layout, or of another type, throws IllegalStateException here. The
    // message uses the quoted field description.
    target.tvTestTitle = Utils.findRequiredViewAsType(source, R.id.tvTestTitle, "field 'tvTestTitle'", TextView.class);
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.rvTab, "field 'rvTab'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegulationTestResultsAty target = this.target;
    // The target is cleared before the fields, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTestTitle = null;
    target.reclerview = null;
    target.rvTab = null;
  }
}
