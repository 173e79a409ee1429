/*
 * Shows a vertical list of titled groups, and each group row holds its own nested list of entries.
 * onBindViewHolder sets the row title, gives the row's nested recycler view a new vertical
 * LinearLayoutManager, and attaches a new InforSchoolServeCadreChildAdapter built from that
 * group's getList(). The group list is never null after construction, because a null argument
 * becomes an empty ArrayList. setData replaces the list and redraws every row.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Widget.SAutoHeightRecycleView;
import com.welvenia.teach.android.teachmanage.Model.MainUser.InforScCommonListTotalMold;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.List;

public class InforSchoolServeCadreAdapter extends RecyclerView.Adapter<InforSchoolServeCadreAdapter.ViewHolder> {

    /**
     * One model per outer row. getItemCount calls size() on this list directly, so setData must
     * not be given null.
     */
    private List<InforScCommonListTotalMold> datas;
    private android.content.Context mContext;
    private LayoutInflater inflater;

    public InforSchoolServeCadreAdapter(Context context, List<InforScCommonListTotalMold> list){
        if (list == null)
            datas = new ArrayList<>();
        else
            datas = list;
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    public void setData(List<InforScCommonListTotalMold> list){
        datas = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InforScCommonListTotalMold model = datas.get(position);
        holder.titleName.setText(model.getTitle());

        // A new manager and child adapter are built on each bind, so the nested list shows this
        // group's entries and not those of the row the holder was last bound to.
        holder.recycleView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        InforSchoolServeCadreChildAdapter adapter = new InforSchoolServeCadreChildAdapter(mContext,model.getList());
        holder.recycleView.setAdapter(adapter);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View layout = inflater.inflate(R.layout.item_infor_sc_serve_cadre,viewGroup,false);// 一行对应的layout文件
        ViewHolder nh = new ViewHolder(layout); //新建一个ViewHodler
        return nh;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so a holder made for one position is reused
        // only at that same position. onCreateViewHolder ignores the type value.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView titleName;
        SAutoHeightRecycleView recycleView;
        public ViewHolder(View view){
            super(view);
            titleName = view.findViewById(R.id.tv_title);
            recycleView = view.findViewById(R.id.child_list_view);
        }
    }
}
