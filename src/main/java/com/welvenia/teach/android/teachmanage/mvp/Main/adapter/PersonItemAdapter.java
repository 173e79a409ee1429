/*
 * Builds each row of a person list in a ListView: an avatar loaded with a default head image, the
 * user name and, when present, the post names. Rows reuse their inflated view through a holder
 * kept as the view tag. Tapping a row opens a screen chosen from the jumpType and type fixed at
 * construction and from the item's showtype, and passes the type and user id in a Bundle.
 * PersonSonAdapter creates one of these adapters per group, so all person rows in a group share
 * the same type and jumpType.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.ArchivesManager.activity.ArchivesManagerMainAty;
import com.welvenia.basic.mvp.common.bean.PerSonDatasItems;
import com.welvenia.teach.android.teachmanage.mvp.Main.activity.InforPersonActivity;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.activity.TeacherInfoAty;
import com.ruffian.library.widget.RImageView;

/**
 * 结构关系 适配器
 * */

public class PersonItemAdapter extends BaseAdapter {

        private Context context;
        /**
         * Sent as the "type" extra. When jumpType is 1, it also chooses between the archive or
         * person screens and the teacher info screen.
         */
        private int type;
        /**
         * Only 1 and 2 lead to a screen; with any other value a row tap does nothing.
         */
        private int jumpType;

        public PersonItemAdapter(Context context, int type, int jumpType) {
                super(context);
                this.context = context;
                this.type = type;
                this.jumpType = jumpType;
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
                // Items must be PerSonDatasItems. The variable is final so that the click listener
                // below reads this row's data.
                final PerSonDatasItems perSonDatasItemses = (PerSonDatasItems) getItem(position);
                ViewHoulder houlder = null;
                // Inflation and the findViewById lookups run only for a new row. Recycled rows
                // come back with the holder stored in their tag.
                if (convertView == null) {
                        houlder = new ViewHoulder();
                        convertView = LayoutInflater.from(context).inflate(R.layout.addressitem_viewhoulder, null);
                        houlder.rimage = convertView.findViewById(R.id.rimage);
                        houlder.textname = convertView.findViewById(R.id.textname);
                        houlder.textname1 = convertView.findViewById(R.id.textname1);
                        houlder.view = convertView.findViewById(R.id.view);
                        houlder.relativeLayout = convertView.findViewById(R.id.re);
                        // The divider is made visible once, when the row is inflated, and later
                        // binds leave it alone.
                        houlder.view.setVisibility(View.VISIBLE);
                        convertView.setTag(houlder);
                } else {
                        houlder = (ViewHoulder) convertView.getTag();
                }

                ImageLoadUtils.load(context, houlder.rimage, perSonDatasItemses.getUserimg(), R.mipmap.img_head_defaut);
                houlder.textname.setText(perSonDatasItemses.getUsername());
                // textname1 is shown only when post names are non-null; otherwise it is cleared and
                // hidden, so a recycled row keeps no earlier row's post names.
                if (perSonDatasItemses.getPostNames() != null) {
                        houlder.textname1.setVisibility(View.VISIBLE);
                        houlder.textname1.setText(perSonDatasItemses.getPostNames());
                } else {
                        houlder.textname1.setText("");
                        houlder.textname1.setVisibility(View.GONE);
                }
                // Each bind sets a new listener that replaces the one from the row's earlier item,
                // so a recycled row opens the person it now shows.
                houlder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                Bundle b = new Bundle();
                                b.putInt("type",type);
                                b.putString("userid",perSonDatasItemses.getUserId());
                                // Routing: jumpType 1 with type 1 opens ArchivesManagerMainAty for
                                // showtype 1, InforPersonActivity for showtype 2, and nothing for
                                // any other showtype. jumpType 1 with any other type opens
                                // TeacherInfoAty with only the user id. jumpType 2 always opens
                                // ArchivesManagerMainAty. Example: jumpType 1, type 1 and showtype
                                // 2 open InforPersonActivity with extras type=1 and the user id.
                                if(jumpType == 1){
                                        if(type == 1){
                                                if(perSonDatasItemses.getShowtype() == 1){
                                                        NewIntentUtil.ParamtoNewActivity(context, ArchivesManagerMainAty.class,b);
                                                }else if(perSonDatasItemses.getShowtype() == 2){
                                                        NewIntentUtil.ParamtoNewActivity(context, InforPersonActivity.class,b);
                                                }
                                        }else {
                                                TeacherInfoAty.startTeacherInfoAty(context,perSonDatasItemses.getUserId());
                                        }
                                }else if (jumpType == 2){
                                        NewIntentUtil.ParamtoNewActivity(context, ArchivesManagerMainAty.class,b);
                                }
                        }
                });
                return convertView;
        }

        /**
         * Caches the row's views so that findViewById runs only once for each inflated row.
         */
        class ViewHoulder {

                RImageView rimage;
                TextView textname, textname1;
                RelativeLayout relativeLayout;
                View view;
        }


}
