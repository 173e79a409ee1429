/*
 * Lists the review-result notifications for class-meeting reflections. initView sets the title,
 * posts to the notification endpoint, and parses the response into the same wrapper type that the
 * review list uses. The data list goes to an InformListAdapter in a vertical RecyclerView. In the
 * failure and not-logged-in cases the list is left empty and no message is shown.
 */
package com.dalsarex.welvenia_student.mvp.main_task.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.Model.MainTask.ClassMeetingExperienceStudentData;
import com.dalsarex.welvenia_student.Model.MainTask.ClassMeetingExperienceStudentMold;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_task.adapter.InformListAdapter;

import java.util.List;

public class InformActivity extends BaseRequActivity {

    /**
     * The field is bound to the layout id spelled reclerview, which must match the id in the
     * layout file.
     */
    @BindView(R.id.reclerview)
    RecyclerView recyclerView;

    @Override
    public int setContentView() {
        return R.layout.activity_inform;
    }

    @Override
    public void initView() {
        new HeadLayoutModel(this).setTitle("班会心得审核结果通知");
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.QR_CLASS_MEET_INFORM, null, new IsLoginCallback() {
            @Override
            public void login(String strResult) {
                ClassMeetingExperienceStudentData ce = gson.fromJson(strResult, ClassMeetingExperienceStudentData.class);
                List<ClassMeetingExperienceStudentMold> list = ce.getData();
                // The layout manager is set before the adapter, so the rows can be laid out as
                // soon as the adapter supplies them.
                recyclerView.setLayoutManager(new LinearLayoutManager(InformActivity.this));
                InformListAdapter adapter = new InformListAdapter(InformActivity.this, list);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {


            }
        });
    }

    /**
     * Left empty because the single request is made in initView.
     */
    @Override
    public void getData() {

    }
}
