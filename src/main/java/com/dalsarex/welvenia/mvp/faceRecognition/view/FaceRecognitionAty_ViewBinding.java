/*
 * Butterknife binder for FaceRecognitionAty. It looks up each @BindView field by its id in the
 * source view and assigns it to the activity, and unbind() clears those fields again. Each lookup
 * is required and typed, so a missing id or a view of the wrong class fails at bind time instead
 * of later.
 */
package com.dalsarex.welvenia.mvp.faceRecognition.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.R;

public class FaceRecognitionAty_ViewBinding implements Unbinder {

    private FaceRecognitionAty target;

    @UiThread
    public FaceRecognitionAty_ViewBinding(FaceRecognitionAty target) {
        // Without an explicit source view, the activity window's decor view is used, so the layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FaceRecognitionAty_ViewBinding(FaceRecognitionAty target, View source) {
        this.target = target;

        // The string names the field in the error raised when the view is missing or has the wrong
        // type.
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
        target.tvBgLayout = Utils.findRequiredViewAsType(source, R.id.tvBgLayout, "field 'tvBgLayout'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tvbg = Utils.findRequiredViewAsType(source, R.id.tvbg, "field 'tvbg'", ImageView.class);
        target.imgbg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imgbg'", ImageView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
        target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
        target.relLayout = Utils.findRequiredViewAsType(source, R.id.rel_layout, "field 'relLayout'", RelativeLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        FaceRecognitionAty target = this.target;
        // unbind may run only once. A second call throws, because target was cleared by the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so it is already null even if a later line fails.
        this.target = null;
        target.lvData = null;
        target.tvBgLayout = null;
        target.tv_title = null;
        target.tvbg = null;
        target.imgbg = null;
        target.ivBack = null;
        target.tvEmpty = null;
        target.mRg = null;
        target.relLayout = null;
    }
}
