/*
 * Supplies rows for a list of PerSonDatasItems, each showing a head image, the user name and, when
 * present, post names. Each row's views are looked up once with findViewById and then reused
 * through a holder stored as the view's tag. The type and jumpType given at construction decide
 * what a tap on the row's RelativeLayout does. In the shown code, only jumpType 1 with a type
 * other than 1 opens TeacherInfoAty for the item's user id.
 */
package com.welvenia.teach.android.course.mvp.Main.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.Main.bean.PerSonDatasItems;
import com.welvenia.teach.android.course.mvp.MainUser.view.activity.TeacherInfoAty;
import com.ruffian.library.widget.RImageView;

public class PersonItemAdapter extends BaseAdapter {

    /**
     * Own reference to the context passed in, used for inflating rows, loading images and starting
     * the activity.
     */
    private Context context;

    /**
     * Compared against 1 in the click handler, after jumpType has been checked.
     */
    private int type;

    /**
     * Selects the branch in the click handler; the values 1 and 2 are tested.
     */
    private int jumpType;

    public PersonItemAdapter(Context c, int type, int jumpType) {
        super(c);
        this.context = c;
        this.type = type;
        this.jumpType = jumpType;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        final PerSonDatasItems perSonDatasItemses = (PerSonDatasItems) getItem(position);

        ViewHoulder viewHoulder = null;

        // New rows look up all their views once; recycled rows take them back from the tag.
        if (view == null) {
            viewHoulder = new ViewHoulder();
            view = LayoutInflater.from(context).inflate(R.layout.addressitem_viewhoulder, null);
            viewHoulder.rimage = (RImageView) view.findViewById(R.id.rimage);
            viewHoulder.textname = (TextView) view.findViewById(R.id.textname);
            viewHoulder.textname1 = (TextView) view.findViewById(R.id.textname1);
            viewHoulder.view = view.findViewById(R.id.view);
            viewHoulder.relativeLayout = (RelativeLayout) view.findViewById(R.id.re);
            // The divider is made visible only when the row is created, and binding does not
            // change it afterwards.
            viewHoulder.view.setVisibility(View.VISIBLE);
            view.setTag(viewHoulder);
        } else {
            viewHoulder = (ViewHoulder) view.getTag();
        }
        ImageLoadUtils.load(context, viewHoulder.rimage, perSonDatasItemses.getUserimg(),
                R.mipmap.img_head_defaut);

        viewHoulder.textname.setText(perSonDatasItemses.getUsername());

        // The post text is shown only when post names are non-null; otherwise it is cleared and hidden.
        if (perSonDatasItemses.getPostNames() != null) {
            viewHoulder.textname1.setVisibility(View.VISIBLE);
            viewHoulder.textname1.setText(perSonDatasItemses.getPostNames());
        } else {
            viewHoulder.textname1.setText("");
            viewHoulder.textname1.setVisibility(View.GONE);
        }

        // Set again on every bind so the handler captures the item at this position, not the item
        // the recycled row held before.
        viewHoulder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putString("userid", perSonDatasItemses.getUserId());
                if (jumpType == 1) {

                    if (type == 1) {
                        if (perSonDatasItemses.getShowtype() != 1) {
                        }
                    } else {
                        TeacherInfoAty.startTeacherInfoAty(context, perSonDatasItemses.getUserId());
                    }
                } else {
                    if (jumpType == 2) {
                    }
                }


            }
        });

        return view;
    }


    /**
     * Holds the row's looked-up views so that recycled rows can skip findViewById.
     */
    class ViewHoulder {
        RImageView rimage;
        TextView textname;
        TextView textname1;
        View view;
        RelativeLayout relativeLayout;
    }


}
