/*
 * Wires a StudentPersonActivity to its layout with ButterKnife. The constructor looks up each view
 * by id, stores it in the matching field of the activity and attaches click listeners that call
 * back into the activity. unbind() undoes all of this and may be called only once per binding.
 * Five clickable views are also kept in fields here so that unbind can detach their listeners.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.TitileView;
import com.welvenia.basic.Widget.TitleContentView;
import com.dalsarex.welvenia.R;

public class StudentPersonActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null and uses that to reject a second
   * call.
   */
  private StudentPersonActivity target;

  /**
   * Holds a clickable view only so that unbind can remove its listener; the four fields below do
   * the same for the other clickable views.
   */
  private View view2131300226;

  private View view2131297192;

  private View view2131297717;

  private View view2131299946;

  private View view2131302914;

  @UiThread
  public StudentPersonActivity_ViewBinding(StudentPersonActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found, but only once the layout has been set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentPersonActivity_ViewBinding(final StudentPersonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the source or
    // the view has another type, and the quoted field name goes into that message.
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
    // Looks the view up as a plain View first, because it is needed both for the typed field and
    // for the listener; the description names the field and the method so a failure reports both.
    view = Utils.findRequiredView(source, R.id.ll_educational_background, "field 'll_educational_background' and method 'onEducationalClick'");
    target.ll_educational_background = Utils.castView(view, R.id.ll_educational_background, "field 'll_educational_background'", TitileView.class);
    view2131300226 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEducationalClick();
      }
    });
    target.rcyclerViewEduBg = Utils.findRequiredViewAsType(source, R.id.rcyclerViewEduBg, "field 'rcyclerViewEduBg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.credentials, "field 'credentials' and method 'onCredentialsClick'");
    target.credentials = Utils.castView(view, R.id.credentials, "field 'credentials'", TitileView.class);
    view2131297192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCredentialsClick();
      }
    });
    target.qualificationRecyclerview = Utils.findRequiredViewAsType(source, R.id.qualification_recyclerview, "field 'qualificationRecyclerview'", RecyclerView.class);
    // fraliy_record and submit_commit both route to onCClick, which receives the clicked view so
    // it can tell the two apart.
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
    target.textBottom = Utils.findRequiredViewAsType(source, R.id.text_bottom, "field 'textBottom'", TextView.class);
    target.textTop = Utils.findRequiredViewAsType(source, R.id.text_top, "field 'textTop'", TextView.class);
    // The basic-information title, unlike the other section titles, has no recycler view bound
    // after it.
    view = Utils.findRequiredView(source, R.id.ll_basic_information, "field 'll_basic_information' and method 'onBaseInfoClick'");
    target.ll_basic_information = Utils.castView(view, R.id.ll_basic_information, "field 'll_basic_information'", TitileView.class);
    view2131299946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBaseInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_commit, "field 'SubmitCommit' and method 'onCClick'");
    target.SubmitCommit = Utils.castView(view, R.id.submit_commit, "field 'SubmitCommit'", Button.class);
    view2131302914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentPersonActivity target = this.target;
    // A second unbind on the same binding fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops referring to the activity even if a later
    // step throws.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views once it is torn down.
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
    target.ll_educational_background = null;
    target.rcyclerViewEduBg = null;
    target.credentials = null;
    target.qualificationRecyclerview = null;
    target.fraliyrRecord = null;
    target.framily_recyclerview = null;
    target.textBottom = null;
    target.textTop = null;
    target.ll_basic_information = null;
    target.SubmitCommit = null;

    // Each anonymous listener captures target, so removing it keeps the views from holding the
    // activity after unbind.
    view2131300226.setOnClickListener(null);
    view2131300226 = null;
    view2131297192.setOnClickListener(null);
    view2131297192 = null;
    view2131297717.setOnClickListener(null);
    view2131297717 = null;
    view2131299946.setOnClickListener(null);
    view2131299946 = null;
    view2131302914.setOnClickListener(null);
    view2131302914 = null;
  }
}
