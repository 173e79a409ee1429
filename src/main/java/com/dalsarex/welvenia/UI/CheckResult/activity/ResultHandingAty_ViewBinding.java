/*
 * Binds the reply screen's six views and sends taps on the submit button to
 * ResultHandingAty.onClick. The submit view is also kept in its own field, so unbind can remove
 * its click listener after nulling the activity's view fields. A second unbind throws
 * IllegalStateException, because target is cleared first.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.ruffian.library.widget.RImageView;

public class ResultHandingAty_ViewBinding implements Unbinder {
  private ResultHandingAty target;

  /**
   * Holds the submit button so unbind can clear its click listener later.
   */
  private View view2131756626;

  @UiThread
  public ResultHandingAty_ViewBinding(ResultHandingAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultHandingAty_ViewBinding(final ResultHandingAty target, View source) {
    this.target = target;

    target.reimggs = Utils.findRequiredViewAsType(source, R.id.reimggs, "field 'reimggs'", RImageView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.text_content = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'text_content'", TextView.class);
    target.publish_editext = Utils.findRequiredViewAsType(source, R.id.publish_editext, "field 'publish_editext'", EditText.class);
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", ScrollHorizontalListView.class);
    // The view found here is used both as the bound submits_s field and as the source of clicks.
    View view = Utils.findRequiredView(source, R.id.submits_s, "field 'submits_s' and method 'onClick'");
    target.submits_s = Utils.castView(view, R.id.submits_s, "field 'submits_s'", Button.class);
    view2131756626 = view;
    // The debouncing listener filters repeated clicks before calling onClick, which also checks
    // its own submitting flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultHandingAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reimggs = null;
    target.text_name = null;
    target.text_content = null;
    target.publish_editext = null;
    target.imgListLL = null;
    target.submits_s = null;

    // Removing the listener keeps a late click from calling onClick on an activity whose fields
    // are already null.
    view2131756626.setOnClickListener(null);
    view2131756626 = null;
  }
}
