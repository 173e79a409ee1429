/*
 * Lists ShipData rows, each with a name, a checkbox, a delete icon and a clickable layout. Each
 * checkbox change writes a per-position flag, keeps a check-ordered list of checked rows, stores
 * the row's did and pushes the selected count to the Call callback. When LL is 1 as a holder is
 * created, the checkbox is hidden and the delete icon removes the row, shrinking the flag array by
 * one. Layout clicks forward the row position to onLayout.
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

import com.dalsarex.welvenia.Model.ClassExamine.ShipData;
import com.dalsarex.welvenia.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OriginationCehcekAdapter extends RecyclerView.Adapter<OriginationCehcekAdapter.ShipViewHoulder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private ShipViewHoulder itemView;
    private Call mcall;
    private List<ShipData> shipDataList;
    private boolean[] selcets;
    private String did;
    public  List<ShipData> listdata;
    public onLayout onLayout;
    public  int LL = 0;
    List<ShipData> shipDataNextLevel = new ArrayList<>();




    /**
     * A null list leaves the flags null. Check changes then skip both the flag and the count
     * callback, and setData never creates the flags later.
     */
    public OriginationCehcekAdapter(Context context, List<ShipData> shipDatas) {

        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        shipDataList = shipDatas;
        if (shipDataList != null) {
            // Flags are sized from the constructor list and resized by setData and removeitem.
            selcets = new boolean[shipDataList.size()];
        }
    }



    @Override
    public ShipViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {



        // Each new holder also replaces the itemView field.
        itemView = new ShipViewHoulder(layoutInflater.inflate(R.layout.item_ship_group, parent, false));
        return itemView;
    }

    @Override
    public void onBindViewHolder(final ShipViewHoulder holder, final int position) {


        holder.text_item.setText(shipDataList.get(position).getDname());
        // Installed before setChecked below, so a recycled box that changes state on rebind fires
        // this listener for the new position with its stored value.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                OriginationCehcekAdapter.this.did = shipDataList.get(position).getDid();
                ShipData shipDataNextLevels = shipDataList.get(position);

                // The item is added once when checked and removed when unchecked.
                if (b) {
                    // Matches through ShipData's equals, so a row appears only once however often
                    // it is checked again.
                    if (!shipDataNextLevel.contains(shipDataNextLevels)) {
                        shipDataNextLevel.add(shipDataNextLevels);
                    }
                } else {
                    shipDataNextLevel.remove(shipDataNextLevels);
                }

                if (selcets != null) {
                    // position was captured when the row was bound. Rows after a removal are
                    // rebound by notifyItemRangeChanged, so this index stays in step.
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
                removeitem(position);
            }
        });
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(OriginationCehcekAdapter.this.onLayout!=null){
                    OriginationCehcekAdapter.this.onLayout.onLayoutOnlistenter(position);
                }
            }

        });
    }

    /**
     * Returns the live list in check order, not a copy.
     */
    public List<ShipData> getorigancheckdata(){

        return shipDataNextLevel;
    }



    @Override
    public int getItemCount() {
        return shipDataList == null ? 0 : shipDataList.size();
    }

    /**
     * position must lie inside both the list and the flag array. Builds a shorter array without
     * the removed slot, so the flags keep matching the list length: [T,F,T] with position 1
     * becomes [T,T].
     */
    public void removeitem(int position) {
        shipDataList.remove(position);
        if (selcets != null) {
            boolean[] shifted = new boolean[selcets.length - 1];
            System.arraycopy(selcets, 0, shifted, 0, position);
            System.arraycopy(selcets, position + 1, shifted, position, selcets.length - position - 1);
            selcets = shifted;
        }
         listdata = shipDataList;
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }
    /**
     * Returns the list last set by removeitem(int), which is the adapter's own list, or null
     * before any removal.
     */
    public List<ShipData> removeitem(){

        return listdata;
    }


    /**
     * Walks the flags in list order and fires the count callback before returning. The list must
     * have at least as many rows as there are flags.
     */
    public List<ShipData> getDataNextLevel() {

        List<ShipData> studentMsgList = new ArrayList<>();

        for (int i = 0; i < selcets.length; i++) {


            if (selcets[i]) {
                //代表选中;
                studentMsgList.add(shipDataList.get(i));
            }


        }
        call();
        return studentMsgList;
    }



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


    /**
     * Recounts from the flag array on every call, so the count reflects removals and resizes; the
     * array must exist.
     */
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
     * Resizes existing flags by index, e.g. [T,F] becomes [T,F,F] for a 3-row list. If the
     * constructor got null, the flags stay null.
     */
    public void setData(List<ShipData> list) {

        this.shipDataList = list;
        if (selcets != null && list != null) {
            selcets = Arrays.copyOf(selcets, list.size());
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

    /**
     * Removes a row without touching the flag array, so later flags stay at their old indexes.
     */
    public void removelist(int position) {
        shipDataList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());


    }
    /**
     * Takes effect only for holders created afterwards, since the holder constructor reads LL
     * once.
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
