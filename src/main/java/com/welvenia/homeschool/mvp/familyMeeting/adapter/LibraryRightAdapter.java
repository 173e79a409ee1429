/*
 * Binds issue-library items (FMIssuesLibBean) to list rows, showing each item's utype and name and
 * tinting the row by its selected flag. Selection state lives on the beans themselves: a row click
 * flips the clicked bean's flag and redraws the whole list, and getMultipleSelectItem later
 * gathers the flagged beans. Clicks change anything only when the adapter was built with
 * selectType 2; otherwise rows are display-only.
 */
package com.welvenia.homeschool.mvp.familyMeeting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMIssuesLibBean;

import java.util.ArrayList;
import java.util.List;

/**
 * FM的个人问题库-普通班级问题库
 * */
public class LibraryRightAdapter<T> extends BaseAdapter {
    /**
     * Selection mode taken from the two-argument constructor; it stays 0 with the one-argument
     * constructor, so rows then ignore clicks.
     */
    private int mType;

    public LibraryRightAdapter(Context context){
        super(context);
    }
    public LibraryRightAdapter(Context context, int selectType){
        super(context);
        this.mType = selectType;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // A row is inflated only when no recycled view is offered; the holder is stored as the
            // tag so recycled rows skip the findViewById lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fm_lib_right, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final FMIssuesLibBean item = (FMIssuesLibBean) getItem(position);
        String name = item.getName();
        String utype = item.getUtype();
        boolean selected = item.isSelected();
        viewHolder.tvTip.setText(utype);
        viewHolder.tvTheme.setText(name);
        // The background is set in both branches because a recycled row may still carry the
        // previous item's highlight.
        if(selected){
            viewHolder.llRootview.setBackground(context.getResources().getDrawable(R.drawable.bg_concor_00ccff_6));
        }else{
            viewHolder.llRootview.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_white_6));
        }
        /*多选*/
        viewHolder.llRootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures this row's bean, so the toggle changes the bean rather
                // than the view; notifyDataSetChanged then rebinds every row so each background
                // matches its flag.
                if(2 == mType){
                    if(item.isSelected()){
                        item.setSelected(false);
                    }else{
                        item.setSelected(true);
                    }
                    notifyDataSetChanged();
                }
            }
        });
        return convertView;
    }

    /**
     * 获取已选中的选项
     */
    public List<FMIssuesLibBean> getMultipleSelectItem() {
        // Selected beans come back in data order, and an empty or null data list yields an empty
        // list rather than null.
        List<FMIssuesLibBean> list = this.getData();
        List<FMIssuesLibBean> checkedItem = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return checkedItem;
        }
        for (int index = 0; index < list.size(); index++) {
            FMIssuesLibBean item = list.get(index);
            if (item.isSelected()) {
                checkedItem.add(item);
            }
        }
        return checkedItem;
    }

    class ViewHolder {
        TextView tvTip;
        TextView tvTheme;
        LinearLayout llRootview;
        public ViewHolder(View view) {
            tvTip = view.findViewById(R.id.tv_tip);
            tvTheme = view.findViewById(R.id.tv_theme);
            llRootview = view.findViewById(R.id.ll_root_view);
        }
    }

}
