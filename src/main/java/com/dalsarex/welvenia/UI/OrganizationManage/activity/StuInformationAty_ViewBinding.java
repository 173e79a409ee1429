/*
 * Connects StuInformationAty's annotated view fields to views found under a root view and routes
 * clicks on the head image and phone row to onViewClicked. Constructing it fills the fields and
 * attaches the listeners; unbind clears both, and it may be called only once.
 */
package com.dalsarex.welvenia.UI.OrganizationManage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.ruffian.library.widget.RImageView;

public class StuInformationAty_ViewBinding implements Unbinder {
  private StuInformationAty target;

  /**
   * Held so unbind can detach the head image's click listener; the next field does the same for
   * the phone row.
   */
  private View view2131755891;

  private View view2131756197;

  @UiThread
  public StuInformationAty_ViewBinding(StuInformationAty target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuInformationAty_ViewBinding(final StuInformationAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted field and method names if the layout lacks this id,
    // so a layout change fails fast at bind time.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", RImageView.class);
    view2131755891 = view;
    // DebouncingOnClickListener ignores rapid repeat taps before forwarding the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitle1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kl_phone_number, "field 'klPhoneNumber' and method 'onViewClicked'");
    target.klPhoneNumber = Utils.castView(view, R.id.kl_phone_number, "field 'klPhoneNumber'", KeyValueView.class);
    view2131756197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.klClass = Utils.findRequiredViewAsType(source, R.id.kl_class, "field 'klClass'", KeyValueView.class);
    target.klSubject = Utils.findRequiredViewAsType(source, R.id.kl_subject, "field 'klSubject'", KeyValueView.class);
    target.klTeacher = Utils.findRequiredViewAsType(source, R.id.kl_teacher, "field 'klTeacher'", KeyValueView.class);
    target.klDepartment = Utils.findRequiredViewAsType(source, R.id.kl_department, "field 'klDepartment'", KeyValueView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuInformationAty target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvTitle1 = null;
    target.klPhoneNumber = null;
    target.klClass = null;
    target.klSubject = null;
    target.klTeacher = null;
    target.klDepartment = null;

    // Removing the listeners drops the anonymous classes that capture target, so they no longer
    // reference the activity.
    view2131755891.setOnClickListener(null);
    view2131755891 = null;
    view2131756197.setOnClickListener(null);
    view2131756197 = null;
  }
}
