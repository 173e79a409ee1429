// Generated code from Butter Knife. Do not modify!
package com.welvenia.homeschool.mvp.MettingNotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.basic.Utils.Radio;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.homeschool.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MettingDetailActivity_ViewBinding implements Unbinder {
  private MettingDetailActivity target;

  private View view2131690108;

  private View view2131690337;

  private View view2131691060;

  private View view2131691061;

  private View view2131691042;

  private View view2131690089;

  private View view2131691079;

  private View view2131691084;

  private View view2131691085;

  private View view2131691086;

  @UiThread
  public MettingDetailActivity_ViewBinding(MettingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MettingDetailActivity_ViewBinding(final MettingDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131690108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view2131690337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attend_situation, "field 'tvAttendSituation' and method 'onViewClicked'");
    target.tvAttendSituation = Utils.castView(view, R.id.tv_attend_situation, "field 'tvAttendSituation'", TextView.class);
    view2131691060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    view2131691061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.relLayout = Utils.findRequiredViewAsType(source, R.id.rel_layout, "field 'relLayout'", RelativeLayout.class);
    target.llTabView = Utils.findRequiredViewAsType(source, R.id.ll_exception_content, "field 'llTabView'", LinearLayout.class);
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvStartMeeting = Utils.findRequiredViewAsType(source, R.id.tv_start_meeting, "field 'tvStartMeeting'", TextView.class);
    target.tvAttend = Utils.findRequiredViewAsType(source, R.id.tv_attend, "field 'tvAttend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'onViewClicked'");
    target.ivArrow = Utils.castView(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view2131691042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llHostPeople = Utils.findRequiredViewAsType(source, R.id.ll_host, "field 'llHostPeople'", LinearLayout.class);
    target.llRecordLayout = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecordLayout'", LinearLayout.class);
    target.tvHost = Utils.findRequiredViewAsType(source, R.id.tv_host, "field 'tvHost'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.llMeetingSubject = Utils.findRequiredViewAsType(source, R.id.ll_meeting_subject, "field 'llMeetingSubject'", LinearLayout.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.llPrecautions = Utils.findRequiredViewAsType(source, R.id.ll_precautions, "field 'llPrecautions'", LinearLayout.class);
    target.tvPrecautions = Utils.findRequiredViewAsType(source, R.id.tv_precautions, "field 'tvPrecautions'", TextView.class);
    target.numerousTotalLl = Utils.findRequiredViewAsType(source, R.id.numerous_total_ll, "field 'numerousTotalLl'", LinearLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.radioOne = Utils.findRequiredViewAsType(source, R.id.radio_one, "field 'radioOne'", Radio.class);
    target.radioTwo = Utils.findRequiredViewAsType(source, R.id.radio_two, "field 'radioTwo'", Radio.class);
    target.radioThree = Utils.findRequiredViewAsType(source, R.id.radio_three, "field 'radioThree'", Radio.class);
    target.scrollGridView = Utils.findRequiredViewAsType(source, R.id.scrol_gridView, "field 'scrollGridView'", ScrolGridView.class);
    target.llCancleMeeting = Utils.findRequiredViewAsType(source, R.id.ll_cancle_meeting, "field 'llCancleMeeting'", LinearLayout.class);
    target.cancleTime = Utils.findRequiredViewAsType(source, R.id.tv_cancle_time, "field 'cancleTime'", TextView.class);
    target.cancleReason = Utils.findRequiredViewAsType(source, R.id.tv_cancle_reason, "field 'cancleReason'", TextView.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.btnNoAttend = Utils.findRequiredViewAsType(source, R.id.btn_no_attend, "field 'btnNoAttend'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", Button.class);
    view2131690089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onViewClicked'");
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", Button.class);
    view2131691079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnAttend = Utils.findRequiredViewAsType(source, R.id.btn_attend, "field 'btnAttend'", Button.class);
    target.llDelayReason = Utils.findRequiredViewAsType(source, R.id.ll_delay_reason, "field 'llDelayReason'", LinearLayout.class);
    target.tvDelayTime = Utils.findRequiredViewAsType(source, R.id.tv_delay_time, "field 'tvDelayTime'", TextView.class);
    target.tvDelayReason = Utils.findRequiredViewAsType(source, R.id.tv_delay_reason, "field 'tvDelayReason'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_summary, "field 'btnSummary' and method 'onViewClicked'");
    target.btnSummary = Utils.castView(view, R.id.btn_summary, "field 'btnSummary'", Button.class);
    view2131691084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delay, "field 'btnDelay' and method 'onViewClicked'");
    target.btnDelay = Utils.castView(view, R.id.btn_delay, "field 'btnDelay'", Button.class);
    view2131691085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_in_code, "field 'btnCheckInCode' and method 'onViewClicked'");
    target.btnCheckInCode = Utils.castView(view, R.id.btn_check_in_code, "field 'btnCheckInCode'", Button.class);
    view2131691086 = view;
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
    MettingDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.ivShare = null;
    target.tvAttendSituation = null;
    target.tvSign = null;
    target.scrollView = null;
    target.relLayout = null;
    target.llTabView = null;
    target.tvTheme = null;
    target.tvTime = null;
    target.tvLocation = null;
    target.tvStartMeeting = null;
    target.tvAttend = null;
    target.ivArrow = null;
    target.llHostPeople = null;
    target.llRecordLayout = null;
    target.tvHost = null;
    target.tvRecord = null;
    target.llMeetingSubject = null;
    target.tvSubject = null;
    target.llPrecautions = null;
    target.tvPrecautions = null;
    target.numerousTotalLl = null;
    target.radioGroup = null;
    target.radioOne = null;
    target.radioTwo = null;
    target.radioThree = null;
    target.scrollGridView = null;
    target.llCancleMeeting = null;
    target.cancleTime = null;
    target.cancleReason = null;
    target.llButton = null;
    target.btnNoAttend = null;
    target.btnCancle = null;
    target.btnCall = null;
    target.btnAttend = null;
    target.llDelayReason = null;
    target.tvDelayTime = null;
    target.tvDelayReason = null;
    target.llTop = null;
    target.btnSummary = null;
    target.btnDelay = null;
    target.btnCheckInCode = null;

    view2131690108.setOnClickListener(null);
    view2131690108 = null;
    view2131690337.setOnClickListener(null);
    view2131690337 = null;
    view2131691060.setOnClickListener(null);
    view2131691060 = null;
    view2131691061.setOnClickListener(null);
    view2131691061 = null;
    view2131691042.setOnClickListener(null);
    view2131691042 = null;
    view2131690089.setOnClickListener(null);
    view2131690089 = null;
    view2131691079.setOnClickListener(null);
    view2131691079 = null;
    view2131691084.setOnClickListener(null);
    view2131691084 = null;
    view2131691085.setOnClickListener(null);
    view2131691085 = null;
    view2131691086.setOnClickListener(null);
    view2131691086 = null;
  }
}
