/*
 * Binds SpstBean pairs into two-column rows and gives every left cell the same width, so the right
 * column lines up. The width is measured from a placeholder string that is as many characters long
 * as the longest sp value. The placeholder is rebuilt in the constructor and in setDataList,
 * before rows are bound.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.utils.TextViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.util.ArrayList;
import java.util.List;

public class RegulationSpstAdp extends RecyclerView.Adapter<RegulationSpstAdp.ViewHolder> {

    private Context mContext;
    private List<SpstBean> dataList = new ArrayList<>();
    /**
     * Holds a run of one wide character repeated to the length of the longest sp; it is only
     * measured, never shown.
     */
    private String maxSp = "";//sp列表最大值

    public RegulationSpstAdp(Context mContext, List<SpstBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
        maxSp = getMaxSpText(dataList);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.teach_item_regulation_spst_info, viewGroup, false);
        ViewHolder mViewHolder = new ViewHolder(mView);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final SpstBean bean = dataList.get(i);

        String left = bean.getSp();
        viewHolder.tv_left.setText(left);
        // Every row measures the same placeholder at size 15 and adds 5, so all left cells get the
        // same width whatever their own text.
        int maxWidth = TextViewUtil.getTextWidth(mContext, maxSp, 15);
        TextViewUtil.reSizeWidth(viewHolder.tv_left, maxWidth + 5);

        viewHolder.tv_right.setText(bean.getSt());
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * The list is replaced, the placeholder is measured again and every row is redrawn.
     */
    public void setDataList(List<SpstBean> dataList) {
        this.dataList = dataList;
        maxSp = getMaxSpText(dataList);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_left;
        private TextView tv_right;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_left = itemView.findViewById(R.id.tv_left);
            tv_right = itemView.findViewById(R.id.tv_right);
        }
    }

    /**
     * A null list or one whose sp values are all empty gives an empty string. For sp values "ab"
     * and "abcd", max is 4 and the result is four repeats of the character.
     */
    private String getMaxSpText(List<SpstBean> dataList) {
        if (dataList == null) {
            return "";
        }
        int max = 0;
        for (int i = 0; i < dataList.size(); i++) {
            SpstBean bean = dataList.get(i);
            if (!TextUtils.isEmpty(bean.getSp())) {
                max = Math.max(bean.getSp().length(), max);
            }
        }
        String result = "";
        for (int i = 0; i < max; i++) {
            result += "五";
        }
        return result;
    }
}
