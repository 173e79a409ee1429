/*
 * Shows address-book groups. Each AddressDataItem row sets its name as a title and fills an inner
 * vertical list with its Addressdatalist entries through NewAddressBookItemAdapter. The caller
 * supplies the row layout id.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.Model.MainUser.AddressDataItem;
import com.dalsarex.welvenia_student.Model.MainUser.Addressdatalist;
import com.dalsarex.welvenia_student.R;

import java.util.List;

public class NewAddressBookAdapter extends BaseQuickAdapter<AddressDataItem, BaseViewHolder> {


    public NewAddressBookAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressDataItem item) {

        TextView tv_title_name = helper.getView(R.id.tv_title_name);
        RecyclerView rv_inner = helper.getView(R.id.rv_inner);


        tv_title_name.setText(item.getName());
        List<Addressdatalist> items = item.getItems();
        // A new layout manager and inner adapter are made on every convert, so each bind builds a
        // fresh inner list, which setNewData then fills with this group's items.
        rv_inner.setLayoutManager(new LinearLayoutManager(mContext));
        NewAddressBookItemAdapter newAddressBookAdapter = new NewAddressBookItemAdapter(R.layout.stu_item_new_address_inner_viewhoulder);
        rv_inner.setAdapter(newAddressBookAdapter);
        newAddressBookAdapter.setNewData(items);

    }
}
