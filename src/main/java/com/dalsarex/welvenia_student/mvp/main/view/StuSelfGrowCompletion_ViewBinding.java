/*
 * Binds the two views StuSelfGrowCompletion needs, the pull list and the "more" row, into its
 * fields. The row's clicks are forwarded to onViewClicked. unbind clears both fields and detaches
 * the click listener, and calling it a second time throws.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;

public class StuSelfGrowCompletion_ViewBinding implements Unbinder {


    private StuSelfGrowCompletion target;

    /**
     * Holds the "more" row so that unbind can remove its click listener.
     */
    private View view2131496191;
    @UiThread
    public StuSelfGrowCompletion_ViewBinding(StuSelfGrowCompletion target){
        // Views are looked up from the activity's window decor view, so the content view must
        // already be set.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public StuSelfGrowCompletion_ViewBinding(final StuSelfGrowCompletion target, View source){
        this.target=target;

        View view;
        target.lvData=Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
        // The row is found once and used for the field, the listener and the stored reference. A
        // missing id fails here with the field and method named in the message.
        view=Utils.findRequiredView(source,R.id.ll_show_gener_approval_more,"field"+" 'llShowGenerApprovalMore' and method 'onViewClicked'");
        target.llShowGenerApprovalMore=Utils.castView(view,R.id.ll_show_gener_approval_more,"field 'llShowGenerApprovalMore'",LinearLayout.class);
        view2131496191=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });

    }



    @Override
    @CallSuper
    public void unbind() {
       StuSelfGrowCompletion target=this.target;
       // target becomes null after the first unbind, so a second call throws instead of acting on
       // cleared fields.
       if(target==null){throw new IllegalStateException("Bindings already cleared.");}
       this.target=null;
       target.lvData = null;
       target.llShowGenerApprovalMore = null;
       // Removing the listener stops a click that arrives later from reaching an activity whose
       // views are already cleared.
       view2131496191.setOnClickListener(null);
       view2131496191=null;
    }
}
