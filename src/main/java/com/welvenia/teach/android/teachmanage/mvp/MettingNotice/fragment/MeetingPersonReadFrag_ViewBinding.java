/*
 * Wires MeetingPersonReadFrag to its inflated layout: the constructor finds the read/not-read
 * radio group, its two buttons, the grid and the more-people row inside source, assigns them to
 * the fragment's fields, and sends clicks on the row to the fragment's onViewClicked. unbind nulls
 * the same fields and removes the row's listener; calling it a second time throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.fragment;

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
import com.welvenia.teach.android.teachmanage.R;

public class MeetingPersonReadFrag_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here means the bindings are gone.
   */
  private MeetingPersonReadFrag target;

  /**
   * Retained only so unbind can remove the row's click listener.
   */
  private View view2131496401;

  @UiThread
  public MeetingPersonReadFrag_ViewBinding(final MeetingPersonReadFrag target, View source) {
    this.target = target;

    View view;
    target.rgroup_readPersonnel = Utils.findRequiredViewAsType(source, R.id.rgroup_readPersonnel, "field 'rgroup_readPersonnel'", RadioGroup.class);
    target.radio_readPersonnel_ok = Utils.findRequiredViewAsType(source, R.id.radio_readPersonnel_ok, "field 'radio_readPersonnel_ok'", Radio.class);
    target.radio_readPersonnel_no = Utils.findRequiredViewAsType(source, R.id.radio_readPersonnel_no, "field 'radio_readPersonnel_no'", Radio.class);
    target.sgridview_readPersonnel = Utils.findRequiredViewAsType(source, R.id.sgridview_readPersonnel, "field 'sgridview_readPersonnel'", ScrolGridView.class);
    // A missing id or wrong view type fails here, with the description string naming the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.ll_readPersonnel_morePeople, "field 'll_readPersonnel_morePeople' and method 'onViewClicked'");
    target.ll_readPersonnel_morePeople = Utils.castView(view, R.id.ll_readPersonnel_morePeople, "field 'll_readPersonnel_morePeople'", LinearLayout.class);
    view2131496401 = view;
    // Rapid repeated taps are debounced, so onViewClicked gets one call for a quick double tap.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgroup_readPersonnel = null;
    target.radio_readPersonnel_ok = null;
    target.radio_readPersonnel_no = null;
    target.sgridview_readPersonnel = null;
    target.ll_readPersonnel_morePeople = null;

    // Removing the listener drops the row's reference to the listener and, through it, to the
    // fragment.
    view2131496401.setOnClickListener(null);
    view2131496401 = null;
  }
}
