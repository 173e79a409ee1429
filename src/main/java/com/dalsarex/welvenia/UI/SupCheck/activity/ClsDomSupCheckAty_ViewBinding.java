/*
 * Binds ClsDomSupCheckAty's two ListView fields, lvCheckMan and accountability_listview, to views
 * found by id and nulls them on unbind. No listeners are set. Lookups throw if either id is
 * missing or is not a ListView. unbind throws if called twice.
 */
package com.dalsarex.welvenia.UI.SupCheck.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class ClsDomSupCheckAty_ViewBinding implements Unbinder {
  private ClsDomSupCheckAty target;

  @UiThread
  public ClsDomSupCheckAty_ViewBinding(ClsDomSupCheckAty target) {
    // The activity form uses the window's decor view as the root, so the activity's content view
    // must already be set or the lookups fail.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCheckMan = null;
    target.accountability_listview = null;
  }
}
