/*
 * Connects ExamEditStudentAty's @BindView fields and its submit click handler to views found under
 * a root view, and disconnects them again. The one-argument constructor uses the activity window's
 * decor view as that root. The two-argument constructor looks up each id, failing when a required
 * view is absent, and routes submit clicks through a DebouncingOnClickListener to onViewClicked.
 * unbind nulls every bound field and removes the click listener, and may run only once per
 * binding.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Widget.DeleteEditText;
import com.dalsarex.welvenia.Widget.HeaderGridView;
import com.dalsarex.welvenia.Widget.SCheckBox;

public class ExamEditStudentAty_ViewBinding implements Unbinder {
  private ExamEditStudentAty target;

  /**
   * Kept so unbind can detach the click listener from the submit view.
   */
  private View view2131756100;

  @UiThread
  public ExamEditStudentAty_ViewBinding(ExamEditStudentAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamEditStudentAty_ViewBinding(final ExamEditStudentAty target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and is used in the error raised when
    // the id is not found under source.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131756100 = view;
    // DebouncingOnClickListener drops a second click that arrives while the first is still being
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup both finds the view and checks its type, so a view of another class fails here
    // rather than later.
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tvTarget, "field 'tvTarget'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", DeleteEditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.gvMan = Utils.findRequiredViewAsType(source, R.id.gv_man, "field 'gvMan'", HeaderGridView.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", ScrollHorizontalListView.class);
    target.scbCheckBox = Utils.findRequiredViewAsType(source, R.id.scb_checkbox, "field 'scbCheckBox'", SCheckBox.class);
    target.llMethod = Utils.findRequiredViewAsType(source, R.id.ll_method, "field 'llMethod'", LinearLayout.class);
    target.edMethod = Utils.findRequiredViewAsType(source, R.id.et_method, "field 'edMethod'", EditText.class);
    target.imgFList = Utils.findRequiredViewAsType(source, R.id.imgMeList, "field 'imgFList'", ScrollHorizontalListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamEditStudentAty target = this.target;
    // target is cleared below, so a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.tvClassName = null;
    target.tvTarget = null;
    target.etSearch = null;
    target.scrollView = null;
    target.gvMan = null;
    target.edContent = null;
    target.imgListLL = null;
    target.scbCheckBox = null;
    target.llMethod = null;
    target.edMethod = null;
    target.imgFList = null;

    // Detaching the listener stops the submit view from reaching the activity after unbinding.
    view2131756100.setOnClickListener(null);
    view2131756100 = null;
  }
}
