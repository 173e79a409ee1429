/*
 * Draws one card per ClistBean in a ListView: name, class name, avatar and a nested list of check
 * results rendered by FacultyCheckResultAdp. Tapping the avatar opens a photo viewer on that
 * single image, and tapping the name opens the teacher information screen with the item's sid.
 * Rows are recycled through a tagged ViewHolder whose fields xUtils injects from the annotations.
 */
package com.dalsarex.welvenia.UI.FacultyPerforError.adapter;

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
import com.dalsarex.welvenia.UI.FacultyPerforError.bean.ClistBean;
import com.dalsarex.welvenia.UI.MainUser.activity.InformationActivity;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherStrAty;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Widget.ScrolListView;
import com.ruffian.library.widget.RImageView;

public class FacultyApprovalAdp extends BaseAdapter {

    public FacultyApprovalAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder vh;
        ClistBean item = (ClistBean) getItem(position);
        if (convertView == null) {
            vh = new ViewHolder();
            // Inflated with a null parent, so the root view's XML layout params are not resolved
            // against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.adp_faculty_approval, null);
            ViewUtils.inject(vh, convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        vh.tvName.setText(item.getSname());
        vh.tvTeachClass.setText(item.getCname());
        // The listeners are set again on every bind and capture this item's values, so a recycled
        // row always acts on its current item.
        String img = item.getImg();
        ImageLoadUtils.load(context, vh.imgUserHeadico, img);
        vh.imgUserHeadico.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //查看头像大图
                if (!TextUtils.isEmpty(img)) {
                    // A null or empty image path does nothing; otherwise index 0 and the single
                    // path string go to the viewer under "imgList".
                    Bundle bundle = new Bundle();
                    bundle.putInt("imgposition", 0);
                    bundle.putString("imgList", img);
                    NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherStrAty.class, 1, bundle);
                }
            }
        });
        vh.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //查看老师信息
                Bundle bundle = new Bundle();
                // The teacher screen receives the item's sid under the key "teacherid".
                bundle.putString("teacherid", item.getSid());
                NewIntentUtil.haveResultNewActivity(context, InformationActivity.class, 1, bundle);
            }
        });
        // A new nested adapter is built on each getView call, so a recycled card shows this item's
        // getPchecks rather than an earlier one's.
        FacultyCheckResultAdp adp = new FacultyCheckResultAdp(context);
        vh.lvCheckResult.setAdapter(adp);
        adp.setData(item.getPchecks());
        return convertView;
    }

    class ViewHolder {
        @ViewInject(R.id.tvName)
        TextView tvName;
        @ViewInject(R.id.listview_check_result)
        ScrolListView lvCheckResult;
        @ViewInject(R.id.imgUserHeadico)
        RImageView imgUserHeadico;
        @ViewInject(R.id.tvTeachClass)
        TextView tvTeachClass;
        @ViewInject(R.id.rl_show_teach_class)
        RelativeLayout rlShowTeachClass;
    }
}
