/*
 * Binds the views of NExchangeClsFDetailActivity's layout to its fields and routes clicks on the
 * two buttons to the activity's onViewClicked. The constructor looks up every id in the given
 * source view and fails if a required one is missing, and unbind later releases those references.
 * Call unbind exactly once after construction, because a second call throws.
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

public class NExchangeClsFDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as already
   * released.
   */
  private NExchangeClsFDetailActivity target;

  /**
   * The two clickable views are kept only so unbind can detach their listeners; nothing else reads
   * them.
   */
  private View view2131493310;
  private View view2131493226;

  @UiThread
  public NExchangeClsFDetailActivity_ViewBinding(NExchangeClsFDetailActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NExchangeClsFDetailActivity_ViewBinding(final NExchangeClsFDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the exception raised when the id is absent from source,
    // naming both the field and the click method that need it.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    view2131493310 = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap on OK dispatches
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same onViewClicked, which must tell them apart by the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btn_cancle, "field 'btnCancle'", TextView.class);
    view2131493226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup finds the view and casts it in one step; a view of another type under that id
    // throws instead of assigning.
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
    // The field named recycleView is bound to the review_progress_hlv id and typed as
    // HeaderListView, not RecyclerView.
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
    NExchangeClsFDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise null already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a failure below leaves this binding marked as released.
    this.target = null;

    // Nulling every bound field stops the activity from keeping the old view hierarchy reachable
    // after unbind.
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

    // Removing the listeners drops the anonymous classes that hold target, and then the saved
    // views are released.
    view2131493310.setOnClickListener(null);
    view2131493310 = null;
    view2131493226.setOnClickListener(null);
    view2131493226 = null;
  }
}
