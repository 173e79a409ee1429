/*
 * Binds AssessmentRedBlackChildFragment's annotated fields to views found by id under the source
 * view, and routes taps on the title and time containers to onViewClicked. The constructor runs
 * once per bind and fills every field, failing if a required view is missing. unbind nulls those
 * fields, removes the two click listeners, and clears target. A second unbind call therefore
 * throws instead of repeating the work.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.dalsarex.welvenia.Widget.TextProgressBar;

public class AssessmentRedBlackChildFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect that the bindings
   * were already cleared.
   */
  private AssessmentRedBlackChildFragment target;

  /**
   * The two clickable views are kept so unbind can remove their listeners; the numbers in the
   * names are used only as identifiers.
   */
  private View view2131757169;
  private View view2131757720;

  @UiThread
  public AssessmentRedBlackChildFragment_ViewBinding(final AssessmentRedBlackChildFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent under source, using the quoted
    // description to name the field in the message.
    target.assRedBlackScoreTV = Utils.findRequiredViewAsType(source, R.id.ass_redblack_score_tv, "field 'assRedBlackScoreTV'", TextView.class);
    target.assRedValueTV = Utils.findRequiredViewAsType(source, R.id.ass_redblack_red_vlaue, "field 'assRedValueTV'", TextView.class);
    target.assTimeTV = Utils.findRequiredViewAsType(source, R.id.ass_redblack_time_tv, "field 'assTimeTV'", TextView.class);
    target.assBlackValueTV = Utils.findRequiredViewAsType(source, R.id.ass_redblack_black_vlaue, "field 'assBlackValueTV'", TextView.class);
    target.assRedBlackBar = Utils.findRequiredViewAsType(source, R.id.redblack_sink_pbar, "field 'assRedBlackBar'", TextProgressBar.class);
    target.headerListView = Utils.findRequiredViewAsType(source, R.id.ass_redblack_list, "field 'headerListView'", HeaderListView.class);
    target.image_xiala = Utils.findRequiredViewAsType(source, R.id.image_xiala, "field 'image_xiala'", ImageView.class);
    target.title_biaoti = Utils.findRequiredViewAsType(source, R.id.sign_login_guide_title, "field 'title_biaoti'", TextView.class);
    target.title_biaoti_num = Utils.findRequiredViewAsType(source, R.id.sign_login_guide_hint, "field 'title_biaoti_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_ll, "method 'onViewClicked'");
    view2131757169 = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach the fragment, which then
    // applies its own PreventRepeatCilck check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    AssessmentRedBlackChildFragment target = this.target;
    // target being null means unbind already ran, so a repeat call fails here before touching any
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assRedBlackScoreTV = null;
    target.assRedValueTV = null;
    target.assTimeTV = null;
    target.assBlackValueTV = null;
    target.assRedBlackBar = null;
    target.headerListView = null;
    target.image_xiala = null;
    target.title_biaoti = null;
    target.title_biaoti_num = null;

    // Removing the listeners drops their references to the fragment, so the retained views no
    // longer reach it after unbinding.
    view2131757169.setOnClickListener(null);
    view2131757169 = null;
    view2131757720.setOnClickListener(null);
    view2131757720 = null;
  }
}
