/*
 * Binds the views of ClassMeetingExperienceActivity's layout to the activity's fields and sends
 * clicks on the user image to onViewClicked. The one-argument constructor searches from the
 * window's decor view. The two-argument constructor looks up each id, checks its type and assigns
 * it to the matching field. unbind nulls every field and detaches the one click listener, and it
 * may run only once because the binding's target is cleared on the first call.
 */
package com.dalsarex.welvenia_student.mvp.main_task.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderListView;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class ClassMeetingExperienceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared, so a second
   * unbind throws.
   */
  private ClassMeetingExperienceActivity target;

  /**
   * Keeps the user-image view so unbind can remove its click listener after the activity's fields
   * have been nulled.
   */
  private View view2131493569;

  @UiThread
  public ClassMeetingExperienceActivity_ViewBinding(ClassMeetingExperienceActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassMeetingExperienceActivity_ViewBinding(final ClassMeetingExperienceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the id is absent; the description string names
    // both the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.class_meet_exp_user_img, "field 'userImg' and method 'onViewClicked'");
    target.userImg = Utils.castView(view, R.id.class_meet_exp_user_img, "field 'userImg'", RImageView.class);
    view2131493569 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap on the user
    // image does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType both finds and casts the view; a missing id or a view of another type
    // fails here with an error naming the field.
    target.userName = Utils.findRequiredViewAsType(source, R.id.class_meet_exp_user_name, "field 'userName'", TextView.class);
    target.sendTime = Utils.findRequiredViewAsType(source, R.id.class_meet_exp_send_time, "field 'sendTime'", TextView.class);
    target.expThemeTV = Utils.findRequiredViewAsType(source, R.id.class_meet_exp_theme, "field 'expThemeTV'", TextView.class);
    target.expThemeTimeTV = Utils.findRequiredViewAsType(source, R.id.class_meet_exp_theme_time, "field 'expThemeTimeTV'", TextView.class);
    target.end_time = Utils.findRequiredViewAsType(source, R.id.class_meet_exp_end_time, "field 'end_time'", TextView.class);
    target.expThemeNoteTV = Utils.findRequiredViewAsType(source, R.id.class_meet_exp_theme_note, "field 'expThemeNoteTV'", TextView.class);
    target.expThemedeaDlineTV = Utils.findRequiredViewAsType(source, R.id.class_meet_exp_theme_deadline, "field 'expThemedeaDlineTV'", TextView.class);
    target.expExecuteClassTV = Utils.findRequiredViewAsType(source, R.id.class_meet_exp_execute_class, "field 'expExecuteClassTV'", TextView.class);
    target.rgpUnitTotal = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'rgpUnitTotal'", RadioGroup.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.certificate_scrollview, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.certificate_gridview, "field 'gridView'", GridView.class);
    target.classLSV = Utils.findRequiredViewAsType(source, R.id.class_hlv, "field 'classLSV'", HeaderListView.class);
    target.submit_time = Utils.findRequiredViewAsType(source, R.id.submit_time, "field 'submit_time'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.lineaes, "field 'linearLayout'", ImageView.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.undone = Utils.findRequiredViewAsType(source, R.id.rd_btn_undone, "field 'undone'", RadioButton.class);
    target.btn_completed = Utils.findRequiredViewAsType(source, R.id.rd_btn_completed, "field 'btn_completed'", RadioButton.class);
    target.not_pass = Utils.findRequiredViewAsType(source, R.id.rd_btn_not_pass, "field 'not_pass'", RadioButton.class);
    target.btn_pass = Utils.findRequiredViewAsType(source, R.id.rd_btn_pass, "field 'btn_pass'", RadioButton.class);
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
    target.linear2 = Utils.findRequiredViewAsType(source, R.id.linear2, "field 'linear2'", LinearLayout.class);
    target.linear3 = Utils.findRequiredViewAsType(source, R.id.linear3, "field 'linear3'", LinearLayout.class);
    target.linear4 = Utils.findRequiredViewAsType(source, R.id.linear4, "field 'linear4'", LinearLayout.class);
    target.linear5 = Utils.findRequiredViewAsType(source, R.id.linear5, "field 'linear5'", LinearLayout.class);
    target.linear6 = Utils.findRequiredViewAsType(source, R.id.linear6, "field 'linear6'", LinearLayout.class);
    target.relativeTop = Utils.findRequiredViewAsType(source, R.id.relative_top, "field 'relativeTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassMeetingExperienceActivity target = this.target;
    // Guards against a second call, which would otherwise null already-null fields and dereference
    // a cleared click view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as spent before any field is touched.
    this.target = null;

    // Releasing every view reference means the activity no longer holds views after it is unbound.
    target.userImg = null;
    target.userName = null;
    target.sendTime = null;
    target.expThemeTV = null;
    target.expThemeTimeTV = null;
    target.end_time = null;
    target.expThemeNoteTV = null;
    target.expThemedeaDlineTV = null;
    target.expExecuteClassTV = null;
    target.rgpUnitTotal = null;
    target.horizontalScrollView = null;
    target.gridView = null;
    target.classLSV = null;
    target.submit_time = null;
    target.linearLayout = null;
    target.title_name = null;
    target.undone = null;
    target.btn_completed = null;
    target.not_pass = null;
    target.btn_pass = null;
    target.linear1 = null;
    target.linear2 = null;
    target.linear3 = null;
    target.linear4 = null;
    target.linear5 = null;
    target.linear6 = null;
    target.relativeTop = null;

    // The listener captures the activity, so detaching it stops the view from keeping the activity
    // reachable.
    view2131493569.setOnClickListener(null);
    view2131493569 = null;
  }
}
