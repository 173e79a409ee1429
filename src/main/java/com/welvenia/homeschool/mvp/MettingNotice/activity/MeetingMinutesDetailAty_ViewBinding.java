// Generated code from Butter Knife. Do not modify!
package com.welvenia.homeschool.mvp.MettingNotice.activity;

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
import com.welvenia.homeschool.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views of a MeetingMinutesDetailAty to its fields and wires five click targets to its
 * onViewClicked method. unbind undoes all of this.
 */
public class MeetingMinutesDetailAty_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity. It is set once in the constructor and cleared by unbind, where null
   * marks the bindings as already released.
   */
  private MeetingMinutesDetailAty target;

  /**
   * These five fields keep the clickable views, so unbind can remove their listeners even after
   * the activity's own fields have been nulled.
   */
  private View view2131690337;

  private View view2131690108;

  private View view2131691033;

  private View view2131691042;

  private View view2131692482;

  @UiThread
  public MeetingMinutesDetailAty_ViewBinding(MeetingMinutesDetailAty target) {
    // Binds against the window's decor view. This must run after the activity has set its content
    // view, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingMinutesDetailAty_ViewBinding(final MeetingMinutesDetailAty target, View source) {
    this.target = target;

    View view;
    target.radioOne = Utils.findRequiredViewAsType(source, R.id.radio_one, "field 'radioOne'", Radio.class);
    // A clickable view is found once, cast into its field, stored for unbind and then given a
    // listener. This order ensures the stored reference is the same view that carries the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view2131690337 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run a posted reset,
    // so a quick double tap reaches onViewClicked only once. All five listeners forward to the
    // same method, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relLayout = Utils.findRequiredViewAsType(source, R.id.rel_layout, "field 'relLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131690108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_four, "field 'tvFour' and method 'onViewClicked'");
    target.tvFour = Utils.castView(view, R.id.tv_four, "field 'tvFour'", TextView.class);
    view2131691033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSix'", TextView.class);
    target.tvIssue = Utils.findRequiredViewAsType(source, R.id.tv_issue, "field 'tvIssue'", TextView.class);
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    target.radioTwo = Utils.findRequiredViewAsType(source, R.id.radio_two, "field 'radioTwo'", Radio.class);
    target.scrollListView = Utils.findRequiredViewAsType(source, R.id.scrollListView, "field 'scrollListView'", ScrolListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFollowItem = Utils.findRequiredViewAsType(source, R.id.tv_Follow_item, "field 'tvFollowItem'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_Summary, "field 'tvSummary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'onViewClicked'");
    target.ivArrow = Utils.castView(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view2131691042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llHostLayout = Utils.findRequiredViewAsType(source, R.id.ll_host_layout, "field 'llHostLayout'", LinearLayout.class);
    target.scrollGridView = Utils.findRequiredViewAsType(source, R.id.scrollGridView, "field 'scrollGridView'", ScrolGridView.class);
    target.includeContent = Utils.findRequiredViewAsType(source, R.id.include_content, "field 'includeContent'", LinearLayout.class);
    target.llAnnex = Utils.findRequiredViewAsType(source, R.id.ll_annex, "field 'llAnnex'", LinearLayout.class);
    target.rvAnnex = Utils.findRequiredViewAsType(source, R.id.rv_annex, "field 'rvAnnex'", RecyclerView.class);
    target.llIssueLayout = Utils.findRequiredViewAsType(source, R.id.ll_issue_layout, "field 'llIssueLayout'", LinearLayout.class);
    target.llMeetingConstrainer = Utils.findRequiredViewAsType(source, R.id.ll_meeting_constrainer, "field 'llMeetingConstrainer'", LinearLayout.class);
    target.tvPrecautions = Utils.findRequiredViewAsType(source, R.id.tv_precautions, "field 'tvPrecautions'", TextView.class);
    target.numerousTotalLl = Utils.findRequiredViewAsType(source, R.id.numerousTotalLl, "field 'numerousTotalLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_show_more, "field 'llShowMore' and method 'onViewClicked'");
    target.llShowMore = Utils.castView(view, R.id.ll_show_more, "field 'llShowMore'", LinearLayout.class);
    view2131692482 = view;
    // The show-more view gets the same forwarding listener as the other click targets and is the
    // last of the five views stored for unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.llMeetingSubject = Utils.findRequiredViewAsType(source, R.id.ll_meeting_subject, "field 'llMeetingSubject'", LinearLayout.class);
    target.llMeetingPrecautions = Utils.findRequiredViewAsType(source, R.id.ll_meeting_precautions, "field 'llMeetingPrecautions'", LinearLayout.class);
  }

  /**
   * Releases the bindings by nulling every bound field and detaching the five click listeners. A
   * second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the field resets below still reach
    // the activity.
    MeetingMinutesDetailAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the resets makes a repeated call fail fast at the check above instead
    // of nulling everything again.
    this.target = null;

    // Nulling these fields means the activity no longer holds view references after unbind, and
    // any later use of them in the activity sees null.
    target.radioOne = null;
    target.ivShare = null;
    target.relLayout = null;
    target.ivBack = null;
    target.tvFour = null;
    target.tvSix = null;
    target.tvIssue = null;
    target.tvTheme = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFive = null;
    target.tvSubject = null;
    target.recycler_picture = null;
    target.radioTwo = null;
    target.scrollListView = null;
    target.tvTitle = null;
    target.tvFollowItem = null;
    target.tvSummary = null;
    target.ivArrow = null;
    target.llTop = null;
    target.llHostLayout = null;
    target.scrollGridView = null;
    target.includeContent = null;
    target.llAnnex = null;
    target.rvAnnex = null;
    target.llIssueLayout = null;
    target.llMeetingConstrainer = null;
    target.tvPrecautions = null;
    target.numerousTotalLl = null;
    target.llShowMore = null;
    target.radioGroup = null;
    target.scrollView = null;
    target.llMeetingSubject = null;
    target.llMeetingPrecautions = null;

    // Listeners are removed through the stored views because the activity fields are already null
    // at this point. Each stored view is then dropped too.
    view2131690337.setOnClickListener(null);
    view2131690337 = null;
    view2131690108.setOnClickListener(null);
    view2131690108 = null;
    view2131691033.setOnClickListener(null);
    view2131691033 = null;
    view2131691042.setOnClickListener(null);
    view2131691042 = null;
    view2131692482.setOnClickListener(null);
    view2131692482 = null;
  }
}
