/*
 * Adapter for the list of cadre posts, where each row shows the post name and either a nested
 * student list or an empty placeholder. Its add icon opens either ClassCadreAty or SelCadreAty for
 * result with request code 1. Which screen opens and which extras go into the Bundle depend on the
 * sid set through setClassInfo, the type set through setType, and the clicked Classpost.
 * setClassInfo and setType should be called before rows are clicked, since the click handler reads
 * these fields when it runs. Each row builds its own ClassCadreStuAdp for the students already
 * appointed to that post.
 */
package com.dalsarex.welvenia_student.mvp.cadre_appoint.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ScrolListView;
import com.dalsarex.welvenia_student.Model.CadreAppoint.Classpost;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.cadre_appoint.view.ClassCadreAty;
import com.dalsarex.welvenia_student.mvp.cadre_appoint.view.SelCadreAty;

public class RightCadreAdp<T> extends BaseAdapter {

    //类型 (1:常规角色,其他:非常规角色)
    private int type;
    /**
     * Chooses the click branch; only 21, 22, 23, 24, 25, 102 and 103 lead anywhere, and any other
     * value makes the add icon do nothing.
     */
    private int sid;
    private String className, classId;

    public RightCadreAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Data must be Classpost objects; the item and position are final so the click listener
        // below can capture them.
        final Classpost item = (Classpost) getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_cadre_appoint, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvSub.setText(item.getSname());
        holder.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These extras go out on every branch; the branches below add title, type, rid,
                // pid and the others.
                Bundle bundle = new Bundle();
                bundle.putSerializable("item", item);
                bundle.putString("className", className);
                bundle.putString("classId", classId);
                bundle.putInt("parentPos", position);
                bundle.putInt("sid", sid);
                bundle.putString("appointName", item.getSname());

                // pid defaults to the post's getSid() and is replaced by getPid() only for sid 102
                // and 103.
                String pid = item.getSid();
                YLWLog.i("sid====>>" + sid);
                if (sid == 21) {//班干部
                    // With sid 21 an empty or null className stops navigation and shows a toast,
                    // so class posts can only be appointed once a class is chosen.
                    if (TextUtils.isEmpty(className)) {
                        MyApp.getInstance().ShowToast("请选择班级");
                        return;
                    }
                    bundle.putString("title", "班干部任命");
                    //跳到班干部任命
                    NewIntentUtil.haveResultNewActivity(context, ClassCadreAty.class, 1, bundle);
                } else if (sid == 24) {
                    if (type == 1) {//常规
                        // Only item types 1 and 2 set the type extra; any other item type opens
                        // SelCadreAty without one.
                        if (item.getType() == 1) {
                            //常规角色的单选
                            bundle.putInt("type", 1);
                        } else if (item.getType() == 2) {
                            //常规角色的多选
                            bundle.putInt("type", 2);
                        }
                        bundle.putString("rid", item.getRid());
                        bundle.putString("pid", item.getPid());
                        NewIntentUtil.haveResultNewActivity(context, SelCadreAty.class, 1, bundle);
                    } else {
                        //非常规
                        bundle.putString("title", "宿管干部任命");
                        // In the non-regular branch, rid carries the item's getSid() and not
                        // getRid(), unlike the regular branch above.
                        bundle.putInt("type", 3);

                        bundle.putString("rid", item.getSid());
                        bundle.putString("pid", item.getPid());

                        NewIntentUtil.haveResultNewActivity(context, ClassCadreAty.class, 1, bundle);
                    }
                } else if (sid == 22 || sid == 23 || sid == 25 ||
                        sid == 102 || sid == 103) {
                    // This local type shadows the field, which this branch never reads; for
                    // example sid 103 gives type 8 and pid from getPid(), while sid 22 gives type
                    // 12 and keeps pid from getSid().
                    int type = 0;

                    //按职务类别确定选择类型
                    if (sid == 22) {
                        type = 12;
                    } else if (sid == 23) {
                        type = 11;
                    } else if (sid == 25) {
                        type = 10;
                    } else if (sid == 103) {
                        type = 8;
                        pid = item.getPid();
                    } else if (sid == 102) {
                        type = 7;
                        pid = item.getPid();
                    }
                    bundle.putInt("type", type);

                    // In this branch the class fields go under rid and relation, and caid is
                    // always "0".
                    bundle.putString("rid", classId);
                    bundle.putString("relation", className);
                    bundle.putString("pid", pid);
                    bundle.putString("caid", "0");
                    NewIntentUtil.haveResultNewActivity(context, SelCadreAty.class, 1, bundle);
                }
            }
        });

        // A new child adapter is built on every bind, so a recycled row never shows a previous
        // post's students; setPosition comes before setData so the row index is set before any
        // delete click can read it.
        if (item.getStudents() != null && item.getStudents().size() > 0) {
            holder.relNull.setVisibility(View.GONE);
            holder.lvData.setVisibility(View.VISIBLE);
            ClassCadreStuAdp adp = new ClassCadreStuAdp(context);
            holder.lvData.setAdapter(adp);
            adp.setPosition(position);
            adp.setData(item.getStudents());
        } else {
            holder.relNull.setVisibility(View.VISIBLE);
            holder.lvData.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Only stores the values; rows already drawn pick them up on their next click, because the
     * listener reads the fields when clicked.
     */
    public void setClassInfo(int sid, String classId, String className) {
        this.sid = sid;
        this.classId = classId;
        this.className = className;
    }

    class ViewHolder {
        @BindView(R.id.tvSub)
        TextView tvSub;
        @BindView(R.id.imgAdd)
        ImageView imgAdd;
        @BindView(R.id.relNull)
        RelativeLayout relNull;
        @BindView(R.id.lvData)
        ScrolListView lvData;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setType(int type) {
        this.type = type;
    }
}
