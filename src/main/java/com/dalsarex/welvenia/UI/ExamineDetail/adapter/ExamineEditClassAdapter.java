/*
 * Shows a list of classes by name, each row with a delete area, and passes the tapped row's
 * position to the listener given at construction. The adapter removes nothing itself; any change
 * to the data is left to the listener. Rows are recycled through a holder that xUtils fills by
 * view id and keeps as the view's tag.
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

/**
 * 班级考核列表适配器(带关闭按钮)
 */

public class ExamineEditClassAdapter extends BaseAdapter {

    /*******删除事件********/
    private onDeleteItemListener mOnDeleteItemListener;


    public ExamineEditClassAdapter(Context context, onDeleteItemListener onDeleteItemListener) {
        super(context);
        mOnDeleteItemListener = onDeleteItemListener;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        if (convertView == null) {

            convertView = View.inflate(context, R.layout.item_exam_edit_class, null);
            holder = new ViewHolder();
            // Injection runs once per inflated view; a reused convertView takes its holder from
            // the tag instead.
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();

        }

        final ChildTargetClass item = (ChildTargetClass)getItem(position);
        holder.tvClassName.setText(item.getSname());

        // The click listener is set on every bind, so it always reports the position the row shows
        // now, not the one it was first created for.
        holder.llImgDeleteAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                /****删除********/
                if (null != mOnDeleteItemListener){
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
