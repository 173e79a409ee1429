/*
 * Shows members who have not finished, one row each with a name and an avatar, taken from
 * ReportLevelBean items. Each new holder inflates item_unfinish_member and caches its views.
 * onBindViewHolder reads the bean at the bound position to set the name and load the avatar.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.ReportLevelBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class UnfinishAdapter extends RecyclerView.Adapter<UnfinishAdapter.ViewHolder> {
    private Context mcontext;


    /**
     * The constructor overwrites this empty list with datas, so datas must not be null, since
     * getItemCount calls size on it.
     */
    private List<ReportLevelBean> dataList = new ArrayList<>();

    public UnfinishAdapter(Context context, List<ReportLevelBean> datas) {
        mcontext = context;
        dataList = datas;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_unfinish_member, viewGroup, false);
        return new UnfinishAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        // The bound position indexes the current list directly.
        final ReportLevelBean itemBean = dataList.get(position);

        viewHolder.tv_uname.setText(itemBean.getSname());

            // img_head_defaut is passed to the image helper as the avatar's default image.
            ImageLoadUtils.load(mcontext, viewHolder.iv_head, itemBean.getSuserimg(), R.mipmap.img_head_defaut);

    }


    /**
     * Replaces the list reference and redraws all rows; the previous list is not changed.
     */
    public void setDataList(List<ReportLevelBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_item;
        private RImageView iv_head;
        private TextView tv_uname;
        private TextView tv_state;


        /**
         * The four views are looked up once per holder; binding fills only iv_head and tv_uname.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            iv_head = (RImageView) itemView.findViewById(R.id.iv_head);
            tv_uname = (TextView) itemView.findViewById(R.id.tv_uname);
            tv_state = (TextView) itemView.findViewById(R.id.tv_state);


        }
    }
}
