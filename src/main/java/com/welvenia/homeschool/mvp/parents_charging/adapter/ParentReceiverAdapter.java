/*
 * Lists ChargeRcUserBean entries in a RecyclerView using the same item_more_member row layout as
 * MoreMemberAdapter: an avatar plus one name line. The row name prefers desc and falls back to
 * uname. The avatar comes from userimg, with a default image resource. setDataList replaces the
 * held list and refreshes all rows.
 */
package com.welvenia.homeschool.mvp.parents_charging.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargeRcUserBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ParentReceiverAdapter extends RecyclerView.Adapter<ParentReceiverAdapter.ViewHolder> {
    private List<ChargeRcUserBean> dataList = new ArrayList<>();
    private Context mcontext ;
    /**
     * data must be non-null, since getItemCount calls size on it.
     */
    public ParentReceiverAdapter(Context context, List<ChargeRcUserBean> data) {
        this.dataList = data;
        this.mcontext = context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_more_member, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChargeRcUserBean bean  = dataList.get(position);
        // TextUtils.isEmpty is true for both null and an empty string, so a bean whose desc is
        // null or "" and whose uname is "abc" shows "abc". Both branches set the text because
        // holders are reused, and a skipped setText would leave the previous row's name showing.
        if (!TextUtils.isEmpty(bean.getDesc())){
            holder.tv_user_name.setText(bean.getDesc());
        }else {
            holder.tv_user_name.setText(bean.getUname()); //接收家长名字
        }
        //家长头像
        ImageLoadUtils.load(mcontext,holder.iv_head_img,bean.getUserimg(), R.mipmap.img_head_defaut);
    }
   public void setDataList(List<ChargeRcUserBean> datas){
        this.dataList = datas;
        notifyDataSetChanged();
   }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RImageView iv_head_img;
        private TextView tv_user_name ;

        public ViewHolder(View view) {
            super(view);
            iv_head_img = view.findViewById(R.id.iv_head_img);
            tv_user_name = view.findViewById(R.id.tv_user_name);
        }
    }
}
