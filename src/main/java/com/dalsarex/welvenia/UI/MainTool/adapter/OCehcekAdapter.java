/*
 * Lists ShipDataZing rows, each with a name, a checkbox, a delete icon and a clickable layout.
 * Checked state is kept twice: in a boolean array indexed by position, and in a list of checked
 * rows in the order they were checked. Each checkbox change updates both, records that row's Did
 * and reports the new selected count through Call. Calling ll(1) before holders are created puts
 * rows in delete mode: the checkbox is hidden and the delete icon removes the row and shifts the
 * flags. Clicks on a row's layout pass its position to the onLayout listener.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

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

import com.dalsarex.welvenia.Model.ClassExamine.ShipDataZing;
import com.dalsarex.welvenia.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OCehcekAdapter extends RecyclerView.Adapter<OCehcekAdapter.ShipViewHoulder> {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Overwritten by each holder created, so it holds only the most recent one.
     */
    private ShipViewHoulder itemView;
    private Call mcall;
    private List<ShipDataZing> shipDataList;
    private boolean[] selcets;
    private String did;
    /**
     * Set by removeitem(int) to the same list object the adapter shows; it stays null until the
     * first removal.
     */
    public  List<ShipDataZing> listdata;
    public onLayout onLayout;
    /**
     * Read only in the holder constructor, so only holders created after ll(1) switch to delete
     * mode.
     */
    public  int LL = 0;
    /**
     * Checked rows in the order they were checked, each at most once; getorigancheckdata returns
     * this list itself.
     */
    List<ShipDataZing> shipDataNextLevel = new ArrayList<>();




    public OCehcekAdapter(Context context, List<ShipDataZing> shipDatas) {

        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        shipDataList = shipDatas;
        if (shipDataList != null) {
            // The flags array is sized here. setData resizes it and removeitem shifts it; removelist
            // does not, so its indexes can drift from the list.
            selcets = new boolean[shipDataList.size()];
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
        // The listener is replaced before setChecked below. So when a recycled box changes state
        // on rebind, the new listener fires for this position with the value already stored and
        // writes it back.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // did follows the last row toggled, whether it was checked or unchecked.
                OCehcekAdapter.this.did = shipDataList.get(position).Did();
                ShipDataZing shipDataNextLevels = shipDataList.get(position);

                // Checking adds the row once; unchecking removes it.
                if (b) {
                    // contains and remove match rows through ShipDataZing's equals.
                    if (!shipDataNextLevel.contains(shipDataNextLevels)) {
                        shipDataNextLevel.add(shipDataNextLevels);
                    }
                } else {
                    shipDataNextLevel.remove(shipDataNextLevels);
                }

                if (selcets != null) {
                    selcets[position] = b;


                    call();
                }
            }
        });
        if (selcets != null) {

            holder.checkBox.setChecked(selcets[position]);
        }

        holder.deletel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time. notifyItemRangeChanged in
                // removeitem rebinds the rows after it, so their captured positions move down by
                // one.
                removeitem(position);
            }
        });
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(OCehcekAdapter.this.onLayout!=null){
                    OCehcekAdapter.this.onLayout.onLayoutOnlistenter(position);
                }
            }

        });
    }

    public List<ShipDataZing> getorigancheckdata(){

        return shipDataNextLevel;
    }



    @Override
    public int getItemCount() {
        return shipDataList == null ? 0 : shipDataList.size();
    }

    /**
     * Shifts the flags left and clears the last slot while keeping the array length: flags [T,F,T]
     * with position 0 become [F,T,F].
     */
    public void removeitem(int position) {
        shipDataList.remove(position);
        if (selcets != null && position < selcets.length) {
            System.arraycopy(selcets, position + 1, selcets, position, selcets.length - position - 1);
            selcets[selcets.length - 1] = false;
        }
         listdata = shipDataList;
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }
    public List<ShipDataZing> removeitem(){

        return listdata;
    }


    /**
     * Returns checked rows in list order, unlike the check order of getorigancheckdata, and also
     * fires the count callback; it needs a non-null flag array.
     */
    public List<ShipDataZing> getDataNextLevel() {

        List<ShipDataZing> studentMsgList = new ArrayList<>();

        for (int i = 0; i < selcets.length; i++) {


            if (selcets[i]) {
                //代表选中;
                studentMsgList.add(shipDataList.get(i));
            }


        }
        call();
        return studentMsgList;
    }



    /**
     * Returns null both when no row has been toggled yet and when the last toggled row had an
     * empty Did.
     */
    public String getDid() {
        String gg = null;
        if (!TextUtils.isEmpty(did)) {
            gg = did;
        }


        return gg;
    }


    private void call() {

        if (mcall != null) {
            mcall.call(getSelectCount());
        }
    }


    public int getSelectCount() {
        int count = 0;
        for (int i = 0; i < selcets.length; i++) {

            if (selcets[i]) {
                //代表选中;
                count++;

            }

        }
        return count;

    }

    public void setCall(Call call) {
        mcall = call;

    }

    /**
     * Flags are kept by index, not by item: [T,F] becomes [T,F,F] for a 3-item list and [T] for a
     * 1-item list. A null list keeps the old flags, while getItemCount then reports 0.
     */
    public void setData(List<ShipDataZing> list) {

        this.shipDataList = list;
        if (list != null) {
            selcets = selcets == null ? new boolean[list.size()] : Arrays.copyOf(selcets, list.size());
        }
        notifyDataSetChanged();
    }




    public interface Call {
        void call(int count);
    }

    class ShipViewHoulder extends RecyclerView.ViewHolder {

        private TextView text_item;
        private CheckBox checkBox;
        private ImageView deletel;
        private LinearLayout linearLayout;

        public ShipViewHoulder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.student_tick);
            text_item = (TextView) itemView.findViewById(R.id.text_item);
            deletel = (ImageView) itemView.findViewById(R.id.deletel);
            linearLayout = (LinearLayout)itemView.findViewById(R.id.linea_view);

            if (LL == 1 ) {
                deletel.setVisibility(View.VISIBLE);
                checkBox.setVisibility(View.GONE);
            }

        }
    }

    public void removelist(int position) {
        shipDataList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());


    }
    /**
     * Holders already created keep their mode; only holders created later read the new value.
     */
    public  void ll(int LL){

        this.LL= LL;
    }

    public interface onLayout{
        void onLayoutOnlistenter(int position);
    }

    public void setOnLayoutlistenetr(onLayout onLayoutlistenetr){
        this.onLayout =onLayoutlistenetr;
    }
}
