/*
 * Unbinder for PerformanceRegistrationFrag. The constructor finds eighteen required views in the
 * given root view by resource id and assigns them to the fragment's fields, and unbind sets all of
 * those fields back to null. Each lookup is required, so a layout missing any of these ids, or
 * holding a view of another type there, makes construction fail. The string argument names the
 * field in that failure message.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;

public class PerformanceRegistrationFrag_ViewBinding implements Unbinder {
  private PerformanceRegistrationFrag target;

  @UiThread
  public PerformanceRegistrationFrag_ViewBinding(PerformanceRegistrationFrag target, View source) {
    // Kept so that unbind can reach the same fragment later and can detect a repeated call.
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
    // This view is cast to the app's ScrollHorizontalListView, so the layout must hold that view
    // type at this id.
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", ScrollHorizontalListView.class);
    target.btnRegisterSubmit = Utils.findRequiredViewAsType(source, R.id.btn_register_submit, "field 'btnRegisterSubmit'", Button.class);
    target.imgRegisterObject = Utils.findRequiredViewAsType(source, R.id.img_register_object, "field 'imgRegisterObject'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceRegistrationFrag target = this.target;
    // target also acts as a one-shot flag: null means unbind already ran, so a second call fails
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding also drops its own reference to the fragment.
    this.target = null;

    // Nulling each field lets the old view hierarchy be released while the fragment instance lives
    // on. After this, these fields must not be used until views are bound again.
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
    target.imgListLL = null;
    target.btnRegisterSubmit = null;
    target.imgRegisterObject = null;
  }
}
