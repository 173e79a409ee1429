/*
 * Binds fourteen views of the family-information layout to fields of FamilyInformationAty. On
 * eight of them it also installs debounced click listeners, and each of these forwards to the same
 * target.onViewClicked method, which must tell the views apart by id. The raw View of each
 * clickable field is kept in a private field, so unbind can detach its listener after the
 * activity's own fields have been nulled. The other six views are bound without listeners. The
 * order in unbind is to clear the target, then null the fields, then remove the listeners.
 */
package com.welvenia.teach.android.course.mvp.Main.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.NewKeyValueView;
import com.welvenia.basic.Widget.SingleCheckView;
import com.welvenia.basic.Widget.keyValueEditView;
import com.welvenia.teach.android.course.R;

public class FamilyInformationAty_ViewBinding implements Unbinder {
  private FamilyInformationAty target;

  /**
   * This field and the seven View fields after it exist only so that unbind can remove their
   * listeners.
   */
  private View keyEditNameView;

  private View domesticKeyView;

  private View keyBirthdayView;

  private View groupSexView;

  private View nationView;

  private View inaugurationValueView;

  private View remarkValueView;

  private View deleteButtonView;

  @UiThread
  public FamilyInformationAty_ViewBinding(FamilyInformationAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyInformationAty_ViewBinding(final FamilyInformationAty target, View source) {
    this.target = target;

    View view;
    // The view is found first and cast separately because the untyped View is still needed to
    // attach the listener. The message names both the field and the method for error reporting.
    view = Utils.findRequiredView(source, R.id.key_edit_name, "field 'keyEditName' and method 'onViewClicked'");
    target.keyEditName = Utils.castView(view, R.id.key_edit_name, "field 'keyEditName'", keyValueEditView.class);
    keyEditNameView = view;
    // DebouncingOnClickListener drops further clicks until its re-enable runnable has been posted
    // and has run. Because of this, a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.domestic_key, "field 'domesticKey' and method 'onViewClicked'");
    target.domesticKey = Utils.castView(view, R.id.domestic_key, "field 'domesticKey'", KeyValueView.class);
    domesticKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_birthday, "field 'keyBirthday' and method 'onViewClicked'");
    target.keyBirthday = Utils.castView(view, R.id.key_birthday, "field 'keyBirthday'", KeyValueView.class);
    keyBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // groupSex is a SingleCheckView, yet it is still clickable and routed to onViewClicked like
    // the key-value rows.
    view = Utils.findRequiredView(source, R.id.groupSex, "field 'groupSex' and method 'onViewClicked'");
    target.groupSex = Utils.castView(view, R.id.groupSex, "field 'groupSex'", SingleCheckView.class);
    groupSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nation, "field 'nation' and method 'onViewClicked'");
    target.nation = Utils.castView(view, R.id.nation, "field 'nation'", KeyValueView.class);
    nationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inauguration_value, "field 'inaugurationValue' and method 'onViewClicked'");
    target.inaugurationValue = Utils.castView(view, R.id.inauguration_value, "field 'inaugurationValue'", keyValueEditView.class);
    inaugurationValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remark_value, "field 'remarkValue' and method 'onViewClicked'");
    target.remarkValue = Utils.castView(view, R.id.remark_value, "field 'remarkValue'", keyValueEditView.class);
    remarkValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six views get fields but no click handling. Taps on keyPhone, wx_key_value,
    // occupation_value, gender, address_value and SchoolValue never reach onViewClicked.
    target.keyPhone = Utils.findRequiredViewAsType(source, R.id.key_phone, "field 'keyPhone'", NewKeyValueView.class);
    target.wx_key_value = Utils.findRequiredViewAsType(source, R.id.wx_key_value, "field 'wx_key_value'", NewKeyValueView.class);
    target.occupation_value = Utils.findRequiredViewAsType(source, R.id.occupation_value, "field 'occupation_value'", NewKeyValueView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", RelativeLayout.class);
    target.address_value = Utils.findRequiredViewAsType(source, R.id.address_value, "field 'address_value'", keyValueEditView.class);
    target.SchoolValue = Utils.findRequiredViewAsType(source, R.id.School_value, "field 'SchoolValue'", NewKeyValueView.class);
    // deleteButton is the eighth and last view routed to onViewClicked, so that handler has to
    // recognise R.id.delete_button as well.
    view = Utils.findRequiredView(source, R.id.delete_button, "field 'deleteButton' and method 'onViewClicked'");
    target.deleteButton = Utils.castView(view, R.id.delete_button, "field 'deleteButton'", Button.class);
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyInformationAty target = this.target;
    // Calling unbind twice throws IllegalStateException, and the second call never reaches the
    // listener removal below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyEditName = null;
    target.domesticKey = null;
    target.keyBirthday = null;
    target.groupSex = null;
    target.nation = null;
    target.inaugurationValue = null;
    target.remarkValue = null;
    target.keyPhone = null;
    target.wx_key_value = null;
    target.occupation_value = null;
    target.gender = null;
    target.address_value = null;
    target.SchoolValue = null;
    target.deleteButton = null;

    // The saved View references are used here because the matching target fields were set to null
    // just above.
    keyEditNameView.setOnClickListener(null);
    keyEditNameView = null;
    domesticKeyView.setOnClickListener(null);
    domesticKeyView = null;
    keyBirthdayView.setOnClickListener(null);
    keyBirthdayView = null;
    groupSexView.setOnClickListener(null);
    groupSexView = null;
    nationView.setOnClickListener(null);
    nationView = null;
    inaugurationValueView.setOnClickListener(null);
    inaugurationValueView = null;
    remarkValueView.setOnClickListener(null);
    remarkValueView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
  }
}
