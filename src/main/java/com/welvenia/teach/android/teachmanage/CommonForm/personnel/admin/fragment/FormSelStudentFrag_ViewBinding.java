/*
 * Assigns FormSelStudentFrag's four view fields from views found by id under the given root, and
 * sets them back to null on unbind. findRequiredViewAsType throws if an id is missing or its view
 * has another type, so the layout must contain all four.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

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
    // Unbind works once: it nulls target, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvHint = null;
    target.relSearch = null;
    target.rvStudenet = null;
  }
}
