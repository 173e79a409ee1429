/*
 * Connects PublishClassMeetDoingActivity to its layout. It looks up each annotated view field by
 * id, casts it, and assigns it to the activity. Six views receive click listeners that all forward
 * to onViewClicked. Those six views are also kept in fields so that unbind can detach their
 * listeners. Expected use is one constructor call followed by at most one unbind, since a second
 * unbind throws.
 */
package com.dalsarex.welvenia_student.mvp.main_task.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SAutoHeightRecycleView;
import com.dalsarex.welvenia_student.R;

public class PublishClassMeetDoingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private PublishClassMeetDoingActivity target;

  /**
   * The view fields hold the clickable views only so that unbind can clear their listeners.
   */
  private View view2131298175;

  private View view2131298173;

  private View view2131298164;

  private View view2131296321;

  private View view2131296671;

  private View view2131296758;

  @UiThread
  public PublishClassMeetDoingActivity_ViewBinding(PublishClassMeetDoingActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishClassMeetDoingActivity_ViewBinding(final PublishClassMeetDoingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the described field, when the id is missing from the
    // layout or the view has another type.
    target.themeED = Utils.findRequiredViewAsType(source, R.id.publish_class_meet_doing_theme, "field 'themeED'", EditText.class);
    target.desED = Utils.findRequiredViewAsType(source, R.id.publish_class_meet_doing_des, "field 'desED'", EditText.class);
    // timeKV is both a bound field and a click source, so it is found once and then cast, stored
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.publish_class_meet_doing_time, "field 'timeKV' and method 'onViewClicked'");
    target.timeKV = Utils.castView(view, R.id.publish_class_meet_doing_time, "field 'timeKV'", KeyValueView.class);
    view2131298175 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before onViewClicked runs, which then
    // applies its own PreventRepeatCilck check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recycleView'", SAutoHeightRecycleView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relLeftTime, "field 'relLeftTime' and method 'onViewClicked'");
    target.relLeftTime = Utils.castView(view, R.id.relLeftTime, "field 'relLeftTime'", LinearLayout.class);
    view2131298164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relRightTime, "field 'relRightTime' and method 'onViewClicked'");
    target.relRightTime = Utils.castView(view, R.id.relRightTime, "field 'relRightTime'", LinearLayout.class);
    view2131298173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next, back and record views have no activity field, so they are only stored here for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.publish_class_meet_doing_next_btn, "method 'onViewClicked'");
    view2131296758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131296321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_record, "method 'onViewClicked'");
    view2131296671 = view;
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
    PublishClassMeetDoingActivity target = this.target;
    // Fails when called after the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops referencing the views.
    target.themeED = null;
    target.desED = null;
    target.timeKV = null;
    target.recycleView = null;
    target.tvStartDate = null;
    target.tvStartTime = null;
    target.relLeftTime = null;
    target.tvEndDate = null;
    target.tvEndTime = null;
    target.relRightTime = null;

    // Removes each listener, since every anonymous listener holds the activity through target.
    view2131298175.setOnClickListener(null);
    view2131298175 = null;
    view2131298164.setOnClickListener(null);
    view2131298164 = null;
    view2131298173.setOnClickListener(null);
    view2131298173 = null;
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131296321.setOnClickListener(null);
    view2131296321 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;
  }
}
