/*
 * Lists groups of TargetMode items, one row per group, and each row holds an auto-height grid
 * filled by a new MinorTargetAdp. Groups live in a map from key to list, and keyList supplies the
 * order: the row position picks a key, and the key picks the list. The row count comes from the
 * map's size while rows are read through keyList, so keyList needs at least as many entries as the
 * map. cid and isAddMenus must be set before rows bind for them to reach the child adapters.
 */
package com.dalsarex.welvenia.mvp.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Widget.SAutoHeightGridView;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.tool.bean.TargetMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TargetParentAdp<T> extends BaseAdapter
{
    private int type;
    private HashMap<String, ArrayList<TargetMode>> datas;
    private List<String> keyList = new ArrayList<>();
    private String cid;
    boolean isAddMenus;
    private Context context;

    public TargetParentAdp(Context context, HashMap<String, ArrayList<TargetMode>> datas,int type)
    {
        super(context);
        // A null map becomes an empty one, so getCount returns 0 instead of throwing.
        if (datas == null)
            this.datas = new HashMap<>();
        else
            this.datas = datas;
        this.type=type;
        this.context=context;
    }

    /**
     * Does not refresh the list; the new order shows on the next notifyDataSetChanged, such as the
     * one setData triggers.
     */
    public void setKeyList(List<String> keyList) {
        this.keyList = keyList;
    }

    @Override
    public int getCount()
    {
        return datas.size();
    }

    public void setData(HashMap<String, ArrayList<TargetMode>> datas)
    {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder = null;
        String key=keyList.get(position);
        ArrayList<TargetMode > models = datas.get(key);

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_minor_target, null);
            holder.totalLL = convertView.findViewById(R.id.total_ll);
            holder.recycleView = convertView.findViewById(R.id.rv_operation_type);

            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A fresh child adapter is built on every bind, even for a recycled row, carrying this
        // adapter's type, cid and isAddMenus.
        MinorTargetAdp adp = new MinorTargetAdp(context,type,cid);
        adp.setAddMenus(isAddMenus);
        adp.setData(models);
        holder.recycleView.setAdapter(adp);
        return convertView;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    class ViewHolder
    {
        LinearLayout totalLL;
        SAutoHeightGridView recycleView;

    }

    public void setAddMenus(boolean addMenus) {
        isAddMenus = addMenus;
    }
}
