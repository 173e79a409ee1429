/*
 * Binds a PersonalProfileAty's view fields to views looked up by id in a layout, and routes clicks
 * on four of those views to the activity's onCClick method. The constructor finds each required
 * view in the source hierarchy, casts it to the field's type and assigns it to the activity. A
 * missing id or a view of the wrong type makes the lookup throw, with the quoted field description
 * in the message. The four clickable views are also kept in this object's own fields so that
 * unbind can detach their listeners later. unbind clears every bound field, removes those
 * listeners and drops the activity reference, and it may succeed only once.
 */
package com.welvenia.teach.android.course.mvp.Main.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.TitileView;
import com.welvenia.basic.Widget.TitleContentView;

public class PersonalProfileAty_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind call is
   * detected.
   */
  private PersonalProfileAty target;

  /**
   * Kept only so unbind can remove this view's click listener; the other three View fields below
   * serve the same purpose for their views.
   */
  private View viewTrackRecord;

  private View viewRanningRecord;

  private View viewFraliyRecord;

  private View viewSubmitCommit;

  @UiThread
  public PersonalProfileAty_ViewBinding(PersonalProfileAty target) {
    // Binds against the window's decor view, so ids are searched across the whole window content;
    // the views must already be in the window, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalProfileAty_ViewBinding(final PersonalProfileAty target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are split here because the raw View is also needed to attach the
    // listener and to store for unbind.
    view = Utils.findRequiredView(source, R.id.track_record, "field 'track_record' and method 'onCClick'");
    target.track_record = Utils.castView(view, R.id.track_record, "field 'track_record'", TitileView.class);
    viewTrackRecord = view;
    // The debouncing listener ignores further clicks until the main thread runs its reset, so a
    // quick double tap calls onCClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four click bindings call the same onCClick and pass the clicked view, which lets the
        // handler tell them apart by id.
        target.onCClick(clicked);
      }
    });
    // For views that need only a field and no listener, one call does both the lookup and the type
    // check.
    target.record_recyclerview = Utils.findRequiredViewAsType(source, R.id.record_recyclerview, "field 'record_recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ranning_record, "field 'ranning_record' and method 'onCClick'");
    target.ranning_record = Utils.castView(view, R.id.ranning_record, "field 'ranning_record'", TitileView.class);
    viewRanningRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCClick(clicked);
      }
    });
    target.ranning_recyclerview = Utils.findRequiredViewAsType(source, R.id.ranning_recyclerview, "field 'ranning_recyclerview'", RecyclerView.class);
    // The field recotd_rightim is bound to the view with id right_image, so its name does not
    // match the layout id.
    target.recotd_rightim = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'recotd_rightim'", ImageView.class);
    target.ll_basic_information = Utils.findRequiredViewAsType(source, R.id.ll_basic_information, "field 'll_basic_information'", TitileView.class);
    view = Utils.findRequiredView(source, R.id.fraliy_record, "field 'fraliyrRecord' and method 'onCClick'");
    target.fraliyrRecord = Utils.castView(view, R.id.fraliy_record, "field 'fraliyrRecord'", TitileView.class);
    viewFraliyRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCClick(clicked);
      }
    });
    target.framily_recyclerview = Utils.findRequiredViewAsType(source, R.id.framily_recyclerview, "field 'framily_recyclerview'", RecyclerView.class);
    target.ll_sex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'll_sex'", KeyValueView.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", KeyValueView.class);
    target.wechat = Utils.findRequiredViewAsType(source, R.id.wechat, "field 'wechat'", KeyValueView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", KeyValueView.class);
    target.kvQQNumber = Utils.findRequiredViewAsType(source, R.id.kvQQNumber, "field 'kvQQNumber'", KeyValueView.class);
    target.marital_status = Utils.findRequiredViewAsType(source, R.id.marital_status, "field 'marital_status'", KeyValueView.class);
    target.country = Utils.findRequiredViewAsType(source, R.id.country, "field 'country'", KeyValueView.class);
    target.nation = Utils.findRequiredViewAsType(source, R.id.nation, "field 'nation'", KeyValueView.class);
    target.native_place = Utils.findRequiredViewAsType(source, R.id.native_place, "field 'native_place'", KeyValueView.class);
    // address and domicile_location are cast to TitleContentView rather than KeyValueView, so the
    // layout must declare them with that widget type.
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TitleContentView.class);
    target.domicile_location = Utils.findRequiredViewAsType(source, R.id.domicile_location, "field 'domicile_location'", TitleContentView.class);
    target.rcyclerViewEduBg = Utils.findRequiredViewAsType(source, R.id.rcyclerViewEduBg, "field 'rcyclerViewEduBg'", RecyclerView.class);
    target.textBottom = Utils.findRequiredViewAsType(source, R.id.text_bottom, "field 'textBottom'", TextView.class);
    target.textTop = Utils.findRequiredViewAsType(source, R.id.text_top, "field 'textTop'", TextView.class);
    target.ll_educational_background = Utils.findRequiredViewAsType(source, R.id.ll_educational_background, "field 'll_educational_background'", TitileView.class);
    target.ll_teacher_certificate = Utils.findRequiredViewAsType(source, R.id.ll_teacher_certificate, "field 'll_teacher_certificate'", KeyValueView.class);
    target.ll_teacher_title = Utils.findRequiredViewAsType(source, R.id.ll_teacher_title, "field 'll_teacher_title'", KeyValueView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.ll_professional_qualification = Utils.findRequiredViewAsType(source, R.id.ll_professional_qualification, "field 'll_professional_qualification'", TitileView.class);
    view = Utils.findRequiredView(source, R.id.submit_commit_teacher, "field 'SubmitCommit' and method 'onCClick'");
    // The cast to Button makes binding fail immediately if the layout declares a different widget
    // under submit_commit_teacher.
    target.SubmitCommit = Utils.castView(view, R.id.submit_commit_teacher, "field 'SubmitCommit'", Button.class);
    viewSubmitCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCClick(clicked);
      }
    });
    target.ll_other_cert = Utils.findRequiredViewAsType(source, R.id.ll_other_cert, "field 'll_other_cert'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalProfileAty target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the field clears means a failure partway through still leaves
    // the binding marked as cleared.
    this.target = null;

    // Nulling the activity's fields releases its references to views of a layout that is being
    // torn down.
    target.track_record = null;
    target.record_recyclerview = null;
    target.ranning_record = null;
    target.ranning_recyclerview = null;
    target.recotd_rightim = null;
    target.ll_basic_information = null;
    target.fraliyrRecord = null;
    target.framily_recyclerview = null;
    target.ll_sex = null;
    target.birthday = null;
    target.wechat = null;
    target.mobile = null;
    target.kvQQNumber = null;
    target.marital_status = null;
    target.country = null;
    target.nation = null;
    target.native_place = null;
    target.address = null;
    target.domicile_location = null;
    target.rcyclerViewEduBg = null;
    target.textBottom = null;
    target.textTop = null;
    target.ll_educational_background = null;
    target.ll_teacher_certificate = null;
    target.ll_teacher_title = null;
    target.recycler_view = null;
    target.ll_professional_qualification = null;
    target.SubmitCommit = null;
    target.ll_other_cert = null;

    // Removing the listeners matters because each anonymous listener captures the activity through
    // target, and the views would otherwise keep it reachable.
    viewTrackRecord.setOnClickListener(null);
    viewTrackRecord = null;
    viewRanningRecord.setOnClickListener(null);
    viewRanningRecord = null;
    viewFraliyRecord.setOnClickListener(null);
    viewFraliyRecord = null;
    viewSubmitCommit.setOnClickListener(null);
    viewSubmitCommit = null;
  }
}
