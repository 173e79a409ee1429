/*
 * Bottom level of the selection list: one row per SupervisorDataItem, showing its pname, its
 * content text and an image loaded from its img value. The list comes from
 * SupervisorSelectChildAdp for one group and is kept by reference; the adapter only displays it
 * and posts no events.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.adapter;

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
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.bean.SupervisorDataItem;

import java.util.ArrayList;
import java.util.List;

public class SupervisorSelectChildItemAdp extends RecyclerView.Adapter<SupervisorSelectChildItemAdp.ViewHolder> {

    private final LayoutInflater inflater;
    Context context;
    /**
     * Replaced in the constructor by the given list; getItemCount calls size() on it, so the
     * caller must pass a non-null list.
     */
    List<SupervisorDataItem> dataList = new ArrayList<>();


    public SupervisorSelectChildItemAdp(Context context, List<SupervisorDataItem> dataList) {

        this.context = context;

        inflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    /**
     * 创建ViewHolder并返回
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.teach_supervisor_select_item_child_item, parent, false));
    }

    /**
     * 绑定ViewHolder里的控件
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SupervisorDataItem datas = dataList.get(position);
        YLWLog.d("SIZE", "" + dataList.size());

        // The name label shows pname and the second label shows content, not realname as the
        // search rows do.
        holder.tvName.setText(datas.getPname());
        holder.tvClassName.setText(datas.getContent());
        String img = datas.getImg();
        // Loaded on every bind so a recycled holder is given the current person's image rather
        // than the earlier one.
        ImageLoadUtils.load(context, holder.ivPic, img);
    }

    /**
     * 总数
     *
     * @return
     */
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * ViewHolder类
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvClassName;
        ImageView ivPic;
        CheckBox cbCheck;

        /**
         * Finds the row's views once when it is inflated so onBindViewHolder only sets their
         * content.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.children_name);
            tvClassName = (TextView) itemView.findViewById(R.id.text_class_name);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
            cbCheck = (CheckBox) itemView.findViewById(R.id.children_cb);
        }
    }


}
