/*
 * Looks up the registration detail screen's views in a given root, stores them in the activity's
 * fields and routes clicks on two of them to the activity's onViewClicked. The constructor binds
 * everything in one pass, and Utils throws if any listed id is absent or has the wrong type.
 * unbind undoes this by nulling the fields and detaching both listeners. Construct once per
 * inflated layout and unbind exactly once, since a second call throws.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Widget.ScrolListView;

public class RegistrationDetailAty_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the activity's fields; it becomes null after unbinding, which is
   * how a repeated unbind is detected.
   */
  private RegistrationDetailAty target;

  /**
   * Kept apart from the activity's imgRegAdd field because unbind nulls that field first and still
   * needs this view to detach its listener.
   */
  private View imgRegAddView;

  /**
   * The submit view has no field on the activity, so this is the only reference unbind has for
   * removing its listener.
   */
  private View submitView;

  @UiThread
  public RegistrationDetailAty_ViewBinding(RegistrationDetailAty target) {
    // Binds against the window's decor view, so ids anywhere in the activity's content are found;
    // the content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationDetailAty_ViewBinding(final RegistrationDetailAty target, View source) {
    this.target = target;

    target.itmeCheckbox = Utils.findRequiredViewAsType(source, R.id.itme_checkbox, "field 'itmeCheckbox'", CheckBox.class);
    target.linMeDetail = Utils.findRequiredViewAsType(source, R.id.linMeDetail, "field 'linMeDetail'", LinearLayout.class);
    target.tvTitleTips = Utils.findRequiredViewAsType(source, R.id.tvTitleTips, "field 'tvTitleTips'", TextView.class);
    target.edMeDetail = Utils.findRequiredViewAsType(source, R.id.edMeDetail, "field 'edMeDetail'", EditText.class);
    // Fetched as a plain View first so that one lookup serves both the typed field and the click
    // listener.
    View view = Utils.findRequiredView(source, R.id.imgRegAdd, "field 'imgRegAdd' and method 'onViewClicked'");
    target.imgRegAdd = Utils.castView(view, R.id.imgRegAdd, "field 'imgRegAdd'", ImageView.class);
    imgRegAddView = view;
    // Both listeners call the same onViewClicked, so the activity must tell the add image and the
    // submit text apart by the view it receives; the debouncing base drops extra clicks that
    // arrive before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edAllDetail = Utils.findRequiredViewAsType(source, R.id.edAllDetail, "field 'edAllDetail'", EditText.class);
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", ScrollHorizontalListView.class);
    // The field name and the layout id differ here, so renaming either side must keep this
    // pairing.
    target.imgFList = Utils.findRequiredViewAsType(source, R.id.imgMeList, "field 'imgFList'", ScrollHorizontalListView.class);
    target.relAddTargetReg = Utils.findRequiredViewAsType(source, R.id.relAddTargetReg, "field 'relAddTargetReg'", RelativeLayout.class);
    target.lvChildTarget = Utils.findRequiredViewAsType(source, R.id.lv_childTarget, "field 'lvChildTarget'", ScrolListView.class);
    target.tvHeadItem1Left = Utils.findRequiredViewAsType(source, R.id.tv_head_item_1_left, "field 'tvHeadItem1Left'", TextView.class);
    target.tvHeadItem1 = Utils.findRequiredViewAsType(source, R.id.tv_head_item_1, "field 'tvHeadItem1'", TextView.class);
    target.llHeadItem1 = Utils.findRequiredViewAsType(source, R.id.ll_head_item_1, "field 'llHeadItem1'", LinearLayout.class);
    target.tvHeadItem2 = Utils.findRequiredViewAsType(source, R.id.tv_head_item_2, "field 'tvHeadItem2'", TextView.class);
    target.llHeadItem2 = Utils.findRequiredViewAsType(source, R.id.ll_head_item_2, "field 'llHeadItem2'", LinearLayout.class);
    target.tvHeadItem3 = Utils.findRequiredViewAsType(source, R.id.tv_head_item_3, "field 'tvHeadItem3'", TextView.class);
    target.llHeadItem3 = Utils.findRequiredViewAsType(source, R.id.ll_head_item_3, "field 'llHeadItem3'", LinearLayout.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    // Kept as a plain View with no type check, so a view of any type under this id is accepted.
    target.headPlaceholder = Utils.findRequiredView(source, R.id.head_placeholder, "field 'headPlaceholder'");
    // Only the click handler is bound for the submit view; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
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
    RegistrationDetailAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind fails at the check above instead of
    // running again.
    this.target = null;

    target.itmeCheckbox = null;
    target.linMeDetail = null;
    target.tvTitleTips = null;
    target.edMeDetail = null;
    target.imgRegAdd = null;
    target.edAllDetail = null;
    target.imgListLL = null;
    target.imgFList = null;
    target.relAddTargetReg = null;
    target.lvChildTarget = null;
    target.tvHeadItem1Left = null;
    target.tvHeadItem1 = null;
    target.llHeadItem1 = null;
    target.tvHeadItem2 = null;
    target.llHeadItem2 = null;
    target.tvHeadItem3 = null;
    target.llHeadItem3 = null;
    target.llHead = null;
    target.headPlaceholder = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, so the
    // views no longer keep it reachable.
    imgRegAddView.setOnClickListener(null);
    imgRegAddView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
