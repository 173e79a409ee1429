/*
 * Lists appointment posts, each with its name, an add button and either an embedded list of
 * appointed students or an empty placeholder. The host must call setClassInfo, and setType when
 * sid is 24, before rows are tapped, because the add button builds its Bundle from those fields.
 * The sid value decides which screen opens and which type, rid and pid it receives. Each bound row
 * gets a new ClassCadreStuAdp tagged with the row index, so delete events from the nested list can
 * be traced back to this post.
 */
package com.dalsarex.welvenia.UI.CadreAppoint.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.CadreAppoint.Classpost;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CadreAppoint.activity.ClassCadreAty;
import com.dalsarex.welvenia.UI.CadreAppoint.activity.SelCadreAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Widget.ScrolListView;

public class RightCadreAdp<T> extends BaseAdapter {
    /**
     * Both are set by setClassInfo. className is the relation text for sid 22, 23 and 25, and it
     * is the required-selection check for sid 21.
     */
    private String className , classId;
    /**
     * sid selects the branch in the add-button handler, and type matters only when sid is 24. Both
     * stay 0 until set; with sid 0 a tap builds the Bundle but opens nothing.
     */
    private int sid, type;
    public RightCadreAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Classpost item = (Classpost) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_cadre_appoint, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvSub.setText(item.getSname());
        holder.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared extras are filled first, so each branch below only adds its own type,
                // rid and pid; parentPos is this row's index.
                Bundle bundle = new Bundle();
                bundle.putSerializable("item",item);
                bundle.putString("className",className);
                bundle.putString("classId",classId);
                bundle.putInt("parentPos",position);
                bundle.putInt("sid",sid);
                bundle.putString("appointName",item.getSname());
                if (sid==21){//班干部任命
                    if (TextUtils.isEmpty(className)){
                        MyApp.getInstance().ShowToast("请选择班级");
                    }else {
                        bundle.putString("title","班干部任命");
                        NewIntentUtil.haveResultNewActivity(context, ClassCadreAty.class, 1, bundle);
                    }
                }else if (sid==24){//寝室任命
                    // With type 1, rid and pid come from the item itself. An item type other than
                    // 1 or 2 sends no type extra at all.
                    if (type==1){
                        if (item.getType()==1){
                            bundle.putInt("type",1);//分支舍长
                        }else if (item.getType()==2){
                            bundle.putInt("type",2);//宿舍长
                        }
                        bundle.putString("rid",item.getRid());//寝室id
                        bundle.putString("pid",item.getPid());//岗位id
                        NewIntentUtil.haveResultNewActivity(context, SelCadreAty.class, 1, bundle);
                    }else {//分支舍长任命二级页面

                        // Any type other than 1 reopens ClassCadreAty with type 3 and the item's
                        // sid as rid.
                        bundle.putString("title","宿管干部任命");
                        bundle.putInt("type",3);//楼管
                        bundle.putString("rid",item.getSid());//楼栋id
                        bundle.putString("pid",item.getPid());
                        NewIntentUtil.haveResultNewActivity(context, ClassCadreAty.class, 1, bundle);
                    }
                }else if (sid==22||sid==23||sid==25){
                    /**
                     * 机构id / 班级id/楼栋id 转换成字符串给rid
                     */
                    int type1=22;
                    // The three sids map to fixed type codes. For example, sid 23 sends type 11
                    // with the chosen classId as rid and the item's sid as pid.
                    if (sid==22){ //小段
                        type1=12;
                    }else if (sid==23){ // 班级
                        type1=11;
                    }else if (sid==25){  //楼栋
                        type1=10;

                    }
                    bundle.putInt("type",type1);
                    bundle.putString("rid",classId);
                    bundle.putString("relation",className);
                    bundle.putString("pid",item.getSid());
                    bundle.putString("caid", "0");
                    NewIntentUtil.haveResultNewActivity(context, SelCadreAty.class, 1, bundle);
                }
            }
        });
        // A null or empty students list shows the placeholder instead of the nested list.
        if (item.getStudents()!=null&&item.getStudents().size()>0){
            holder.relNull.setVisibility(View.GONE);
            holder.lvData.setVisibility(View.VISIBLE);
            // A new nested adapter is built on every bind, so its parentPos always matches the
            // current row even when the view is recycled.
            ClassCadreStuAdp classCadreStuAdp = new ClassCadreStuAdp(context);
            holder.lvData.setAdapter(classCadreStuAdp);
            classCadreStuAdp.setPosition(position);
            classCadreStuAdp.setData(item.getStudents());
        }else {
            holder.relNull.setVisibility(View.VISIBLE);
            holder.lvData.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Only stores the values; rows already on screen pick them up because the click handler reads
     * the fields at tap time.
     */
    public void setClassInfo(int sid,String classId,String className){
        this.sid=sid;
        this.classId=classId;
        this.className=className;
    }

    public void setType(int type) {
        this.type = type;
    }

    class ViewHolder {
        @ViewInject(R.id.tvSub)
        TextView tvSub;
        @ViewInject(R.id.imgAdd)
        ImageView imgAdd;
        @ViewInject(R.id.lvData)
        ScrolListView lvData;
        @ViewInject(R.id.relNull)
        RelativeLayout relNull;

    }
}
