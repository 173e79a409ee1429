/*
 * Connects a FamilyInfoEditActivity to the KeyValueView rows of its layout through ButterKnife's
 * Unbinder contract. The constructor looks up nine views under source by id and stores each in a
 * field of the activity. Five of them also get a debouncing click listener that passes the tapped
 * view to the activity's onViewClicked. Those five views are kept here so that unbind can detach
 * their listeners. Unbind then clears every activity field and may be called only once.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.KeyValueView;

public class FamilyInfoEditActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private FamilyInfoEditActivity target;

  /**
   * Kept only so that unbind can remove the click listener; the age, phone, wx and note views get
   * no listener, so they have no such field.
   */
  private View view2131755992;

  private View view2131755993;

  private View view2131755994;

  private View view2131755996;

  private View view2131755997;

  @UiThread
  public FamilyInfoEditActivity_ViewBinding(FamilyInfoEditActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyInfoEditActivity_ViewBinding(final FamilyInfoEditActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView and castView pair throws if the id is absent or the view is not a
    // KeyValueView; the description string only feeds that error message.
    view = Utils.findRequiredView(source, R.id.fm_edit_relation_kvv, "field 'personalRelationKVV' and method 'onViewClicked'");
    target.personalRelationKVV = Utils.castView(view, R.id.fm_edit_relation_kvv, "field 'personalRelationKVV'", KeyValueView.class);
    view2131755992 = view;
    // Debouncing drops further clicks until a reset posted after the first one runs, so rapid taps
    // reach onViewClicked once; all five rows share that method, which must tell them apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fm_edit_name_kvv, "field 'personalNameKVV' and method 'onViewClicked'");
    target.personalNameKVV = Utils.castView(view, R.id.fm_edit_name_kvv, "field 'personalNameKVV'", KeyValueView.class);
    view2131755993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fm_edit_birthday_kvv, "field 'personalBirthdayKVV' and method 'onViewClicked'");
    target.personalBirthdayKVV = Utils.castView(view, R.id.fm_edit_birthday_kvv, "field 'personalBirthdayKVV'", KeyValueView.class);
    view2131755994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The age row is bound without a listener, so tapping it calls nothing here.
    target.personalAgeKVV = Utils.findRequiredViewAsType(source, R.id.fm_edit_age_kvv, "field 'personalAgeKVV'", KeyValueView.class);
    view = Utils.findRequiredView(source, R.id.fm_edit_profession_kvv, "field 'personalJobKVV' and method 'onViewClicked'");
    target.personalJobKVV = Utils.castView(view, R.id.fm_edit_profession_kvv, "field 'personalJobKVV'", KeyValueView.class);
    view2131755996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fm_edit_unit_kvv, "field 'personalUnitKVV' and method 'onViewClicked'");
    target.personalUnitKVV = Utils.castView(view, R.id.fm_edit_unit_kvv, "field 'personalUnitKVV'", KeyValueView.class);
    view2131755997 = view;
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

    // Clearing the listeners drops their captured reference to the activity, so these views no
    // longer keep it reachable.
    view2131755992.setOnClickListener(null);
    view2131755992 = null;
    view2131755993.setOnClickListener(null);
    view2131755993 = null;
    view2131755994.setOnClickListener(null);
    view2131755994 = null;
    view2131755996.setOnClickListener(null);
    view2131755996 = null;
    view2131755997.setOnClickListener(null);
    view2131755997 = null;
  }
}
