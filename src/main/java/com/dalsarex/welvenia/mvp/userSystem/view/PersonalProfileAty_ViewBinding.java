/*
 * Looks up the views of a PersonalProfileAty layout, stores them in the activity's fields,
 * attaches click handlers, and undoes all of it in unbind. The constructor finds each required id
 * under a source view, casts it to the declared widget type and assigns it to the target. Seven of
 * those views also get a DebouncingOnClickListener that forwards to onCClick, onBaseInfoClick,
 * onEducationalClick or onProfessionalClick. Those seven are kept in the private view fields so
 * that unbind can detach their listeners later. unbind works once per instance: it nulls every
 * bound field, clears the listeners, and a second call throws.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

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

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.TitileView;
import com.welvenia.basic.Widget.TitleContentView;
import com.dalsarex.welvenia.R;

public class PersonalProfileAty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private PersonalProfileAty target;

  /**
   * Each clickable view is held here only so unbind can remove its listener; it is set in the
   * constructor and nulled in unbind.
   */
  private View view2131299946;

  private View view2131303400;

  private View view2131301321;

  private View view2131297717;

  private View view2131300226;

  private View view2131300521;

  private View view2131302915;

  @UiThread
  public PersonalProfileAty_ViewBinding(PersonalProfileAty target) {
    // Binds against the window's decor view, so ids are searched across the whole activity
    // content; the layout must already be in place or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalProfileAty_ViewBinding(final PersonalProfileAty target, View source) {
    this.target = target;

    // Reused for each clickable id: the view is found without a cast first, so the same reference
    // can be stored for unbind and given a listener.
    View view;
    // findRequiredView throws IllegalStateException, quoting this field and method text, if the id
    // is absent; a layout missing any of these ids fails here at bind time rather than later with
    // a null field.
    view = Utils.findRequiredView(source, R.id.track_record, "field 'track_record' and method 'onCClick'");
    // castView throws if the found view is not a TitileView, so the layout's widget type must
    // match the field.
    target.track_record = Utils.castView(view, R.id.track_record, "field 'track_record'", TitileView.class);
    view2131303400 = view;
    // The debouncing listener drops a quick repeat tap before forwarding; onCClick gets the
    // clicked view because track_record, ranning_record, fraliyrRecord and SubmitCommit all share
    // that one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCClick(p0);
      }
    });
    target.record_recyclerview = Utils.findRequiredViewAsType(source, R.id.record_recyclerview, "field 'record_recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ranning_record, "field 'ranning_record' and method 'onCClick'");
    target.ranning_record = Utils.castView(view, R.id.ranning_record, "field 'ranning_record'", TitileView.class);
    view2131301321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCClick(p0);
      }
    });
    target.ranning_recyclerview = Utils.findRequiredViewAsType(source, R.id.ranning_recyclerview, "field 'ranning_recyclerview'", RecyclerView.class);
    // Field recotd_rightim is bound from the id right_image; the names differ, so renaming one
    // does not rename the other.
    target.recotd_rightim = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'recotd_rightim'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_basic_information, "field 'll_basic_information' and method 'onBaseInfoClick'");
    target.ll_basic_information = Utils.castView(view, R.id.ll_basic_information, "field 'll_basic_information'", TitileView.class);
    view2131299946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onBaseInfoClick takes no argument, so the clicked view is not passed on.
        target.onBaseInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fraliy_record, "field 'fraliyrRecord' and method 'onCClick'");
    target.fraliyrRecord = Utils.castView(view, R.id.fraliy_record, "field 'fraliyrRecord'", TitileView.class);
    view2131297717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCClick(p0);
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
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TitleContentView.class);
    target.domicile_location = Utils.findRequiredViewAsType(source, R.id.domicile_location, "field 'domicile_location'", TitleContentView.class);
    target.rcyclerViewEduBg = Utils.findRequiredViewAsType(source, R.id.rcyclerViewEduBg, "field 'rcyclerViewEduBg'", RecyclerView.class);
    target.textBottom = Utils.findRequiredViewAsType(source, R.id.text_bottom, "field 'textBottom'", TextView.class);
    target.textTop = Utils.findRequiredViewAsType(source, R.id.text_top, "field 'textTop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_educational_background, "field 'll_educational_background' and method 'onEducationalClick'");
    target.ll_educational_background = Utils.castView(view, R.id.ll_educational_background, "field 'll_educational_background'", TitileView.class);
    view2131300226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEducationalClick();
      }
    });
    target.ll_teacher_certificate = Utils.findRequiredViewAsType(source, R.id.ll_teacher_certificate, "field 'll_teacher_certificate'", KeyValueView.class);
    target.ll_teacher_title = Utils.findRequiredViewAsType(source, R.id.ll_teacher_title, "field 'll_teacher_title'", KeyValueView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_professional_qualification, "field 'll_professional_qualification' and method 'onProfessionalClick'");
    target.ll_professional_qualification = Utils.castView(view, R.id.ll_professional_qualification, "field 'll_professional_qualification'", TitileView.class);
    view2131300521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfessionalClick();
      }
    });
    // SubmitCommit comes from the id submit_commit_teacher and must be a Button, unlike the other
    // clickable views, which are TitileView.
    view = Utils.findRequiredView(source, R.id.submit_commit_teacher, "field 'SubmitCommit' and method 'onCClick'");
    target.SubmitCommit = Utils.castView(view, R.id.submit_commit_teacher, "field 'SubmitCommit'", Button.class);
    view2131302915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCClick(p0);
      }
    });
    target.ll_other_cert = Utils.findRequiredViewAsType(source, R.id.ll_other_cert, "field 'll_other_cert'", LinearLayout.class);
    target.ll_submit_tips = Utils.findRequiredViewAsType(source, R.id.ll_submit_tips, "field 'll_submit_tips'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalProfileAty target = this.target;
    // A second unbind throws instead of running again, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means the binding counts as used even if a later step
    // throws.
    this.target = null;

    // After this the activity's view fields are all null, so any activity code that touches them
    // after unbind gets a NullPointerException.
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
    target.ll_submit_tips = null;

    // Each anonymous listener captures target, so removing them stops the stored views from
    // keeping the activity reachable.
    view2131303400.setOnClickListener(null);
    view2131303400 = null;
    view2131301321.setOnClickListener(null);
    view2131301321 = null;
    view2131299946.setOnClickListener(null);
    view2131299946 = null;
    view2131297717.setOnClickListener(null);
    view2131297717 = null;
    view2131300226.setOnClickListener(null);
    view2131300226 = null;
    view2131300521.setOnClickListener(null);
    view2131300521 = null;
    view2131302915.setOnClickListener(null);
    view2131302915 = null;
  }
}
