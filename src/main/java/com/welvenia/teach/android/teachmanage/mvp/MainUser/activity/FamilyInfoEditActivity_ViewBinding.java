/*
 * Connects the key-value rows of a FamilyInfoEditActivity to its fields. The constructor finds
 * each row by id in a source view and casts it to KeyValueView. For five of the nine rows it also
 * installs a debouncing click listener that forwards to the activity's onViewClicked. Those
 * clickable rows are kept in this object's own fields as well, because unbind nulls the activity's
 * fields first and still needs the rows to detach their listeners.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.R;

public class FamilyInfoEditActivity_ViewBinding implements Unbinder {
  private FamilyInfoEditActivity target;

  /**
   * This and the next four fields hold the rows that received click listeners. They stay set until
   * unbind.
   */
  private View view7f0c04bd;

  private View view7f0c04b9;

  private View view7f0c04b8;

  private View view7f0c04bc;

  private View view7f0c04be;

  @UiThread
  public FamilyInfoEditActivity_ViewBinding(FamilyInfoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyInfoEditActivity_ViewBinding(final FamilyInfoEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not in the layout. The description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.fm_edit_relation_kvv, "field 'personalRelationKVV' and method 'onViewClicked'");
    target.personalRelationKVV = Utils.castView(view, R.id.fm_edit_relation_kvv, "field 'personalRelationKVV'", KeyValueView.class);
    view7f0c04bd = view;
    // All five listeners call the same onViewClicked, which must tell the rows apart by the view
    // passed in. The debouncing base class drops a click that arrives right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fm_edit_name_kvv, "field 'personalNameKVV' and method 'onViewClicked'");
    target.personalNameKVV = Utils.castView(view, R.id.fm_edit_name_kvv, "field 'personalNameKVV'", KeyValueView.class);
    view7f0c04b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fm_edit_birthday_kvv, "field 'personalBirthdayKVV' and method 'onViewClicked'");
    target.personalBirthdayKVV = Utils.castView(view, R.id.fm_edit_birthday_kvv, "field 'personalBirthdayKVV'", KeyValueView.class);
    view7f0c04b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The age, phone, personalWxAcKVV and note rows are bound without a listener, so tapping them
    // never reaches onViewClicked.
    target.personalAgeKVV = Utils.findRequiredViewAsType(source, R.id.fm_edit_age_kvv, "field 'personalAgeKVV'", KeyValueView.class);
    view = Utils.findRequiredView(source, R.id.fm_edit_profession_kvv, "field 'personalJobKVV' and method 'onViewClicked'");
    target.personalJobKVV = Utils.castView(view, R.id.fm_edit_profession_kvv, "field 'personalJobKVV'", KeyValueView.class);
    view7f0c04bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fm_edit_unit_kvv, "field 'personalUnitKVV' and method 'onViewClicked'");
    target.personalUnitKVV = Utils.castView(view, R.id.fm_edit_unit_kvv, "field 'personalUnitKVV'", KeyValueView.class);
    view7f0c04be = view;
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
    // Nulling target before clearing the fields makes any further unbind call throw instead of
    // repeating the work.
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

    // Listeners are removed through the stored row views because the activity's fields were
    // already nulled above. Each stored field is then nulled too.
    view7f0c04bd.setOnClickListener(null);
    view7f0c04bd = null;
    view7f0c04b9.setOnClickListener(null);
    view7f0c04b9 = null;
    view7f0c04b8.setOnClickListener(null);
    view7f0c04b8 = null;
    view7f0c04bc.setOnClickListener(null);
    view7f0c04bc = null;
    view7f0c04be.setOnClickListener(null);
    view7f0c04be = null;
  }
}
