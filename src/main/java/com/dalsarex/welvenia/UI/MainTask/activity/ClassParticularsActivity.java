/*
 * Shows students' class-meeting reflections for review. It sets the header title and status-bar
 * spacing, then posts to the cmList endpoint with no parameters through the login-checking helper.
 * A logged-in reply is parsed into a list that feeds a ClassPartAdapter in a vertical RecyclerView
 * with a drawable divider. A failure shows the error text as a toast. All the work happens in
 * initView; getData does nothing.
 */
package com.dalsarex.welvenia.UI.MainTask.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.MainTask.ClassMeetingExperienceStudentData;
import com.dalsarex.welvenia.Model.MainTask.ClassMeetingExperienceStudentMold;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTask.adapter.ClassPartAdapter;
import com.dalsarex.welvenia.Utils.MyItemDecoration;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.List;

public class ClassParticularsActivity extends BaseRequActivity {
    /**
     * Bound by ButterKnife, but it gets no layout manager or adapter until the request succeeds,
     * so it shows nothing before then.
     */
    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @Override
    public int setContentView() {
        return R.layout.activity_class_particulars;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel=new HeadLayoutModel(this);
        headLayoutModel.setTitle("审阅学生班会心得");
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/moral/target/tools/new/cmList", null, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                ClassMeetingExperienceStudentData data=gson.fromJson(returnStr,ClassMeetingExperienceStudentData.class);
                List<ClassMeetingExperienceStudentMold> classMeetingExperienceStudentMold=data.getData();
                ClassPartAdapter classPartAdapter=new ClassPartAdapter(ClassParticularsActivity.this,classMeetingExperienceStudentMold);
                // The divider uses the xia2 drawable and is set to vertical to match the
                // LinearLayoutManager set on the next lines.
                MyItemDecoration dividerItemDecoration=new MyItemDecoration(ClassParticularsActivity.this, 0);
                dividerItemDecoration.setDrawable(ContextCompat.getDrawable(ClassParticularsActivity.this,R.drawable.xia2));
                dividerItemDecoration.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.addItemDecoration(dividerItemDecoration);
                recyclerView.setLayoutManager(new LinearLayoutManager(ClassParticularsActivity.this));
                recyclerView.setAdapter(classPartAdapter);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }
    @Override
    public void getData() {

    }
}
