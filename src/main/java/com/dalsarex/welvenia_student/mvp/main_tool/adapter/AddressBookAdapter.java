/*
 * An outer RecyclerView adapter for a grouped address book: each AddressDataItem becomes one row
 * that shows the group name above a nested vertical list of that group's contacts. On every bind,
 * onBindViewHolder builds a fresh AddressBookItemAdapter from the group's getItems() list. It adds
 * a divider decoration to the nested list only once per holder, tracked by the holder's decorated
 * flag. The adapter keeps the caller's list reference, so it always reads the list's current
 * contents.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.MyItemDecoration;
import com.dalsarex.welvenia_student.Model.MainUser.AddressDataItem;
import com.dalsarex.welvenia_student.Model.MainUser.Addressdatalist;
import com.dalsarex.welvenia_student.R;

import java.util.List;

public class AddressBookAdapter extends RecyclerView.Adapter<AddressBookAdapter.viewhouldr> implements View.OnClickListener{
    private   Context context;
    private LayoutInflater layoutInflater;
    private   List<AddressDataItem> addressItemlist;
    /**
     * Stores the caller's list as given; a null list is allowed and yields zero rows through
     * getItemCount.
     */
    public AddressBookAdapter(Context context, List<AddressDataItem> datalist) {
        this.context=context;
        layoutInflater=LayoutInflater.from(context);
        this.addressItemlist=datalist;
    }

    @Override
    public viewhouldr onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new viewhouldr(layoutInflater.inflate(R.layout.address_viewhoulder, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(viewhouldr viewhouldr, int i) {
          AddressDataItem   addressDataItemss = addressItemlist.get(i);
          // Both reads take the same element; getItems() supplies the contacts handed to the
          // nested adapter.
          List<Addressdatalist>  addressdatalist1 = addressItemlist.get(i).getItems();
          viewhouldr.title_name.setText(addressDataItemss.getName());
          // A new layout manager and nested adapter are set on every bind, replacing whatever a
          // recycled holder showed for its previous group.
          viewhouldr.recyclerView.setLayoutManager(new LinearLayoutManager(context));
          AddressBookItemAdapter addressBookItemAdapter = new AddressBookItemAdapter(context, addressdatalist1);
          viewhouldr.recyclerView.setAdapter(addressBookItemAdapter);
          MyItemDecoration myItemDecoration = new MyItemDecoration(context,MyItemDecoration.HORIZONTAL);
        myItemDecoration.setDrawable(ContextCompat.getDrawable(context,R.drawable.xiahuaxian));
        // The decoration is built with HORIZONTAL, but this call runs after the constructor, so
        // the orientation it keeps is VERTICAL, drawn with the xiahuaxian drawable.
        myItemDecoration.setOrientation(MyItemDecoration.VERTICAL);
          // Added once per holder, so a rebound recycled holder keeps a single divider decoration.
          if (!viewhouldr.decorated) {
              viewhouldr.recyclerView.addItemDecoration(myItemDecoration);
              viewhouldr.decorated = true;
          }
        // Clicks on the nested list itself go to this adapter's onClick, whose body is empty.
        viewhouldr.recyclerView.setOnClickListener(this);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return addressItemlist == null ? 0: addressItemlist.size();
    }

    @Override
    public void onClick(View view) {


    }

    class viewhouldr extends RecyclerView.ViewHolder{
        private TextView title_name;

        private RecyclerView recyclerView;
        /**
         * False for a newly created holder; it becomes true once the divider is added and is never
         * reset.
         */
        private boolean decorated;
        public viewhouldr(View itemView) {
            super(itemView);
            title_name=(TextView)itemView.findViewById(R.id.title_name);
            recyclerView=(RecyclerView)itemView.findViewById(R.id.recy_item_address);

        }
    }

}
