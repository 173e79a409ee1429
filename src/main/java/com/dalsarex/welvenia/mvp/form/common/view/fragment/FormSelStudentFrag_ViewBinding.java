/*
 * Looks up each of the four annotated views by id in the inflated layout and assigns it to the
 * matching fragment field; unbind sets those fields back to null. A lookup throws if the id is
 * missing or the view has another type, and the error message names the field.
 */
package com.dalsarex.welvenia.mvp.form.common.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class FormSelStudentFrag_ViewBinding implements Unbinder {
  private FormSelStudentFrag target;

  @UiThread
  public FormSelStudentFrag_ViewBinding(FormSelStudentFrag target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.relSearch = Utils.findRequiredViewAsType(source, R.id.relSearch, "field 'relSearch'", RelativeLayout.class);
    target.rvStudenet = Utils.findRequiredViewAsType(source, R.id.rv_studenet, "field 'rvStudenet'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormSelStudentFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind fail at the check above.
    this.target = null;

    target.img = null;
    target.tvHint = null;
    target.relSearch = null;
    target.rvStudenet = null;
  }
}
