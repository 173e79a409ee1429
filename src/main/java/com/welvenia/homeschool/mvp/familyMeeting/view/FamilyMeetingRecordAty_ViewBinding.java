/*
 * Binds FamilyMeetingRecordAty's annotated views and its single click handler to a layout, and
 * releases them in unbind. The constructor looks up each id under the source view and assigns the
 * typed view to a package-visible field on the target. For clickable ids it also attaches a
 * debouncing listener that passes the tapped view to target.onViewClicked. Because every lookup is
 * required, a missing id fails at bind time with the field name in the error. unbind works once:
 * it clears the target reference, sets every bound field to null and detaches each saved listener.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class FamilyMeetingRecordAty_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null here makes any further unbind call throw.
   */
  private FamilyMeetingRecordAty target;

  /**
   * There is one field per clickable view, so unbind can remove its listener. In assignment order
   * they hold btn_ok, tv_video_choice, tv_audio_choice, tv_pic_choice, tv_add_issue, img_back,
   * img_pic and ll_head_summary.
   */
  private View view2131493323;

  private View view2131500982;

  private View view2131499499;

  private View view2131500354;

  private View view2131499434;

  private View view2131494548;

  private View view2131494599;

  private View view2131496225;

  @UiThread
  public FamilyMeetingRecordAty_ViewBinding(FamilyMeetingRecordAty target) {
    // Uses the activity's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyMeetingRecordAty_ViewBinding(final FamilyMeetingRecordAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView fetches the view untyped, and castView then checks its type. This split
    // lets the same view object be kept for listener removal and also stored in the typed field.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    view2131493323 = view;
    // Each debouncing listener filters out rapid repeat taps before forwarding to onViewClicked,
    // and every clickable view here shares that one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are fetched and cast in one call and get no listener.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCompere = Utils.findRequiredViewAsType(source, R.id.tv_compere, "field 'tvCompere'", TextView.class);
    target.tvRecorder = Utils.findRequiredViewAsType(source, R.id.tv_recorder, "field 'tvRecorder'", TextView.class);
    target.tvTimekeeper = Utils.findRequiredViewAsType(source, R.id.tv_timekeeper, "field 'tvTimekeeper'", TextView.class);
    // The video, audio and picture choice texts each get a click listener that routes to the same
    // handler as btn_ok.
    view = Utils.findRequiredView(source, R.id.tv_video_choice, "field 'tvVideoChoice' and method 'onViewClicked'");
    target.tvVideoChoice = Utils.castView(view, R.id.tv_video_choice, "field 'tvVideoChoice'", TextView.class);
    view2131500982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audio_choice, "field 'tvAudioChoice' and method 'onViewClicked'");
    target.tvAudioChoice = Utils.castView(view, R.id.tv_audio_choice, "field 'tvAudioChoice'", TextView.class);
    view2131499499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pic_choice, "field 'tvPicChoice' and method 'onViewClicked'");
    target.tvPicChoice = Utils.castView(view, R.id.tv_pic_choice, "field 'tvPicChoice'", TextView.class);
    view2131500354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These fields hold the choice row, the video and audio titles and their RecyclerViews, none
    // of which are clickable here.
    target.llChoice = Utils.findRequiredViewAsType(source, R.id.ll_choice, "field 'llChoice'", LinearLayout.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.tvAudioTitle = Utils.findRequiredViewAsType(source, R.id.tv_audio_title, "field 'tvAudioTitle'", TextView.class);
    target.rvAudio = Utils.findRequiredViewAsType(source, R.id.rv_audio, "field 'rvAudio'", RecyclerView.class);
    // The add-issue text is clickable, but its container llAddIssue just below is bound without a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_add_issue, "field 'tvAddIssue' and method 'onViewClicked'");
    target.tvAddIssue = Utils.castView(view, R.id.tv_add_issue, "field 'tvAddIssue'", TextView.class);
    view2131499434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAddIssue = Utils.findRequiredViewAsType(source, R.id.ll_add_issue, "field 'llAddIssue'", LinearLayout.class);
    // Both img_back and img_pic are ImageViews that take clicks through onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131494548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pic, "field 'imgPic' and method 'onViewClicked'");
    target.imgPic = Utils.castView(view, R.id.img_pic, "field 'imgPic'", ImageView.class);
    view2131494599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The summary edit field, issue list, summary text and layout, and the nested scroll view are
    // bound only as fields.
    target.edt_summary = Utils.findRequiredViewAsType(source, R.id.edt_summary, "field 'edt_summary'", EditText.class);
    target.rvIssue = Utils.findRequiredViewAsType(source, R.id.rv_issue, "field 'rvIssue'", RecyclerView.class);
    target.tv_summary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tv_summary'", TextView.class);
    target.ll_summary = Utils.findRequiredViewAsType(source, R.id.ll_summary, "field 'll_summary'", LinearLayout.class);
    target.nested_scroll_view = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nested_scroll_view'", NestedScrollView.class);
    // ll_head_summary is bound only for its click, so no target field receives it; the saved view
    // in view2131496225 is the only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.ll_head_summary, "method 'onViewClicked'");
    view2131496225 = view;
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
    FamilyMeetingRecordAty target = this.target;
    // Clearing this.target before the fields makes a repeated unbind fail at the null check
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field on the target is set to null, so it no longer keeps references to views
    // from this layout.
    target.btnOk = null;
    target.imgBg = null;
    target.tvTheme = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvCompere = null;
    target.tvRecorder = null;
    target.tvTimekeeper = null;
    target.tvVideoChoice = null;
    target.tvAudioChoice = null;
    target.tvPicChoice = null;
    target.llChoice = null;
    target.tvVideoTitle = null;
    target.rvVideo = null;
    target.tvAudioTitle = null;
    target.rvAudio = null;
    target.tvAddIssue = null;
    target.llAddIssue = null;
    target.imgBack = null;
    target.imgPic = null;
    target.edt_summary = null;
    target.rvIssue = null;
    target.tv_summary = null;
    target.ll_summary = null;
    target.nested_scroll_view = null;

    // Each clickable view loses its listener and its saved reference. This also covers
    // ll_head_summary, which has no target field to clear.
    view2131493323.setOnClickListener(null);
    view2131493323 = null;
    view2131500982.setOnClickListener(null);
    view2131500982 = null;
    view2131499499.setOnClickListener(null);
    view2131499499 = null;
    view2131500354.setOnClickListener(null);
    view2131500354 = null;
    view2131499434.setOnClickListener(null);
    view2131499434 = null;
    view2131494548.setOnClickListener(null);
    view2131494548 = null;
    view2131494599.setOnClickListener(null);
    view2131494599 = null;
    view2131496225.setOnClickListener(null);
    view2131496225 = null;
  }
}
