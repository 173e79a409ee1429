// Generated code from Butter Knife. Do not modify!
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SAutoHeightRecycleView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds each of the activity's view fields by id and routes taps on the family row to onClick;
 * unbind clears every field and detaches that listener.
 */
public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  /**
   * Keeps the family row so unbind can remove the click listener set on it.
   */
  private View view2131691317;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // The activity form binds against the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click method, so a failure message names both.
    view = Utils.findRequiredView(source, R.id.family_info_kvv, "field 'familyInfoKVV' and method 'onClick'");
    target.familyInfoKVV = Utils.castView(view, R.id.family_info_kvv, "field 'familyInfoKVV'", KeyValueView.class);
    view2131691317 = view;
    // Butter Knife's debouncing listener filters rapid repeated taps before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each remaining field is looked up and cast in one step; a missing id or a wrong type fails
    // at bind time, naming the field.
    target.familyInfoLST = Utils.findRequiredViewAsType(source, R.id.family_info_lst, "field 'familyInfoLST'", SAutoHeightRecycleView.class);
    target.totalBodySlv = Utils.findRequiredViewAsType(source, R.id.total_body_slv, "field 'totalBodySlv'", ScrollView.class);
    target.personalSexKVV = Utils.findRequiredViewAsType(source, R.id.personal_sex_kvv, "field 'personalSexKVV'", KeyValueView.class);
    target.personalBirthdayKVV = Utils.findRequiredViewAsType(source, R.id.personal_birthday_kvv, "field 'personalBirthdayKVV'", KeyValueView.class);
    target.personalAgeKVV = Utils.findRequiredViewAsType(source, R.id.personal_age_kvv, "field 'personalAgeKVV'", KeyValueView.class);
    target.personalCitizenshipKVV = Utils.findRequiredViewAsType(source, R.id.personal_citizenship_kvv, "field 'personalCitizenshipKVV'", KeyValueView.class);
    target.personalAddressKVV = Utils.findRequiredViewAsType(source, R.id.personal_address_kvv, "field 'personalAddressKVV'", KeyValueView.class);
    target.personalWxAcKVV = Utils.findRequiredViewAsType(source, R.id.personal_wx_ac_kvv, "field 'personalWxAcKVV'", KeyValueView.class);
    target.personalQQKVV = Utils.findRequiredViewAsType(source, R.id.personal_qq_kvv, "field 'personalQQKVV'", KeyValueView.class);
    target.personalNationalityKVV = Utils.findRequiredViewAsType(source, R.id.personal_nationality_kvv, "field 'personalNationalityKVV'", KeyValueView.class);
    target.personalBirthplaceKVV = Utils.findRequiredViewAsType(source, R.id.personal_birthplace_kvv, "field 'personalBirthplaceKVV'", KeyValueView.class);
    target.personalAcLocationKVV = Utils.findRequiredViewAsType(source, R.id.personal_ac_location_kvv, "field 'personalAcLocationKVV'", KeyValueView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.familyInfoKVV = null;
    target.familyInfoLST = null;
    target.totalBodySlv = null;
    target.personalSexKVV = null;
    target.personalBirthdayKVV = null;
    target.personalAgeKVV = null;
    target.personalCitizenshipKVV = null;
    target.personalAddressKVV = null;
    target.personalWxAcKVV = null;
    target.personalQQKVV = null;
    target.personalNationalityKVV = null;
    target.personalBirthplaceKVV = null;
    target.personalAcLocationKVV = null;

    // Removing the listener stops the retained view from calling back into the released activity.
    view2131691317.setOnClickListener(null);
    view2131691317 = null;
  }
}
