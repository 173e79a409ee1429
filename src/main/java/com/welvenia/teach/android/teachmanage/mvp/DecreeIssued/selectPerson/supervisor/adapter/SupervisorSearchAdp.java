/*
 * Shows search results as groups: each row takes a SupervisorDatas from the base adapter's data,
 * shows its dname as a title, and fills an inner ListView with a fresh SupervisorSearchChildAdp
 * built from that group's people. The type value given to the constructor is handed to every child
 * adapter, and so is the list set through returnBackSelData when it holds entries, so all groups
 * then check taps against the same selection list.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ListViewSetParamsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.bean.SupervisorDataItem;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.bean.SupervisorDatas;

import java.util.ArrayList;
import java.util.List;

/**
 * 教学管理-选人页面-选监察人员
 */

public class SupervisorSearchAdp extends BaseAdapter {

    /**
     * Passed unchanged to each child adapter created in getView; its meaning is set by whoever
     * builds this adapter.
     */
    int type = 1;
    List<SupervisorDataItem> selData = new ArrayList<>();

    public SupervisorSearchAdp(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VH vh = null;
        SupervisorDatas da = (SupervisorDatas) getData().get(position);
        if (convertView == null) {
            vh = new VH();
            convertView = LayoutInflater.from(context).inflate(R.layout.teach_supervisor_search_item, null);
            vh.textView = (TextView) convertView.findViewById(R.id.title_name);
            vh.listView = (ListView) convertView.findViewById(R.id.listview);
            convertView.setTag(vh);
        } else {
            vh = (VH) convertView.getTag();
        }
        vh.textView.setText(da.getDname());
        // A new child adapter is built on every call, so a recycled row never keeps the previous
        // group's people.
        SupervisorSearchChildAdp adp = new SupervisorSearchChildAdp(context,type);
        adp.setData(da.getData());
        vh.listView.setAdapter(adp);
        ListViewSetParamsUtil.setParams(vh.listView);

        // The list is handed over only when it holds entries; with an empty list each child keeps
        // its own empty list, so people it adds are not seen in this adapter's selData.
        if(selData!=null&&selData.size()>0){
            adp.setSelData(selData);
        }
        vh.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        return convertView;
    }


    public void returnBackSelData(List<SupervisorDataItem> sel){
        this.selData=sel;
    }
    class VH {
        TextView textView;
        ListView listView;
    }
}
