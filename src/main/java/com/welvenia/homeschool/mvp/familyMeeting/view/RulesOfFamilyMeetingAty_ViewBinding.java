// Generated code from Butter Knife. Do not modify!
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.homeschool.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the activity's view fields and click handlers, and unbind undoes the binding.
 */
public class RulesOfFamilyMeetingAty_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value here means unbinding already
   * ran.
   */
  private RulesOfFamilyMeetingAty target;

  /**
   * Each of the seven View fields keeps one clickable view bound below, so unbind can remove its
   * listener.
   */
  private View view2131690683;

  private View view2131691366;

  private View view2131691369;

  private View view2131691371;

  private View view2131691044;

  private View view2131691373;

  private View view2131691374;

  @UiThread
  public RulesOfFamilyMeetingAty_ViewBinding(RulesOfFamilyMeetingAty target) {
    // Searches from the window's decor view, so the activity's layout must be set before this
    // runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RulesOfFamilyMeetingAty_ViewBinding(final RulesOfFamilyMeetingAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws on a missing view with a message naming this field and method, and
    // castView throws in the same way on a wrong type.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageView.class);
    view2131690683 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // handles its next posted task, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share onViewClicked, which must tell them apart by the view it
        // is passed, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call and get no stored reference,
    // since unbind only needs to null the target's field.
    target.welTitle = Utils.findRequiredViewAsType(source, R.id.wel_title, "field 'welTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_meeting_group, "field 'cvMeetingGroup' and method 'onViewClicked'");
    target.cvMeetingGroup = Utils.castView(view, R.id.cv_meeting_group, "field 'cvMeetingGroup'", CardView.class);
    view2131691366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMeetingGroup = Utils.findRequiredViewAsType(source, R.id.tv_meeting_group, "field 'tvMeetingGroup'", TextView.class);
    target.tvFrequencyValue = Utils.findRequiredViewAsType(source, R.id.tv_frequency_value, "field 'tvFrequencyValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_meeting_time, "field 'cvMeetingTime' and method 'onViewClicked'");
    target.cvMeetingTime = Utils.castView(view, R.id.cv_meeting_time, "field 'cvMeetingTime'", CardView.class);
    view2131691369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMeetingTime = Utils.findRequiredViewAsType(source, R.id.tv_meeting_time, "field 'tvMeetingTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_meeting_address, "field 'cvMeetingAddress' and method 'onViewClicked'");
    target.cvMeetingAddress = Utils.castView(view, R.id.cv_meeting_address, "field 'cvMeetingAddress'", CardView.class);
    view2131691371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMeetingAdress = Utils.findRequiredViewAsType(source, R.id.tv_meeting_adress, "field 'tvMeetingAdress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", AppCompatButton.class);
    view2131691044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_frequency, "field 'cvFrequency' and method 'onViewClicked'");
    target.cvFrequency = Utils.castView(view, R.id.cv_frequency, "field 'cvFrequency'", CardView.class);
    view2131691373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing view stops binding here with an exception, and the fields assigned above stay set.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_meeting_sequence, "field 'cvMeetingSequence' and method 'onViewClicked'");
    target.cvMeetingSequence = Utils.castView(view, R.id.cv_meeting_sequence, "field 'cvMeetingSequence'", CardView.class);
    view2131691374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMeetingSequence = Utils.findRequiredViewAsType(source, R.id.tv_meeting_sequence, "field 'tvMeetingSequence'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RulesOfFamilyMeetingAty target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, so they are not held
    // past unbinding.
    target.ibBack = null;
    target.welTitle = null;
    target.cvMeetingGroup = null;
    target.tvMeetingGroup = null;
    target.tvFrequencyValue = null;
    target.cvMeetingTime = null;
    target.tvMeetingTime = null;
    target.cvMeetingAddress = null;
    target.tvMeetingAdress = null;
    target.btnSave = null;
    target.cvFrequency = null;
    target.tvContent = null;
    target.cvMeetingSequence = null;
    target.tvMeetingSequence = null;

    // The anonymous listeners capture target, so removing each one breaks the link from the view
    // back to the activity before the stored view is released.
    view2131690683.setOnClickListener(null);
    view2131690683 = null;
    view2131691366.setOnClickListener(null);
    view2131691366 = null;
    view2131691369.setOnClickListener(null);
    view2131691369 = null;
    view2131691371.setOnClickListener(null);
    view2131691371 = null;
    view2131691044.setOnClickListener(null);
    view2131691044 = null;
    view2131691373.setOnClickListener(null);
    view2131691373 = null;
    view2131691374.setOnClickListener(null);
    view2131691374 = null;
  }
}
