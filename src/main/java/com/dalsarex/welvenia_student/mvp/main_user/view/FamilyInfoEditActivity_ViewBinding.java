/*
 * Binds nine KeyValueView fields of FamilyInfoEditActivity to views looked up by id, and sends
 * clicks on five of them (relation, name, birthday, profession, unit) to the activity's
 * onViewClicked. The constructor finds each view, checks its type, stores it on the target and
 * keeps each clickable view in a field, so unbind can later detach its listener. unbind clears the
 * target's fields and the listeners, and it may run only once per instance.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.dalsarex.welvenia_student.R;

public class FamilyInfoEditActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks bindings that are already cleared.
   */
  private FamilyInfoEditActivity target;

  /**
   * This field and the four below keep the clickable views so unbind can remove the listeners from
   * exactly the views that got them.
   */
  private View view2131494066;

  private View view2131494062;

  private View view2131494061;

  private View view2131494065;

  private View view2131494067;

  @UiThread
  public FamilyInfoEditActivity_ViewBinding(FamilyInfoEditActivity target) {
    // Searches from the window's decor view, so every id in the activity's whole layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyInfoEditActivity_ViewBinding(final FamilyInfoEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string goes into that
    // error. castView then checks that the view is a KeyValueView.
    view = Utils.findRequiredView(source, R.id.fm_edit_relation_kvv, "field 'personalRelationKVV' and method 'onViewClicked'");
    target.personalRelationKVV = Utils.castView(view, R.id.fm_edit_relation_kvv, "field 'personalRelationKVV'", KeyValueView.class);
    view2131494066 = view;
    // ButterKnife's debouncing listener collapses rapid repeat clicks, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five rows share one handler, so the activity has to tell them apart from the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fm_edit_name_kvv, "field 'personalNameKVV' and method 'onViewClicked'");
    target.personalNameKVV = Utils.castView(view, R.id.fm_edit_name_kvv, "field 'personalNameKVV'", KeyValueView.class);
    view2131494062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fm_edit_birthday_kvv, "field 'personalBirthdayKVV' and method 'onViewClicked'");
    target.personalBirthdayKVV = Utils.castView(view, R.id.fm_edit_birthday_kvv, "field 'personalBirthdayKVV'", KeyValueView.class);
    view2131494061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Age, phone, personalWxAcKVV and note get no listener here, so taps on them do nothing
    // through this binding.
    target.personalAgeKVV = Utils.findRequiredViewAsType(source, R.id.fm_edit_age_kvv, "field 'personalAgeKVV'", KeyValueView.class);
    view = Utils.findRequiredView(source, R.id.fm_edit_profession_kvv, "field 'personalJobKVV' and method 'onViewClicked'");
    target.personalJobKVV = Utils.castView(view, R.id.fm_edit_profession_kvv, "field 'personalJobKVV'", KeyValueView.class);
    view2131494065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fm_edit_unit_kvv, "field 'personalUnitKVV' and method 'onViewClicked'");
    target.personalUnitKVV = Utils.castView(view, R.id.fm_edit_unit_kvv, "field 'personalUnitKVV'", KeyValueView.class);
    view2131494067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personalPhoneKVV = Utils.findRequiredViewAsType(source, R.id.fm_edit_phone_kvv, "field 'personalPhoneKVV'", KeyValueView.class);
    target.personalWxAcKVV = Utils.findRequiredViewAsType(source, R.id.fm_edit_wx_kvv, "field 'personalWxAcKVV'", KeyValueView.class);
    target.personalNoteKVV = Utils.findRequiredViewAsType(source, R.id.fm_edit_note_kvv, "field 'personalNoteKVV'", KeyValueView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyInfoEditActivity target = this.target;
    // A second unbind on the same instance throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personalRelationKVV = null;
    target.personalNameKVV = null;
    target.personalBirthdayKVV = null;
    target.personalAgeKVV = null;
    target.personalJobKVV = null;
    target.personalUnitKVV = null;
    target.personalPhoneKVV = null;
    target.personalWxAcKVV = null;
    target.personalNoteKVV = null;

    // Removing the listeners stops these views from keeping the anonymous listeners, and through
    // them the activity, reachable.
    view2131494066.setOnClickListener(null);
    view2131494066 = null;
    view2131494062.setOnClickListener(null);
    view2131494062 = null;
    view2131494061.setOnClickListener(null);
    view2131494061 = null;
    view2131494065.setOnClickListener(null);
    view2131494065 = null;
    view2131494067.setOnClickListener(null);
    view2131494067 = null;
  }
}
