/*
 * Shows a grouped address book in which each outer row holds a group's name and a nested vertical
 * list of that group's entries. The nested list is driven by an AddressBookItemAdapter. Every bind
 * builds a new layout manager, item adapter and divider for the nested list, so a recycled holder
 * shows only the new group. The holder keeps the divider it last received so that the next bind
 * can swap it out instead of stacking another one. A null group list is shown as zero rows.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainUser.AddressDataItem;
import com.dalsarex.welvenia.Model.MainUser.Addressdatalist;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.MyItemDecoration;

import java.util.List;

/**
 * Registers itself as the click listener of each nested list, but its onClick does nothing.
 */
public class AddressBookAdapter  extends  RecyclerView.Adapter<AddressBookAdapter.viewhouldr> implements View.OnClickListener{


    private Context context;
    private List<AddressDataItem> addressItemlist;
    private LayoutInflater layoutInflater;

    public AddressBookAdapter(Context context, List<AddressDataItem> addressDataItem) {
        this.context=context;
        this.layoutInflater=LayoutInflater.from(context);
        // Stores the caller's list reference, so later changes to that list appear after a notify
        // call.
        this.addressItemlist=addressDataItem;
    }

    @Override
    public viewhouldr onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewhouldr(layoutInflater.inflate(R.layout.address_viewhoulder,parent,false));
    }

    @Override
    public void onBindViewHolder(viewhouldr holder, int position) {
        AddressDataItem addressDataItem=addressItemlist.get(position);
        List<Addressdatalist> addressdatalists=addressItemlist.get(position).getItems();
        holder.title_name.setText(addressDataItem.getName());
        // A fresh layout manager and item adapter are set on each bind, replacing whatever the
        // recycled holder showed before.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        AddressBookItemAdapter addressBookItemAdpter=new AddressBookItemAdapter(context,addressdatalists);
        holder.recyclerView.setAdapter(addressBookItemAdpter);
        // The constructor receives HORIZONTAL, but setOrientation then passes VERTICAL, which
        // matches the nested list's vertical LinearLayoutManager.
        MyItemDecoration dividerItemDecoration = new MyItemDecoration(context, RecyclerView.HORIZONTAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context,R.drawable.xiahuaxian));
        dividerItemDecoration.setOrientation(RecyclerView.VERTICAL);
        // The divider decoration from a previous bind of a recycled holder is replaced, not stacked.
        if (holder.dividerDecoration != null) {
            holder.recyclerView.removeItemDecoration(holder.dividerDecoration);
        }
        holder.dividerDecoration = dividerItemDecoration;
        holder.recyclerView.addItemDecoration(dividerItemDecoration);
        holder.recyclerView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is created and get is never called on null.
        return  addressItemlist==null?0:addressItemlist.size();
    }


    @Override
    public void onClick(View v) {

    }

    class viewhouldr extends RecyclerView.ViewHolder{
            private TextView title_name;
            private RecyclerView recyclerView;
            /**
             * Starts null and holds the divider added by the latest bind, so the next bind can
             * remove it.
             */
            private RecyclerView.ItemDecoration dividerDecoration;

        public viewhouldr(View itemView) {
            super(itemView);
            title_name=itemView.findViewById(R.id.title_name);
            recyclerView=itemView.findViewById(R.id.recy_item_address);
        }
    }
}
