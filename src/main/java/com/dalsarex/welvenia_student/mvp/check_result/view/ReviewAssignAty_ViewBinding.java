/*
 * Binds the remark text and the two grids of a ReviewAssignAty to its fields and clears them on
 * unbind. The one-argument constructor searches the activity's window decor view. The other
 * constructor searches a given root view.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderGridView;
import com.welvenia.basic.Widget.ScrolGridView;
import com.dalsarex.welvenia_student.R;

public class ReviewAssignAty_ViewBinding implements Unbinder {
    private ReviewAssignAty target;

    @UiThread
    public ReviewAssignAty_ViewBinding(ReviewAssignAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReviewAssignAty_ViewBinding(ReviewAssignAty target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted text names the
        // field in that error.
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        target.gvMan = Utils.findRequiredViewAsType(source, R.id.gv_man, "field 'gvMan'", HeaderGridView.class);
        target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gvPhoto'", ScrolGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReviewAssignAty target = this.target;
        // unbind may run only once; target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRemark = null;
        target.gvMan = null;
        target.gvPhoto=null;

    }
}
