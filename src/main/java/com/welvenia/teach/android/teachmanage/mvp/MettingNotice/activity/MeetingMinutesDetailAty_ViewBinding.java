/*
 * Binds the views of MeetingMinutesDetailAty's layout to the activity's fields and sends clicks on
 * five of them to its onViewClicked method, following ButterKnife's Unbinder contract. The
 * two-argument constructor looks up each required view under the given root, casts it to the
 * field's type and assigns it. For each clickable view it also keeps the view in a private field
 * and attaches a DebouncingOnClickListener. unbind is meant to run once after construction: it
 * clears every field set on the activity, detaches the five listeners and drops the kept views,
 * and a second call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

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

import com.welvenia.basic.Utils.Radio;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.teach.android.teachmanage.R;

public class MeetingMinutesDetailAty_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it and unbind nulls it, and unbind uses that null
   * to detect a repeated call.
   */
  private MeetingMinutesDetailAty target;

  /**
   * Kept reference to the tv_four view so unbind can remove the click listener attached to it. The
   * other four view fields do the same for iv_arrow, iv_back, iv_share and ll_show_more.
   */
  private View view2131500135;

  private View view2131494841;

  private View view2131494853;

  private View view2131495153;

  private View view2131496476;

  /**
   * Uses the activity window's decor view as the lookup root, so every bound id must be found
   * somewhere in the activity's whole view hierarchy.
   */
  @UiThread
  public MeetingMinutesDetailAty_ViewBinding(MeetingMinutesDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does the binding against source. A view missing from source, or of the wrong type, makes the
   * Utils lookup throw an exception naming the field in the description string, so the layout and
   * the activity's fields must agree. target is final so the anonymous listeners can call back
   * into it.
   */
  @UiThread
  public MeetingMinutesDetailAty_ViewBinding(final MeetingMinutesDetailAty target, View source) {
    this.target = target;

    // Scratch variable reused for each view that is both a field and a click source. It is found
    // untyped first so the same instance can be cast into the field and stored for unbind.
    View view;
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_four, "field 'tvFour' and method 'onViewClicked'");
    target.tvFour = Utils.castView(view, R.id.tv_four, "field 'tvFour'", TextView.class);
    view2131500135 = view;
    // The debouncing listener forwards to onViewClicked. That method gets clicks from all five
    // views and receives the clicked view, so it has to tell them apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.scrollGridView = Utils.findRequiredViewAsType(source, R.id.scroll_grid_view, "field 'scrollGridView'", ScrolGridView.class);
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'onViewClicked'");
    target.ivArrow = Utils.castView(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view2131494841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHostLayout = Utils.findRequiredViewAsType(source, R.id.ll_host_layout, "field 'llHostLayout'", LinearLayout.class);
    target.llMeetingSubject = Utils.findRequiredViewAsType(source, R.id.ll_meeting_subject, "field 'llMeetingSubject'", LinearLayout.class);
    target.llMeetingPrecautions = Utils.findRequiredViewAsType(source, R.id.ll_meeting_precautions, "field 'llMeetingPrecautions'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.llIssueLayout = Utils.findRequiredViewAsType(source, R.id.ll_issue_layout, "field 'llIssueLayout'", LinearLayout.class);
    target.rvAnnex = Utils.findRequiredViewAsType(source, R.id.rv_annex, "field 'rvAnnex'", RecyclerView.class);
    target.llAnnex = Utils.findRequiredViewAsType(source, R.id.ll_annex, "field 'llAnnex'", LinearLayout.class);
    target.llMeetingConstrainer = Utils.findRequiredViewAsType(source, R.id.ll_meeting_constrainer, "field 'llMeetingConstrainer'", LinearLayout.class);
    target.includeContent = Utils.findRequiredViewAsType(source, R.id.include_content, "field 'includeContent'", LinearLayout.class);
    target.numerousTotalLl = Utils.findRequiredViewAsType(source, R.id.numerous_total_ll, "field 'numerousTotalLl'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131494853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view2131495153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relLayout = Utils.findRequiredViewAsType(source, R.id.rel_layout, "field 'relLayout'", RelativeLayout.class);
    target.tvFollowItem = Utils.findRequiredViewAsType(source, R.id.tv_follow_item, "field 'tvFollowItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_show_more, "field 'llShowMore' and method 'onViewClicked'");
    target.llShowMore = Utils.castView(view, R.id.ll_show_more, "field 'llShowMore'", LinearLayout.class);
    view2131496476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor and may be called only once. The first call nulls target before any
   * clearing, so a second call throws IllegalStateException instead of touching the views again.
   */
  @Override
  @CallSuper
  public void unbind() {
    MeetingMinutesDetailAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the view hierarchy be released. After this, any of
    // these fields read in the activity gives null.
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
    target.radioGroup = null;
    target.scrollGridView = null;
    target.ivArrow = null;
    target.llHostLayout = null;
    target.llMeetingSubject = null;
    target.llMeetingPrecautions = null;
    target.scrollView = null;
    target.llIssueLayout = null;
    target.rvAnnex = null;
    target.llAnnex = null;
    target.llMeetingConstrainer = null;
    target.includeContent = null;
    target.numerousTotalLl = null;
    target.llTop = null;
    target.recycler_picture = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivShare = null;
    target.relLayout = null;
    target.tvFollowItem = null;
    target.llShowMore = null;

    // Removing the listeners breaks the link from each kept view back to the activity, which runs
    // through the anonymous listeners because they hold target.
    view2131500135.setOnClickListener(null);
    view2131500135 = null;
    view2131494841.setOnClickListener(null);
    view2131494841 = null;
    view2131494853.setOnClickListener(null);
    view2131494853 = null;
    view2131495153.setOnClickListener(null);
    view2131495153 = null;
    view2131496476.setOnClickListener(null);
    view2131496476 = null;
  }
}
