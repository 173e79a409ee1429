/*
 * Connects a MeetingPersonAttendFrag to its layout: the constructor looks up a radio group, three
 * radio buttons, a grid and a clickable row by id inside source, stores them in the fragment's
 * fields, and forwards clicks on that row to the fragment's onViewClicked. unbind reverses this by
 * nulling those fields and detaching the click listener. The constructor runs first; unbind may
 * then be called once, and a second call throws.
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

public class MeetingPersonAttendFrag_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is what marks the bindings as cleared.
   */
  private MeetingPersonAttendFrag target;

  /**
   * Kept only so unbind can remove the click listener from this row.
   */
  private View view2131495881;

  @UiThread
  public MeetingPersonAttendFrag_ViewBinding(final MeetingPersonAttendFrag target, View source) {
    this.target = target;

    View view;
    target.rgroup_attendPersonnel = Utils.findRequiredViewAsType(source, R.id.rgroup_attendPersonnel, "field 'rgroup_attendPersonnel'", RadioGroup.class);
    target.radio_attendPersonnel_ok = Utils.findRequiredViewAsType(source, R.id.radio_attendPersonnel_ok, "field 'radio_attendPersonnel_ok'", Radio.class);
    target.radio_attendPersonnel_no = Utils.findRequiredViewAsType(source, R.id.radio_attendPersonnel_no, "field 'radio_attendPersonnel_no'", Radio.class);
    target.radio_attendPersonnel_wait = Utils.findRequiredViewAsType(source, R.id.radio_attendPersonnel_wait, "field 'radio_attendPersonnel_wait'", Radio.class);
    target.sgridview_attendPersonnel = Utils.findRequiredViewAsType(source, R.id.sgridview_attendPersonnel, "field 'sgridview_attendPersonnel'", ScrolGridView.class);
    view = Utils.findRequiredView(source, R.id.ll_attendPersonnel_morePeople, "field 'll_attendPersonnel_morePeople' and method 'onViewClicked'");
    target.ll_attendPersonnel_morePeople = Utils.castView(view, R.id.ll_attendPersonnel_morePeople, "field 'll_attendPersonnel_morePeople'", LinearLayout.class);
    view2131495881 = view;
    // The debouncing listener drops further clicks that arrive in quick succession, so a fast
    // double tap reaches onViewClicked once.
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
    MeetingPersonAttendFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgroup_attendPersonnel = null;
    target.radio_attendPersonnel_ok = null;
    target.radio_attendPersonnel_no = null;
    target.radio_attendPersonnel_wait = null;
    target.sgridview_attendPersonnel = null;
    target.ll_attendPersonnel_morePeople = null;

    // Detaching the listener stops the row from holding the anonymous listener and, through it,
    // the fragment.
    view2131495881.setOnClickListener(null);
    view2131495881 = null;
  }
}
