/*
 * Shows the list of student class-meeting reflections for review. initView sets the title and the
 * status-bar spacing, then posts to the list endpoint with no parameters through the
 * login-checking helper. On success it parses the JSON, builds a ClassPartAdapter from the data
 * list, and sets up the RecyclerView with a divider drawable and a vertical linear layout. getData
 * is empty, so all loading happens in initView.
 */
package com.dalsarex.welvenia_student.mvp.main_task.view;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MyItemDecoration;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.Model.MainTask.ClassMeetingExperienceStudentData;
import com.dalsarex.welvenia_student.Model.MainTask.ClassMeetingExperienceStudentMold;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_task.adapter.ClassPartAdapter;

import java.util.List;

public class ClassParticularsActivity extends BaseRequActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int setContentView() {
        return R.layout.activity_class_particulars;
    }

    @Override
    public void initView() {
        new HeadLayoutModel(this).setTitle("审阅学生班会心得");
        ToolsUtil.setStatusHeight(this,R.id.class_find_layout);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.QR_CLASS_MEET_CMLIST, null, new IsLoginCallback() {
            @Override
            public void login(String strResult) {
                // gson is inherited from the base activity; the whole response is parsed into the
                // wrapper, and its data list becomes the adapter's rows.
                ClassMeetingExperienceStudentData ce = gson.fromJson(strResult, ClassMeetingExperienceStudentData.class);
                List<ClassMeetingExperienceStudentMold> list = ce.getData();
                ClassPartAdapter adapter =new ClassPartAdapter(ClassParticularsActivity.this,list);
                MyItemDecoration itemDecoration =new MyItemDecoration(ClassParticularsActivity.this, MyItemDecoration.HORIZONTAL);
                // The divider drawable is set on the decoration before the decoration is added to
                // the list.
                itemDecoration.setDrawable(ContextCompat.getDrawable(ClassParticularsActivity.this, R.drawable.xia2));
                itemDecoration.setOrientation(MyItemDecoration.VERTICAL);
                recyclerView.addItemDecoration(itemDecoration);
                // A RecyclerView lays out no rows without a layout manager; a LinearLayoutManager
                // built with only a context stacks the rows vertically.
                recyclerView.setLayoutManager(new LinearLayoutManager(ClassParticularsActivity.this));
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                // The server's failure message is shown as a toast.
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    @Override
    public void getData() {

    }

}
