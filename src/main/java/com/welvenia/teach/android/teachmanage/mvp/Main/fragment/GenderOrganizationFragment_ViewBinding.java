/*
 * Fills a GenderOrganizationFragment's view fields from a layout and empties them again. The
 * constructor looks up each view by its R.id in source and casts it to the field's type through
 * Utils.findRequiredViewAsType, which names the quoted field in its error if the view is missing
 * or has another type. unbind must run after the constructor and only once, because a second call
 * throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.github.mikephil.charting.charts.PieChart;

public class GenderOrganizationFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private GenderOrganizationFragment target;

  @UiThread
  public GenderOrganizationFragment_ViewBinding(GenderOrganizationFragment target, View source) {
    this.target = target;

    target.mpiechart1 = Utils.findRequiredViewAsType(source, R.id.mpiechart_1, "field 'mpiechart1'", PieChart.class);
    target.blueSpot1 = Utils.findRequiredViewAsType(source, R.id.blue_spot_1, "field 'blueSpot1'", ImageView.class);
    target.propleNumber3 = Utils.findRequiredViewAsType(source, R.id.prople_number_3, "field 'propleNumber3'", TextView.class);
    target.baifenbi3 = Utils.findRequiredViewAsType(source, R.id.baifenbi_3, "field 'baifenbi3'", TextView.class);
    target.orangeSpot1 = Utils.findRequiredViewAsType(source, R.id.orange_spot_1, "field 'orangeSpot1'", ImageView.class);
    target.propleNumber4 = Utils.findRequiredViewAsType(source, R.id.prople_number_4, "field 'propleNumber4'", TextView.class);
    target.baifenbi4 = Utils.findRequiredViewAsType(source, R.id.baifenbi_4, "field 'baifenbi4'", TextView.class);
    target.overviewSpot1 = Utils.findRequiredViewAsType(source, R.id.overview_spot_1, "field 'overviewSpot1'", ImageView.class);
    target.propleNumber5 = Utils.findRequiredViewAsType(source, R.id.prople_number_5, "field 'propleNumber5'", TextView.class);
    target.dimensionHv = Utils.findRequiredViewAsType(source, R.id.dimension_hv, "field 'dimensionHv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and clears the field before the views are nulled, so the guard
    // makes any later unbind throw IllegalStateException instead of quietly doing nothing.
    GenderOrganizationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the fragment object no longer keeps these views alive
    // after unbinding.
    target.mpiechart1 = null;
    target.blueSpot1 = null;
    target.propleNumber3 = null;
    target.baifenbi3 = null;
    target.orangeSpot1 = null;
    target.propleNumber4 = null;
    target.baifenbi4 = null;
    target.overviewSpot1 = null;
    target.propleNumber5 = null;
    target.dimensionHv = null;
  }
}
