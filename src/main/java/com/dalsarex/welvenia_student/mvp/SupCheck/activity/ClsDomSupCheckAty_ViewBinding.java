/*
 * Binds the two ListView fields of ClsDomSupCheckAty to views found by id under a source view, and
 * clears both again when unbind is called.
 */
package com.dalsarex.welvenia_student.mvp.SupCheck.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class ClsDomSupCheckAty_ViewBinding implements Unbinder {
  private ClsDomSupCheckAty target;

  @UiThread
  public ClsDomSupCheckAty_ViewBinding(ClsDomSupCheckAty target) {
    // With no explicit source, lookups start at the activity's window decor view, so the content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClsDomSupCheckAty_ViewBinding(ClsDomSupCheckAty target, View source) {
    this.target = target;

    target.lvCheckMan = Utils.findRequiredViewAsType(source, R.id.lvCheckMan, "field 'lvCheckMan'", ListView.class);
    target.accountability_listview = Utils.findRequiredViewAsType(source, R.id.accountability_listview, "field 'accountability_listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClsDomSupCheckAty target = this.target;
    // The target is taken and set to null before the fields are cleared, so a binding can be
    // unbound only once and a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCheckMan = null;
    target.accountability_listview = null;
  }
}
