/*
 * Shows a list of ChildTargetClass items as rows with a class name and a checkbox, and reports
 * each tick or untick to a listener. getView reuses recycled rows through a tagged ViewHolder. It
 * takes the checked state from the user's choices in mSelectMap before the item's own select flag.
 * When the row's action area is tapped, it flips the box, records the new state by position, sets
 * the item's lock to 1 or 0 to match, and then calls the listener.
 */
package com.dalsarex.welvenia_student.mvp.examine_detail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Widget.SCheckBox;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia_student.R;

import java.util.HashMap;
import java.util.List;

/**
 * 考评管理 - ---所有班级
 *
 */
public class ExamineAddClassAdapter extends BaseAdapter {

    /**
     * Keyed by position to the checked flag the user set; a row not ticked or unticked here shows
     * its item's select flag.
     */
    private HashMap<Integer, Boolean> mSelectMap = new HashMap<>();
    /**
     * May be null; a click then still updates the map and the item but notifies no one.
     */
    private onSelectItemListener mOnSelectItemListener;

    public ExamineAddClassAdapter(Context context, onSelectItemListener onSelectItemListener){
        super(context);
        mOnSelectItemListener = onSelectItemListener;
    }

    @Override
    public void setData(List mDatas) {
        super.setData(mDatas);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder viewHolder;

        if (convertView == null) {
            convertView = View.inflate(context,R.layout.item_exam_add_class,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        }else {
            // This is a recycled row: its holder was stored as the tag when the row was inflated,
            // so no new view lookups are needed.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final ChildTargetClass item = (ChildTargetClass) getItem(position);
        viewHolder.tvClassName.setText(item.getSname());
        Boolean picked = mSelectMap.get(position);
        // For example, if the user unticked row 2 while its item says selected, the map holds
        // false for 2 and the box shows unticked.
        viewHolder.imgSelect.setChecked(picked != null ? picked : item.isSelect());
        // Set anew on every call so that a recycled row's listener acts on this position and item,
        // not the one the row showed before.
        viewHolder.llImgSelectAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.imgSelect.toggle();
                mSelectMap.put(position, viewHolder.imgSelect.isChecked());

                if(viewHolder.imgSelect.isChecked())
                    item.setLock(1);
                else
                    item.setLock(0);

                if(mOnSelectItemListener != null)
                    mOnSelectItemListener.setOnSelectItemListener(position,viewHolder.imgSelect.isChecked(),item);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_class_name)
        TextView tvClassName;
        @BindView(R.id.img_select)
        SCheckBox imgSelect;
        @BindView(R.id.ll_img_select_action)
        LinearLayout llImgSelectAction;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface  onSelectItemListener{
        void setOnSelectItemListener(int position, boolean isCheck, ChildTargetClass targetClass);
    }

}
