/*
 * Lists groups of people: each PromoterDatas row shows its dname as a title, and its members
 * appear in a nested ListView driven by a new SearchPersonListAdp. Every nested adapter gets the
 * same type. The selection list from returnBackSelData is shared with each nested adapter, so a
 * pick in one group counts against repeats in all groups.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ListViewSetParamsUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.old.bean.PromoterDataItem;
import com.welvenia.homeschool.mvp.old.bean.PromoterDatas;

import java.util.ArrayList;
import java.util.List;

public class SearchPersonAdp extends BaseAdapter {


    /**
     * Passed unchanged to each nested adapter, which uses it to choose the name layout and to tag
     * its events.
     */
    int type = 1;
    List<PromoterDataItem> selData = new ArrayList<>();

    public SearchPersonAdp(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PromoterDatas data = (PromoterDatas) getData().get(position);
        ViewHolder vh;
        if (null == convertView) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.personviewhoulder, null);
            vh.textView = (TextView) convertView.findViewById(R.id.title_name);
            vh.listView = (ListView) convertView.findViewById(R.id.listview);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        vh.textView.setText(data.getDname());

        // A new nested adapter is built on every bind, so nothing carries over from a recycled
        // row's earlier adapter.
        SearchPersonListAdp adp = new SearchPersonListAdp(context, type);
        adp.setData(data.getData());
        vh.listView.setAdapter(adp);

        ListViewSetParamsUtil.setParams(vh.listView);

        // An empty list is not passed on; the nested adapter then keeps its own separate empty
        // list, and picks made there are not seen here.
        if (selData != null && selData.size() > 0) {
            adp.setSelData(selData);
        }

        vh.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });


        return convertView;
    }



    /**
     * Only stores the reference; rows already shown keep their old nested adapters until they are
     * rebound.
     */
    public void returnBackSelData(List<PromoterDataItem> items) {
        this.selData = items;
    }

    class ViewHolder {
        TextView textView;
        ListView listView;
    }


}
