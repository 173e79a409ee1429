/*
 * Lists document links as tappable rows, each showing the bean's name, and sends a tap to a screen
 * chosen by the bean's link type. Link types 1 and 5 open EduWebViewAty through NewIntentUtil,
 * while 2, 3 and 4 go through ARouterHelper route paths; any other type does nothing. The user id
 * from setUseid is read inside the click handler, so it must be set before rows are tapped to
 * reach the opened screens.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.SPUtils;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.Model.MainUser.DocLinkBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.web.EduWebViewAty;

import java.util.List;

public class DocAdapter extends RecyclerView.Adapter<DocAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<DocLinkBean> datas;
    /**
     * Passed as "userId" for link types 1, 3 and 4, and stays null until setUseid is called.
     */
    private String useid;
    private String username;
    private String classId;
    public DocAdapter(Context context, List<DocLinkBean> list) {
        this.context=context;
        inflater=LayoutInflater.from(context);
        datas=list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(inflater.inflate(R.layout.item_doc_view, viewGroup, false));
    }

    public void setUseid(String s) {
        useid=s;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    @Override
    public void onBindViewHolder( ViewHolder viewHolder, final int i) {
        final DocLinkBean bean=datas.get(i);
        viewHolder.kv_name.setKey(bean.getName());
        // Hides the divider view on the last row only and shows it on every other row, which
        // matters because holders are recycled. With three items, index 2 hides it and indexes 0
        // and 1 show it.
        if (i == datas.size()-1){
            viewHolder.view.setVisibility(View.GONE);
        } else {
            viewHolder.view.setVisibility(View.VISIBLE);
        }
       viewHolder.item_doc.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               Bundle bundle = new Bundle();
               int linktype=bean.getLinkType();
               // The class id for types 3 and 5 is looked up through SPUtils, under the "content"
               // name and the "classid" key, on every tap. It does not come from the classId
               // field.
               SPUtils spUtils=new SPUtils("content");
               String cls=spUtils.getString("classid");
               switch (linktype){
                   case 1:
                       // Types 1 and 5 both open the same web screen, and the int "type" extra (3
                       // or 4) tells them apart.
                       bundle.putInt("type", 3);
                       bundle.putString("userId",useid);
                       NewIntentUtil.ParamtoNewActivity(context, EduWebViewAty.class,bundle);
                       break;
                   case 2:
                       bundle.putString("types","2");
                       // The ARouter branches cast context to Activity, so this adapter has to be
                       // built with an Activity context.
                       ARouterHelper.getInstance().build((Activity) context, "/studentModule/main_user/NullActivity",bundle,1);
                       break;
                   case 3:
                       bundle.putString("classId",cls);
                       bundle.putString("type","1");
                       bundle.putString("userId",useid);
                       ARouterHelper.getInstance().build((Activity) context, "/studentModule/main_tool/AssessmentRecordActivity",bundle,1);
                       break;
                   case 4:
                       bundle.putSerializable("type", "1");
                       bundle.putString("userId",useid);
                       ARouterHelper.getInstance().build((Activity) context, "/studentModule/main/ClassRPStuActivity",bundle,1);

                       break;
                   case 5:
                       bundle.putInt("type", 4);
                       bundle.putString("classId",cls);
                       NewIntentUtil.ParamtoNewActivity(context, EduWebViewAty.class,bundle);

                       break;
               }
           }
       });
    }

    /**
     * Swaps the list reference and redraws every row, with no per-item diff.
     */
    public void setData(List<DocLinkBean> datas) {
        this.datas=datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        private final View view;
        private LinearLayout item_doc;
        private KeyValueView kv_name;
        public ViewHolder(View inflate) {
            super(inflate);
            item_doc=inflate.findViewById(R.id.item_doc);
            kv_name=inflate.findViewById(R.id.kv_name);
            view=inflate.findViewById(R.id.view);
        }
    }
}
