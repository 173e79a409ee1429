/*
 * Connects the create-record activity's layout views to its fields by id and sends taps on the
 * expenditure and income radio buttons to its click method. The one-argument constructor uses the
 * window's decor view as the source, so the layout must already be set. unbind clears the fields
 * and the two click listeners, and may be called only once.
 */
package com.welvenia.homeschool.mvp.classAccountBook.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;

public class CABookCreateAty_ViewBinding implements Unbinder {
  private CABookCreateAty target;

  /**
   * The expenditure button, kept so unbind can remove its click listener; the next field does the
   * same for the income button.
   */
  private View view2131497118;

  private View view2131497119;

  @UiThread
  public CABookCreateAty_ViewBinding(CABookCreateAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CABookCreateAty_ViewBinding(final CABookCreateAty target, View source) {
    this.target = target;

    View view;
    // A missing view makes the lookup throw, with the field named in the message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleHeadView.class);
    target.rgroup_classAccountBook_create = Utils.findRequiredViewAsType(source, R.id.rgroup_classAccountBook_create, "field 'rgroup_classAccountBook_create'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rbtn_classAccountBook_create_expenditure, "field 'rbtn_classAccountBook_create_expenditure' and method 'click'");
    target.rbtn_classAccountBook_create_expenditure = Utils.castView(view, R.id.rbtn_classAccountBook_create_expenditure, "field 'rbtn_classAccountBook_create_expenditure'", RadioButton.class);
    view2131497118 = view;
    // The debouncing listener ignores further taps until the main thread has run again, then calls
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_classAccountBook_create_income, "field 'rbtn_classAccountBook_create_income' and method 'click'");
    target.rbtn_classAccountBook_create_income = Utils.castView(view, R.id.rbtn_classAccountBook_create_income, "field 'rbtn_classAccountBook_create_income'", RadioButton.class);
    view2131497119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.viewpager_classAccountBook_create = Utils.findRequiredViewAsType(source, R.id.viewpager_classAccountBook_create, "field 'viewpager_classAccountBook_create'", ExtendedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CABookCreateAty target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.rgroup_classAccountBook_create = null;
    target.rbtn_classAccountBook_create_expenditure = null;
    target.rbtn_classAccountBook_create_income = null;
    target.viewpager_classAccountBook_create = null;

    // Listeners are removed through the stored views, because the activity's fields were set to
    // null above.
    view2131497118.setOnClickListener(null);
    view2131497118 = null;
    view2131497119.setOnClickListener(null);
    view2131497119 = null;
  }
}
