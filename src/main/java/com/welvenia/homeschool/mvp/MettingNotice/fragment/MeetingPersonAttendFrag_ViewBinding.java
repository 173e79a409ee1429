/*
 * Attaches the views of MeetingPersonAttendFrag's layout to the fragment's fields and sends clicks
 * on the "more people" row to its onViewClicked. The constructor looks up each required view in
 * the given source view and casts it to the field's type. It also keeps the clickable row in its
 * own field so the listener can be detached later. unbind may run only once: it drops the target,
 * nulls every bound field and removes the click listener, and a second call throws.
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

public class MeetingPersonAttendFrag_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a repeated unbind is detected.
   */
  private MeetingPersonAttendFrag target;

  /**
   * Kept so unbind can remove the listener from this same view after the fragment's field has
   * already been cleared.
   */
  private View view2131496001;

  @UiThread
  public MeetingPersonAttendFrag_ViewBinding(final MeetingPersonAttendFrag target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing from the layout or the view has
    // another type, so layout and field types must stay in step.
    target.rgroup_attendPersonnel = Utils.findRequiredViewAsType(source, R.id.rgroup_attendPersonnel, "field 'rgroup_attendPersonnel'", RadioGroup.class);
    target.radio_attendPersonnel_ok = Utils.findRequiredViewAsType(source, R.id.radio_attendPersonnel_ok, "field 'radio_attendPersonnel_ok'", Radio.class);
    target.radio_attendPersonnel_no = Utils.findRequiredViewAsType(source, R.id.radio_attendPersonnel_no, "field 'radio_attendPersonnel_no'", Radio.class);
    target.radio_attendPersonnel_wait = Utils.findRequiredViewAsType(source, R.id.radio_attendPersonnel_wait, "field 'radio_attendPersonnel_wait'", Radio.class);
    target.sgridview_attendPersonnel = Utils.findRequiredViewAsType(source, R.id.sgridview_attendPersonnel, "field 'sgridview_attendPersonnel'", ScrolGridView.class);
    // The untyped lookup is used here because one View instance serves both the field cast below
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.ll_attendPersonnel_morePeople, "field 'll_attendPersonnel_morePeople' and method 'onViewClicked'");
    target.ll_attendPersonnel_morePeople = Utils.castView(view, R.id.ll_attendPersonnel_morePeople, "field 'll_attendPersonnel_morePeople'", LinearLayout.class);
    view2131496001 = view;
    // The debouncing listener filters out rapid repeated taps, so one burst of taps does not
    // trigger onViewClicked several times.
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
    // Guards against a second unbind, which would otherwise hit the already-nulled saved view
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgroup_attendPersonnel = null;
    target.radio_attendPersonnel_ok = null;
    target.radio_attendPersonnel_no = null;
    target.radio_attendPersonnel_wait = null;
    target.sgridview_attendPersonnel = null;
    target.ll_attendPersonnel_morePeople = null;

    // Detaching the listener drops its reference to the fragment once the bindings are gone.
    view2131496001.setOnClickListener(null);
    view2131496001 = null;
  }
}
