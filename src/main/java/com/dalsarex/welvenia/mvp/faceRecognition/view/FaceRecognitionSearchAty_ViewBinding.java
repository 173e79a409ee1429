/*
 * Butter Knife binding for FaceRecognitionSearchAty that looks up its six views by id and stores
 * them in its fields, and clears those fields again on unbind. Each lookup is required, so a
 * missing view or one of the wrong type fails with the field's name in the message.
 */
package com.dalsarex.welvenia.mvp.faceRecognition.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.DeleteEditText;
import com.dalsarex.welvenia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FaceRecognitionSearchAty_ViewBinding implements Unbinder {
  private FaceRecognitionSearchAty target;

  @UiThread
  public FaceRecognitionSearchAty_ViewBinding(FaceRecognitionSearchAty target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceRecognitionSearchAty_ViewBinding(FaceRecognitionSearchAty target, View source) {
    this.target = target;

    // The ids and types here must match the BindView annotations and the layout; otherwise binding
    // fails.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", DeleteEditText.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvSearchContent = Utils.findRequiredViewAsType(source, R.id.rv_search_content, "field 'mRvSearchContent'", RecyclerView.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
    target.mRlSearchMain = Utils.findRequiredViewAsType(source, R.id.rl_search_main, "field 'mRlSearchMain'", RelativeLayout.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'mTvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceRecognitionSearchAty target = this.target;
    // Unbinding works only once, and a second call throws because the target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the view fields are nulled, so the binding no longer
    // holds the activity.
    this.target = null;

    target.mEtSearch = null;
    target.mSmartRefreshLayout = null;
    target.mRvSearchContent = null;
    target.mLlMain = null;
    target.mRlSearchMain = null;
    target.mTvCancel = null;
  }
}
