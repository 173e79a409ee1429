/*
 * Connects the fragment's annotated fields and click handler to its layout. The constructor looks
 * up the nine views by ID, assigns them to the target, and gives both clickable containers a
 * listener that forwards to onViewClicked. It keeps the two container views so that unbind can
 * remove their listeners, after which unbind sets every view field to null; unbind may run only
 * once per binding.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.TextProgressBar;
import com.dalsarex.welvenia_student.R;

public class AssessmentRedBlackChildFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private AssessmentRedBlackChildFragment target;

  private View view2131498335;

  private View view2131493005;

  @UiThread
  public AssessmentRedBlackChildFragment_ViewBinding(final AssessmentRedBlackChildFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing from the layout or is not of the given type, and
    // the quoted text names the field in that error.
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
    view2131498335 = view;
    // The debouncing listener drops further clicks until the main thread resets it, so a double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ass_redblack_time_total_ll, "method 'onViewClicked'");
    view2131493005 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second call fails at the check above and never
    // touches the views again.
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

    // Removing the listeners releases the views' references to the fragment through them.
    view2131498335.setOnClickListener(null);
    view2131498335 = null;
    view2131493005.setOnClickListener(null);
    view2131493005 = null;
  }
}
