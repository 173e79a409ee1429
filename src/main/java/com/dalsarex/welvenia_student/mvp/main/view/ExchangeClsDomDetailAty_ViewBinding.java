/*
 * Binds the views of the ExchangeClsDomDetailAty layout onto that activity's fields, wires its two
 * buttons to the activity's onViewClicked handler, and undoes both in unbind. The two-argument
 * constructor looks the views up in a given source view. The one-argument form uses the activity
 * window's decor view as that source, so the content view must already be set. Unbind may run only
 * once per binding.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Widget.HeaderListView;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class ExchangeClsDomDetailAty_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private ExchangeClsDomDetailAty target;

  /**
   * Kept apart from target.btnOk so unbind can still detach the click listener after the activity
   * field has been nulled.
   */
  private View viewBtnOk;

  private View viewBtnCancle;

  @UiThread
  public ExchangeClsDomDetailAty_ViewBinding(ExchangeClsDomDetailAty target) {
    // Searches the whole window content, so the required-view lookups below throw if the
    // activity's layout has not been set yet.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeClsDomDetailAty_ViewBinding(final ExchangeClsDomDetailAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method if the id is
    // absent from source, so a layout without btn_ok fails here rather than later with a null
    // field.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    viewBtnOk = view;
    // DebouncingOnClickListener ignores further clicks until the main thread gets back to its
    // queue, so a quick double tap calls onViewClicked once. Both buttons share this one handler,
    // which must tell them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", TextView.class);
    viewBtnCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without click handlers are looked up and cast in one step. A view of the wrong type
    // throws IllegalStateException naming the field instead of a ClassCastException at first use.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.relTop = Utils.findRequiredViewAsType(source, R.id.relTop, "field 'relTop'", RelativeLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
    target.tvDorm = Utils.findRequiredViewAsType(source, R.id.tvDorm, "field 'tvDorm'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
    target.tvReasonH = Utils.findRequiredViewAsType(source, R.id.tvReasonH, "field 'tvReasonH'", TextView.class);
    target.tvAlreadyDorm = Utils.findRequiredViewAsType(source, R.id.tvAlreadyDorm, "field 'tvAlreadyDorm'", TextView.class);
    // The field named recycleView is bound to the review_progress_hlv id and holds a
    // HeaderListView.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'recycleView'", HeaderListView.class);
    target.imgUserHeadico = Utils.findRequiredViewAsType(source, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    target.imgListLL = Utils.findRequiredViewAsType(source, R.id.img_list_ll, "field 'imgListLL'", HorizontalListView.class);
    target.linDormType = Utils.findRequiredViewAsType(source, R.id.linDormType, "field 'linDormType'", LinearLayout.class);
    target.linCurClass = Utils.findRequiredViewAsType(source, R.id.linCurClass, "field 'linCurClass'", LinearLayout.class);
    target.linCurDorm = Utils.findRequiredViewAsType(source, R.id.linCurDorm, "field 'linCurDorm'", LinearLayout.class);
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.linReason = Utils.findRequiredViewAsType(source, R.id.linReason, "field 'linReason'", LinearLayout.class);
    target.linPic = Utils.findRequiredViewAsType(source, R.id.linPic, "field 'linPic'", LinearLayout.class);
    target.relAlreadyDorm = Utils.findRequiredViewAsType(source, R.id.relAlreadyDorm, "field 'relAlreadyDorm'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeClsDomDetailAty target = this.target;
    // Guards against a double unbind; the local copy lets the fields below be cleared after
    // this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
    target.btnOk = null;
    target.btnCancle = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvState = null;
    target.relTop = null;
    target.tvType = null;
    target.tvClass = null;
    target.tvDorm = null;
    target.tvReason = null;
    target.tvReasonH = null;
    target.tvAlreadyDorm = null;
    target.recycleView = null;
    target.imgUserHeadico = null;
    target.imgListLL = null;
    target.linDormType = null;
    target.linCurClass = null;
    target.linCurDorm = null;
    target.linBottom = null;
    target.linReason = null;
    target.linPic = null;
    target.relAlreadyDorm = null;

    // Removing the listeners means the anonymous listeners, which capture target, no longer reach
    // the activity from the held views.
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewBtnCancle.setOnClickListener(null);
    viewBtnCancle = null;
  }
}
