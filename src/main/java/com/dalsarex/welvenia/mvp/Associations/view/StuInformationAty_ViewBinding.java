/*
 * Generated ButterKnife binding for StuInformationAty. The constructor stores the head image,
 * name, title and five key-value rows in the activity's fields. It sends clicks on the head image
 * and the phone row to the one onViewClicked method, which tells them apart by view id. unbind
 * clears every field and both listeners, and it can run only once.
 */
package com.dalsarex.welvenia.mvp.Associations.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.dalsarex.welvenia.R;
import com.ruffian.library.widget.RImageView;

public class StuInformationAty_ViewBinding implements Unbinder {
  private StuInformationAty target;

  /**
   * These two fields keep the clickable views so unbind can remove their listeners. The first
   * holds img_head and the second holds kl_phone_number.
   */
  private View view2131298171;
  private View view2131299227;

  @UiThread
  public StuInformationAty_ViewBinding(StuInformationAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuInformationAty_ViewBinding(final StuInformationAty target, View source) {
    this.target = target;

    View view;
    // The view is fetched untyped first so that one reference can both be cast into the field and
    // get the listener.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", RImageView.class);
    view2131298171 = view;
    // Debouncing ignores a second click in the same frame, so a double tap on the phone row asks
    // for the dialer only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup throws IllegalStateException if its id is missing or has the wrong type, so the
    // layout must contain all of these views.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvTitle1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kl_phone_number, "field 'klPhoneNumber' and method 'onViewClicked'");
    target.klPhoneNumber = Utils.castView(view, R.id.kl_phone_number, "field 'klPhoneNumber'", KeyValueView.class);
    view2131299227 = view;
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
    // Checking before nulling makes a second unbind fail loudly instead of running on cleared
    // fields.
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

    // Removing both listeners drops their anonymous closures' hold on the activity.
    view2131298171.setOnClickListener(null);
    view2131298171 = null;
    view2131299227.setOnClickListener(null);
    view2131299227 = null;
  }
}
