/*
 * Builds rows for a list of CheckClistBean records in the same way as TeachAppealAdp, and inflates
 * the same adp_faculty_approval layout. Each row shows name, class name and avatar, and a nested
 * result list is filled by a new TeachCheckHisResultAdp. Rows are recycled through a ViewHolder
 * kept in the view's tag. Avatar taps open AlbmWatcherStrAty when an image path exists. Name taps
 * open WorkPlaceShowAty with the record's sid.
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

public class TeachCheckHisDetailAdp extends BaseAdapter {

    public TeachCheckHisDetailAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // The cast requires every item from BaseAdapter's getItem to be a CheckClistBean. The
        // final locals are captured by the listeners set below.
        final CheckClistBean data = (CheckClistBean) getItem(position);
        if (convertView == null) {
            // With a null parent, the root's layout_ attributes from the XML are not applied.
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

        // Each bind installs new listeners, replacing those for the row's previous record.
        mViewHolder.imgUserHeadico.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is ignored when the image path is null or empty. Otherwise the single
                // path is passed under imgList with position 0.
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
                WorkPlaceShowAty.startAty(context,data.getSid());
            }
        });


        // Each bind creates a new nested adapter and attaches it before filling it with pchecks.
        // No result data carries over between records on a recycled row.
        TeachCheckHisResultAdp adp = new TeachCheckHisResultAdp(context);
        mViewHolder.lvCheckResult.setAdapter(adp);
        adp.setData(data.getPchecks());

        return convertView;
    }

    /**
     * A non-static inner holder, so it keeps a reference to the enclosing adapter.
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
