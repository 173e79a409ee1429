/*
 * Binds a list of PassengerBean items into item_more_member rows, each showing an avatar loaded
 * from the bean's image, with a default head picture, and the bean's detail text.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.PassengerBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 乘车人RecyclerView-adapter
 */

public class PassengerAdapter extends RecyclerView.Adapter<PassengerAdapter.ViewHolder> {

    private Context mContext;
    private List<PassengerBean> dataList = new ArrayList<>();

    //上下文
    public PassengerAdapter(Context context, List<PassengerBean> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    //创建 holder
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_more_member, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    //绑定 holder
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows map one to one onto the list, so the position indexes dataList directly.
        PassengerBean bean = dataList.get(position);

        ImageLoadUtils.load(mContext, holder.iv_head_img, bean.getImg(), R.mipmap.img_head_defaut);

        holder.tv_user_name.setText(bean.getDetail());
    }

    /**
     * 设置数据
     *
     * @param dataList
     */
    public void setDataList(List<PassengerBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * @return 数据数量
     */
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    //holder
    class ViewHolder extends RecyclerView.ViewHolder {

        private RImageView iv_head_img;//头像
        private TextView tv_user_name;//名字

        //布局
        public ViewHolder(View itemView) {
            super(itemView);

            iv_head_img = (RImageView) itemView.findViewById(R.id.iv_head_img);
            tv_user_name = (TextView) itemView.findViewById(R.id.tv_user_name);
        }
    }
}
