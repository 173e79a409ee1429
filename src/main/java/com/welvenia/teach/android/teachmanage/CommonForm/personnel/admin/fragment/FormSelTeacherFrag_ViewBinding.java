/*
 * Assigns FormSelTeacherFrag's seven view fields by id and routes clicks on rel_null and tvSubmit
 * to onViewClicked. It keeps those two views so that unbind can remove their listeners. A missing
 * view, or one of the wrong type, makes the constructor throw.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class FormSelTeacherFrag_ViewBinding implements Unbinder {
  private FormSelTeacherFrag target;

  private View relNullView;

  private View tvSubmitView;

  @UiThread
  public FormSelTeacherFrag_ViewBinding(final FormSelTeacherFrag target, View source) {
    this.target = target;

    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.imgCc = Utils.findRequiredViewAsType(source, R.id.img_cc, "field 'imgCc'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rel_null, "field 'relNull' and method 'onViewClicked'");
    target.relNull = Utils.castView(view, R.id.rel_null, "field 'relNull'", RelativeLayout.class);
    relNullView = view;
    // The debouncing listener ignores further clicks until the main thread posts its reset, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormSelTeacherFrag target = this.target;
    // Target is nulled on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.imgCc = null;
    target.relNull = null;
    target.tvSelPerson = null;
    target.tvSubmit = null;
    target.linBottom = null;
    target.rvSearch = null;

    // Removing the listeners drops the views' references to the fragment held by the click
    // listeners.
    relNullView.setOnClickListener(null);
    relNullView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
