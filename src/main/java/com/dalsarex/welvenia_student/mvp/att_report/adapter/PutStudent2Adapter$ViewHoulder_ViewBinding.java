/*
 * Looks up the two views of a PutStudent2Adapter.ViewHoulder row, the nested list and the loudong
 * text, and assigns them to its fields. unbind clears those fields again.
 */
package com.dalsarex.welvenia_student.mvp.att_report.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class PutStudent2Adapter$ViewHoulder_ViewBinding implements Unbinder {
  private PutStudent2Adapter.ViewHoulder target;

  @UiThread
  public PutStudent2Adapter$ViewHoulder_ViewBinding(PutStudent2Adapter.ViewHoulder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from source or the
    // view is not of the given class.
    target.lis_item_put = Utils.findRequiredViewAsType(source, R.id.list_item_put, "field 'lis_item_put'", ListView.class);
    target.loudong = Utils.findRequiredViewAsType(source, R.id.loudong, "field 'loudong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PutStudent2Adapter.ViewHoulder target = this.target;
    // Because target is set to null on the first unbind, a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lis_item_put = null;
    target.loudong = null;
  }
}
