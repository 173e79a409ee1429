/*
 * Binds a list of Student items to grid cells that show an avatar image and a name. Each cell
 * keeps a holder in its view tag, so a recycled cell skips the findViewById lookups.
 */
package com.dalsarex.welvenia_student.mvp.SupCheck.adapter;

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

public class AccountPeopleAdapter extends BaseAdapter{

    private Context context;


    public AccountPeopleAdapter(Context context) {
       super(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        Viewhoulder holder = null;
        // The item is cast to Student, so the data given to this adapter must contain only Student
        // objects.
        Student student = (Student) getItem(position);

        if (convertView == null) {
            // Inflating with a null parent means the layout's root layout_* attributes are not
            // applied. The holder is stored as the tag so a later reuse of this view can fetch it.
            convertView = LayoutInflater.from(context).inflate(R.layout.account_viehoulder, null);
            holder = new Viewhoulder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Viewhoulder) convertView.getTag();

        }

        // The avatar address comes from getSavtar, and img_head_defaut is handed to the loader as
        // the image resource for this cell.
        ImageLoadUtils.load(context,holder.userImg,student.getSavtar(),R.mipmap.img_head_defaut);
        holder.tvName.setText( student.getSname());

        return convertView;
    }

    class Viewhoulder {
        RImageView userImg;
        TextView  tvName;



     public Viewhoulder(View view) {
         userImg = (RImageView) view.findViewById(R.id.userImg);
         tvName = (TextView) view.findViewById(R.id.tvName);

        }

    }


    }
