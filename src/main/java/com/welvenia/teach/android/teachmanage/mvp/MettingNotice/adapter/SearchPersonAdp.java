/*
 * Shows search results grouped by department. Each row holds the department name and a nested
 * ListView driven by a new SearchPersonListAdp for that group's people. The type given at
 * construction is passed to every nested adapter, and a non-empty list set through
 * returnBackSelData is handed to each one so its duplicate check sees people already chosen.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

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
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.basic.mvp.common.bean.PromoterDatas;

import java.util.ArrayList;
import java.util.List;

public class SearchPersonAdp extends BaseAdapter{

    /**
     * Passed unchanged to each SearchPersonListAdp, where 14 switches it to showing job names
     * only.
     */
    int type = 1;
    List<PromoterDataItem> selData = new ArrayList<>();

    public SearchPersonAdp(Context context, int type) {
        super(context);
        this.type = type;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View view = null;
        PromoterDatas approval = (PromoterDatas) getData().get(position);
        if (null == convertView){
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.personviewhoulder, null);
            viewHolder.textView = view.findViewById(R.id.title_name);
            viewHolder.listView = view.findViewById(R.id.listview);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        viewHolder.textView.setText(approval.getDname());
        // A new nested adapter is built on every getView, so no per-group state survives a rebind.
        SearchPersonListAdp adp = new SearchPersonListAdp(context, type);
        adp.setData(approval.getData());
        viewHolder.listView.setAdapter(adp);
        // Adjusts the nested list's layout params through ListViewSetParamsUtil after the adapter
        // is set.
        ListViewSetParamsUtil.setParams(viewHolder.listView);

        // Only a non-empty list is shared. Otherwise the nested adapter keeps its own empty list,
        // and its picks stay there.
        if (selData != null && selData.size() > 0)
        {
            // Passes this same list object, so items the nested adapter adds on click land in this
            // list too.
            adp.setSelData(selData);
        }

        viewHolder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        return view;
    }

    /**
     * Does not redraw, so only rows built after this call receive the list.
     */
    public void returnBackSelData(List<PromoterDataItem> selData)
    {
        this.selData = selData;
    }

    class ViewHolder {
        TextView textView;
        ListView listView;
    }
}
