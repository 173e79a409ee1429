/*
 * Shows a list of classes, each row with a name and a check box that can be toggled, and reports
 * every toggle to the listener given at construction. Rows are recycled through a holder whose
 * views xUtils injects by id. A tap flips the box, records the new state by row position in
 * mSelectMap, sets the item's lock to 1 or 0 to match, and then calls the listener with the
 * position, the state and the item. When a row is bound, a recorded state takes priority over the
 * item's own select flag.
 */
package com.dalsarex.welvenia.UI.ExamineDetail.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.SCheckBox;

import java.util.HashMap;
import java.util.List;

public class ExamineAddClassAdapter extends BaseAdapter {

    /*******选择的Item********/
    private onSelectItemListener mOnSelectItemListener;

    /**
     * 保存所有选中HashMap
     */
    private HashMap<Integer,Boolean> mSelectMap = new HashMap<>();

    public ExamineAddClassAdapter(Context context, onSelectItemListener onSelectItemListener) {
        super(context);
        mOnSelectItemListener = onSelectItemListener;
    }

    /**
     * 初始化数据
     * @param data
     */
    @Override
    public void setData(List data) {
        super.setData(data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        if (convertView == null) {

            convertView = View.inflate(context, R.layout.item_exam_add_class, null);
            holder = new ViewHolder();
            // The holder is built and injected once for each inflated row and kept as its tag;
            // recycled rows take it back from the tag below.
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();

        }

        final ChildTargetClass item = (ChildTargetClass)getItem(position);
        holder.tvClassName.setText(item.getSname());
        // The checkbox is set on every bind, from the user's tick if there is one and otherwise
        // from the item, so a recycled row never keeps the previous row's state.
        Boolean picked = mSelectMap.get(position);
        holder.imgSelect.setChecked(picked != null ? picked : item.isSelect());

        // The anonymous listener needs a final copy of the holder. Position and item are captured
        // on each bind, and the listener is replaced every time the row is rebound.
        final ViewHolder finalHolder = holder;
        holder.llImgSelectAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalHolder.imgSelect.toggle();
                // Stored after the toggle, so the map holds the state now on screen. For example,
                // tapping an unchecked row at position 3 puts 3→true and sets that item's lock to
                // 1.
                mSelectMap.put(position, finalHolder.imgSelect.isChecked());

                if (finalHolder.imgSelect.isChecked()){
                    item.setLock(1);
                }else {
                    item.setLock(0);
                }

                /*****判断选择后有无监听*******/
                if (null != mOnSelectItemListener) {
                    mOnSelectItemListener.setOnSelectItemListener(position,finalHolder.imgSelect.isChecked(),item);
                }

            }
        });

        return convertView;
    }


    static class ViewHolder {

        /**
         * 选择框
         */
        @ViewInject(R.id.img_select)
        SCheckBox imgSelect;

        /**
         * 班级名称
         */
        @ViewInject(R.id.tv_class_name)
        TextView tvClassName;

        /**
         * 选择框点击域
         */
        @ViewInject(R.id.ll_img_select_action)
        LinearLayout llImgSelectAction;
    }

    public interface onSelectItemListener {
        void setOnSelectItemListener(int position, boolean choosed,ChildTargetClass item);
    }

}
