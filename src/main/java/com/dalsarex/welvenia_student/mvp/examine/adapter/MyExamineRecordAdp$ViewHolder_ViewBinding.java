/*
 * Binds the row views of a MyExamineRecordAdp.ViewHolder by looking each one up by id in an
 * inflated row and assigning it to the matching holder field, then clears those fields again on
 * unbind. The constructor does all lookups at once, so a row layout lacking any listed id, or
 * holding it as another view type, fails at construction instead of leaving a null field. The
 * instance keeps its target only between construction and the single allowed unbind call.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class MyExamineRecordAdp$ViewHolder_ViewBinding implements Unbinder
{
    /**
     * Holds the bound holder until unbind; a null value is how unbind detects that bindings were
     * already cleared.
     */
    private MyExamineRecordAdp.ViewHolder target;

    @UiThread
    public MyExamineRecordAdp$ViewHolder_ViewBinding(MyExamineRecordAdp.ViewHolder target, View source)
    {
        this.target = target;

        // Each lookup passes the id, the expected class and a field description that ButterKnife
        // uses in its error message when the view is absent or of another type.
        target.relContent = Utils.findRequiredViewAsType(source, R.id.relContent, "field 'relContent'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.imgStatus = Utils.findRequiredViewAsType(source, R.id.imgStatus, "field 'imgStatus'", ImageView.class);
        target.linOne = Utils.findRequiredViewAsType(source, R.id.linOne, "field 'linOne'", LinearLayout.class);
        target.linTwo = Utils.findRequiredViewAsType(source, R.id.linTwo, "field 'linTwo'", LinearLayout.class);
        target.linThree = Utils.findRequiredViewAsType(source, R.id.linThree, "field 'linThree'", LinearLayout.class);
        target.linFour = Utils.findRequiredViewAsType(source, R.id.linFour, "field 'linFour'", LinearLayout.class);
        target.tvOneLeft = Utils.findRequiredViewAsType(source, R.id.tvOneLeft, "field 'tvOneLeft'", TextView.class);
        target.tvOneRight = Utils.findRequiredViewAsType(source, R.id.tvOneRight, "field 'tvOneRight'", TextView.class);
        target.tvTwoLeft = Utils.findRequiredViewAsType(source, R.id.tvTwoLeft, "field 'tvTwoLeft'", TextView.class);
        target.tvTwoRight = Utils.findRequiredViewAsType(source, R.id.tvTwoRight, "field 'tvTwoRight'", TextView.class);
        target.tvThreeLeft = Utils.findRequiredViewAsType(source, R.id.tvThreeLeft, "field 'tvThreeLeft'", TextView.class);
        target.tvThreeRight = Utils.findRequiredViewAsType(source, R.id.tvThreeRight, "field 'tvThreeRight'", TextView.class);
        target.tvFourLeft = Utils.findRequiredViewAsType(source, R.id.tvFourLeft, "field 'tvFourLeft'", TextView.class);
        target.tvFourRight = Utils.findRequiredViewAsType(source, R.id.tvFourRight, "field 'tvFourRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // The holder is copied to a local first so its fields can still be cleared after the
        // instance field is nulled.
        MyExamineRecordAdp.ViewHolder target = this.target;
        // A second unbind throws instead of silently doing nothing, so each binding can be
        // released once only.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row's views.
        target.relContent = null;
        target.tvTitle = null;
        target.tvScore = null;
        target.tvTime = null;
        target.imgStatus = null;
        target.linOne = null;
        target.linTwo = null;
        target.linThree = null;
        target.linFour = null;
        target.tvOneLeft = null;
        target.tvOneRight = null;
        target.tvTwoLeft = null;
        target.tvTwoRight = null;
        target.tvThreeLeft = null;
        target.tvThreeRight = null;
        target.tvFourLeft = null;
        target.tvFourRight = null;
    }
}
