// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.basic.Widget.commonFormExt.ApproveProcessView;
import com.welvenia.basic.Widget.commonFormExt.IdentitySelectView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the form views of PettyCashApplyActivity and routes taps on both dates, the picture and
 * attachment rows, the picture and the submit button to clickEvent. Create it on the UI thread and
 * unbind it only once.
 */
public class PettyCashApplyActivity_ViewBinding implements Unbinder {
  private PettyCashApplyActivity target;

  /**
   * Each of these holds one view that got a listener; unbind removes every listener through them,
   * without a null check.
   */
  private View view2131694621;

  private View view2131694620;

  private View view2131692952;

  private View view2131692943;

  private View view2131692953;

  private View view2131690843;

  @UiThread
  public PettyCashApplyActivity_ViewBinding(PettyCashApplyActivity target) {
    // The decor view is the root, so the content view must be set first or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PettyCashApplyActivity_ViewBinding(final PettyCashApplyActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.mTitleView, "field 'mTitleView'", TitleHeadView.class);
    target.et_reason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'et_reason'", ScrollEditText.class);
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", ScrollEditText.class);
    target.tv_money_upcase = Utils.findRequiredViewAsType(source, R.id.tv_money_upcase, "field 'tv_money_upcase'", TextView.class);
    // Throws if the id is missing or the view is not a KeyValueView; the message names the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.kv_end_date, "field 'kv_end_date' and method 'clickEvent'");
    target.kv_end_date = Utils.castView(view, R.id.kv_end_date, "field 'kv_end_date'", KeyValueView.class);
    view2131694621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same clickEvent with itself, so clickEvent must tell them
        // apart by id.
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kv_start_date, "field 'kv_start_date' and method 'clickEvent'");
    target.kv_start_date = Utils.castView(view, R.id.kv_start_date, "field 'kv_start_date'", KeyValueView.class);
    view2131694620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", ScrollEditText.class);
    target.recyclerPicture = Utils.findRequiredViewAsType(source, R.id.recyclerPicture, "field 'recyclerPicture'", RecyclerView.class);
    target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgPic, "field 'imgPic' and method 'clickEvent'");
    target.imgPic = Utils.castView(view, R.id.imgPic, "field 'imgPic'", ImageView.class);
    view2131692952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.keyIdentity = Utils.findRequiredViewAsType(source, R.id.keyIdentity, "field 'keyIdentity'", IdentitySelectView.class);
    target.approveView = Utils.findRequiredViewAsType(source, R.id.approveView, "field 'approveView'", ApproveProcessView.class);
    view = Utils.findRequiredView(source, R.id.relSelPic, "field 'relSelPic' and method 'clickEvent'");
    target.relSelPic = Utils.castView(view, R.id.relSelPic, "field 'relSelPic'", RelativeLayout.class);
    view2131692943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // The resource id is rel_Accessory while the field is relAccessory; the message names the
    // field.
    view = Utils.findRequiredView(source, R.id.rel_Accessory, "field 'relAccessory' and method 'clickEvent'");
    target.relAccessory = Utils.castView(view, R.id.rel_Accessory, "field 'relAccessory'", RelativeLayout.class);
    view2131692953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // The submit button has no field, only a listener, so unbind clears no target field for it but
    // still removes its listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'clickEvent'");
    view2131690843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PettyCashApplyActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.et_reason = null;
    target.et_amount = null;
    target.tv_money_upcase = null;
    target.kv_end_date = null;
    target.kv_start_date = null;
    target.et_remark = null;
    target.recyclerPicture = null;
    target.accessory = null;
    target.imgPic = null;
    target.keyIdentity = null;
    target.approveView = null;
    target.relSelPic = null;
    target.relAccessory = null;

    // Listeners are removed last so the views no longer reach the activity through the anonymous
    // listeners.
    view2131694621.setOnClickListener(null);
    view2131694621 = null;
    view2131694620.setOnClickListener(null);
    view2131694620 = null;
    view2131692952.setOnClickListener(null);
    view2131692952 = null;
    view2131692943.setOnClickListener(null);
    view2131692943 = null;
    view2131692953.setOnClickListener(null);
    view2131692953 = null;
    view2131690843.setOnClickListener(null);
    view2131690843 = null;
  }
}
