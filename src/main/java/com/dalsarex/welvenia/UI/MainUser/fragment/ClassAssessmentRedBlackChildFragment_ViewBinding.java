/*
 * Connects the red and black fragment's fields and clicks to its layout: the constructor finds
 * each required view in the source view, casts it, and assigns it to the fragment's field. The
 * score text and the time row get ButterKnife's debouncing click listener, which forwards to
 * onViewClicked. unbind clears those fields, detaches both listeners and drops the fragment
 * reference, so a second unbind throws.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.dalsarex.welvenia.Widget.TextProgressBar;

public class ClassAssessmentRedBlackChildFragment_ViewBinding implements Unbinder {
  private ClassAssessmentRedBlackChildFragment target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131757713;

  private View view2131757720;

  @UiThread
  public ClassAssessmentRedBlackChildFragment_ViewBinding(
      final ClassAssessmentRedBlackChildFragment target, View source) {
    this.target = target;

    View view;
    // The score text is both a bound field and a click target, so it is found once and used for
    // both.
    view = Utils.findRequiredView(source, R.id.ass_redblack_score_tv, "field 'assRedBlackScoreTV' and method 'onViewClicked'");
    target.assRedBlackScoreTV = Utils.castView(view, R.id.ass_redblack_score_tv, "field 'assRedBlackScoreTV'", TextView.class);
    view2131757713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sign_login_guide_title = Utils.findRequiredViewAsType(source, R.id.sign_login_guide_title, "field 'sign_login_guide_title'", TextView.class);
    target.sign_login_guide_hint = Utils.findRequiredViewAsType(source, R.id.sign_login_guide_hint, "field 'sign_login_guide_hint'", TextView.class);
    target.assRedValueTV = Utils.findRequiredViewAsType(source, R.id.ass_redblack_red_vlaue, "field 'assRedValueTV'", TextView.class);
    target.assTimeTV = Utils.findRequiredViewAsType(source, R.id.ass_redblack_time_tv, "field 'assTimeTV'", TextView.class);
    target.assBlackValueTV = Utils.findRequiredViewAsType(source, R.id.ass_redblack_black_vlaue, "field 'assBlackValueTV'", TextView.class);
    target.assRedBlackBar = Utils.findRequiredViewAsType(source, R.id.redblack_sink_pbar, "field 'assRedBlackBar'", TextProgressBar.class);
    target.headerListView = Utils.findRequiredViewAsType(source, R.id.ass_redblack_list, "field 'headerListView'", HeaderListView.class);
    // The time row has no field; it is found only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.ass_redblack_time_total_ll, "method 'onViewClicked'");
    view2131757720 = view;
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
    ClassAssessmentRedBlackChildFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assRedBlackScoreTV = null;
    target.sign_login_guide_title = null;
    target.sign_login_guide_hint = null;
    target.assRedValueTV = null;
    target.assTimeTV = null;
    target.assBlackValueTV = null;
    target.assRedBlackBar = null;
    target.headerListView = null;

    // Removing the listeners stops clicks from reaching the fragment after its views are unbound.
    view2131757713.setOnClickListener(null);
    view2131757713 = null;
    view2131757720.setOnClickListener(null);
    view2131757720 = null;
  }
}
