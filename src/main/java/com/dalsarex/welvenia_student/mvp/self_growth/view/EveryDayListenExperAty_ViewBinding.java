/*
 * Binds the views of EveryDayListenExperAty by finding each one by id under a source view and
 * storing it in the activity's matching field, failing fast if any is missing. The OK button, the
 * cancel button and the article row also get click listeners that all forward to the activity's
 * single onViewClicked. Those three views are kept in this object as well, so unbind can remove
 * their listeners after the activity's fields have been cleared. unbind can run once per binding;
 * a second call throws.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Widget.HeaderListView;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class EveryDayListenExperAty_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that is what marks the binding as cleared.
   */
  private EveryDayListenExperAty target;

  /**
   * Held apart from target.btnOk so its listener can still be removed after unbind has nulled the
   * activity's field.
   */
  private View viewBtnOk;

  private View viewBtnCancle;

  private View viewRelArticle;

  @UiThread
  public EveryDayListenExperAty_ViewBinding(EveryDayListenExperAty target) {
    // Searches the whole window through its decor view, so it only works once the activity's
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EveryDayListenExperAty_ViewBinding(final EveryDayListenExperAty target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped first, then cast into the field, and the
    // same reference is kept for listener removal.
    View view;
    target.imgUserHeadico = Utils.findRequiredViewAsType(source, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tvArticleTitle, "field 'tvArticleTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
    // The recycleView field is filled from the review_progress_hlv id as a HeaderListView, so
    // field names and ids do not match here.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'recycleView'", HeaderListView.class);
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.img_list_ll, "field 'imgListLL'", HorizontalListView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    viewBtnOk = view;
    // All three listeners call the same onViewClicked with the tapped view, so the activity has to
    // tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", TextView.class);
    viewBtnCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.relArticle, "field 'relArticle' and method 'onViewClicked'");
    target.relArticle = Utils.castView(view, R.id.relArticle, "field 'relArticle'", RelativeLayout.class);
    viewRelArticle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EveryDayListenExperAty target = this.target;
    // Stops a second unbind, which would otherwise hit the already-nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserHeadico = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvState = null;
    target.tvArticleTitle = null;
    target.tvDetail = null;
    target.recycleView = null;
    target.imgListLL = null;
    target.btnOk = null;
    target.btnCancle = null;
    target.relArticle = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity, which they
    // captured through the final target parameter.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewBtnCancle.setOnClickListener(null);
    viewBtnCancle = null;
    viewRelArticle.setOnClickListener(null);
    viewRelArticle = null;
  }
}
