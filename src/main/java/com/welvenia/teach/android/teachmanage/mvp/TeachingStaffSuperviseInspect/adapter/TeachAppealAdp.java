/*
 * Builds each row of a list of CheckClistBean records. A row shows the name, class name and
 * avatar, and a nested list of check results filled from the record's pchecks. Rows are recycled
 * through the ViewHolder stored in each view's tag, while the nested adapter is rebuilt on every
 * bind. Tapping the avatar opens AlbmWatcherStrAty with that single image through NewIntentUtil.
 * Tapping the name starts WorkPlaceShowAty with the record's sid.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.activity.AlbmWatcherStrAty;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.CheckClistBean;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view.WorkPlaceShowAty;
import com.ruffian.library.widget.RImageView;

/**
 * 教务申诉 adapter
 */
public class TeachAppealAdp extends BaseAdapter {

    public TeachAppealAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // getItem comes from BaseAdapter, and the cast requires CheckClistBean items. data and img
        // are final so the click listeners below can capture them.
        final CheckClistBean data = (CheckClistBean) getItem(position);
        if (convertView == null) {
            // With a null parent, the layout_ attributes on the root of adp_faculty_approval are
            // ignored.
            convertView = LayoutInflater.from(context).inflate(R.layout.adp_faculty_approval, null);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        mViewHolder.tvName.setText(data.getSname());
        mViewHolder.tvTeachClass.setText(data.getCname());
        final String img = data.getSuserimg();
        ImageLoadUtils.load(context,mViewHolder.imgUserHeadico,img);

        // Listeners are replaced on each bind, so a recycled row acts on its current record.
        mViewHolder.imgUserHeadico.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty image path makes the tap do nothing. The bundle carries the one
                // path under imgList, with position 0.
                if(!TextUtils.isEmpty(img)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("imgposition", 0);
                    bundle.putString("imgList", img);
                    NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherStrAty.class,1,bundle);
                }
            }
        });
        mViewHolder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sid is read when the tap happens, from the record captured at bind time.
                WorkPlaceShowAty.startAty(context,data.getSid());
            }
        });


        // A fresh nested adapter on every bind means a recycled row never shares result data with
        // the record it showed before.
        TeachCheckHisResultAdp adp = new TeachCheckHisResultAdp(context);
        mViewHolder.lvCheckResult.setAdapter(adp);
        adp.setData(data.getPchecks());

        return convertView;
    }

    /**
     * Being a non-static inner class, each holder keeps a reference to its adapter.
     */
    class ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvTeachClass)
        TextView tvTeachClass;
        @BindView(R.id.imgUserHeadico)
        RImageView imgUserHeadico;
        @BindView(R.id.rl_show_teach_class)
        RelativeLayout rlShowTeachClass;
        @BindView(R.id.listview_check_result)
        ScrolListView lvCheckResult;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
