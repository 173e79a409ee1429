/*
 * Shows a list of ShipData rows, each with a checkbox, a name and a delete icon. A parallel
 * boolean array, selcets, holds each position's checked state, and shipDatash collects the checked
 * items themselves. A checkbox toggle updates the item's isonclick flag, selcets, shipDatash and
 * the row's color, then reports to onCheck (position and state) and to Call (new checked count).
 * Clicks on a row that is not checked go to onLayout with the position. ll() must be called before
 * holders are created to show the delete icon instead of the checkbox.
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

public class ShipAdapter extends RecyclerView.Adapter<ShipAdapter.ShipViewHoulder> {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<ShipData> shipDataList;
    private boolean[] selcets;
    /**
     * These are optional callbacks; each is null-checked before use except mcall in clear.
     */
    private onCheck onCheck;
    private Call mcall;
    private ShipViewHoulder itemView;
    /**
     * Set by removeitem(int) to the same list reference that the adapter displays; it stays null
     * until the first such removal.
     */
    public List<ShipData> listdata;
    /**
     * Did of the item whose checkbox was toggled most recently.
     */
    private String did;
    public int LL = 0;
    public boolean isdinaji = false;
    public onLayout onLayout;

    public ShipAdapter(Context context, List<ShipData> shipDatas) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        shipDataList = shipDatas;
        // The array is sized here and kept in step by removeitem and setData; after removelist it
        // no longer matches the list, and indexes past its end throw.
        selcets = new boolean[shipDataList.size()];
    }

    @Override
    public ShipViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder is stored here and again when it is bound, so dianji attaches its listener to
        // the row being bound.
        itemView = new ShipViewHoulder(layoutInflater.inflate(R.layout.item_ship_group, parent, false));
        return itemView;
    }

    @Override
    public void onBindViewHolder(final ShipViewHoulder holder, final int position) {
        //判断是否是是点击的状态如果是就把checkbox设置成为选中的状态
        holder.checkBox.setOnCheckedChangeListener(null);
        // The box is checked if any item in the whole list has isonclick set; the result is then
        // overridden by selcets[position] further down.
        for (int i = 0; i < shipDataList.size(); i++) {
            if (shipDataList.get(i).isIsonclick()) {
                holder.checkBox.setChecked(true);
            }
        }

        holder.text_item.setText(shipDataList.get(position).getDname());
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                //判断点击的checkbox ，的状态
                if (b) {
                    shipDataList.get(position).setIsonclick(true);
                } else {
                    shipDataList.get(position).setIsonclick(false);
                }

                // The listener captures position at bind time, so it is valid only until rows
                // shift and are rebound.
                did = shipDataList.get(position).getDid();
                ShipData shipData = shipDataList.get(position);
                if (onCheck != null) {
                    onCheck.onCheck(position, b);
                }
                if (selcets != null) {
                    selcets[position] = b;
                    call();
                }
                //判断是否是全选的状态。通过点击的状态进行改变字体颜色和监听器的点击状态
                if (b) {

                    // A checked row loses its row click, and unchecking restores one that reports
                    // the position to onLayout.
                    holder.text_item.setTextColor(context.getResources().getColor(R.color.assist_text1));
                    holder.linearLayout.setOnClickListener(null);
                    // The item is added once while checked and removed when unchecked.
                    if (!shipDatash.contains(shipData)) {
                        shipDatash.add(shipData);
                    }

                } else {
                    shipDatash.remove(shipData);
                    holder.text_item.setTextColor(context.getResources().getColor(R.color.main_text));
                    holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onLayout != null) {
                                onLayout.onLayoutOnlistenter(position);
                            }
                        }
                    });
                }
             }
        });
        // Because the listener is already attached, this fires it only when the box's state
        // changes, which brings selcets, shipDatash, the text color and the callbacks for this row
        // up to date.
        holder.checkBox.setChecked(selcets[position]);

        holder.deletel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeitem(position);

            }
        });
        itemView = holder;
        // This runs after the checked-state handling, so a freshly bound row always has a row
        // click; a later user check removes it until the next bind.
        dianji(position);
    }

    List<ShipData> shipDatash = new ArrayList<>();

    public void dianji(final int position) {
        itemView.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onLayout != null) {
                    onLayout.onLayoutOnlistenter(position);
                }
            }
        });
    }

    public List<ShipData> getShipDataNextLevel() {
        return shipDatash;
    }

    /**
     * The parameter is not used. Every flag is reset while keeping the array length, all rows are
     * rebound, and the count reported is clear1's 0; setCall must have been called first or mcall
     * is null.
     */
    public void clear(List<ShipData> size) {
        selcets = new boolean[selcets.length];
        notifyDataSetChanged();
        mcall.call(clear1());
    }

    /**
     * Collects the items whose flag is set, in position order, and also reports the current count
     * through Call.
     */
    public List<ShipData> getStudentMsg() {
        List<ShipData> studentMsgList = new ArrayList<>();
        for (int i = 0; i < selcets.length; i++) {
            if (selcets[i]) {
                studentMsgList.add(shipDataList.get(i));
            }
        }
        call();
        return studentMsgList;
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
                count++;
            }
        }
        return count;
    }

    /**
     * Unsets every flag; count is never incremented, so it always returns 0.
     */
    public int clear1() {
        int count = 0;
        for (int i = 0; i < selcets.length; i++) {
            if (selcets[i]) {
                selcets[i] = false;
            }
        }
        return count;
    }

    public void setCall(ShipAdapter.Call call) {
        mcall = call;
    }

    class ShipViewHoulder extends RecyclerView.ViewHolder {

        private CheckBox checkBox;
        private TextView text_item;
        private ImageView deletel;
        private LinearLayout linearLayout;


        public ShipViewHoulder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.student_tick);
            text_item = itemView.findViewById(R.id.text_item);
            deletel = itemView.findViewById(R.id.deletel);
            linearLayout = itemView.findViewById(R.id.linea_view);
            if (LL == 1) {
                deletel.setVisibility(View.VISIBLE);
                checkBox.setVisibility(View.GONE);
            }
        }
    }

    public interface Call {

        void call(int count);
    }

    public interface onLayout {

        void onLayoutOnlistenter(int position);
    }

    public void setOnCheck(ShipAdapter.onCheck check) {
        this.onCheck = check;
    }


    /**
     * Compacts selcets by skipping the removed slot. Example: [a, b, c] with position 1 becomes
     * [a, c]. The range notify rebinds later rows so their captured positions shift.
     */
    public void removeitem(int position) {
        shipDataList.remove(position);
        boolean[] rest = new boolean[shipDataList.size()];
        for (int i = 0, j = 0; i < selcets.length && j < rest.length; i++) {
            if (i != position) {
                rest[j++] = selcets[i];
            }
        }
        selcets = rest;
        listdata = shipDataList;
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }

    /**
     * Returns the list saved by the last removeitem(int), or null if none has run yet.
     */
    public List<ShipData> removeitem() {
        return listdata;
    }

    @Override
    public int getItemCount() {
        return shipDataList.size();
    }

    public interface onCheck {

        void onCheck(int position, boolean b);
    }

    /**
     * Returns null for both a missing did and an empty did.
     */
    public String getDid() {
        String gg = null;
        if (!TextUtils.isEmpty(did)) {
            gg = did;
        }
        return gg;
    }


    /**
     * copyOf keeps the flags by index and pads with false or truncates. Example: [t, f, t] resized
     * to 5 becomes [t, f, t, f, f].
     */
    public void setData(List<ShipData> list) {
        this.shipDataList = list;
        selcets = Arrays.copyOf(selcets, list.size());
        notifyDataSetChanged();
    }


    public void removelist(int position) {
        // Only the list shrinks here; selcets keeps its old length.
        shipDataList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }

    /**
     * LL is read only in the ShipViewHoulder constructor, so holders already created keep their
     * visibility.
     */
    public void ll(int LL1) {
        this.LL = LL1;
    }

    public void setOnLayoutlistenetr(onLayout onLayoutlistenetr) {
        this.onLayout = onLayoutlistenetr;
    }
}
