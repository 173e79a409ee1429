/*
 * Outer list adapter over a map from key to TargetMode lists, drawing one grid per entry. Row
 * order comes from a separate key list: getView looks up each position's key there and gives that
 * key's list to a fresh TeachTargetChildAdp, passing on the child click callback when one was
 * given.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Widget.SAutoHeightGridView;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TargetMode;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TeachTargetParentAdp extends BaseAdapter {
    private HashMap<String,ArrayList<TargetMode>> mDatas;
    private Context mContext;

    public TeachTargetParentAdp(Context context, HashMap<String, ArrayList<TargetMode>> datas) {
        super(context);
        // A null map becomes an empty one, so getCount returns 0 instead of throwing.
        if (datas == null){
            mDatas = new HashMap<>();
        }else {
            mDatas =datas;
        }
        this.mContext =context;
    }

    public TeachTargetParentAdp(Context context, HashMap<String, ArrayList<TargetMode>> map, TeachTargetChildClick mChildClick) {
        super(context);
        if (map == null){
            mDatas = new HashMap<>();
        }else {
            mDatas =map;
        }
        this.mContext =context;
        this.mChildClick =mChildClick;
    }

    /**
     * Counts come from the map, but rows are read through this list. It must therefore hold a key
     * for every position below mDatas.size(), and the empty default throws on the first getView of
     * a non-empty map.
     */
    private List<String> mKeyList = new ArrayList<>();

    public void setKeyList(List<String> mKeyList) {
        this.mKeyList = mKeyList;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    private TeachTargetChildClick mChildClick;
    public void setData(HashMap<String,ArrayList<TargetMode>> map){
        // The map must not be null, because unlike the constructors this setter does not replace
        // null, and getCount calls size on it.
        mDatas =map;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        String key = mKeyList.get(position);
        final ArrayList<TargetMode> item = mDatas.get(key);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_minor_target, null);
            viewHolder.totalLL = convertView.findViewById(R.id.total_ll);
            viewHolder.recycleView= convertView.findViewById(R.id.rv_operation_type);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A new child adapter is made on each bind, so the grid always shows the current list for
        // its key.
        TeachTargetChildAdp mAdapter;
        if (mChildClick!=null){
            mAdapter =new TeachTargetChildAdp(context,mChildClick);
        }else {
            mAdapter =new TeachTargetChildAdp(context);
        }
        mAdapter.setData(item);
        viewHolder.recycleView.setAdapter(mAdapter);

        return convertView;
    }

    public static class ViewHolder {
        LinearLayout totalLL;
        SAutoHeightGridView recycleView;
    }

    public interface TeachTargetChildClick{
        void onClick(int position,TargetMode item);
    }
}
