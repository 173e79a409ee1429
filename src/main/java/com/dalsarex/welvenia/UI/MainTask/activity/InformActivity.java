/*
 * Lists the results of class-meeting reflection reviews. initView sets the header title and
 * status-bar spacing, then posts to the inform/cmList endpoint with no parameters through the
 * login-checking helper. A logged-in reply is parsed with the same
 * ClassMeetingExperienceStudentData model as the review list and handed to an InformListAdapter in
 * a vertical RecyclerView. The not-logged-in and failure callbacks do nothing, and getData is
 * empty.
 */
package com.dalsarex.welvenia.UI.MainTask.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.MainTask.ClassMeetingExperienceStudentData;
import com.dalsarex.welvenia.Model.MainTask.ClassMeetingExperienceStudentMold;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTask.adapter.InformListAdapter;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.List;

public class InformActivity extends BaseRequActivity {

    /**
     * Bound to R.id.reclerview; it gets its layout manager and adapter only once the reply
     * arrives.
     */
    @BindView(R.id.reclerview)
    RecyclerView recyclerView;

    @Override
    public int setContentView() {
        return R.layout.activity_inform;
    }

    @Override
    public void initView() {
        HeadLayoutModel model=new HeadLayoutModel(this);
        model.setTitle("班会心得审核结果通知");
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/moral/target/tools/inform/cmList", null, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                ClassMeetingExperienceStudentData data=gson.fromJson(returnStr,ClassMeetingExperienceStudentData.class);
                List<ClassMeetingExperienceStudentMold> classMeetingExperienceStudentMoldList=data.getData();
                // Parsed items go straight to the adapter, and no divider is added, unlike the
                // review list.
                recyclerView.setLayoutManager(new LinearLayoutManager(InformActivity.this));
                InformListAdapter appealistadapter=new InformListAdapter(InformActivity.this,classMeetingExperienceStudentMoldList);
                recyclerView.setAdapter(appealistadapter);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

    @Override
    public void getData() {

    }
}
