/*
 * Builds list rows for ClistBean entries: each row shows a name, a class name and an avatar, and
 * nests a FacultyCheckResultAdp list of that entry's check results. Rows are recycled through a
 * ViewHolder kept in the view's tag. Tapping the avatar opens an image viewer for that one image,
 * and tapping the name opens WorkPlaceShowAty for the entry's sid.
 */
package com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.adapter;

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
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.bean.ClistBean;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view.WorkPlaceShowAty;
import com.ruffian.library.widget.RImageView;

public class FacultyApprovalAdp extends BaseAdapter {
    public FacultyApprovalAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getItem comes from BaseAdapter, and the cast assumes its data holds ClistBean objects.
        final ClistBean clistBean = (ClistBean) getItem(position);
        ViewHolder holder;
        // Only a new row is inflated and bound; a recycled row reuses the holder saved in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.teach_adp_faculty_approval, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvName.setText(clistBean.getSname());
        holder.tvTeachClass.setText(clistBean.getCname());

        final String img = clistBean.getImg();
        ImageLoadUtils.load(context, holder.imgUserHeadico, img);

        // Listeners are set again on every bind, so a recycled row opens the current entry's image
        // and sid, not an earlier entry's.
        holder.imgUserHeadico.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no image, nothing opens. Otherwise the one URL is passed as imgList with
                // position 0, and the viewer is started for a result with request code 1.
                if (!TextUtils.isEmpty(img)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("imgposition", 0);
                    bundle.putString("imgList", img);
                    NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherStrAty.class, 1, bundle);
                }
            }
        });

        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorkPlaceShowAty.startAty(context, clistBean.getSid());
            }
        });
        // 检查结果列表
        FacultyCheckResultAdp adp = new FacultyCheckResultAdp(context);
        // A new nested adapter is made on each bind, so a recycled row never keeps the previous
        // entry's checks.
        holder.lvCheckResult.setAdapter(adp);
        adp.setData(clistBean.getPchecks());


        return convertView;
    }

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

        public ViewHolder(View v) {
            // Fills the fields through FacultyApprovalAdp$ViewHolder_ViewBinding.
            ButterKnife.bind(this, v);
        }
    }
}
