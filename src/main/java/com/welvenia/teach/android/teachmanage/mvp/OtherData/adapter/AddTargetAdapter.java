/*
 * Lists candidate students for adding, with each row showing a name and number and then either an
 * add button or an already-present marker. A row counts as present when the item's own add flag is
 * set or when its sid is in the list given to setPresenceList. That list must be set before the
 * first bind. Both the right-hand area and the add button report the row's position and sid to the
 * same TargetClick callback, which leaves updating items and refreshing to the caller.
 */
package com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Interface.TargetClick;
import com.welvenia.basic.RecyclerView.BaseRecyclerAdapter;
import com.welvenia.basic.RecyclerView.BaseRecyclerHolder;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.AddTarget;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.List;

public class AddTargetAdapter extends BaseRecyclerAdapter<AddTarget> {


    private Context context;

    private TargetClick callBack;
    /**
     * 已添加的学生列表
     */
    private ArrayList<String> presenceList;


    /**
     * resId is the row layout handed to the base adapter, and callBack receives every click from
     * every row.
     */
    public AddTargetAdapter(Context context, List<AddTarget> items, int resId, TargetClick callBack) {
        super(context, resId, items);
        this.context = context;
        this.callBack = callBack;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, AddTarget item, final int position) {


        TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        TextView tv_title2 = (TextView) holder.getView(R.id.tv_title2);
        TextView tv_presence = (TextView) holder.getView(R.id.tv_presence);
        Button btn_add = (Button) holder.getView(R.id.btn_add);
        RelativeLayout linRight = (RelativeLayout) holder.getView(R.id.lin_right);


        tv_title.setText(item.getSname());//姓名
        tv_title2.setText(item.getE());//学号

        // Setting the flag on the model makes the present state stick, so the row keeps its marker
        // even if a later presence list drops that sid.
        if (presenceList.contains(item.getSid())) {//已存在
            item.setAdd(true);
        }

        // Exactly one of button and marker is shown, and both visibilities are set on each bind so
        // a recycled row never keeps the previous row's state.
        if (item.isAdd()) {
            btn_add.setVisibility(View.GONE);
            tv_presence.setVisibility(View.VISIBLE);
        } else {
            btn_add.setVisibility(View.VISIBLE);
            tv_presence.setVisibility(View.GONE);
        }


        //右边背景点击事件
        linRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick(position, item.getSid());
            }
        });

        //右边按钮点击事件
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
