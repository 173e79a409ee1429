/*
 * Shows one row per WorkDepartment, with the department name above a nested list that gets its own
 * SelReportItemAdp filled with that department's data. The leader given to setWorkToLeader is
 * stored and handed to the nested adapter each time a row is bound. Rows bound before that call
 * keep the previous value until they are bound again.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ListViewSetParamsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkDepartment;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkLeader;

public class SelReportManAdp<T> extends BaseAdapter {

    private WorkLeader workToLeader;

    public SelReportManAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Items must be WorkDepartment instances; any other type fails this cast.
        WorkDepartment department = (WorkDepartment) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_sel_report_man, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvDepartment.setText(department.getDname());
        // A new nested adapter is made on every bind, even for a recycled row, so no list state
        // carries over from the department the row showed before.
        SelReportItemAdp itemAdp = new SelReportItemAdp(context);
        holder.lvData.setAdapter(itemAdp);
        itemAdp.setData(department.getData());
        ListViewSetParamsUtil.setParams(holder.lvData);
        itemAdp.setWorkToLeader(workToLeader);
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tvDepartment)
        TextView tvDepartment;
        @BindView(R.id.lvData)
        ListView lvData;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setWorkToLeader(WorkLeader workToLeader) {
        this.workToLeader = workToLeader;
    }
}
