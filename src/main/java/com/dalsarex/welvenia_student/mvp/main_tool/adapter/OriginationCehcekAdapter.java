/*
 * Lists ShipData rows, each with a checkbox, a delete icon and a clickable row. Checked state is
 * kept in two places: the selcets flags, indexed by position, and the shipDataNextLevel list of
 * checked items. Every checkbox toggle updates both and reports the checked count through Call.
 * The delete icon removes a row through removeitem, which also moves the flags; the host can
 * remove rows with removelist. Calling ll(1) before holders are built turns rows into delete mode.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia_student.Model.ClassExamine.ShipData;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OriginationCehcekAdapter extends RecyclerView.Adapter<OriginationCehcekAdapter.ShipViewHoulder>{
    private LayoutInflater layoutInflater;
    private List<ShipData> shipDataList;
    public List<ShipData> listdata;
    private String did;
    private boolean[] selcets;
    private ShipViewHoulder itemView;
    /**
     * Receives the checked count after each toggle and each getDataNextLevel call.
     */
    private Call mcall;
    public onLayout onLayout;
    public int LL=0;
    /**
     * Checked items in first-checked order; membership uses ShipData's equals.
     */
    List<ShipData> shipDataNextLevel=new ArrayList<>();

    public interface Call {
        void call(int count);
    }
    private Context context;

    public OriginationCehcekAdapter(Context context, List<ShipData> shipDataList) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.shipDataList = shipDataList;
        if (this.shipDataList!=null){
            // The array is sized from the list, resized by setData and shifted by removeitem;
            // removelist does not shift it, so indexes moved by that removal no longer match rows.
            this.selcets = new boolean[this.shipDataList.size()];
        }
    }



    @Override
    public ShipViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemView = new ShipViewHoulder(layoutInflater.inflate(R.layout.item_ship_group, parent, false));
        return itemView;
    }

    @Override
    public void onBindViewHolder(final ShipViewHoulder holder, final int position) {
        holder.text_item.setText(shipDataList.get(position).getDname());
        // The listener is set before setChecked below, so a reused checkbox updates this row's
        // slot rather than the previous one. setChecked fires it only if the reused box's state
        // changes. It then writes the same value back, syncs shipDataNextLevel and reports the
        // count.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // did holds the last toggled row's id, set on both check and uncheck.
                did = shipDataList.get(position).getDid();
                ShipData shipData = shipDataList.get(position);
                // Added once when checked and taken out when unchecked.
                if (isChecked) {
                    if (!shipDataNextLevel.contains(shipData)) {
                        shipDataNextLevel.add(shipData);
                    }
                } else {
                    shipDataNextLevel.remove(shipData);
                }
                if (selcets!=null){
                    selcets[position]=isChecked;
                    call();
                }
            }
        });

        if (selcets!=null){
            holder.checkBox.setChecked(selcets[position]);
        }
        // The captured position stays correct after a removal only because removeitem's
        // notifyItemRangeChanged rebinds every later row.
        holder.deletel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeitem(position);
            }
        });

        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLayout != null) {
                    onLayout.onLayoutOnlistenter(position);
                }
            }
        });


    }
    /**
     * Returns the adapter's own list, so it keeps changing with later toggles.
     */
    public List<ShipData> getorigancheckdata(){
        return shipDataNextLevel;
    }

    @Override
    public int getItemCount() {
        return shipDataList==null?0:shipDataList.size();
    }

    class ShipViewHoulder extends RecyclerView.ViewHolder{

        private CheckBox checkBox;
        private TextView text_item;
        private ImageView deletel;
        private LinearLayout linearLayout;
        public ShipViewHoulder(View itemView) {
            super(itemView);
            checkBox=itemView.findViewById(R.id.student_tick);
            text_item=itemView.findViewById(R.id.text_item);
            deletel=itemView.findViewById(R.id.deletel);
            linearLayout=itemView.findViewById(R.id.linea_view);
            // Read only while the holder is built, so ll must be called before rows first appear
            // for delete mode to show.
            if(LL==1){
                deletel.setVisibility(View.VISIBLE);
                checkBox.setVisibility(View.GONE);
            }
        }
    }
    public void removeitem(int position){
        shipDataList.remove(position);
        if (selcets!=null && position<selcets.length){
            System.arraycopy(selcets, position+1, selcets, position, selcets.length-position-1);
            // Shifts later flags down and trims the array to the new list size, so indexes match
            // rows again. Example: removing position 1 from [true, false, true] shifts it to
            // [true, true, true], then trims it to [true, true].
            selcets = Arrays.copyOf(selcets, shipDataList.size());
        }
        // listdata stays null until the first delete through removeitem, and afterwards refers to
        // the same list.
        listdata=shipDataList;
        notifyItemRemoved(position);
        notifyItemRangeChanged(position,getItemCount());
    }
    public List<ShipData> removeitem(){
        return listdata;
    }

    /**
     * Returns the checked items in list order and also reports the count through Call.
     */
    public List<ShipData> getDataNextLevel(){
        List<ShipData> list =new ArrayList<>();

        // Empty if the adapter has no selection array yet.
        if (selcets!=null){
            for (int i=0;i<selcets.length;i++){
                if (selcets[i]){
                    list.add(this.shipDataList.get(i));
                }
            }
        }
        call();

        return list;
    }

    /**
     * Returns null if no row has been toggled or the last toggled did is empty.
     */
    public String getDid(){
        return TextUtils.isEmpty(did)?null:did;
    }

    private void call() {
        if (mcall!=null){
            mcall.call(getSelectCount());
        }
    }

    public int getSelectCount(){
        int count = 0;
        // With no array yet the count is zero, so call() and getDataNextLevel work before any list
        // is set.
        if (selcets==null){
            return count;
        }
        for (int i=0;i<selcets.length;i++){
            if (selcets[i]){
                count+=1;
            }
        }
        return count;
    }

    public void setCall(Call call){
        this.mcall=call;
    }

    public void setData(List<ShipData> list){
        this.shipDataList=list;
        if (list!=null){
            // Keeps flags by index and pads with false. Example: [true, false] with a three-item
            // list becomes [true, false, false]. shipDataNextLevel is not touched.
            selcets = selcets==null ? new boolean[list.size()] : Arrays.copyOf(selcets, list.size());
        }
        notifyDataSetChanged();
    }


    public void removelist(int position){
        //已经更新了本地数据
        shipDataList.remove(position);
        //刷新Adapter中被删除数据
        notifyItemRemoved(position);
        notifyItemRangeChanged(position,getItemCount());
    }

    public void ll(int i) {
        this.LL=i;
    }
    //回调item
    public interface onLayout{
        void  onLayoutOnlistenter(int position);
    }
    public void setOnLayoutlistenetr(onLayout onLayout){
        this.onLayout=onLayout;
    }
}
