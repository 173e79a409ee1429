/*
 * Lists departments, each row holding a nested ListView of its WorkLeader members that is driven
 * by a SelReportItemAdp. The leader set through setWorkToLeader is passed to every nested adapter,
 * so the matching member is marked in whichever department lists them. Each department bind
 * creates the member adapter, gives it the member list and then hands it the chosen leader.
 */
package com.dalsarex.welvenia.UI.WorkPlan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WorkDepartment;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WorkLeader;
import com.dalsarex.welvenia.Utils.ListViewSetParamsUtil;

public class SelReportManAdp<T> extends BaseAdapter {

    private WorkLeader workToLeader;//选中的人员

    public SelReportManAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getView casts every item to WorkDepartment and takes the department's members from
        // getData.
        WorkDepartment item = (WorkDepartment) getItem(position);
        ViewHolder holder=null;
        if(convertView==null){
            holder=new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.item_lv_sel_report_man,null);
            ViewUtils.inject(holder,convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }
        holder.tvDepartment.setText(item.getDname());
        // A new item adapter is made on every bind, so a recycled row never keeps the previous
        // department's adapter.
        SelReportItemAdp selReportItemAdp = new SelReportItemAdp(context);
        holder.lvData.setAdapter(selReportItemAdp);
        selReportItemAdp.setData(item.getData());
        ListViewSetParamsUtil.setParams(holder.lvData);
        selReportItemAdp.setWorkToLeader(workToLeader);
        return convertView;
    }

    /**
     * The leader is only stored here; each department passes it on the next time it is bound.
     */
    public void setWorkToLeader(WorkLeader workToLeader){
        this.workToLeader = workToLeader;
    }

    class ViewHolder{
        @ViewInject(R.id.tvDepartment)
        TextView tvDepartment;
        @ViewInject(R.id.lvData)
        ListView lvData;
    }
}
