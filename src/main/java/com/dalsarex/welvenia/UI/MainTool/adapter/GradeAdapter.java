/*
 * Shows ShipData entries as a checkable list in a RecyclerView and tracks which rows are ticked in
 * the boolean array selcets, indexed like shipDataList. Binding pre-ticks any entry whose did
 * matches ddids, taken from setshipmagingrade. Each check change updates the entry's isonclick
 * flag, its array slot and the last touched did, and call() then reports the selected count to the
 * registered Call. Removing a row shifts the array and leaves listdata pointing at the shortened
 * list.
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
import android.widget.TextView;

import com.dalsarex.welvenia.Model.ClassExamine.ShipData;
import com.dalsarex.welvenia.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GradeAdapter extends RecyclerView.Adapter<GradeAdapter.ShipViewHoulder> {
    private Context context;
    private LayoutInflater layoutInflater;
    public  List<ShipData> listdata;//最终返回list
    private List<ShipData> shipDataList;//总的list
    private boolean[] selcets;
    private Call mcall;
    private String did;
    private String ddids;
    /**
     * Read when a holder is created; 1 shows the delete icon and hides the checkbox.
     */
    public int LL = 0;
    public List<ShipData> shipmarjingrade;
    /**
     * Holds the most recently created holder, and each onCreateViewHolder call overwrites it.
     */
    private ShipViewHoulder itemView;

    public GradeAdapter(Context context, List<ShipData> shipDatas) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.shipDataList = shipDatas;
        // selcets is sized from the first list; setData and removelist resize it to match the
        // current list.
        selcets = new boolean[shipDataList.size()];
    }
    public void ll(int LL1) {
        // Must be called before holders are created, because ShipViewHoulder reads LL only in its
        // constructor.
        this.LL = LL1;
    }

    //传照管理年级展示did
    public  void setshipmagingrade( List<ShipData> listData){
        this.shipmarjingrade=listData;
        // The loop keeps overwriting ddids, so afterwards ddids is the did of the last entry. A
        // null or empty list leaves ddids unchanged.
        if (shipmarjingrade != null && shipmarjingrade.size() > 0) {
            for (int i=0;i<shipmarjingrade.size();i++){
                ShipData ss=shipmarjingrade.get(i);
                ddids=ss.getDid();
            }
        }

    }


    @Override
    public ShipViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemView = new ShipViewHoulder(layoutInflater.inflate(R.layout.item_ship_group, parent, false));
        return  itemView;
    }

    @Override
    public void onBindViewHolder(final ShipViewHoulder holder, final int position) {
        holder.text_item.setText(shipDataList.get(position).getDname());
            //判断获取did 给选中状态
        for(int i=0;i<shipDataList.size();i++){
            ShipData s=shipDataList.get(i);
            // equals is called on each entry's did, so ddids may be null but every entry's did
            // must be non-null.
            if(s.getDid().equals(ddids)){

                  s.setIsonclick(true);

            }
        }
        // A reused holder still has the listener from its previous position, which would otherwise
        // write that position's state during the setChecked calls below.
        holder.checkBox.setOnCheckedChangeListener(null);
        if (shipDataList.get(position).isIsonclick()) {
            holder.checkBox.setChecked(true);
            // A flagged entry forces its slot in selcets to true and reports the count at once.
            selcets[position] = shipDataList.get(position).isIsonclick();
            call();
        }
        // An unchecked row is only cleared here, before the listener is attached.
        holder.checkBox.setChecked(selcets[position]);
        // The listener is set after setChecked, so restoring state on a reused holder does not
        // fire it.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    // The flag, the array slot and did are all updated here, so getStudentMsg,
                    // getSelectCount and getDid agree after a tap.
                    shipDataList.get(position).setIsonclick(true);

                }else{
                    shipDataList.get(position).setIsonclick(false);
                }
                // did records the entry of the most recent check change, whether it was ticked or
                // unticked.
                did= shipDataList.get(position).getDid();
                selcets[position] = b;
                call();
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the one captured at bind time; removelist notifies a range change,
                // so the remaining rows rebind with their new positions.
                removelist(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shipDataList.size();
    }

    /**
     * Builds a new list of the entries whose slots in selcets are true, in list order, and also
     * reports the count to the callback.
     */
    public List<ShipData> getStudentMsg() {
        List<ShipData> studentMsgList = new ArrayList<>();
        // Only indexes below selcets.length are scanned.
        for (int i = 0; i < selcets.length; i++) {
            if (selcets[i]) {
                studentMsgList.add(shipDataList.get(i));

            }
        }
        call();
        return studentMsgList;
    }
    public String getDid(){
        String gg=null;
        // Returns null rather than an empty string while no check change has set did.
        if(!TextUtils.isEmpty(did)){
            gg=did;
        }
        return gg;
    }

    private void call() {
        // Without a registered Call, counts are not reported anywhere.
        if (null != mcall) mcall.call(getSelectCount());
    }

    /**
     * Counts the true slots, e.g. {true, false, true} gives 2.
     */
    public int getSelectCount() {
        int i = 0;
        for (int j = 0; j < selcets.length; j++) {
            if (selcets[j]) {
                i++;
            }
        }
        return i;
    }

    public void setCall(Call call) {
        this.mcall = call;
    }

    public interface Call {
        public void call(int j);
    }

    public void setData(List<ShipData> s) {
        shipDataList = s;
        // Arrays.copyOf keeps existing selections by index and pads new slots with false, or drops
        // slots past the new size.
        selcets = Arrays.copyOf(selcets, s.size());
        notifyDataSetChanged();
    }

    class ShipViewHoulder extends RecyclerView.ViewHolder {

        private CheckBox checkBox;
        private TextView text_item;
        private ImageView delete;


        public ShipViewHoulder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.student_tick);
            text_item = itemView.findViewById(R.id.text_item);

            delete = itemView.findViewById(R.id.deletel);
            // LL is read once, when the holder is built, so a later ll call does not reach holders
            // that already exist.
            if (LL == 1) {
                delete.setVisibility(View.VISIBLE);
                checkBox.setVisibility(View.GONE);
            }


        }
    }

    public List<ShipData> removeitem() {

        // Returns the list as of the last removelist call, or null if removelist has not run and
        // listdata was not assigned.
        return listdata;
    }

    public void removelist(int position) {
        shipDataList.remove(position);//在list中移除数据
        if (position < selcets.length) {
            // Shifts the slots after position down by one, e.g. {a, b, c} with position 1 becomes
            // {a, c, c}. The copy below then trims the array to the new size, giving {a, c}.
            System.arraycopy(selcets, position + 1, selcets, position, selcets.length - position - 1);
        }
        selcets = Arrays.copyOf(selcets, shipDataList.size());
        // listdata and shipDataList now refer to the same list object, so later changes through
        // either show in both.
        listdata=shipDataList;
        notifyItemRemoved(position);//删除动画
        notifyItemRangeChanged(position, getItemCount());//数据集重新加载
    }
}
