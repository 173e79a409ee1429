/*
 * Lists groups of targets with one row per key, where each row holds a self-sizing grid. A fresh
 * TeachTargetChildAdp fills that grid with the key's TargetMode list. The map supplies the data
 * and mKeyList supplies the row order, so setKeyList must provide keys matching the map before the
 * list is drawn.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.adapter;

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

public class TeachTargetParentAdp extends BaseAdapter {

    private Context mContext;
    /**
     * Gives the row order by key; getView indexes it by position, so it needs at least as many
     * keys as the map has entries.
     */
    private List<String> mKeyList = new ArrayList<>();

    private HashMap<String, ArrayList<TargetMode>> mDatas;

    public TeachTargetParentAdp(Context context, HashMap<String, ArrayList<TargetMode>> datas) {
        super(context);
        // A null map is replaced with an empty one, so getCount returns 0 instead of failing.
        mDatas = datas == null ? new HashMap<>() : datas;
        mContext = context;
    }

    public void setKeyList(List<String> keyList) {
        // Does not refresh the list on its own; setData or another notify call is needed for the
        // new order to show.
        mKeyList = keyList;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    public void setData(HashMap<String, ArrayList<TargetMode>> list) {
        mDatas = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        String key = mKeyList.get(position);
        final ArrayList<TargetMode> bean = mDatas.get(key);

        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_minor_target, null);
            holder.totalLL = (LinearLayout) convertView.findViewById(R.id.total_ll);
            holder.recycleView = (SAutoHeightGridView) convertView.findViewById(R.id.rv_operation_type);
            convertView.setTag(holder);
        }
        else holder = (ViewHolder) convertView.getTag();

        // The one-argument constructor leaves the child's type at 0 and cid empty; a new child
        // adapter is built on every bind, even when the row view is reused.
        TeachTargetChildAdp adapter = new TeachTargetChildAdp(context);
        adapter.setData(bean);

        holder.recycleView.setAdapter(adapter);

        return convertView;
    }

    public static class ViewHolder {
        LinearLayout totalLL;
        SAutoHeightGridView recycleView;
    }

}
