/*
 * Shows the address book as groups: each row sets the group's name and fills a nested vertical
 * list with an AddressBookItemAdapter built from that group's member items. Every bind replaces
 * the nested list's layout manager and adapter, so a recycled row shows only its new group.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.MyItemDecoration;
import com.welvenia.teach.android.teachmanage.Model.MainUser.AddressDataItem;
import com.welvenia.teach.android.teachmanage.Model.MainUser.Addressdatalist;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class AddressBookAdapter extends RecyclerView.Adapter<AddressBookAdapter.viewhouldr> implements View.OnClickListener  {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private  List<AddressDataItem> addressItemlist;

    public AddressBookAdapter( Context context, List<AddressDataItem> addressItemlist) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.addressItemlist = addressItemlist;
    }

    @Override
    public viewhouldr onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent for its layout params but not attached, since
        // RecyclerView attaches it itself.
        return new viewhouldr(layoutInflater.inflate(R.layout.address_viewhoulder,parent, false));
    }

    @Override
    public void onBindViewHolder(viewhouldr  holder, int position) {
          AddressDataItem addressDataItem =  addressItemlist.get(position);
          // This is the same object as addressDataItem; its member list becomes the nested
          // adapter's data.
          List<Addressdatalist> addressdatalists = addressItemlist.get(position).getItems();

        holder.title_name.setText(addressDataItem.getName());//分组名字
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        AddressBookItemAdapter addressBookItemAdapter  = new AddressBookItemAdapter(context,addressdatalists);
        holder.recyclerView.setAdapter(addressBookItemAdapter);
        MyItemDecoration myItemDecoration = new MyItemDecoration(context, MyItemDecoration.HORIZONTAL);
        myItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.xiahuaxian));
        // The decoration is built HORIZONTAL and then switched, so it ends up VERTICAL with the
        // xiahuaxian drawable as its divider.
        myItemDecoration.setOrientation(MyItemDecoration.VERTICAL);
        // The decoration is added once per holder, so a rebound recycled holder keeps a single
        // divider decoration.
        if (!holder.decorated) {
            holder.recyclerView.addItemDecoration(myItemDecoration);
            holder.decorated = true;
        }
        holder.recyclerView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind runs.
        if (addressItemlist ==null){
          return 0;
        }else {
            return   addressItemlist.size();
        }

    }

    @Override
    public void onClick(View v) {

    }

    class viewhouldr extends RecyclerView.ViewHolder{
        private TextView title_name;  //标题分组的名字
        private RecyclerView recyclerView; //加载item recyclerview
        /**
         * Starts false for each new holder and is set on its first bind only.
         */
        private boolean decorated;

        public viewhouldr(View itemView) {
            super(itemView);
            title_name = (TextView)itemView.findViewById(R.id.title_name);
            // recy_item_address is the nested list that each bind refills.
            recyclerView = (RecyclerView)itemView.findViewById(R.id.recy_item_address);
        }
    }
}
