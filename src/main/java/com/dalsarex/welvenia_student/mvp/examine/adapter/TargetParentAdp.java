/*
 * Shows a list in which each row is a grid (SAutoHeightGridView) of TargetMode items. Each grid is
 * filled by a new MinorTargetAdp built with the current type, cid and isAddMenus. Groups come from
 * a HashMap, which has no order, so rows follow keyList instead. The row count is the map size, so
 * keyList must have at least that many keys, each found in the map. Call setCid and setAddMenus
 * before rows are bound, because getView reads them each time it builds a grid adapter.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Widget.SAutoHeightGridView;
import com.dalsarex.welvenia_student.Model.ClassExamine.TargetMode;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TargetParentAdp<T> extends BaseAdapter {

    private HashMap<String,ArrayList<TargetMode>> datas;
    private int type;       //体系考评中头部来区分
    private Context context;
    /**
     * Passed to every MinorTargetAdp this adapter builds.
     */
    private boolean isAddMenus;
    private  String cid;
    /**
     * Gives the row order. Position n shows the map group stored under keyList.get(n).
     */
    private List<String> keyList=new ArrayList<>();

    public TargetParentAdp(Context context, HashMap<String, ArrayList<TargetMode>> datas, int type) {

        super(context);

        // A null map becomes an empty one, so getCount returns 0.
        if(datas==null){
            this.datas=new HashMap<>();
        }else{
            this.datas=datas;
        }
        this.type = type;
        this.context = context;

    }
    public void setKeyList(List<String> list){
        this.keyList=list;
    }
    @Override
    public int getCount() {
        return datas.size();
    }

    // 设置数据源
    public void setData(HashMap<String,ArrayList<TargetMode>> data) {
        // Only the map is replaced. Call setKeyList as well when the keys change, or getView may
        // look up keys that no longer match.
        this.datas = data;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position,  View convertView, ViewGroup parent)
    {
        String key=keyList.get(position);
        // A key that is not in the map gives null here, and that null is passed on to the grid
        // adapter.
        ArrayList<TargetMode> data = datas.get(key);

        ViewHolder holder;
       if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_gv_minor_target, null);
            holder.totalLL = convertView.findViewById(R.id.total_ll);
            holder.recycleView = convertView.findViewById(R.id.rv_operation_type);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


            // A new grid adapter is made on every getView, so grid contents always reflect the
            // current map, cid and isAddMenus.
            MinorTargetAdp adp = new MinorTargetAdp<>(context,type,cid);
        adp.setAddMenus(isAddMenus);
        adp.setData(data);

        holder.recycleView.setAdapter(adp);


        return convertView;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setAddMenus(boolean isAddMenus) {
        this.isAddMenus = isAddMenus;
    }

    class ViewHolder {

        private SAutoHeightGridView recycleView;

        private LinearLayout totalLL;

    }


}
