/*
 * Lists ShipDataZing rows, each with a checkbox, a delete icon and a clickable row. Check state is
 * kept in the selcets array, indexed by adapter position, and the checked items themselves are
 * kept in shipDataNextLevel. Every toggle updates both and reports the new count through Call.
 * Rows are removed by the delete icon (removeitem) or by the host (removelist), and both shift the
 * flags down. Calling ll(1) before holders are created swaps the checkbox for the delete icon.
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

import com.dalsarex.welvenia_student.Model.ClassExamine.ShipDataZing;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OCehcekAdapter extends RecyclerView.Adapter<OCehcekAdapter.ShipViewHoulder>{
    private LayoutInflater layoutInflater;
    private List<ShipDataZing> shipDataList;
    public List<ShipDataZing> listdata;
    private String did;
    private boolean[] selcets;
    private ShipViewHoulder itemView;
    /**
     * Receives the checked count after each toggle and on each getDataNextLevel call.
     */
    private Call mcall;
    public onLayout onLayout;
    public int LL=0;
    /**
     * Checked items in the order they were first checked; getorigancheckdata returns this list
     * itself.
     */
    List<ShipDataZing> shipDataNextLevel =new ArrayList<>();

    public interface Call {
        void call(int count);
    }
    private Context context;

    public OCehcekAdapter(Context context, List<ShipDataZing> shipDataList) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.shipDataList = shipDataList;
        if (this.shipDataList!=null){
            // The array is sized from the first list; setData resizes it and removeitem and
            // removelist shift it, so its indexes keep matching the rows.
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
        holder.text_item.setText(shipDataList.get(position).Dname());
        // The listener is replaced before setChecked below, so a recycled checkbox writes into
        // this row's slot and not the slot it showed before. setChecked then fires the listener
        // only when the recycled box's state differs. In that case it stores the same value back,
        // syncs shipDataNextLevel for this row and reports the count again.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // did records the last toggled row, whether it was checked or unchecked.
                // Membership in shipDataNextLevel uses ShipDataZing's equals.
                did = shipDataList.get(position).Did();
                ShipDataZing shipData = shipDataList.get(position);
                // Added once when checked and dropped when unchecked.
                if (!isChecked) {
                    shipDataNextLevel.remove(shipData);
                } else if (!shipDataNextLevel.contains(shipData)) {
                    shipDataNextLevel.add(shipData);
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
        // position is captured at bind time. The notifyItemRangeChanged after a removal rebinds
        // the later rows, so their captured positions move down by one.
        holder.deletel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeitem(position);
            }
        });

        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onLayout!=null){
                    onLayout.onLayoutOnlistenter(position);
                }
            }
        });


    }
    /**
     * Returns the adapter's own list, so later toggles change what the caller holds.
     */
    public List<ShipDataZing> getorigancheckdata(){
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
            // Visibility is fixed when the holder is built. With LL at 1, the delete icon shows
            // and the checkbox is gone, and holders built earlier keep their old state.
            if(LL==1){
                deletel.setVisibility(View.VISIBLE);
                checkBox.setVisibility(View.GONE);
            }
        }
    }
    public void removeitem(int position){
        shipDataList.remove(position);
        if (selcets!=null && position<selcets.length){
            // Shifts later flags down one and clears the freed last slot, which leaves the array
            // one longer than the list. Example: removing position 0 from [true, false, true]
            // gives [false, true, false].
            System.arraycopy(selcets, position+1, selcets, position, selcets.length-position-1);
            selcets[selcets.length-1]=false;
        }
        // listdata is what the no-argument removeitem returns; it stays null until a row is
        // removed this way.
        listdata=shipDataList;
        notifyItemRemoved(position);
        notifyItemRangeChanged(position,getItemCount());
    }
    public List<ShipDataZing> removeitem(){
        return listdata;
    }

    /**
     * Collects the items whose flag is set, in list order, and also pushes the current count to
     * the Call.
     */
    public List<ShipDataZing> getDataNextLevel(){
        List<ShipDataZing> list =new ArrayList<>();

        // Throws if no non-null list has been given yet, since the array is then never created.
        for (int i=0;i<selcets.length;i++){
            if (selcets[i]){
                list.add(this.shipDataList.get(i));
            }
        }
        call();

        return list;
    }

    /**
     * Returns null when no row has been toggled yet or when the last toggled row's did is empty.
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

    public void setData(List<ShipDataZing> list){
        this.shipDataList=list;
        if (list!=null){
            // Flags are kept by index, not by item. Example: old flags [true, false] with a new
            // three-item list become [true, false, false]. shipDataNextLevel is left as it was.
            selcets = selcets==null ? new boolean[list.size()] : Arrays.copyOf(selcets, list.size());
        }
        notifyDataSetChanged();
    }


    public void removelist(int position){
        //已经更新了本地数据
        shipDataList.remove(position);
        if (selcets!=null && position<selcets.length){
            System.arraycopy(selcets, position+1, selcets, position, selcets.length-position-1);
            selcets[selcets.length-1]=false;
        }
        //刷新Adapter中被删除数据
        notifyItemRemoved(position);
        notifyItemRangeChanged(position,getItemCount());
    }

    /**
     * Takes effect only for holders created after the call.
     */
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
