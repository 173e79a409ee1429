/*
 * Connects the views of a FamilyInformationAty layout to that activity's fields and routes clicks
 * on eight of them to its onViewClicked method, then undoes all of it on request. The constructor
 * looks up each view under the given root, casts it to the field's declared type and stores it on
 * the target. For clickable views it also keeps the view in a private field and installs a
 * debouncing click listener. unbind is meant to run once, after construction: it clears the
 * target's fields, removes the listeners through the kept views, and throws if called again.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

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
import com.dalsarex.welvenia.R;

/**
 * Binder for one activity instance; the activity's fields stay valid only between construction and
 * unbind.
 */
public class FamilyInformationAty_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private FamilyInformationAty target;

  /**
   * Each view-typed field holds one clickable view found in the constructor, kept so unbind can
   * remove its listener after the target's own fields are nulled.
   */
  private View view2131299195;

  private View view2131297312;

  private View view2131299188;

  private View view2131297771;

  private View view2131300946;

  private View view2131298300;

  private View view2131301890;

  private View view2131297251;

  /**
   * Binds against the activity's window decor view, so lookups only succeed once the activity's
   * layout is in its window.
   */
  @UiThread
  public FamilyInformationAty_ViewBinding(FamilyInformationAty target) {
    // Delegates to the two-argument constructor with the decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyInformationAty_ViewBinding(final FamilyInformationAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method when the id is absent,
    // so binding stops at the first missing view; castView likewise fails if the view is not of
    // the declared widget type.
    view = Utils.findRequiredView(source, R.id.key_edit_name, "field 'keyEditName' and method 'onViewClicked'");
    target.keyEditName = Utils.castView(view, R.id.key_edit_name, "field 'keyEditName'", keyValueEditView.class);
    view2131299195 = view;
    // All eight listeners call the same onViewClicked, which has to tell the sources apart by the
    // clicked view; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.domestic_key, "field 'domesticKey' and method 'onViewClicked'");
    target.domesticKey = Utils.castView(view, R.id.domestic_key, "field 'domesticKey'", KeyValueView.class);
    view2131297312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_birthday, "field 'keyBirthday' and method 'onViewClicked'");
    target.keyBirthday = Utils.castView(view, R.id.key_birthday, "field 'keyBirthday'", KeyValueView.class);
    view2131299188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.groupSex, "field 'groupSex' and method 'onViewClicked'");
    target.groupSex = Utils.castView(view, R.id.groupSex, "field 'groupSex'", SingleCheckView.class);
    view2131297771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nation, "field 'nation' and method 'onViewClicked'");
    target.nation = Utils.castView(view, R.id.nation, "field 'nation'", KeyValueView.class);
    view2131300946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.inauguration_value, "field 'inaugurationValue' and method 'onViewClicked'");
    target.inaugurationValue = Utils.castView(view, R.id.inauguration_value, "field 'inaugurationValue'", keyValueEditView.class);
    view2131298300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.remark_value, "field 'remarkValue' and method 'onViewClicked'");
    target.remarkValue = Utils.castView(view, R.id.remark_value, "field 'remarkValue'", keyValueEditView.class);
    view2131301890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These six views are only stored, with no listener, so no private reference is kept for them
    // and unbind only nulls the target's fields.
    target.keyPhone = Utils.findRequiredViewAsType(source, R.id.key_phone, "field 'keyPhone'", NewKeyValueView.class);
    target.wx_key_value = Utils.findRequiredViewAsType(source, R.id.wx_key_value, "field 'wx_key_value'", NewKeyValueView.class);
    target.occupation_value = Utils.findRequiredViewAsType(source, R.id.occupation_value, "field 'occupation_value'", NewKeyValueView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", RelativeLayout.class);
    target.address_value = Utils.findRequiredViewAsType(source, R.id.address_value, "field 'address_value'", keyValueEditView.class);
    target.SchoolValue = Utils.findRequiredViewAsType(source, R.id.School_value, "field 'SchoolValue'", NewKeyValueView.class);
    // The delete button is bound last; if its id is missing, the fields above have already been
    // assigned when the exception is thrown.
    view = Utils.findRequiredView(source, R.id.delete_button, "field 'deleteButton' and method 'onViewClicked'");
    target.deleteButton = Utils.castView(view, R.id.delete_button, "field 'deleteButton'", Button.class);
    view2131297251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Subclasses overriding unbind have to call this implementation so the fields and listeners here
   * are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    FamilyInformationAty target = this.target;
    // A second call lands here because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields assigned in the constructor are cleared, including the six without
    // listeners.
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

    // Listeners are removed through the saved views, not the target's fields, because those fields
    // were just set to null.
    view2131299195.setOnClickListener(null);
    view2131299195 = null;
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131299188.setOnClickListener(null);
    view2131299188 = null;
    view2131297771.setOnClickListener(null);
    view2131297771 = null;
    view2131300946.setOnClickListener(null);
    view2131300946 = null;
    view2131298300.setOnClickListener(null);
    view2131298300 = null;
    view2131301890.setOnClickListener(null);
    view2131301890 = null;
    view2131297251.setOnClickListener(null);
    view2131297251 = null;
  }
}
