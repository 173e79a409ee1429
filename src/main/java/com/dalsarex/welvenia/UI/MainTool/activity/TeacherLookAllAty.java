/*
 * Lists the people attached to a record. initView reads a type code and a serializable list from
 * the intent's bundle extra, titles the screen by that code, and shows the list in a vertical
 * RecyclerView through TypeParticularsAdapter. getData is empty, so nothing is fetched.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Model.ClassExamine.ParticularsStudentsData;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.Linterface.LookAll;
import com.dalsarex.welvenia.UI.MainTool.adapter.TypeParticularsAdapter;

import java.util.ArrayList;
import java.util.List;

public class TeacherLookAllAty extends BaseRequActivity {

    @BindView(R.id.recycler)
    RecyclerView recycler;


    /**
     * Holds the ParticularsStudentsData entries as LookAll, the type that TypeParticularsAdapter
     * takes.
     */
    List<LookAll> lookAlls=new ArrayList<>();


    @Override
    public int setContentView() {
        return R.layout.activity_teacher_look_all_aty;
    }


    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        String valuetype = bundle.getString("typevalue");
        Bundle bundle1 = getIntent().getBundleExtra("bundle");
        // The same bundle is read again; the list must have been stored as a Serializable under
        // the key list.
        List<ParticularsStudentsData> particularsStudentsData = (List<ParticularsStudentsData>) bundle1.getSerializable("list");

        // Codes 1 to 4 choose the title; any other value leaves the header title unset.
        if (valuetype.equals("2")){
            headLayoutModel.setTitle("嘉奖对象");
        }else if (valuetype.equals("1")){
            headLayoutModel.setTitle("惩戒对象");
        }else if (valuetype.equals("3")){
            headLayoutModel.setTitle("获奖人员");
        }else if (valuetype.equals("4")){
            headLayoutModel.setTitle("参与人员");
        }
        // A null or empty list leaves the RecyclerView without an adapter or a layout manager, so
        // the screen stays blank.
        if (particularsStudentsData !=null){
            if (particularsStudentsData.size()!=0){
                lookAlls.addAll(particularsStudentsData);
                TypeParticularsAdapter typeParticularsAdapter = new TypeParticularsAdapter(TeacherLookAllAty.this, lookAlls);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                recycler.setLayoutManager(linearLayoutManager);
                typeParticularsAdapter.setData(lookAlls);
                recycler.setAdapter(typeParticularsAdapter);
            }
        }
    }

    @Override
    public void getData() {

    }
}
