/*
 * Shows a read-only list of LookAll entries taken from the launching intent, with a title chosen
 * by a type code. No request is made, because getData is empty and every row comes from the
 * intent.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.Linterface.LookAll;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.TypeParticularsAdapter;

import java.util.ArrayList;
import java.util.List;

public class TeacherLookAllAty extends BaseRequActivity {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Holds a copy of the passed entries; this is the list the adapter displays.
     */
    List<LookAll> lookAlls = new ArrayList<>();
    @Override
    public int setContentView() {
        return R.layout.activity_teacher_look_all_aty;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        // Expects the "bundle" extra with a non-null typevalue. The values "2", "1", "3" and "4"
        // each pick a title, and any other value sets no title.
        String typevalue = getIntent().getBundleExtra("bundle").getString("typevalue");
        // Unchecked cast of the serialised list; its elements are assumed to be LookAll.
        List<LookAll> list = (List<LookAll>) getIntent().getBundleExtra("bundle").getSerializable("list");

        if(typevalue.equals("2")){
            headLayoutModel.setTitle("嘉奖对象");
        }else if(typevalue.equals("1")){
            headLayoutModel.setTitle("惩戒对象");
        }else if(typevalue.equals("3")){
            headLayoutModel.setTitle("获奖人员");
        }else if(typevalue.equals("4")){
            headLayoutModel.setTitle("参与人员");
        }

        // With a null or empty list, neither a layout manager nor an adapter is attached, so the
        // screen stays blank.
        if(list != null && list.size() != 0){
            lookAlls.addAll(list);
            TypeParticularsAdapter typeParticularsAdapter = new TypeParticularsAdapter(this,lookAlls);
            recycler.setLayoutManager(new LinearLayoutManager(this));
            typeParticularsAdapter.setData(lookAlls);
            recycler.setAdapter(typeParticularsAdapter);
        }


    }

    @Override
    public void getData() {

    }

}
