/*
 * Lists ShipData groups, each with a name, a checkbox and a delete icon. Selection is kept in two
 * places: the isonclick flag on each ShipData and the array selcets, indexed by position. Checking
 * a box updates both, adds the item to shipDatash, reports the position to onCheck and the new
 * count to Call, and swaps the row's area click listener, which reports through onLayout. When LL
 * is 1, holders are created with the delete icon shown and the checkbox hidden; ll must therefore
 * run before holders are created for the mode to apply.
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

public class ShipAdapter extends RecyclerView.Adapter<ShipAdapter.ShipViewHoulder>{
    private LayoutInflater layoutInflater;
    private List<ShipData> shipDataList;
    /**
     * Sized from the list in the constructor, shifted by removeitem and resized by setData;
     * removelist does not resize it, so the list and the array can drift apart.
     */
    private boolean[] selcets;
    /**
     * Gets the selected count after each check change, and the value from clear1 when clear runs.
     */
    private Call mcall;
    private onCheck onCheck;
    public onLayout onLayout;
    //布局模式
    public int LL = 0;
    //判断是否是点击
    public boolean isdinaji = false;
    private Context context;
    /**
     * did of the row whose checkbox changed last; getDid turns null or empty into null.
     */
    private String did;
    public List<ShipData> listdata;
    /**
     * The checked items in the order they were checked, each held once; getShipDataNextLevel
     * returns this same list.
     */
    List<ShipData> shipDatash = new ArrayList<>();
    private ShipViewHoulder itemView;
    public ShipAdapter(Context context, List<ShipData> shipDataList) {
        this.context = context;
        layoutInflater=LayoutInflater.from(context);
        this.shipDataList = shipDataList;
        // The constructor needs a non-null list, since the array is sized from it.
        selcets = new boolean[this.shipDataList.size()];
    }

    @Override
    public ShipViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemView=new ShipViewHoulder(layoutInflater
                .inflate(R.layout.item_ship_group,parent,false));
        return itemView;
    }


    @Override
    public void onBindViewHolder(final ShipViewHoulder holder, final int position) {
        // If any item is marked clicked, this holder's box is checked; the last setChecked below
        // overrides it. The holder's old listener is cleared first, so it does not fire here.
        holder.checkBox.setOnCheckedChangeListener(null);
        for (int i=0;i<shipDataList.size();i++){
            if (shipDataList.get(i).isIsonclick()){
                holder.checkBox.setChecked(true);
            }
        }
        holder.text_item.setText(shipDataList.get(position).getDname());
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    // position is the value captured when this row was bound.
                    shipDataList.get(position).setIsonclick(true);
                }else {
                    shipDataList.get(position).setIsonclick(false);
                }
                did=shipDataList.get(position).getDid();
                ShipData shipData = shipDataList.get(position);
                if(onCheck != null)
                    onCheck.onCheck(position,isChecked);

                if(selcets!=null) {
                    selcets[position] = isChecked;
                    call();
                }
                // A checked row loses its area click listener; an unchecked row gets one that
                // reports its position to onLayout.
                if (isChecked){
                    holder.text_item.setTextColor(context.getResources().getColor(R.color.assist_text1));
                    holder.linearLayout.setOnClickListener(null);
                    // Added once while checked, and removed again when unchecked.
                    if (!shipDatash.contains(shipData)){
                        shipDatash.add(shipData);
                    }
                }else {
                    shipDatash.remove(shipData);
                    holder.text_item.setTextColor(context.getResources().getColor(R.color.main_text));
                    holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onLayout != null){
                                onLayout.onLayoutOnlistenter(position);
                            }
                        }
                    });
                }
            }
        });
        // The new listener is already attached, so whenever the stored state differs from the
        // box's current state the listener runs as if the user had tapped. Example: the loop above
        // left the box checked but selcets[position] is false, so the listener runs with false,
        // clears isonclick and drops the item from shipDatash.
        holder.checkBox.setChecked(selcets[position]);
        holder.deletel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured at bind time.
                removeitem(position);
            }
        });
        // dianji sets its listener on itemView, so it is pointed at the holder of this row first.
        itemView = holder;
        // Because this runs after setChecked, the area listener is set even on a checked row until
        // its next check change.
        dianji(position);
    }
    public void dianji(int position){
        itemView.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLayout != null){
                    onLayout.onLayoutOnlistenter(position);
                }
            }
        });
    }
    class ShipViewHoulder extends RecyclerView.ViewHolder{
        private CheckBox checkBox;
        private TextView text_item;
        private ImageView deletel;
        private LinearLayout linearLayout;
        public ShipViewHoulder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.student_tick);
            text_item = (TextView) itemView.findViewById(R.id.text_item);
            deletel=(ImageView) itemView.findViewById(R.id.deletel);
            linearLayout=(LinearLayout) itemView.findViewById(R.id.linea_view);
            // LL is read only when a holder is created; holders made before ll(1) keep their
            // checkbox.
            if (LL == 1){
                deletel.setVisibility(View.VISIBLE);
                checkBox.setVisibility(View.GONE);
            }

        }
    }
    public List<ShipData> getShipDataNextLevel(){
        return shipDatash;
    }
    public void clear(List<ShipData> shipDataList){
        // Replaces the array with all false at the same length. The items' isonclick flags and
        // shipDatash are left as they are; the rebind that notifyDataSetChanged triggers fires the
        // listener with false on any box that was checked.
        selcets = new boolean[selcets.length];
        notifyDataSetChanged();
        // clear1 always returns 0, so the Call listener receives 0 as the new count.
        mcall.call(clear1());
    }
    public List<ShipData>getStudentMsg(){
        List<ShipData>stulist=new ArrayList<>();
        // Collects by index into shipDataList, so the array and the list must line up.
        for(int i=0;i<selcets.length;i++){
            if(selcets[i])
                stulist.add(shipDataList.get(i));
        }
        call();
        return stulist;
    }

    private void call(){
        if(mcall!=null)
            mcall.call(getSelectCount());
    }

    public int getSelectCount(){
        int i = 0;
        for(int j=0;j<selcets.length;j++){
            if(selcets[j])
                i++;
        }
        return i;
    }
    public int clear1(){
        int i = 0;
        for(int j=0;j<selcets.length;j++){
            if(selcets[j])
                selcets[j]=false;
        }
        return i;
    }
    public interface Call{
        void call(int i);
    }
    public void setCall(Call call){
        this.mcall = call;
    }
    public void setOnCheck(onCheck onCheck){
        this.onCheck = onCheck;
    }
    public interface onCheck{
        void onCheck(int positin, boolean select);
    }
    public interface onLayout{
        void onLayoutOnlistenter(int position);
    }
    public void setOnLayoutlistenetr(onLayout onLayout){
        this.onLayout = onLayout;
    }
    /**
     * 移除
     */
    public void removeitem(int position){
        // Removing shifts later rows down, and selcets with them.
        shipDataList.remove(position);
        // Shifts later flags down one place, then trims the array to the new size. Example: flags
        // [F,T,F,T], remove 1: the copy gives [F,F,T,T], and trimming to 3 gives [F,F,T].
        System.arraycopy(selcets, position + 1, selcets, position, selcets.length - position - 1);
        selcets = Arrays.copyOf(selcets, shipDataList.size());
        // listdata refers to the same list that removeitem() returns.
        listdata = shipDataList;
        notifyItemRemoved(position);
        // Rebinding the later rows gives their listeners the new, lower positions.
        notifyItemRangeChanged(position,getItemCount());
    }
    public List<ShipData> removeitem(){

        return listdata;
    }
    @Override
    public int getItemCount() {
        return shipDataList.size();
    }

    public String getDid() {
        if(TextUtils.isEmpty(did)){
            return null;
        }
        return did;
    }
    public void setData(List<ShipData> shipDataList) {
        this.shipDataList = shipDataList;
        // Keeps the flags by index and pads new slots with false. Example: [T,F] with a new list
        // of 3 becomes [T,F,F], so the new item 0 starts selected.
        selcets = Arrays.copyOf(selcets, shipDataList.size());
        notifyDataSetChanged();
    }
    public void removelist(int positin){
        shipDataList.remove(positin);
        notifyItemRemoved(positin);
        notifyItemRangeChanged(positin,getItemCount());
    }
    public void ll(int layoutMode) {

        // Affects only holders created after this call.
        this.LL = layoutMode;
    }
}
