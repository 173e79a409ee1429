/*
 * RecyclerView adapter listing AddTarget items with two title lines and either an add button or a
 * presence label. Rows whose sid is in the list given to setPresenceList are marked added and show
 * the label instead of the button. A tap on the right area or the add button reports the row
 * position and sid to the TargetClick callback. The adapter itself does not change the item on
 * tap.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Interface.TargetClick;
import com.dalsarex.welvenia.Model.ClassExamine.AddTarget;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.RecyclerView.BaseRecyclerAdapter;
import com.dalsarex.welvenia.RecyclerView.BaseRecyclerHolder;

import java.util.ArrayList;
import java.util.List;

public class AddTargetAdapter extends BaseRecyclerAdapter<AddTarget> {

    private Context context;
    private TargetClick callBack;
    /**
     * Must be set through setPresenceList before the first bind, since convert reads it directly.
     */
    private ArrayList<String> presenceList;

    public AddTargetAdapter(Context context, List<AddTarget> datas, int layoutId, TargetClick callBack) {
        super(context, layoutId, datas);
        this.context = context;
        this.callBack = callBack;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final AddTarget item, final int position) {
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_title2 = holder.getView(R.id.tv_title2);

        TextView tv_presence = holder.getView(R.id.tv_presence);
        Button btn_add = holder.getView(R.id.btn_add);
        RelativeLayout linRight = holder.getView(R.id.lin_right);
        tv_title.setText(item.getSname());
        tv_title2.setText(item.getE());

        // The mark is written onto the item itself. Nothing here resets it to false, so a marked
        // item stays added on later binds.
        if (presenceList.contains(item.getSid())){
            item.setAdd(true);
        }
        // Both visibilities are set on every bind because the holder may be recycled from another
        // row.
        if (item.isAdd()){
            btn_add.setVisibility(View.GONE);
            tv_presence.setVisibility(View.VISIBLE);
        }else {
            btn_add.setVisibility(View.VISIBLE);
            tv_presence.setVisibility(View.GONE);
        }
        // Both listeners send the same values: the position captured at bind time and the item's
        // sid.
        linRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick(position,item.getSid());
            }
        });

        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onClick(position,item.getSid());
            }
        });

    }

    public void setPresenceList(ArrayList<String> presenceList) {
        this.presenceList = presenceList;
    }
}
