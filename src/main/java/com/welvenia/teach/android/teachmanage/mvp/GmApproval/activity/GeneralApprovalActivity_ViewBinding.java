/*
 * Wires the approval screen's layout to the fields of GeneralApprovalActivity and routes taps on
 * eight buttons to its single onLCick handler. The constructor looks each view up by id in the
 * source view, stores it in the activity's field, and, for clickable buttons, also keeps the raw
 * view in a bound* field so the listener can be removed later. unbind reverses this: it clears
 * every activity field, then detaches each stored listener. The binding is single-use: after
 * unbind the target is null and a second unbind throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class GeneralApprovalActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which also makes it the marker that the bindings
   * are already cleared.
   */
  private GeneralApprovalActivity target;

  /**
   * Views kept only so unbind can remove the click listener it attached; plain lookups such as
   * liear_one get no such field.
   */
  private View boundRevocationOne;

  private View boundTurn;

  private View boundRefuseButtonOne;

  private View boundConsentButtonOne;

  private View boundRevocationTwo;

  private View boundRefuseButtonTwo;

  private View boundConsentButtonTwo;

  private View boundBtnCancle;

  /**
   * Binds against the activity's whole window by using its decor view as the lookup root, so every
   * id must exist somewhere in the inflated window.
   */
  @UiThread
  public GeneralApprovalActivity_ViewBinding(GeneralApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneralApprovalActivity_ViewBinding(final GeneralApprovalActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw view long enough to cast it, remember it
    // and attach the listener.
    View view;
    target.attReportInfoUserImg = Utils.findRequiredViewAsType(source, R.id.att_report_info_user_img, "field 'attReportInfoUserImg'", RImageView.class);
    target.attReportInfoUserName = Utils.findRequiredViewAsType(source, R.id.att_report_info_user_name, "field 'attReportInfoUserName'", TextView.class);
    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
    target.shenheZhuangtai = Utils.findRequiredViewAsType(source, R.id.shenhe_zhuangtai, "field 'shenheZhuangtai'", ImageView.class);
    target.attReportInfoStatus = Utils.findRequiredViewAsType(source, R.id.att_report_info_status, "field 'attReportInfoStatus'", TextView.class);
    target.listviewContent = Utils.findRequiredViewAsType(source, R.id.listview_content, "field 'listviewContent'", ExpandableLinearLayout.class);
    target.imgListLl = Utils.findRequiredViewAsType(source, R.id.img_list_ll, "field 'imgListLl'", HorizontalListView.class);
    target.textviews = Utils.findRequiredViewAsType(source, R.id.textviews, "field 'textviews'", TextView.class);
    target.documentsFile = Utils.findRequiredViewAsType(source, R.id.documents_file, "field 'documentsFile'", RecyclerView.class);
    target.reviewProgressHlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'reviewProgressHlv'", HeaderListView.class);
    // Two-step lookup for clickable views: the untyped view is fetched first because it is needed
    // for the listener, then cast to Button for the field; a missing id or wrong type fails here
    // with the quoted field name in the message.
    view = Utils.findRequiredView(source, R.id.revocation_one, "field 'revocationOne' and method 'onLCick'");
    target.revocationOne = Utils.castView(view, R.id.revocation_one, "field 'revocationOne'", Button.class);
    boundRevocationOne = view;
    // Butterknife's debouncing listener collapses rapid repeated taps into one call, so a double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight buttons share one handler, which must tell them apart by the id of the view
        // passed in.
        target.onLCick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.turn, "field 'turn' and method 'onLCick'");
    target.turn = Utils.castView(view, R.id.turn, "field 'turn'", Button.class);
    boundTurn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLCick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refuse_button_one, "field 'refuseButtonOne' and method 'onLCick'");
    target.refuseButtonOne = Utils.castView(view, R.id.refuse_button_one, "field 'refuseButtonOne'", Button.class);
    boundRefuseButtonOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLCick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consent_button_one, "field 'consentButtonOne' and method 'onLCick'");
    target.consentButtonOne = Utils.castView(view, R.id.consent_button_one, "field 'consentButtonOne'", Button.class);
    boundConsentButtonOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLCick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.revocation_two, "field 'revocationTwo' and method 'onLCick'");
    target.revocationTwo = Utils.castView(view, R.id.revocation_two, "field 'revocationTwo'", Button.class);
    boundRevocationTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLCick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refuse_button_two, "field 'refuseButtonTwo' and method 'onLCick'");
    target.refuseButtonTwo = Utils.castView(view, R.id.refuse_button_two, "field 'refuseButtonTwo'", Button.class);
    boundRefuseButtonTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLCick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consent_button_two, "field 'consentButtonTwo' and method 'onLCick'");
    target.consentButtonTwo = Utils.castView(view, R.id.consent_button_two, "field 'consentButtonTwo'", Button.class);
    boundConsentButtonTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLCick(p0);
      }
    });
    // The three LinearLayouts here and liearThree and linears_l below are only looked up; they
    // receive no listener.
    target.liear_one = Utils.findRequiredViewAsType(source, R.id.liear_one, "field 'liear_one'", LinearLayout.class);
    target.liear_two = Utils.findRequiredViewAsType(source, R.id.liear_two, "field 'liear_two'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onLCick'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", Button.class);
    boundBtnCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLCick(p0);
      }
    });
    target.liearThree = Utils.findRequiredViewAsType(source, R.id.liear_three, "field 'liearThree'", LinearLayout.class);
    target.linears_l = Utils.findRequiredViewAsType(source, R.id.linears_l, "field 'linears_l'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralApprovalActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit null bound* fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the activity is released even though the remaining steps work through the
    // local copy.
    this.target = null;

    target.attReportInfoUserImg = null;
    target.attReportInfoUserName = null;
    target.textview = null;
    target.shenheZhuangtai = null;
    target.attReportInfoStatus = null;
    target.listviewContent = null;
    target.imgListLl = null;
    target.textviews = null;
    target.documentsFile = null;
    target.reviewProgressHlv = null;
    target.revocationOne = null;
    target.turn = null;
    target.refuseButtonOne = null;
    target.consentButtonOne = null;
    target.revocationTwo = null;
    target.refuseButtonTwo = null;
    target.consentButtonTwo = null;
    target.liear_one = null;
    target.liear_two = null;
    target.btnCancle = null;
    target.liearThree = null;
    target.linears_l = null;

    // Removing the listener drops the anonymous class that captures the activity, so the views no
    // longer keep it reachable.
    boundRevocationOne.setOnClickListener(null);
    boundRevocationOne = null;
    boundTurn.setOnClickListener(null);
    boundTurn = null;
    boundRefuseButtonOne.setOnClickListener(null);
    boundRefuseButtonOne = null;
    boundConsentButtonOne.setOnClickListener(null);
    boundConsentButtonOne = null;
    boundRevocationTwo.setOnClickListener(null);
    boundRevocationTwo = null;
    boundRefuseButtonTwo.setOnClickListener(null);
    boundRefuseButtonTwo = null;
    boundConsentButtonTwo.setOnClickListener(null);
    boundConsentButtonTwo = null;
    boundBtnCancle.setOnClickListener(null);
    boundBtnCancle = null;
  }
}
