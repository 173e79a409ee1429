/*
 * Binds the views of GeneralApprovalActivity's layout to the activity's fields and sends clicks on
 * eight buttons to the activity's onLCick, then undoes this in unbind. The constructor finds each
 * id under the source view, casts it to the field's type and stores it on the target. For each
 * clickable button it also keeps the View in a private field, so unbind can detach that button's
 * listener later. unbind clears the target's fields and these private references, and a second
 * call throws.
 */
package com.dalsarex.welvenia.UI.GmApproval.activity;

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

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.ruffian.library.widget.RImageView;

public class GeneralApprovalActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private GeneralApprovalActivity target;

  /**
   * One private field per button that gets a click listener, each set in the constructor next to
   * the matching target field and read again only in unbind.
   */
  private View view2131756054;

  private View view2131755323;

  private View view2131756055;

  private View view2131756056;

  private View view2131756057;

  private View view2131756059;

  private View view2131756060;

  private View view2131756061;

  @UiThread
  public GeneralApprovalActivity_ViewBinding(GeneralApprovalActivity target) {
    // Searches from the window's decor view so the whole activity layout is covered; the content
    // view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneralApprovalActivity_ViewBinding(final GeneralApprovalActivity target, View source) {
    this.target = target;

    // Reused for each clickable button: found once, cast into the target field, remembered in its
    // private field, then given a listener.
    View view;
    // Every lookup here is required, so a missing id or a view of the wrong class throws, with the
    // quoted field description in the message; the layout must contain every id listed.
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
    view = Utils.findRequiredView(source, R.id.revocation_one, "field 'revocationOne' and method 'onLCick'");
    target.revocationOne = Utils.castView(view, R.id.revocation_one, "field 'revocationOne'", Button.class);
    view2131756054 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been reset,
    // so a quick double tap calls onLCick once. All eight buttons call the same onLCick and pass
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLCick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.turn, "field 'turn' and method 'onLCick'");
    target.turn = Utils.castView(view, R.id.turn, "field 'turn'", Button.class);
    view2131756055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLCick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refuse_button_one, "field 'refuseButtonOne' and method 'onLCick'");
    target.refuseButtonOne = Utils.castView(view, R.id.refuse_button_one, "field 'refuseButtonOne'", Button.class);
    view2131756056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLCick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consent_button_one, "field 'consentButtonOne' and method 'onLCick'");
    target.consentButtonOne = Utils.castView(view, R.id.consent_button_one, "field 'consentButtonOne'", Button.class);
    view2131756057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLCick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.revocation_two, "field 'revocationTwo' and method 'onLCick'");
    target.revocationTwo = Utils.castView(view, R.id.revocation_two, "field 'revocationTwo'", Button.class);
    view2131756059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLCick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refuse_button_two, "field 'refuseButtonTwo' and method 'onLCick'");
    target.refuseButtonTwo = Utils.castView(view, R.id.refuse_button_two, "field 'refuseButtonTwo'", Button.class);
    view2131756060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLCick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consent_button_two, "field 'consentButtonTwo' and method 'onLCick'");
    target.consentButtonTwo = Utils.castView(view, R.id.consent_button_two, "field 'consentButtonTwo'", Button.class);
    view2131756061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLCick(p0);
      }
    });
    // liear_one and liear_two are plain lookups with no click listener, so they get no private
    // field and nothing to detach in unbind.
    target.liear_one = Utils.findRequiredViewAsType(source, R.id.liear_one, "field 'liear_one'", LinearLayout.class);
    target.liear_two = Utils.findRequiredViewAsType(source, R.id.liear_two, "field 'liear_two'", LinearLayout.class);
    // btnCancle is bound after the layouts but follows the same four steps as the other buttons.
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onLCick'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", Button.class);
    view2131755323 = view;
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
    // The field is copied to a local and then cleared before any other work, so a second unbind
    // finds null and throws instead of running twice.
    GeneralApprovalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields stops the activity from holding views after unbinding.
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

    // Each listener is an anonymous class that captures target, so clearing it stops the views
    // from reaching the activity through their listeners.
    view2131756054.setOnClickListener(null);
    view2131756054 = null;
    view2131756055.setOnClickListener(null);
    view2131756055 = null;
    view2131756056.setOnClickListener(null);
    view2131756056 = null;
    view2131756057.setOnClickListener(null);
    view2131756057 = null;
    view2131756059.setOnClickListener(null);
    view2131756059 = null;
    view2131756060.setOnClickListener(null);
    view2131756060 = null;
    view2131756061.setOnClickListener(null);
    view2131756061 = null;
    view2131755323.setOnClickListener(null);
    view2131755323 = null;
  }
}
