/*
 * Lists received ChildTargetClass items by name, with a delete area on each row that hands the
 * row's position to a listener. Rows are inflated from item_exam_selected_class but held in
 * ExamineEditClassAdapter's ViewHolder. That layout must therefore carry the tv_class_name,
 * img_delete and ll_img_delete_action ids that this holder binds.
 */
package com.dalsarex.welvenia_student.mvp.examine_detail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia_student.R;

/**
 * 接受到的考评对象
 *
 */
public class ExamineSelectedClassAdapter extends BaseAdapter {


    /**
     * Null is allowed; delete taps are then ignored.
     */
    private onDeleteItemListener mOnDeleteItemListener;

    public ExamineSelectedClassAdapter(Context context, onDeleteItemListener onDeleteItemListener) {
        super(context);
        mOnDeleteItemListener = onDeleteItemListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ExamineEditClassAdapter.ViewHolder viewHolder;

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_exam_selected_class, null);
            viewHolder = new ExamineEditClassAdapter.ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            // The tag is cast to the other adapter's holder type, which matches what the inflate
            // branch stores.
            viewHolder = (ExamineEditClassAdapter.ViewHolder) convertView.getTag();
        }

        final ChildTargetClass item = (ChildTargetClass) getItem(position);
        viewHolder.tvClassName.setText(item.getSname());
        // Replaced on every call so that a recycled row reports the position it now shows.
        viewHolder.llImgDeleteAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The adapter removes nothing itself; changing the data and asking for a refresh
                // is up to the listener.
                if (mOnDeleteItemListener != null)
                    mOnDeleteItemListener.setOnDeleteItemListener(position);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_class_name)
        TextView tvClassName;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.ll_img_delete_action)
        LinearLayout llImgDeleteAction;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface onDeleteItemListener {
        void setOnDeleteItemListener(int position);
    }

}
