/*
 * Binds the views of a PerformanceRegistrationFrag layout to that fragment's fields and later
 * clears them. The constructor looks up eighteen required views in the given source view by
 * resource id and writes each into the matching target field. unbind nulls the same eighteen
 * fields and drops the held target. The two must be called in that order, each only once, because
 * the target reference also serves as the bound flag.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class PerformanceRegistrationFrag_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; non-null means bound, and unbind sets it to null.
   */
  private PerformanceRegistrationFrag target;

  /**
   * Must run on the UI thread. Each lookup throws when the id is missing from source or the view
   * is not of the requested class, and the error names the field using the quoted description. A
   * layout change to any of these ids therefore breaks binding here rather than later.
   */
  @UiThread
  public PerformanceRegistrationFrag_ViewBinding(PerformanceRegistrationFrag target, View source) {
    this.target = target;

    target.btnDate = Utils.findRequiredViewAsType(source, R.id.btn_date, "field 'btnDate'", Button.class);
    target.btnTime = Utils.findRequiredViewAsType(source, R.id.btn_time, "field 'btnTime'", Button.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.tvIndicatorsTitle = Utils.findRequiredViewAsType(source, R.id.tv_indicators_title, "field 'tvIndicatorsTitle'", TextView.class);
    target.tvIndicatorsData = Utils.findRequiredViewAsType(source, R.id.tv_indicators_data, "field 'tvIndicatorsData'", TextView.class);
    target.rlRegisterCheck = Utils.findRequiredViewAsType(source, R.id.rl_register_check, "field 'rlRegisterCheck'", RelativeLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvNormal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'tvNormal'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvRegisterObject = Utils.findRequiredViewAsType(source, R.id.tv_register_object, "field 'tvRegisterObject'", TextView.class);
    target.tvObjectData = Utils.findRequiredViewAsType(source, R.id.tv_object_data, "field 'tvObjectData'", TextView.class);
    target.rlRegisterObject = Utils.findRequiredViewAsType(source, R.id.rl_register_object, "field 'rlRegisterObject'", RelativeLayout.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.etTextOrigin = Utils.findRequiredViewAsType(source, R.id.et_text_origin, "field 'etTextOrigin'", EditText.class);
    target.btnRegisterSubmit = Utils.findRequiredViewAsType(source, R.id.btn_register_submit, "field 'btnRegisterSubmit'", Button.class);
    target.imgRegisterObject = Utils.findRequiredViewAsType(source, R.id.img_register_object, "field 'imgRegisterObject'", ImageView.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
  }

  /**
   * Subclasses that override this must call through to it. The target is copied into a local
   * before the field is cleared, so its view fields can still be nulled afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    PerformanceRegistrationFrag target = this.target;
    // A second call finds the target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, so the fragment no longer holds these views, and any later
    // use of the fields inside the fragment sees null.
    target.btnDate = null;
    target.btnTime = null;
    target.llSelect = null;
    target.tvIndicatorsTitle = null;
    target.tvIndicatorsData = null;
    target.rlRegisterCheck = null;
    target.tvLeft = null;
    target.tvNormal = null;
    target.tvRight = null;
    target.llBottom = null;
    target.tvRegisterObject = null;
    target.tvObjectData = null;
    target.rlRegisterObject = null;
    target.tvClass = null;
    target.etTextOrigin = null;
    target.btnRegisterSubmit = null;
    target.imgRegisterObject = null;
    target.recycler_picture = null;
  }
}
