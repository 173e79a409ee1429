/*
 * Binds and unbinds the views of a MoreTeachingEvaluationAdapter.ViewHolder in the Butter Knife
 * pattern. The constructor looks up five views by id in source and assigns them to the holder's
 * fields. unbind sets those fields to null and drops the holder reference.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class MoreTeachingEvaluationAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MoreTeachingEvaluationAdapter.ViewHolder target;

    @UiThread
    public MoreTeachingEvaluationAdapter$ViewHolder_ViewBinding(MoreTeachingEvaluationAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or points to another view type; the
        // quoted field text goes into that error message.
        target.itemContent = Utils.findRequiredViewAsType(source, R.id.itemContent, "field 'itemContent'", LinearLayout.class);
        target.kaohe_zhibiao = Utils.findRequiredViewAsType(source, R.id.kaohe_zhibiao, "field 'kaohe_zhibiao'", TextView.class);
        target.jiaozhi_gong = Utils.findRequiredViewAsType(source, R.id.jiaozhi_gong, "field 'jiaozhi_gong'", TextView.class);
        target.text_source = Utils.findRequiredViewAsType(source, R.id.text_source, "field 'text_source'", TextView.class);
        target.text_sort = Utils.findRequiredViewAsType(source, R.id.text_sort, "field 'text_sort'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreTeachingEvaluationAdapter.ViewHolder target = this.target;
        // A second call finds target already null and throws, because the first call cleared it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemContent = null;
        target.kaohe_zhibiao = null;
        target.jiaozhi_gong = null;
        target.text_source = null;
        target.text_sort = null;
    }
}
