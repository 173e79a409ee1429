/*
 * Shows an address book as groups. Each row of the outer RecyclerView shows a group name and hosts
 * a nested RecyclerView, whose AddressBookItemAdapter lists that group's entries. Binding a row
 * gives its nested list a fresh layout manager and adapter built from the group's item list, so a
 * recycled row never shows another group's entries. The adapter registers itself as the click
 * listener of every nested list, and its onClick has an empty body.
 */
package com.welvenia.teach.android.course.mvp.MainTool.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.MyItemDecoration;
import com.welvenia.teach.android.course.Model.MainUser.AddressDataItem;
import com.welvenia.teach.android.course.Model.MainUser.Addressdatalist;
import com.welvenia.teach.android.course.R;

import java.util.List;

public class AddressBookAdapter extends RecyclerView.Adapter<AddressBookAdapter.viewhouldr> implements  View.OnClickListener{

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Held by reference; getItemCount treats a null list as empty.
     */
    private List<AddressDataItem> addressItemlist;

    public AddressBookAdapter(Context context, List<AddressDataItem> addressItemlist) {
        this.context=context;
        layoutInflater= LayoutInflater.from(context);
        this.addressItemlist=addressItemlist;
    }

    @Override
    public viewhouldr onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewhouldr(layoutInflater.inflate(R.layout.address_viewhoulder,parent,false));
    }

    @Override
    public void onBindViewHolder(viewhouldr holder, int position) {

        AddressDataItem addressItem=addressItemlist.get(position);
        List<Addressdatalist> addressdatalist= addressItemlist.get(position).getItems();
        holder.title_name.setText(addressItem.getName());
        // A new vertical LinearLayoutManager and a new adapter on every bind replace whatever the
        // recycled holder showed before.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        AddressBookItemAdapter addressBookItemAdapter=new AddressBookItemAdapter(context,addressdatalist);
        holder.recyclerView.setAdapter(addressBookItemAdapter);
        // Built on each bind but attached only on the holder's first bind, per the check below;
        // setOrientation leaves it VERTICAL, overriding the HORIZONTAL passed to the constructor.
        MyItemDecoration myItemDecoration=new MyItemDecoration(context,MyItemDecoration.HORIZONTAL);
        myItemDecoration.setDrawable(ContextCompat.getDrawable(context,R.drawable.xiahuaxian));
        myItemDecoration.setOrientation(MyItemDecoration.VERTICAL);
        // The divider decoration is added once per holder, so a rebound recycled holder keeps a
        // single divider decoration.
        if (!holder.decorated) {
            holder.recyclerView.addItemDecoration(myItemDecoration);
            holder.decorated = true;
        }
        holder.recyclerView.setOnClickListener(this);


    }

    @Override
    public int getItemCount() {
       return addressItemlist==null?0:addressItemlist.size();
    }

    @Override
    public void onClick(View v) {
    }
    class  viewhouldr extends RecyclerView.ViewHolder{
          private TextView  title_name;
          private RecyclerView recyclerView;
          /**
           * False for a freshly created holder; set once the divider is added and never reset.
           */
          private boolean decorated;

        public viewhouldr(View itemView) {
            super(itemView);
            title_name=(TextView) itemView.findViewById(R.id.title_name);
            recyclerView=(RecyclerView)itemView.findViewById(R.id.recy_item_address);



        }
    }


}
