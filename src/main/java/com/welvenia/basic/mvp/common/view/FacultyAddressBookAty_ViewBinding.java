// Generated code from Butter Knife. Do not modify!
package com.welvenia.basic.mvp.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welvenia.basic.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds the activity's RecyclerView by id and stores it in mRvFacultyAddressBook. Because it has
 * no listeners, unbind only clears that field and marks the binding as used.
 */
public class FacultyAddressBookAty_ViewBinding implements Unbinder {
  private FacultyAddressBookAty target;

  @UiThread
  public FacultyAddressBookAty_ViewBinding(FacultyAddressBookAty target) {
    // Roots the lookup at the decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FacultyAddressBookAty_ViewBinding(FacultyAddressBookAty target, View source) {
    this.target = target;

    target.mRvFacultyAddressBook = Utils.findRequiredViewAsType(source, R.id.rv_faculty_address_book, "field 'mRvFacultyAddressBook'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacultyAddressBookAty target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFacultyAddressBook = null;
  }
}
