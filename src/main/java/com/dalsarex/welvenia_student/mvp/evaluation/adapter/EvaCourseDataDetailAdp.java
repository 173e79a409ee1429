/*
 * Binds EvaResultNotifyDown rows showing a number, two text fields and a value with "分" appended.
 * A tap on a row's item layout hands the bound item to an optional OnItemClickEventListener.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResultNotifyDown;

import java.util.List;

public class EvaCourseDataDetailAdp extends BaseQuickAdapter<EvaResultNotifyDown, BaseViewHolder> {

    /**
     * Can be set directly or through setOnItemClickEventListener. While it is null, taps on rows
     * are ignored.
     */
    public OnItemClickEventListener onItemClickEventListener;

    public EvaCourseDataDetailAdp(@Nullable List<EvaResultNotifyDown> data) {
        super(R.layout.stu_item_eva_result_course_detail_down, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final EvaResultNotifyDown item) {
        helper.setText(R.id.tvnumber, item.getNumber());
        helper.setText(R.id.tvn1, item.getN1());
        helper.setText(R.id.tvn2, item.getN2());
        // For example, v "92" shows as "92分". A null v shows as "null分".
        helper.setText(R.id.tvv, item.getV()+ "分");

        helper.addOnClickListener(R.id.itemLayout);
        final LinearLayout itemLayout = helper.getView(R.id.itemLayout);
        // item is final so the listener passes on the bean bound at this convert call, not one
        // looked up again by position.
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickEventListener!=null){
                    onItemClickEventListener.onItemClick(item);
                }
            }
        });
    }

    public void setOnItemClickEventListener(OnItemClickEventListener _onItemClickEventListener){
        this.onItemClickEventListener = _onItemClickEventListener;
    }

    /**
     * 接口回調监听器
     */
    public interface OnItemClickEventListener {
        void onItemClick(EvaResultNotifyDown evaResultNotifyDown);
    }

}
