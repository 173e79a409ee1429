/*
 * Works like the edit-class list but inflates the selected-class layout. Each row shows a class
 * name and reports a delete tap by position to the listener given at construction, without
 * changing the data itself.
 */
package com.dalsarex.welvenia.UI.ExamineDetail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia.R;

public class ExamineSelectedClassAdapter extends BaseAdapter {

    /*******删除事件********/
    private onDeleteItemListener mOnDeleteItemListener;

    public ExamineSelectedClassAdapter(Context context, onDeleteItemListener onDeleteItemListener) {
        super(context);
        mOnDeleteItemListener = onDeleteItemListener;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Uses the edit adapter's holder type, which injects the ids img_delete, tv_class_name and
        // ll_img_delete_action. The selected-class layout must contain these ids for injection to
        // fill the fields used below.
        ExamineEditClassAdapter.ViewHolder holder = null;

        if (convertView == null) {

            convertView = View.inflate(context, R.layout.item_exam_selected_class, null);
            holder = new ExamineEditClassAdapter.ViewHolder();
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);

        } else {

            holder = (ExamineEditClassAdapter.ViewHolder) convertView.getTag();

        }

        final ChildTargetClass item = (ChildTargetClass)getItem(position);
        holder.tvClassName.setText(item.getSname());

        // Rebound on each getView, so the callback's position matches the row on screen even after
        // recycling.
        holder.llImgDeleteAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                /****删除********/
                if (null != mOnDeleteItemListener){
                    // Only the position is passed, so the listener must read it against the same
                    // data list this adapter shows.
                    mOnDeleteItemListener.setOnDeleteItemListener(position);
                }

            }
        });


        return convertView;
    }


    static class ViewHolder {

        /**
         * 关闭icon
         */
        @ViewInject(R.id.img_delete)
        ImageView imgDelete;

        /**
         * 班级名称
         */
        @ViewInject(R.id.tv_class_name)
        TextView tvClassName;

        /**
         * 删除按钮点击域
         */
        @ViewInject(R.id.ll_img_delete_action)
        LinearLayout llImgDeleteAction;
    }

    public interface onDeleteItemListener {
        void setOnDeleteItemListener(int position);
    }


}
