/*
 * Grid adapter that shows each TargetMode's sname as the title and loads the image from its savtar
 * value into the icon. A cell layout is inflated only when none is given for reuse.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity.partol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.Model.ClassExamine.TargetMode;
import com.dalsarex.welvenia_student.R;

/**
 * Grid of the targets a patrol checks: icon and name of each.
 */
public class PatrolDetailAdp extends BaseAdapter<TargetMode> {

    public PatrolDetailAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gv_item_target, parent, false);
        }
        TargetMode item = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(item.getSname());
        // The default head image resource is also passed to the loader along with the image
        // source.
        ImageLoadUtils.load(context, (ImageView) convertView.findViewById(R.id.img_icon), item.getSavtar(), R.mipmap.img_head_defaut);
        return convertView;
    }
}
