/*
 * Shows each target as a grid cell with its name and avatar, and greys out targets whose type is
 * 1. Tapping a greyed cell shows a no-permission toast. Tapping any other cell opens
 * TeachExamineAty with request code 1 and passes the whole TargetMode under the "targetMode" key.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.ClassExamine.TargetMode;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity.TeachExamineAty;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

public class TeachTargetChildAdp extends BaseAdapter {

    private int type;
    private String cid="";

    public TeachTargetChildAdp(Context context) {
        super(context);
    }

    public TeachTargetChildAdp(Context context, int type, String cid) {
        super(context);
        this.type = type;
        this.cid = cid;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // getItem is inherited from BaseAdapter, so the data set on this adapter must contain
        // TargetMode objects.
        final TargetMode item = (TargetMode) getItem(position);
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Child views are looked up once per inflated cell and kept in the tag holder, so
            // reused cells skip findViewById.
            convertView = LayoutInflater.from(context).inflate(R.layout.gv_item_target, null);
            holder.rel_content = convertView.findViewById(R.id.rel_content);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.img_icon = convertView.findViewById(R.id.img_icon);
            convertView.setTag(holder);
        }
        else holder = (ViewHolder) convertView.getTag();

        holder.tv_title.setText(item.getSname());
        ImageLoadUtils.load(context, holder.img_icon, item.getSavtar(), R.mipmap.img_head_defaut);

        // Type 1 marks a target the user may not open; the same check in the click handler blocks
        // the navigation.
        if (item.getType()==1){
            holder.rel_content.setBackgroundColor(context.getResources().getColor(R.color.no_permission_gray));
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.grey_arrow));
        }

        holder.rel_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getType()==1){
                    MyApp.getInstance().ShowToast("你没有获得权限");
                }else {
                    Bundle bundle = new Bundle();
                    // putSerializable needs TargetMode to implement Serializable, so the whole
                    // object reaches the next screen.
                    bundle.putSerializable("targetMode", item);
                    NewIntentUtil.haveResultNewActivity(context, TeachExamineAty.class,1,bundle);
                }
            }
        });

        return convertView;
    }
    public static class ViewHolder {
        RelativeLayout rel_content;
        ImageView img_icon;
        TextView tv_title;
    }
}
