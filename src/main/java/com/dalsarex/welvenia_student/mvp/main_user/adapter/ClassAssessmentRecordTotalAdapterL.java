/*
 * Lists every check entry of one assessment group, showing the check content, the type name and
 * date separated by tabs, and the score. The parent adapter creates one instance per bind and
 * calls getroles before attaching it. When the role is "1" or "2", the image on each entry opens
 * StudentsOfQuantitativeAty with that entry's id.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Utils.NewIntentUtil;
import com.dalsarex.welvenia_student.Model.MainUser.ClassmentRecordMoldReport;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.view.StudentsOfQuantitativeAty;

import java.util.List;

/**
 * Description : 综合评价兼表现等级评价适配器, 加载的二级布局
 */
public class ClassAssessmentRecordTotalAdapterL extends RecyclerView.Adapter<ClassAssessmentRecordTotalAdapterL.Viewhouler> {

    private Context                          context;
    private List<ClassmentRecordMoldReport>  classmlist;
    private LayoutInflater                   inflater;
    /**
     * Set through getroles and compared with "1" and "2" on every bind.
     */
    String                                   classrole;
    /**
     * Overwritten with the id of each entry as it is bound, so it ends up holding the id of the
     * last one.
     */
    private String id_2;

    public ClassAssessmentRecordTotalAdapterL(Context context, List<ClassmentRecordMoldReport> classmlist) {
        this.context = context;
        this.classmlist = classmlist;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public Viewhouler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Viewhouler(inflater.inflate(R.layout.class_adapter_list, parent, false));
    }

    public String getroles(String roles) {
        this.classrole = roles;
        return classrole;
    }

    @Override
    public void onBindViewHolder(ClassAssessmentRecordTotalAdapterL.Viewhouler holder, final int position) {
        final ClassmentRecordMoldReport mold = classmlist.get(position);
        holder.text_tilte.setText(mold.getCheckContent());
        holder.text_time.setText(mold.getCheckTypeName() + "\t\t\t" + mold.getCheckDate());
        holder.text_score.setText(mold.getScore());
        id_2 = mold.getId();
        //根据角色去判断是否可跳转详情
        if (classrole.equals("1") || classrole.equals("2")) {
            holder.image_tiaozhuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // The entry captured as final is used, so each image opens the entry it was
                    // bound to. The id is stored under the key "id" as a Serializable.
                    bundle.putSerializable("id", mold.getId());
                    NewIntentUtil.ParamtoNewActivity(context, StudentsOfQuantitativeAty.class, bundle);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return classmlist.size();
    }


    class Viewhouler extends RecyclerView.ViewHolder {
        private final TextView  text_tilte;
        private final TextView  text_time;
        private final ImageView image_tiaozhuan;
        private final TextView  text_score;

        public Viewhouler(View itemView) {
            super(itemView);
            //获取第一行的item
            text_tilte = itemView.findViewById(R.id.text_title);
            text_time = itemView.findViewById(R.id.text_time);
            text_score = itemView.findViewById(R.id.text_score_1);
            image_tiaozhuan = itemView.findViewById(R.id.image_tiaozhuan);
        }
    }

}
