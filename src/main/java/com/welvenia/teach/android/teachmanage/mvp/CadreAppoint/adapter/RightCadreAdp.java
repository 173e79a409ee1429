/*
 * Lists cadre posts (Classpost items). Each row shows the post name, an add icon, and either a
 * nested list of appointed students or a placeholder. Callers set setClassInfo, and setType where
 * needed, before rows are tapped, because the click handler reads sid, classId, className and type
 * at that moment. Those values decide which screen opens and what goes into its Bundle. Each
 * screen is started for a result with request code 1.
 */
package com.welvenia.teach.android.teachmanage.mvp.CadreAppoint.adapter;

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
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.teach.android.teachmanage.Model.CadreAppoint.Classpost;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.CadreAppoint.activity.ClassCadreAty;
import com.welvenia.teach.android.teachmanage.mvp.CadreAppoint.activity.SelCadreAty;

public class RightCadreAdp<T> extends BaseAdapter {

    /**
     * Set together by setClassInfo. sid picks the branch in the click handler, and classId and
     * className are passed on to the next screen.
     */
    private String classId,className;
    private int sid;
    /**
     * Read only when sid is 24: a value of 1 opens SelCadreAty, and any other value opens
     * ClassCadreAty.
     */
    private int type;

    public RightCadreAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final Classpost item = (Classpost) getItem(position);
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_lv_cadre_appoint, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.tvSub.setText(item.getSname());

        holder.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These keys go into the bundle in every branch. The branches below add title,
                // type, rid, pid and relation as needed, and an sid outside 21 to 25 starts
                // nothing.
                Bundle bundle = new Bundle();
                bundle.putSerializable("item", item);
                bundle.putString("className", className);
                bundle.putString("classId", classId);
                bundle.putInt("parentPos",position);
                bundle.putInt("sid",sid);
                bundle.putString("appointName",item.getSname());

                // For sid 21 a class name is required: a null or empty className only shows a
                // toast and starts no screen.
                if(sid== 21){
                    if(!TextUtils.isEmpty(className)){
                        bundle.putString("title","班干部任命");
                        NewIntentUtil.haveResultNewActivity(context, ClassCadreAty.class,1,bundle);
                    }else {
                        MyApp.getInstance().ShowToast("请选择班级");
                    }
                } else if(sid== 24){
                    if(type==1){
                        // The item's own type is copied only when it is 1 or 2. Any other value
                        // leaves type out of the bundle.
                        if(item.getType()== 1) {
                            bundle.putInt("type", 1);
                        }else if( item.getType()== 2){
                            bundle.putInt("type", 2);
                        }
                        bundle.putString("rid", item.getRid());
                        bundle.putString("pid", item.getPid());
                        NewIntentUtil.haveResultNewActivity(context, SelCadreAty.class,1,bundle);
                    }else {
                        bundle.putString("title","宿管干部任命");
                        bundle.putInt("type", 3);
                        // Here rid comes from the item's sid, while the type==1 branch takes it
                        // from item.getRid().
                        bundle.putString("rid", item.getSid());
                        bundle.putString("pid", item.getPid());
                        NewIntentUtil.haveResultNewActivity(context, ClassCadreAty.class,1,bundle);
                    }
                } else if(sid==22||sid==23||sid==25){

                    // Maps sid to the type sent on: 22 gives 12, 23 gives 11 and 25 gives 10. The
                    // class id becomes rid, and the post's sid becomes pid.
                    if(sid==22){
                        bundle.putInt("type", 12);
                    }else if(sid==23){
                        bundle.putInt("type", 11);
                    }else if(sid==25){
                        bundle.putInt("type", 10);
                    }

                    bundle.putString("rid", classId);
                    bundle.putString("relation", className);
                    bundle.putString("pid", item.getSid());
                    bundle.putString("caid", "0");
                    NewIntentUtil.haveResultNewActivity(context, SelCadreAty.class,1,bundle);
                }
            }
        });


        // A null or empty student list shows relNull and hides lvData. Otherwise a new
        // ClassCadreStuAdp is built for the row and given the row position before its data, so its
        // delete events carry this post's index.
        if(item.getStudents() != null && item.getStudents().size() > 0){
            holder.relNull.setVisibility(View.GONE);
            holder.lvData.setVisibility(View.VISIBLE);

            ClassCadreStuAdp adp = new ClassCadreStuAdp(context);
            holder.lvData.setAdapter(adp);
            adp.setPosition(position);
            adp.setData(item.getStudents());
        }else {
            holder.relNull.setVisibility(View.VISIBLE);
            holder.lvData.setVisibility(View.GONE);
        }
        return view;
    }

    public void setClassInfo(int sid,String classId,String className){
        this.sid = sid;
        this.classId = classId;
        this.className = className;
    }

    public void setType(int type) {
        this.type = type;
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

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

}
