/*
 * Binds the views of the SupCheckAty activity. Each constructor looks up every view by its
 * resource id under a root view and assigns it to the matching field of the activity. unbind()
 * later sets all of those fields back to null and detaches the binding. The constructor has to run
 * before the activity uses any of these fields, and unbind() may run only once per binding.
 */
package com.dalsarex.welvenia.UI.SupCheck.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Widget.ScrolGridView;

public class SupCheckAty_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); a null value here marks the binding as already
   * cleared.
   */
  private SupCheckAty target;

  @UiThread
  public SupCheckAty_ViewBinding(SupCheckAty target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity window;
    // the content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupCheckAty_ViewBinding(SupCheckAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted field name is used only in that error message.
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tvMan, "field 'tvMan'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tvTarget, "field 'tvTarget'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
    target.tvADetail = Utils.findRequiredViewAsType(source, R.id.tvADetail, "field 'tvADetail'", TextView.class);
    target.tvBDetail = Utils.findRequiredViewAsType(source, R.id.tvBDetail, "field 'tvBDetail'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.linInfo = Utils.findRequiredViewAsType(source, R.id.linInfo, "field 'linInfo'", LinearLayout.class);
    target.gvMan = Utils.findRequiredViewAsType(source, R.id.gv_man, "field 'gvMan'", ScrolGridView.class);
    target.gvXz = Utils.findRequiredViewAsType(source, R.id.gv_xz, "field 'gvXz'", ScrolGridView.class);
    target.gvCd = Utils.findRequiredViewAsType(source, R.id.gv_cd, "field 'gvCd'", ScrolGridView.class);
    target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gvPhoto'", ScrolGridView.class);
    // The declared classes differ per field (ScrollHorizontalListView here, HorizontalListView for
    // accountality_img1), and each must match the class used in the layout or the cast check
    // fails.
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", ScrollHorizontalListView.class);
    target.linear_layout_1 = Utils.findRequiredViewAsType(source, R.id.linear_layout_1, "field 'linear_layout_1'", LinearLayout.class);
    target.item_2_2 = Utils.findRequiredViewAsType(source, R.id.item_2_2, "field 'item_2_2'", TextView.class);
    target.grid_record = Utils.findRequiredViewAsType(source, R.id.grid_record, "field 'grid_record'", ScrolGridView.class);
    target.text_content_1 = Utils.findRequiredViewAsType(source, R.id.text_content_1, "field 'text_content_1'", TextView.class);
    target.accountality_img1 = Utils.findRequiredViewAsType(source, R.id.accountality_img1, "field 'accountality_img1'", HorizontalListView.class);
    target.linear_layout_2 = Utils.findRequiredViewAsType(source, R.id.linear_layout_2, "field 'linear_layout_2'", LinearLayout.class);
    target.item_me_text_2 = Utils.findRequiredViewAsType(source, R.id.item_me_text_2, "field 'item_me_text_2'", TextView.class);
    target.grid_record_1 = Utils.findRequiredViewAsType(source, R.id.grid_record_1, "field 'grid_record_1'", ScrolGridView.class);
    target.text_content_1_me = Utils.findRequiredViewAsType(source, R.id.text_content_1_me, "field 'text_content_1_me'", TextView.class);
    target.accountality_img1_me = Utils.findRequiredViewAsType(source, R.id.accountality_img1_me, "field 'accountality_img1_me'", HorizontalListView.class);
    target.linear_xiangqing_1 = Utils.findRequiredViewAsType(source, R.id.linear_xiangqing_1, "field 'linear_xiangqing_1'", LinearLayout.class);
    target.linear_xiangqing_2 = Utils.findRequiredViewAsType(source, R.id.linear_xiangqing_2, "field 'linear_xiangqing_2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are released, so a
    // second unbind() call hits the null check and throws instead of silently repeating.
    SupCheckAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the references lets the views be collected with the activity; any activity code
    // that reads these fields after unbind() sees null.
    target.tvMan = null;
    target.tvTarget = null;
    target.tvTime = null;
    target.tvClass = null;
    target.tvADetail = null;
    target.tvBDetail = null;
    target.tvSubmit = null;
    target.edContent = null;
    target.tvRemark = null;
    target.linInfo = null;
    target.gvMan = null;
    target.gvXz = null;
    target.gvCd = null;
    target.gvPhoto = null;
    target.imgListLL = null;
    target.linear_layout_1 = null;
    target.item_2_2 = null;
    target.grid_record = null;
    target.text_content_1 = null;
    target.accountality_img1 = null;
    target.linear_layout_2 = null;
    target.item_me_text_2 = null;
    target.grid_record_1 = null;
    target.text_content_1_me = null;
    target.accountality_img1_me = null;
    target.linear_xiangqing_1 = null;
    target.linear_xiangqing_2 = null;
  }
}
