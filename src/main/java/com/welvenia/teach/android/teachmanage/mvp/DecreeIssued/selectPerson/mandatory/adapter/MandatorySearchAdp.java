/*
 * Shows fuzzy-search results as groups: each row is a MandatoryDatas whose name is the title,
 * above a nested ListView of its people driven by a MandatorySearchChildAdp. The type given to the
 * constructor and the list received through returnBackSelData are handed down to the child adapter
 * each time a row is bound, so they only affect rows bound after they are set.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ListViewSetParamsUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.bean.MandatoryDataItem;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.bean.MandatoryDatas;

import java.util.ArrayList;
import java.util.List;

/**
 * 模糊搜索页面adapter
 */
public class MandatorySearchAdp extends BaseAdapter {

    /**
     * Display mode forwarded to every child adapter; the constructor always overwrites the initial
     * 1, and the child treats 14 differently.
     */
    int type = 1;

    public MandatorySearchAdp(Context context, int type) {
        super(context);
        this.type = type;
    }

    List<MandatoryDataItem> selData = new ArrayList<>();

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        MandatoryDatas dataItem = (MandatoryDatas) getData().get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.teach_mandatory_search_item, null);

            holder.textView = (TextView) convertView.findViewById(R.id.title_name);
            holder.listView = (ListView) convertView.findViewById(R.id.listview);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }

        holder.textView.setText(dataItem.getDname());
        // A new child adapter is built on every bind, even for a recycled view, so no child state
        // carries over from the group the view showed before.
        MandatorySearchChildAdp adp = new MandatorySearchChildAdp(context, type);
        adp.setData(dataItem.getData());
        holder.listView.setAdapter(adp);
        // Runs after the adapter and its data are set, so it works with the child rows already in
        // place.
        ListViewSetParamsUtil.setParams(holder.listView);

        // The parent's list object itself is handed over, so people a child adds show up here and
        // in the other groups; while the list is empty each child keeps its own separate list
        // instead.
        if (!ToolsUtil.isListNull(selData)) {
            adp.setSelData(selData);
        }


        holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });



        return convertView;
    }

    public void returnBackSelData(List<MandatoryDataItem> selData) {
        this.selData = selData;
    }

    class ViewHolder {
        TextView textView;
        ListView listView;
    }
}
