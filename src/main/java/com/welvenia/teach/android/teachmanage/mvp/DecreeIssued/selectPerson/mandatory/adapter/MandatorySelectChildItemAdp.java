/*
 * Bottom level of the selected-staff display: a RecyclerView adapter that shows each selected
 * person, with the name from getPname, the class name from getContent and a photo loaded by
 * ImageLoadUtils. It only displays data; the list comes from the constructor and is never changed
 * here.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.bean.MandatoryDataItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Created anew by MandatorySelectChildAdp on every bind of an institution row, so its list is
 * always that row's people.
 */
public class MandatorySelectChildItemAdp extends RecyclerView.Adapter<MandatorySelectChildItemAdp.ViewHolder> {

    private final LayoutInflater inflater;
    List<MandatoryDataItem> dataList = new ArrayList<>();
    Context context;

    public MandatorySelectChildItemAdp(Context context, List<MandatoryDataItem> dataItemList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The caller's list is stored by reference, replacing the empty default.
        dataList = dataItemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.teach_mandatory_select_item_child_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        final MandatoryDataItem dataItem = dataList.get(i);
        // Logs the size of the whole list, not the position, each time a row binds.
        YLWLog.d("SIZE", "" + dataList.size());
        viewHolder.tvName.setText(dataItem.getPname());
        viewHolder.tvClassName.setText(dataItem.getContent());
        String img = dataItem.getImg();
        // The image URL is passed through unchanged; how a missing or empty URL is handled is up
        // to ImageLoadUtils.
        ImageLoadUtils.load(context,viewHolder.ivPic,img);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbCheck;
        ImageView ivPic;
        TextView tvClassName; // 班级名称
        TextView tvName; // item name

        public ViewHolder(View itemView) {
            super(itemView);

            tvName = (TextView) itemView.findViewById(R.id.children_name);
            tvClassName = (TextView) itemView.findViewById(R.id.text_class_name);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
            cbCheck = (CheckBox) itemView.findViewById(R.id.children_cb);
        }
    }
}
