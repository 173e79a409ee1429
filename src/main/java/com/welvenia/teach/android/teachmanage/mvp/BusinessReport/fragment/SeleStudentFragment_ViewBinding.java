/*
 * Wires SeleStudentFragment to its inflated layout. It looks up four views by id, casts them into
 * the fragment's fields and routes each view's click to onViewClicked. Each view is also kept here
 * so unbind can detach its listener and clear the fragment's fields. The constructor must run once
 * against the inflated root, and unbind may be called only once afterwards.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class SeleStudentFragment_ViewBinding implements Unbinder {
  private SeleStudentFragment target;

  private View tvHintView;
  private View relSearchView;
  private View rvStudentView;
  private View imgView;

  @UiThread
  public SeleStudentFragment_ViewBinding(final SeleStudentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.tvHint, "field 'mTvHint' and method 'onViewClicked'");
    target.mTvHint = Utils.castView(view, R.id.tvHint, "field 'mTvHint'", TextView.class);
    tvHintView = view;
    // The debouncing listener ignores further clicks until its re-enable runs on the main thread,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relSearch, "field 'mRelSearch' and method 'onViewClicked'");
    target.mRelSearch = Utils.castView(view, R.id.relSearch, "field 'mRelSearch'", RelativeLayout.class);
    relSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView itself also receives a click listener, since its id is part of the
    // fragment's click set.
    view = Utils.findRequiredView(source, R.id.rv_studenet, "field 'mRvStudent' and method 'onViewClicked'");
    target.mRvStudent = Utils.castView(view, R.id.rv_studenet, "field 'mRvStudent'", RecyclerView.class);
    rvStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgView = view;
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
    SeleStudentFragment target = this.target;
    // A second unbind throws IllegalStateException, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after they are unbound.
    target.mTvHint = null;
    target.mRelSearch = null;
    target.mRvStudent = null;
    target.img = null;

    // Removing the listeners drops the views' references to the fragment held by the anonymous
    // click handlers.
    tvHintView.setOnClickListener(null);
    tvHintView = null;
    relSearchView.setOnClickListener(null);
    relSearchView = null;
    rvStudentView.setOnClickListener(null);
    rvStudentView = null;
    imgView.setOnClickListener(null);
    imgView = null;
  }
}
