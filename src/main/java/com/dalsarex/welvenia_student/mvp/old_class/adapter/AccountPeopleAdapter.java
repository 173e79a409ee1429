/*
 * Builds one row view per Student for a list-style adapter view, showing the student's avatar and
 * name. The avatar loader is also given a default head image. Items come from the inherited
 * getItem and are cast to Student.
 */
package com.dalsarex.welvenia_student.mvp.old_class.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.Model.ClassExamine.Student;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class AccountPeopleAdapter extends BaseAdapter {
    private Context context;

    public AccountPeopleAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Student data = (Student) getItem(position);
        Viewhoulder viewhoulder;
        // Inflates a row only when there is no view to recycle, with a null parent. The holder is
        // stored as the view's tag so that later calls skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.account_viehoulder, null);
            viewhoulder = new Viewhoulder(convertView);
            convertView.setTag(viewhoulder);
        } else {
            viewhoulder = (Viewhoulder) convertView.getTag();
        }
        ImageLoadUtils.load(context, viewhoulder.userImg, data.getSavtar(),R.mipmap.img_head_defaut);
        viewhoulder.tvName.setText(data.getSname());

        return convertView;
    }

    /**
     * Holds the avatar and name views of one row.
     */
    class Viewhoulder {
        RImageView userImg;
        TextView tvName;

        public Viewhoulder(View convertView) {
            userImg = convertView.findViewById(R.id.userImg);
            tvName = convertView.findViewById(R.id.tvName);
        }
    }
}
