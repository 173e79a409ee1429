/*
 * Lists members who have not submitted, one row each with name and avatar. The RecyclerView
 * adapter inflates item_unfinish_member for each new holder, and the holder looks up its views
 * once. onBindViewHolder then fills the name and loads the avatar from the UnSubmitBean at that
 * position.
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
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.UnSubmitBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class UnSubmitAdapter extends RecyclerView.Adapter<UnSubmitAdapter.ViewHolder> {
    private Context mcontext;


    /**
     * The empty list is replaced by the constructor argument, so datas must not be null, since
     * getItemCount calls size on it.
     */
    private List<UnSubmitBean> dataList = new ArrayList<>();


    public UnSubmitAdapter(Context context, List<UnSubmitBean> datas) {
        mcontext = context;
        dataList = datas;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_unfinish_member, viewGroup, false);
        return new UnSubmitAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        // The position comes from RecyclerView and indexes the current list directly.
        final UnSubmitBean itemBean = dataList.get(position);

        viewHolder.tv_uname.setText(itemBean.getSname());

            // The avatar load is given img_head_defaut as its default image.
            ImageLoadUtils.load(mcontext, viewHolder.iv_head, itemBean.getSuserimg(), R.mipmap.img_head_defaut);


    }


    /**
     * Swaps the list reference and redraws every row; the old list is left as it was.
     */
    public void setDataList(List<UnSubmitBean> dataList) {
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
         * All four views are found once per holder; onBindViewHolder fills only iv_head and
         * tv_uname.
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
