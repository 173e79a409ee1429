package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.bean.FlowParHisItem;

public class FlowPartrolHisDetailAdp<T> extends BaseAdapter {

    public FlowPartrolHisDetailAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Assumes every item is a FlowParHisItem.
        FlowParHisItem item = (FlowParHisItem) getItem(position);

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_add_partol_his_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Class, dormitory and floor rows are each hidden when their text is null or empty, so an
        // item only shows the ranges it has.
        holder.tvPersons.setText(item.getUsers());
        String classes = item.getClasses();
        String dormitorys = item.getDormitorys();
        String floors = item.getFloors();


        if (!TextUtils.isEmpty(classes)) {
            holder.relClass.setVisibility(View.VISIBLE);
            holder.tvClass.setText(classes);
        } else {
            holder.relClass.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(dormitorys)) {
            holder.relDorm.setVisibility(View.VISIBLE);
            holder.tvDorm.setText(dormitorys);
        } else {
            holder.relDorm.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(floors)) {
            holder.relRange.setVisibility(View.VISIBLE);
            holder.tvRange.setText(floors);
        } else {
            holder.relRange.setVisibility(View.GONE);
        }


        int state = item.getState();
        // State 0 is unread, 1 is partly read, 2 is executed. Any other value leaves both read
        // sections as a recycled row had them.
        if (state == 0) {
            //未读
            holder.relNotRead.setVisibility(View.VISIBLE);
            holder.relRead.setVisibility(View.GONE);
            // tv2 is set here but never restored in the other branches, so a recycled row can keep
            // the "未读" label.
            holder.tv2.setText("未读");
            holder.tvNotRead.setText("");
        } else if (state == 1) {
//           part read
            holder.relRead.setVisibility(View.VISIBLE);
            holder.relNotRead.setVisibility(View.VISIBLE);
            // Both lists are joined with "、" as the separator.
            holder.tvRead.setText(ToolsUtil.list2JsonArray(item.getReadList(),"、"));
            holder.tvNotRead.setText(ToolsUtil.list2JsonArray(item.getNotReadList(),"、"));
        } else if (state == 2) {
//          已执行
            holder.relRead.setVisibility(View.VISIBLE);
            holder.relNotRead.setVisibility(View.GONE);
            // tv1 is only set in this branch, so a recycled row keeps whatever label it had.
            holder.tv1.setText("已执行");
            holder.tvRead.setText("");
        }
        return convertView;
    }


    class ViewHolder {
        @BindView(R.id.tvPersons)
        TextView tvPersons;
        @BindView(R.id.tvClass)
        TextView tvClass;
        @BindView(R.id.tvDorm)
        TextView tvDorm;
        @BindView(R.id.tvRead)
        TextView tvRead;
        @BindView(R.id.tvRange)
        TextView tvRange;
        @BindView(R.id.tvNotRead)
        TextView tvNotRead;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.relCount)
        RelativeLayout relCount;
        @BindView(R.id.relClass)
        RelativeLayout relClass;
        @BindView(R.id.relDorm)
        RelativeLayout relDorm;
        @BindView(R.id.relRange)
        RelativeLayout relRange;
        @BindView(R.id.relRead)
        RelativeLayout relRead;
        @BindView(R.id.relNotRead)
        RelativeLayout relNotRead;
        @BindView(R.id.linReadType)
        LinearLayout linReadType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }


}
