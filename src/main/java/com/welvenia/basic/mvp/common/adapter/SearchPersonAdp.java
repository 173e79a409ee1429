/*
 * Shows search results grouped by department. Each outer ListView row shows the group name and a
 * nested ListView of people built by SearchPersonListAdp. The type given to the constructor is
 * passed down to every nested adapter. The list set through returnBackSelData is handed to them so
 * that picks can be checked for duplicates.
 */
package com.welvenia.basic.mvp.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ListViewSetParamsUtil;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.basic.mvp.common.bean.PromoterDatas;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索人
 */
public class SearchPersonAdp extends BaseAdapter {

    /**
     * Selection mode passed on to SearchPersonListAdp, which treats the value 14 specially.
     */
    int type =1;
    List<PromoterDataItem> selData = new ArrayList<>();

    public SearchPersonAdp(Context context,int type) {
        super(context);
        this.type = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Items must be PromoterDatas, or the cast fails.
        PromoterDatas itemData = (PromoterDatas) getData().get(position);
        if (convertView==null){
            viewHolder = new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.personviewhoulder,null);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.title_name);
            viewHolder.listView = (ListView) convertView.findViewById(R.id.listview);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        viewHolder.textView.setText(itemData.getDname());
        // A fresh nested adapter is built on every getView, so nested state lasts only as long as
        // the row's current binding.
        SearchPersonListAdp searchPersonListAdp = new SearchPersonListAdp(context,type);
        searchPersonListAdp.setData(itemData.getData());
        viewHolder.listView.setAdapter(searchPersonListAdp);
        // Called after setAdapter, so the helper sees the nested list already filled.
        ListViewSetParamsUtil.setParams(viewHolder.listView);
        // A null or empty selection is not passed down, so in that case each nested adapter keeps
        // its own empty list.
        if (selData != null && selData.size() > 0) {
            searchPersonListAdp.setSelData(selData);
        }

        viewHolder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        return convertView;
    }

    /**
     * Takes effect for rows bound afterwards; rows already shown keep the list they received when
     * bound.
     */
    public void returnBackSelData(List<PromoterDataItem> selData) {
        this.selData = selData;
    }

    class ViewHolder{
        TextView textView;
        ListView listView;
    }

}
