/*
 * Connects FamilyInfoEditNewFragment to its layout for ButterKnife: the constructor looks up nine
 * KeyValueView instances in the given root view by id and stores them in the fragment's fields,
 * and unbind clears them again. An instance is tied to one fragment, and unbind may run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.R;

public class FamilyInfoEditNewFragment_ViewBinding implements Unbinder {
  private FamilyInfoEditNewFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or the view is not a
   * KeyValueView; the quoted field name goes into that error message.
   */
  @UiThread
  public FamilyInfoEditNewFragment_ViewBinding(FamilyInfoEditNewFragment target, View source) {
    this.target = target;

    target.personalRelationKVV = Utils.findRequiredViewAsType(source, R.id.fm_edit_relation_kvv, "field 'personalRelationKVV'", KeyValueView.class);
    target.personalNameKVV = Utils.findRequiredViewAsType(source, R.id.fm_edit_name_kvv, "field 'personalNameKVV'", KeyValueView.class);
    target.personalBirthdayKVV = Utils.findRequiredViewAsType(source, R.id.fm_edit_birthday_kvv, "field 'personalBirthdayKVV'", KeyValueView.class);
    target.personalAgeKVV = Utils.findRequiredViewAsType(source, R.id.fm_edit_age_kvv, "field 'personalAgeKVV'", KeyValueView.class);
    target.personalJobKVV = Utils.findRequiredViewAsType(source, R.id.fm_edit_profession_kvv, "field 'personalJobKVV'", KeyValueView.class);
    target.personalUnitKVV = Utils.findRequiredViewAsType(source, R.id.fm_edit_unit_kvv, "field 'personalUnitKVV'", KeyValueView.class);
    target.personalPhoneKVV = Utils.findRequiredViewAsType(source, R.id.fm_edit_phone_kvv, "field 'personalPhoneKVV'", KeyValueView.class);
    target.personalWxAcKVV = Utils.findRequiredViewAsType(source, R.id.fm_edit_wx_kvv, "field 'personalWxAcKVV'", KeyValueView.class);
    target.personalNoteKVV = Utils.findRequiredViewAsType(source, R.id.fm_edit_note_kvv, "field 'personalNoteKVV'", KeyValueView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyInfoEditNewFragment target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the fragment no longer references these views through its fields.
    target.personalRelationKVV = null;
    target.personalNameKVV = null;
    target.personalBirthdayKVV = null;
    target.personalAgeKVV = null;
    target.personalJobKVV = null;
    target.personalUnitKVV = null;
    target.personalPhoneKVV = null;
    target.personalWxAcKVV = null;
    target.personalNoteKVV = null;
  }
}
