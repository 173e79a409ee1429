// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ruffian.library.widget.RImageView;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for TeachCheckHistoryDetailAty: it fills the activity's view fields from
 * the root view, attaches one click listener, to imgUserHeadico, and unbind clears the fields and
 * that listener.
 */
public class TeachCheckHistoryDetailAty_ViewBinding implements Unbinder {
  private TeachCheckHistoryDetailAty target;

  private View view2131691001;

  @UiThread
  public TeachCheckHistoryDetailAty_ViewBinding(TeachCheckHistoryDetailAty target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachCheckHistoryDetailAty_ViewBinding(final TeachCheckHistoryDetailAty target,
      View source) {
    this.target = target;

    View view;
    // btnOk and btnCancle are bound without listeners here, so clicks on them have to be wired
    // elsewhere.
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", TextView.class);
    target.btnCancle = Utils.findRequiredViewAsType(source, R.id.btn_cancle, "field 'btnCancle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgUserHeadico, "field 'imgUserHeadico' and method 'onViewClicked'");
    target.imgUserHeadico = Utils.castView(view, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    view2131691001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument in this activity, as only one view routes to it; adding
        // a second clickable view would need a handler that can tell them apart.
        target.onViewClicked();
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    // Each required lookup names its field in the error message, so a missing id in the layout is
    // easy to trace.
    target.ivShowState = Utils.findRequiredViewAsType(source, R.id.iv_show_state, "field 'ivShowState'", ImageView.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tvTimeTitle, "field 'tvTimeTitle'", TextView.class);
    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tvSubmitTime'", TextView.class);
    target.reviewProgressHlv = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'reviewProgressHlv'", HeaderListView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // scrollListView must be a ScrolListView, spelled as the class is, in the layout, or the type
    // check throws IllegalStateException.
    target.scrollListView = Utils.findRequiredViewAsType(source, R.id.scroll_list_view, "field 'scrollListView'", ScrolListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachCheckHistoryDetailAty target = this.target;
    // Clearing target first makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
    target.btnCancle = null;
    target.imgUserHeadico = null;
    target.tvType = null;
    target.ivShowState = null;
    target.tvTimeTitle = null;
    target.tvSubmitTime = null;
    target.reviewProgressHlv = null;
    target.sv = null;
    target.tvName = null;
    target.scrollListView = null;

    // view2131691001 is the only stored view, so it is the only listener to remove.
    view2131691001.setOnClickListener(null);
    view2131691001 = null;
  }
}
