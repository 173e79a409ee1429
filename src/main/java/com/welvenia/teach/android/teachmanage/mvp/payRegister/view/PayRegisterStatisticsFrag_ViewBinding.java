/*
 * Looks up the views that PayRegisterStatisticsFrag declares as fields in a given source view,
 * using ButterKnife, and assigns them to that fragment. It also wires four clickable views to the
 * fragment's onclick(View), each through a DebouncingOnClickListener. The constructor does all
 * binding in one pass and needs a source view that already contains every id, because each lookup
 * is a required one. unbind() reverses this exactly once: it nulls the fragment's view fields and
 * detaches the four listeners, and a second call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.Radio;
import com.welvenia.basic.Widget.DeleteEditText;
import com.welvenia.teach.android.teachmanage.R;

/**
 * Holds the fragment and the four listener-bearing views between construction and unbind(), so the
 * listeners can be detached later.
 */
public class PayRegisterStatisticsFrag_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() runs; null is how unbind() detects that the bindings
   * were already cleared.
   */
  private PayRegisterStatisticsFrag target;

  /**
   * The time selector view, which is kept here only so unbind() can remove its click listener.
   */
  private View view2131498710;

  /**
   * Clickable view with no matching field on the fragment; it is bound only so its clicks reach
   * onclick.
   */
  private View view2131495727;

  /**
   * Same role as the field above, for the partial-pay container.
   */
  private View view2131495725;

  /**
   * Same role again, for the third clickable container.
   */
  private View view2131495726;

  @UiThread
  public PayRegisterStatisticsFrag_ViewBinding(final PayRegisterStatisticsFrag target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
    // One lookup serves both the timeSelector field and its click listener, so the same view
    // instance gets both.
    view = Utils.findRequiredView(source, R.id.time_selector, "field 'timeSelector' and method 'onclick'");
    target.timeSelector = Utils.castView(view, R.id.time_selector, "field 'timeSelector'", LinearLayout.class);
    view2131498710 = view;
    // The anonymous listener captures the final target, so the fragment stays reachable from the
    // view until unbind() clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.recyclerviewTop = Utils.findRequiredViewAsType(source, R.id.recyclerview_top, "field 'recyclerviewTop'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", DeleteEditText.class);
    target.textOne = Utils.findRequiredViewAsType(source, R.id.text_one, "field 'textOne'", TextView.class);
    target.textTwo = Utils.findRequiredViewAsType(source, R.id.text_two, "field 'textTwo'", TextView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'image1'", ImageView.class);
    target.textThress = Utils.findRequiredViewAsType(source, R.id.text_thress, "field 'textThress'", TextView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image_2, "field 'image2'", ImageView.class);
    target.textFour = Utils.findRequiredViewAsType(source, R.id.text_four, "field 'textFour'", TextView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image_3, "field 'image3'", ImageView.class);
    target.recylerBottom = Utils.findRequiredViewAsType(source, R.id.recyler_bottom, "field 'recylerBottom'", RecyclerView.class);
    target.rpRadioOne = Utils.findRequiredViewAsType(source, R.id.rp_radio_one, "field 'rpRadioOne'", Radio.class);
    target.rpRadioTwo = Utils.findRequiredViewAsType(source, R.id.rp_radio_two, "field 'rpRadioTwo'", Radio.class);
    target.rpRadioThress = Utils.findRequiredViewAsType(source, R.id.rp_radio_thress, "field 'rpRadioThress'", Radio.class);
    target.rpRadioFour = Utils.findRequiredViewAsType(source, R.id.rp_radio_four, "field 'rpRadioFour'", Radio.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'nodata'", TextView.class);
    target.tv_nodatatop = Utils.findRequiredViewAsType(source, R.id.tv_no_data_top, "field 'tv_nodatatop'", TextView.class);
    // This view has no field on the fragment, so only the listener is attached and the local view
    // is kept for unbind().
    view = Utils.findRequiredView(source, R.id.linear_payup, "method 'onclick'");
    view2131495727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_partpay, "method 'onclick'");
    view2131495725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_paup_3, "method 'onclick'");
    view2131495726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * Must run on the owning object's teardown. The order below clears this.target first, so a
   * repeated call fails fast instead of nulling fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    PayRegisterStatisticsFrag target = this.target;
    // Guards against a second unbind(), or a call after the bindings were never set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.timeSelector = null;
    target.recyclerviewTop = null;
    target.etSearch = null;
    target.textOne = null;
    target.textTwo = null;
    target.image1 = null;
    target.textThress = null;
    target.image2 = null;
    target.textFour = null;
    target.image3 = null;
    target.recylerBottom = null;
    target.rpRadioOne = null;
    target.rpRadioTwo = null;
    target.rpRadioThress = null;
    target.rpRadioFour = null;
    target.radiogroup = null;
    target.nodata = null;
    target.tv_nodatatop = null;

    // Dropping each listener removes the captured fragment reference, and nulling the field
    // releases the view itself.
    view2131498710.setOnClickListener(null);
    view2131498710 = null;
    view2131495727.setOnClickListener(null);
    view2131495727 = null;
    view2131495725.setOnClickListener(null);
    view2131495725 = null;
    view2131495726.setOnClickListener(null);
    view2131495726 = null;
  }
}
