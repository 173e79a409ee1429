/*
 * Connects ExchangeSocietyAty's view fields to the layout, and routes clicks on the two society
 * fields and the submit button to onViewClicked. Each clickable view is kept in its own field so
 * that unbind can detach its listener. Unbind also nulls every bound field on the activity.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.dalsarex.welvenia_student.R;

public class ExchangeSocietyAty_ViewBinding implements Unbinder {
  private ExchangeSocietyAty target;

  private View tvOldSocietyView;
  private View tvNewSocietyView;
  private View btnSubmitView;

  @UiThread
  public ExchangeSocietyAty_ViewBinding(ExchangeSocietyAty target) {
    // Without a source view, the lookup searches the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeSocietyAty_ViewBinding(final ExchangeSocietyAty target, View source) {
    this.target = target;

    View view;
    target.edReason = Utils.findRequiredViewAsType(source, R.id.ed_reason, "field 'edReason'", EditText.class);
    // findRequiredView throws if the id is absent; castView then throws if the view is not the
    // field's type.
    view = Utils.findRequiredView(source, R.id.tvOldSociety, "field 'tvOldSociety' and method 'onViewClicked'");
    target.tvOldSociety = Utils.castView(view, R.id.tvOldSociety, "field 'tvOldSociety'", KeyValueView.class);
    tvOldSocietyView = view;
    // The debouncing listener drops a click that arrives before its reset has run, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNewSociety, "field 'tvNewSociety' and method 'onViewClicked'");
    target.tvNewSociety = Utils.castView(view, R.id.tvNewSociety, "field 'tvNewSociety'", KeyValueView.class);
    tvNewSocietyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button goes through the same debouncing, which limits repeated submitChange calls
    // from quick taps.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are bound but get no click listener here.
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.imgSelect, "field 'imgSelect'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleHeadView.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeSocietyAty target = this.target;
    // A second unbind throws, because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edReason = null;
    target.tvOldSociety = null;
    target.tvNewSociety = null;
    target.btnSubmit = null;
    target.imgSelect = null;
    target.mTitleView = null;
    target.recycler_picture = null;

    // Clearing the listeners stops the views from holding the activity after unbind.
    tvOldSocietyView.setOnClickListener(null);
    tvOldSocietyView = null;
    tvNewSocietyView.setOnClickListener(null);
    tvNewSocietyView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
