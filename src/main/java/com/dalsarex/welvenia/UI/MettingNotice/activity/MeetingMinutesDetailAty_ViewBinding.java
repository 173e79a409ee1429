/*
 * Binds the views of a meeting-minutes detail screen to the activity's fields and later releases
 * them. The constructor finds each view by resource id under a source view, casts it to the
 * field's type and assigns it to the target. The tv_four and iv_arrow views also get click
 * listeners that forward to the activity's onViewClicked, and both views are kept so their
 * listeners can be removed. unbind clears every field that was set and may be called only once per
 * binding.
 */
package com.dalsarex.welvenia.UI.MettingNotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.Radio;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Widget.ScrolGridView;
import com.dalsarex.welvenia.Widget.ScrolListView;

public class MeetingMinutesDetailAty_ViewBinding implements Unbinder {
  private MeetingMinutesDetailAty target;

  /**
   * The tv_four view, kept only so unbind can detach its click listener.
   */
  private View view2131757096;

  /**
   * The iv_arrow view, kept for the same reason as the field above.
   */
  private View view2131755878;

  @UiThread
  public MeetingMinutesDetailAty_ViewBinding(MeetingMinutesDetailAty target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingMinutesDetailAty_ViewBinding(final MeetingMinutesDetailAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is of another type; the quoted
    // text names the field in that error.
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    // Lookup and cast are split here so the same view can be cast into the field, stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_four, "field 'tvFour' and method 'onViewClicked'");
    target.tvFour = Utils.castView(view, R.id.tv_four, "field 'tvFour'", TextView.class);
    view2131757096 = view;
    // The debouncing listener ignores clicks that follow a handled click before the main thread
    // re-enables clicks, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method, so onViewClicked has to tell tv_four and iv_arrow
        // apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
    target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSix'", TextView.class);
    target.radioOne = Utils.findRequiredViewAsType(source, R.id.radio_one, "field 'radioOne'", Radio.class);
    target.radioTwo = Utils.findRequiredViewAsType(source, R.id.radio_two, "field 'radioTwo'", Radio.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvPrecautions = Utils.findRequiredViewAsType(source, R.id.tv_precautions, "field 'tvPrecautions'", TextView.class);
    target.tvIssue = Utils.findRequiredViewAsType(source, R.id.tv_issue, "field 'tvIssue'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    target.scrollListView = Utils.findRequiredViewAsType(source, R.id.scroll_list_view, "field 'scrollListView'", ScrolListView.class);
    target.imgList = Utils.findRequiredViewAsType(source, R.id.img_list, "field 'imgList'", ScrollHorizontalListView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.scrollGridView = Utils.findRequiredViewAsType(source, R.id.scroll_grid_view, "field 'scrollGridView'", ScrolGridView.class);
    // Same pattern as tv_four: the arrow image is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'onViewClicked'");
    target.ivArrow = Utils.castView(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view2131755878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llHostLayout = Utils.findRequiredViewAsType(source, R.id.ll_host_layout, "field 'llHostLayout'", LinearLayout.class);
    target.llMeetingSubject = Utils.findRequiredViewAsType(source, R.id.ll_meeting_subject, "field 'llMeetingSubject'", LinearLayout.class);
    target.llMeetingPrecautions = Utils.findRequiredViewAsType(source, R.id.ll_meeting_precautions, "field 'llMeetingPrecautions'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.llIssueLayout = Utils.findRequiredViewAsType(source, R.id.ll_issue_layout, "field 'llIssueLayout'", LinearLayout.class);
    target.rvAnnex = Utils.findRequiredViewAsType(source, R.id.rv_annex, "field 'rvAnnex'", RecyclerView.class);
    target.llAnnex = Utils.findRequiredViewAsType(source, R.id.ll_annex, "field 'llAnnex'", LinearLayout.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", RelativeLayout.class);
    target.llMeetingConstrainer = Utils.findRequiredViewAsType(source, R.id.ll_meeting_constrainer, "field 'llMeetingConstrainer'", LinearLayout.class);
    target.includeContent = Utils.findRequiredViewAsType(source, R.id.include_content, "field 'includeContent'", LinearLayout.class);
    target.numerousTotalLl = Utils.findRequiredViewAsType(source, R.id.numerous_total_ll, "field 'numerousTotalLl'", LinearLayout.class);
  }

  /**
   * CallSuper requires any override of unbind to call this version, or the fields and listeners
   * stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable while its fields are cleared after the binding
    // itself drops it.
    MeetingMinutesDetailAty target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity stop holding views from a layout it no longer shows.
    target.tvTheme = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.tvFive = null;
    target.tvSix = null;
    target.radioOne = null;
    target.radioTwo = null;
    target.tvSubject = null;
    target.tvPrecautions = null;
    target.tvIssue = null;
    target.tvSummary = null;
    target.scrollListView = null;
    target.imgList = null;
    target.radioGroup = null;
    target.scrollGridView = null;
    target.ivArrow = null;
    target.llTop = null;
    target.llHostLayout = null;
    target.llMeetingSubject = null;
    target.llMeetingPrecautions = null;
    target.scrollView = null;
    target.llIssueLayout = null;
    target.rvAnnex = null;
    target.llAnnex = null;
    target.linTop = null;
    target.llMeetingConstrainer = null;
    target.includeContent = null;
    target.numerousTotalLl = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // keeping it alive; the stored references are then dropped as well.
    view2131757096.setOnClickListener(null);
    view2131757096 = null;
    view2131755878.setOnClickListener(null);
    view2131755878 = null;
  }
}
