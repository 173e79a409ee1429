/*
 * Shows groups of TargetMode items, one row per group, with each row holding an auto-height grid
 * fed by its own MinorTargetAdp. Groups come from a HashMap with string keys. Because the map
 * itself has no order, keyList maps each position to its key. Call setKeyList with keys matching
 * the map, and setCid, before rows are bound. type and cid are passed on to each child adapter.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.ClassExamine.TargetMode;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.SAutoHeightGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TargetParentAdp<T> extends BaseAdapter {

    private HashMap<String, ArrayList<TargetMode>> datas;
    private int type;
    /**
     * Starts empty; position i shows the group under keyList.get(i), while getCount uses the map's
     * size, so both must hold the same number of entries.
     */
    private List<String> keyList;
    private Context context;


    private String cid;

    public TargetParentAdp(Context context, HashMap<String, ArrayList<TargetMode>> lstData, int type) {
        super(context);
        this.keyList = new ArrayList<>();
        // A null map becomes an empty one; setData does not do this.
        this.datas = lstData != null ? lstData : new HashMap<String, ArrayList<TargetMode>>();
        this.type = type;
        this.context = context;
    }

    public void setKeyList(List<String> keyList) {
        this.keyList = keyList;
    }

    @Override
    public int getCount() {
        return datas.size();
    }


    public void setData(HashMap<String, ArrayList<TargetMode>> lstData) {
        datas = lstData;
        notifyDataSetChanged();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String key = keyList.get(position);
        // A key missing from the map gives null here, which is then handed to the child adapter.
        final ArrayList<TargetMode> bean = datas.get(key);
        final ViewHolder holder;
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_minor_target, null);
            holder.totalLL = (LinearLayout) convertView.findViewById(R.id.total_ll);
            holder.recycleView = (SAutoHeightGridView) convertView.findViewById(R.id.rv_operation_type);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A new child adapter is built on every bind with the cid current at that moment, so
        // setCid only affects rows bound afterwards.
        MinorTargetAdp adapter = new MinorTargetAdp<>(context, type, cid);
        adapter.setData(bean);
        holder.recycleView.setAdapter(adapter);
        return convertView;
    }


    public void setCid(String cid) {
        this.cid = cid;
    }

    class ViewHolder {
        LinearLayout totalLL;
        SAutoHeightGridView recycleView;
    }
}
