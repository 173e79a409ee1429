/*
 * Butter Knife view binding for FamilyInfoEditNewFragment: the constructor looks up the nine
 * KeyValueView rows in the given view by id and assigns them to the fragment's fields, and unbind
 * clears them again.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.KeyValueView;

public class FamilyInfoEditNewFragment_ViewBinding implements Unbinder {
  private FamilyInfoEditNewFragment target;

  @UiThread
  public FamilyInfoEditNewFragment_ViewBinding(FamilyInfoEditNewFragment target, View source) {
    // The fragment is held so that unbind can null its fields later.
    this.target = target;

    // Each lookup requires a view with that id that is a KeyValueView; the quoted text names the
    // field when either condition fails.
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
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // running twice.
    FamilyInfoEditNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old rows; they must be bound again
    // before setData or the popup callback touch them.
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
