/*
 * Binds each CheckClistBean as a row with the person's avatar, name and class, plus a nested list
 * of check results filled by TeachCheckHisResultAdp. Tapping the avatar opens the photo viewer on
 * that single image. Tapping the name opens InforPersonActivity for the row's sid. Both taps start
 * activities through NewIntentUtil with request code 1.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.activity.InforPersonActivity;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherStrAty;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.CheckClistBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Widget.ScrolListView;
import com.ruffian.library.widget.RImageView;

public class TeachAppealAdp extends BaseAdapter {


    public TeachAppealAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {


        final CheckClistBean item = (CheckClistBean) getItem(position);
        ViewHolder holder;
        // On a row's first bind, the layout is inflated and injected and the holder is kept in the
        // tag; later binds reuse that holder.
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adp_faculty_approval, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvName.setText(item.getSname());
        holder.tvTeachClass.setText(item.getCname());

        // Captured per bind, so the click handler uses this row's image even after the view is
        // recycled.
        final String img = item.getSuserimg();

        ImageLoadUtils.load(context, holder.imgUserHeadico, img );
        holder.imgUserHeadico.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A null or empty image URL makes the tap do nothing. The viewer gets position 0
                // and the URL as a single string under imgList.
                if (!TextUtils.isEmpty(img) ) {

                    Bundle bundle = new Bundle();
                    bundle.putInt("imgposition", 0);
                    bundle.putString("imgList", img);
                    NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherStrAty.class,1, bundle );
                }
            }
        });

        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vie) {

                // The row's sid is passed as userid, together with type 0.
                Bundle bundle=new Bundle();
                bundle.putString("userid", item.getSid());
                bundle.putInt("type", 0);
                NewIntentUtil.haveResultNewActivity(context, InforPersonActivity.class,1, bundle) ;
            }
        });


        // A fresh nested adapter is built on every bind and replaces whatever a recycled row held.
        // It is attached to the list before its data is set.
        TeachCheckHisResultAdp adp=new TeachCheckHisResultAdp(context);
        holder.lvCheckResult.setAdapter(adp);
        adp.setData(item.getPchecks());

        return convertView;
    }

    class ViewHolder {

        @ViewInject(R.id.imgUserHeadico)
        RImageView imgUserHeadico;
        @ViewInject(R.id.rl_show_teach_class)
        RelativeLayout rlShowTeachClass;
        @ViewInject(R.id.tvName)
        TextView tvName;
        @ViewInject(R.id.listview_check_result)
        ScrolListView lvCheckResult;
        @ViewInject(R.id.tvTeachClass)
        TextView tvTeachClass;
    }
}
