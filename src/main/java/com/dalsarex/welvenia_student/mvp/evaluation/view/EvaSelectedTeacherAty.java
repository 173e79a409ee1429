/*
 * Shows the selected teachers passed in through the launch bundle and lets the user remove
 * entries. When the title bar's back action is used, it returns the edited list as the activity
 * result. getData hands the list to the adapter created in initView, so initView must run before
 * getData. Removals change the same list that is returned under result code 601 and key
 * result_data.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvaSelectedTeacherAdp;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeacherSelectDataBean;

import java.io.Serializable;
import java.util.List;

public class EvaSelectedTeacherAty extends BaseRequActivity {
    @BindView(R.id.lv_selected_teacher)
    RecyclerView lvSelectedTeacher;

    private EvaSelectedTeacherAdp mEvaSelectedTeacherAdp;
    private HeadLayoutModel mHeadLayoutModel;
    /**
     * The received list is both the adapter's data and the returned result; it stays null when the
     * launch bundle is absent.
     */
    private List<TeacherSelectDataBean> mData;

    @Override
    public int setContentView() {
        return R.layout.aty_eva_selected_teacher;
    }

    @Override
    public void initView() {
        initTitleBar();
        mEvaSelectedTeacherAdp = new EvaSelectedTeacherAdp(R.layout.item_eva_selected_teacher);
        lvSelectedTeacher.setLayoutManager(new LinearLayoutManager(this));
        lvSelectedTeacher.setAdapter(mEvaSelectedTeacherAdp);
        mEvaSelectedTeacherAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete icon and its container remove an entry. Unlike the course list,
                // the row root does not delete here.
                switch (view.getId()){
                    case R.id.img_delete:
                    case R.id.ll_img_delete_action:
                        mData.remove(position);
                        // A full refresh rebinds every row so later positions line up with the
                        // shortened list.
                        mEvaSelectedTeacherAdp.notifyDataSetChanged();
                        break;
                    default:break;
                }
            }
        });
    }

    @Override
    public void getData() {
        if (getIntent().getBundleExtra("bundle") != null) {
            // Unchecked cast of the Serializable extra stored under "data".
            mData = (List<TeacherSelectDataBean>) getIntent().getBundleExtra("bundle").getSerializable("data");
            mEvaSelectedTeacherAdp.setNewData(mData);
        }
    }

    private void initTitleBar(){
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("已选老师");
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Intent intent = new Intent();
                intent.putExtra("result_data", (Serializable) mData);//数据
                // Callers read the edited teacher list back by checking for code 601 and the key
                // result_data.
                EvaSelectedTeacherAty.this.setResult(601, intent);
                EvaSelectedTeacherAty.this.finish();
            }
        });

    }
}
