/*
 * Shows a list of work-plan entries in one row layout and always adds a trailing empty-state
 * entry. setData copies the given page, appends a WorkPlanDetail marked empty, and refreshes.
 * getView then shows only the placeholder text for that marker and only the data block for every
 * other entry.
 */
package com.dalsarex.welvenia.UI.WorkPlan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WorkPlanDetail;

import java.util.ArrayList;
import java.util.List;

public class WorkListAdp<T> extends BaseAdapter {
    public WorkListAdp(Context context) {
        super(context);
    }

    private int emptyType=0; //列表为空展示的数据
    //设置数据并在末尾追加一个空状态项
    public void setData(List<T> pageList, int emptyType) {
        this.emptyType = emptyType;
        this.dataList = new ArrayList<T>(pageList);

        WorkPlanDetail bean=new WorkPlanDetail();
        bean.setEmpty(1);
        // The unchecked cast means the list mixes the caller's T items with a WorkPlanDetail, and
        // getView casts every item to WorkPlanDetail.
        dataList.add((T)bean);

        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        WorkPlanDetail bean=(WorkPlanDetail) getItem(position);

        ViewHolder holder=null;
        if(convertView==null){
            holder=new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_work_plan_list, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }
        // Both branches set both visibilities, because a recycled row may come from the other kind
        // of entry.
        if(bean.getEmpty()==1){
            holder.tv.setVisibility(View.VISIBLE);
            holder.linData.setVisibility(View.GONE);

        }else {
            holder.tv.setVisibility(View.GONE);
            holder.linData.setVisibility(View.VISIBLE);

        }
        return convertView;
    }


    class ViewHolder{
        @ViewInject(R.id.tv)
        TextView tv;
        @ViewInject(R.id.linData)
        LinearLayout linData;
    }

}
