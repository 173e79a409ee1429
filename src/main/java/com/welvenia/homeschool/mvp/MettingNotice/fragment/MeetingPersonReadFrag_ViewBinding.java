/*
 * Attaches the views of MeetingPersonReadFrag's layout to the fragment's fields and routes clicks
 * on the "more people" row to its onViewClicked. The constructor resolves each required id in the
 * source view, casting it to the field type, and saves the row so its listener can be removed
 * later. unbind is single-use: it forgets the target, nulls each bound field, detaches the
 * listener, and throws if called again.
 */
package com.welvenia.homeschool.mvp.MettingNotice.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.Radio;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.homeschool.R;

public class MeetingPersonReadFrag_ViewBinding implements Unbinder {
  /**
   * A null value here means unbind has already run.
   */
  private MeetingPersonReadFrag target;

  /**
   * Keeps the row so unbind can detach its listener even after the fragment field is nulled.
   */
  private View view2131496408;

  @UiThread
  public MeetingPersonReadFrag_ViewBinding(final MeetingPersonReadFrag target, View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched view type fails here at bind time, not later when the field is
    // used.
    target.rgroup_readPersonnel = Utils.findRequiredViewAsType(source, R.id.rgroup_readPersonnel, "field 'rgroup_readPersonnel'", RadioGroup.class);
    target.radio_readPersonnel_ok = Utils.findRequiredViewAsType(source, R.id.radio_readPersonnel_ok, "field 'radio_readPersonnel_ok'", Radio.class);
    target.radio_readPersonnel_no = Utils.findRequiredViewAsType(source, R.id.radio_readPersonnel_no, "field 'radio_readPersonnel_no'", Radio.class);
    target.sgridview_readPersonnel = Utils.findRequiredViewAsType(source, R.id.sgridview_readPersonnel, "field 'sgridview_readPersonnel'", ScrolGridView.class);
    // Looked up untyped because the same instance is needed for the cast and for the listener.
    view = Utils.findRequiredView(source, R.id.ll_readPersonnel_morePeople, "field 'll_readPersonnel_morePeople' and method 'onViewClicked'");
    target.ll_readPersonnel_morePeople = Utils.castView(view, R.id.ll_readPersonnel_morePeople, "field 'll_readPersonnel_morePeople'", LinearLayout.class);
    view2131496408 = view;
    // Debouncing keeps a fast double tap from opening the full read list twice.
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
    MeetingPersonReadFrag target = this.target;
    // A second unbind is rejected before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgroup_readPersonnel = null;
    target.radio_readPersonnel_ok = null;
    target.radio_readPersonnel_no = null;
    target.sgridview_readPersonnel = null;
    target.ll_readPersonnel_morePeople = null;

    // Removing the listener releases its captured reference to the fragment.
    view2131496408.setOnClickListener(null);
    view2131496408 = null;
  }
}
