/*
 * Connects a PersonalInfoActivity to the views in its layout. The constructor finds each required
 * view by id, casts it and stores it in the activity's fields. It also sends clicks on the
 * family-info entry to the activity's onClick, and unbind undoes all of this. The lookups run in
 * the constructor, so the content view must already be set, and unbind may be called only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SAutoHeightRecycleView;
import com.welvenia.teach.android.teachmanage.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; unbind sets it to null, and that is how a
   * second unbind is detected.
   */
  private PersonalInfoActivity target;

  /**
   * Keeps the clickable view so unbind can later detach its listener.
   */
  private View view2131501402;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.totalBodySlv = Utils.findRequiredViewAsType(source, R.id.total_body_slv, "field 'totalBodySlv'", ScrollView.class);
    target.personalSexKVV = Utils.findRequiredViewAsType(source, R.id.personal_sex_kvv, "field 'personalSexKVV'", KeyValueView.class);
    target.personalBirthdayKVV = Utils.findRequiredViewAsType(source, R.id.personal_birthday_kvv, "field 'personalBirthdayKVV'", KeyValueView.class);
    target.personalAgeKVV = Utils.findRequiredViewAsType(source, R.id.personal_age_kvv, "field 'personalAgeKVV'", KeyValueView.class);
    target.personalCitizenshipKVV = Utils.findRequiredViewAsType(source, R.id.personal_citizenship_kvv, "field 'personalCitizenshipKVV'", KeyValueView.class);
    target.personalNationalityKVV = Utils.findRequiredViewAsType(source, R.id.personal_nationality_kvv, "field 'personalNationalityKVV'", KeyValueView.class);
    target.personalBirthplaceKVV = Utils.findRequiredViewAsType(source, R.id.personal_birthplace_kvv, "field 'personalBirthplaceKVV'", KeyValueView.class);
    target.personalAcLocationKVV = Utils.findRequiredViewAsType(source, R.id.personal_ac_location_kvv, "field 'personalAcLocationKVV'", KeyValueView.class);
    target.personalAddressKVV = Utils.findRequiredViewAsType(source, R.id.personal_address_kvv, "field 'personalAddressKVV'", KeyValueView.class);
    target.personalWxAcKVV = Utils.findRequiredViewAsType(source, R.id.personal_wx_ac_kvv, "field 'personalWxAcKVV'", KeyValueView.class);
    target.personalQQKVV = Utils.findRequiredViewAsType(source, R.id.personal_qq_ac_kvv, "field 'personalQQKVV'", KeyValueView.class);
    // This view is stored in a field and also gets a click handler, so it is found untyped first
    // and cast separately, which keeps the same View for unbind.
    view = Utils.findRequiredView(source, R.id.family_info_kvv, "field 'familyInfoKVV' and method 'onClick'");
    target.familyInfoKVV = Utils.castView(view, R.id.family_info_kvv, "field 'familyInfoKVV'", KeyValueView.class);
    view2131501402 = view;
    // The debouncing listener drops taps that arrive while an earlier one is still pending, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.familyInfoLST = Utils.findRequiredViewAsType(source, R.id.family_info_lst, "field 'familyInfoLST'", SAutoHeightRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later unbind hits the check above instead of running again.
    this.target = null;

    // Nulling each field releases the activity's references to its views.
    target.totalBodySlv = null;
    target.personalSexKVV = null;
    target.personalBirthdayKVV = null;
    target.personalAgeKVV = null;
    target.personalCitizenshipKVV = null;
    target.personalNationalityKVV = null;
    target.personalBirthplaceKVV = null;
    target.personalAcLocationKVV = null;
    target.personalAddressKVV = null;
    target.personalWxAcKVV = null;
    target.personalQQKVV = null;
    target.familyInfoKVV = null;
    target.familyInfoLST = null;

    // Removing the listener drops the view's hold on the anonymous listener, which captures
    // target.
    view2131501402.setOnClickListener(null);
    view2131501402 = null;
  }
}
