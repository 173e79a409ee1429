/*
 * Lists ShipData entries as checkable or deletable rows and tracks selection in a boolean array
 * kept index-aligned with the data list. Binding marks entries whose did equals the did taken from
 * setshipmagingrade as selected. Each check change updates the item flag, the array and did, then
 * reports the selected count through the Call set by setCall. removelist and setData resize the
 * array along with the data, and LL, set by ll, picks delete or select mode when row holders are
 * created.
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
import android.widget.TextView;

import com.dalsarex.welvenia_student.Model.ClassExamine.ShipData;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GradeAdapter extends RecyclerView.Adapter<GradeAdapter.ShipViewHoulder> {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<ShipData> shipDataList;
    /**
     * selcets[i] is true when row i is selected; its length follows shipDataList.
     */
    private boolean[] selcets;
    private String did;
    private String ddids;
    public List<ShipData> shipmarjingrade;
    private ShipViewHoulder itemView;

    public GradeAdapter(Context context, List<ShipData> shipDataList) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.shipDataList = shipDataList;
        // The selection array is sized from the first list; removelist shifts it with the data,
        // setData resizes it.
        selcets = new boolean[shipDataList.size()];
    }

    /**
     * The loop leaves ddids as the did of the last entry; a null or empty list leaves ddids
     * unchanged.
     */
    public void setshipmagingrade(List<ShipData> shipmarjingrade) {
        this.shipmarjingrade = shipmarjingrade;
        if (shipmarjingrade != null && shipmarjingrade.size() > 0) {
            for (int i = 0; i < shipmarjingrade.size(); i++) {
                //获取分管年级
                ddids = shipmarjingrade.get(i).getDid();

            }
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

        //获取分管年级的参数做比较  ddids == shipDataList的did
        for (int i = 0; i < shipDataList.size(); i++) {
            // Each bind rescans the whole list, so an entry gets flagged as soon as any row binds,
            // not only its own.
            ShipData shipData = shipDataList.get(i);
            if (shipData.getDid().equals(ddids)) {
                shipData.setIsonclick(true);
            }
        }

        // The recycled holder's old listener, bound to another position, is removed first so the
        // setChecked calls below do not fire it.
        holder.checkBox.setOnCheckedChangeListener(null);
        // A flagged item forces the row checked and its array slot true, then reports the new
        // count.
        if (shipDataList.get(position).isIsonclick()) {
            //已选中的项显示为勾选
            holder.checkBox.setChecked(true);
            selcets[position] = shipDataList.get(position).isIsonclick();
            call();
        }

        // The stored state is restored before the listener is attached, so restoring it does not
        // fire the listener or change did.
        holder.checkBox.setChecked(selcets[position]);
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Both checking and unchecking set did to this row's did, so getDid returns the
                // last row touched, checked or not.
                if (b) {
                    shipDataList.get(position).setIsonclick(true);//设置被选中的值为true
                } else {
                    shipDataList.get(position).setIsonclick(false);//设置被选中的值为false
                }
              did = shipDataList.get(position).getDid();
                selcets[position] = b;
                call();
            }
        });


        //删除
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This uses the position captured at bind time; removelist rebinds the following
                // rows so their captured positions shift too.
                removelist(position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return shipDataList.size();
    }

    /**
     * 返回已选的集合
     */
    public List<ShipData> getStudentMsg() {
        // Indices in selcets match shipDataList, so each true slot picks the item at that index.
        List<ShipData> selectList = new ArrayList<>();
        for (int i = 0; i < selcets.length; i++) {
            if (selcets[i]) {
                selectList.add(shipDataList.get(i));
            }
        }
        call();
        return selectList;
    }

    public String getDid() {

        // Both null and empty did come back as null.
        if (!TextUtils.isEmpty(did)) {
            return did;
        }
        return null;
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
            // The mode is fixed when the holder is made; holders created before a later ll call
            // keep their mode.
            if (LL == 1) {
                delete.setVisibility(View.VISIBLE);
                checkBox.setVisibility(View.GONE);
            }
        }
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


    private Call mcall;

    public void setCall(Call call) {
        mcall = call;
    }

    public void setData(List<ShipData> shipDataList) {
        this.shipDataList = shipDataList;
        // Arrays.copyOf keeps flags by index and pads with false or cuts to the new size, e.g.
        // [true,false] for a list of 3 becomes [true,false,false].
        selcets = Arrays.copyOf(selcets, shipDataList.size());
        notifyDataSetChanged();
    }

    public interface Call {
        void call(int count);
    }


    public List<ShipData> listdata;

    public List<ShipData> removeitem() {
        return listdata;
    }


    public void removelist(int posotion) {

        shipDataList.remove(posotion);
        // Flags after the removed index slide down one and the array is cut to the new size, e.g.
        // [false,true,true] with index 0 removed gives [true,true].
        System.arraycopy(selcets, posotion + 1, selcets, posotion, selcets.length - posotion - 1);
        selcets = Arrays.copyOf(selcets, shipDataList.size());
        // listdata points at the same list object that removeitem returns; it stays null until the
        // first removal.
        listdata = shipDataList;
        notifyItemRemoved(posotion);
        // Rebinding the rows from the removed index on refreshes the positions their listeners
        // captured.
        notifyItemRangeChanged(posotion, getItemCount());

    }

    public int LL = 0; //1 删除模式  其他 选择模式

    public void ll(int i) {
        this.LL = i;
    }
}
