/*
 * Shows contacts in groups: each AddressDataItem row puts the group name in its title and fills an
 * inner vertical list, whose rows are bound by NewAddressBookItemAdapter from the group's
 * Addressdatalist entries.
 */
package com.welvenia.homeschool.mvp.contactsbook.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.contactsbook.bean.AddressDataItem;
import com.welvenia.homeschool.mvp.contactsbook.bean.Addressdatalist;

import java.util.List;

public class NewAddressBookAdapter extends BaseQuickAdapter<AddressDataItem, BaseViewHolder> {
    public NewAddressBookAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressDataItem item) {
        TextView textView = helper.getView(R.id.tv_title_name);
        RecyclerView recyclerView = helper.getView(R.id.rv_inner);
        textView.setText(item.getName());
        List<Addressdatalist> addressdatalists = item.getItems();
        // A new layout manager and inner adapter are made on every bind, so a recycled row holds
        // only the current group's members rather than those of the row it last showed.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        NewAddressBookItemAdapter itemAdapter = new NewAddressBookItemAdapter(R.layout.item_jxly_new_address_inner_viewhoulder);
        recyclerView.setAdapter(itemAdapter);
        itemAdapter.setNewData(addressdatalists);
    }
}
