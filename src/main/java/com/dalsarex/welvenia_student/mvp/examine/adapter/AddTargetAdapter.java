/*
 * A RecyclerView adapter that lists AddTarget items with name and second-line text, and for each
 * shows either an add button or a presence label. Items whose sid is in the presence list are
 * marked as added during binding, and taps on the right area or the button report the position and
 * sid to the TargetClick callback.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Interface.TargetClick;
import com.welvenia.basic.RecyclerView.BaseRecyclerAdapter;
import com.welvenia.basic.RecyclerView.BaseRecyclerHolder;
import com.dalsarex.welvenia_student.Model.ClassExamine.AddTarget;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

public class AddTargetAdapter extends BaseRecyclerAdapter<AddTarget> {
    private TargetClick callBack;
    private Context context;
    /**
     * Must be set through setPresenceList before the first bind, since convert calls contains on
     * it.
     */
    private ArrayList<String> presenceList;

    public AddTargetAdapter(Context context, List<AddTarget> datas, int layoutId, TargetClick callBack) {
        super(context, layoutId, datas);
        this.context = context;
        this.callBack = callBack;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final AddTarget item, final int position) {
        TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        TextView tv_title2 = (TextView) holder.getView(R.id.tv_title2);
        TextView tv_presence = (TextView) holder.getView(R.id.tv_presence);
        Button btn_add = (Button) holder.getView(R.id.btn_add);
        RelativeLayout lin_right = (RelativeLayout) holder.getView(R.id.lin_right);
        tv_title.setText(item.getSname());
        tv_title2.setText(item.getE());
        // Marks the item itself, so once its sid is found the item stays added; this method never
        // sets the flag back to false.
        if (presenceList.contains(item.getSid())) {
            item.setAdd(true);
        }
        // Added items show the presence label in place of the add button, and the others show the
        // button.
        if (item.isAdd()) {
            btn_add.setVisibility(View.GONE);
            tv_presence.setVisibility(View.VISIBLE);
        } else {
            btn_add.setVisibility(View.VISIBLE);
            tv_presence.setVisibility(View.GONE);
        }

        // Both the right container and the add button send the same position and sid to the
        // callback, so either tap is handled the same way.
        lin_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick(position, item.getSid());
            }
        });
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick(position, item.getSid());
            }
        });

    }

    public void setPresenceList(ArrayList<String> presenceList) {
        this.presenceList = presenceList;
    }


}
