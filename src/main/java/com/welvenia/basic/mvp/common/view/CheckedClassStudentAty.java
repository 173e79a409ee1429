/*
 * Shows the classes, students or teachers and the individual users already picked as a publish
 * range, lets the user remove any of them, and opens the search page to add more. initView unpacks
 * the three lists, type and request code from the launching bundle and builds one mixed list for
 * the adapter. A delete click trims the matching source list, posts all three lists on EventBus
 * and drops the row. The add button passes the current lists to ChooseDesignatedAreaSearchAty
 * under the same request code, and onActivityResult forwards that page's reply to this page's own
 * caller before finishing.
 */
package com.welvenia.basic.mvp.common.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Event.DesignatedAreaResultEvent;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.mvp.common.adapter.ChooseDesignatedAreaSearchAdapter;
import com.welvenia.basic.mvp.common.bean.ClassStudentTeacherBean;
import com.welvenia.basic.mvp.common.bean.DesignatedAreaResultBean;
import com.welvenia.basic.mvp.common.bean.DesignatedAreaUserBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>描述：显示指定的班级或者学生，</p>
 */
public class CheckedClassStudentAty extends BaseActivity{

    @BindView(R.id.rv_check_data)
    RecyclerView mRvCheckData;
    @BindView(R.id.bt_add_release_range)
    Button mBtAddReleaseRange;
    /**
     * Users picked earlier; may be null when the caller passed none, in which case no user rows
     * are shown.
     */
    List<DesignatedAreaUserBean>  checkUserList;
    List<ClassStudentTeacherBean> checkClassStudentTeacherList;
    /**
     * Never displayed here; it is only carried into events, the search page and the returned
     * result.
     */
    List<DesignatedAreaResultBean> checkDataList;
    ChooseDesignatedAreaSearchAdapter mAdapter;
    /**
     * The adapter's rows, with class/student/teacher entries first and then users, so a row
     * position indexes straight into this list.
     */
    List<MultiItemEntity> mList;
    /**
     * The code this page was started with; it is reused when opening the search page so
     * onActivityResult can match the reply.
     */
    int requstCode;// 请求码
    int type;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_checked_class_student;
    }

    @Override
    protected void initView() {
        super.initView();
        new WelveniaHeadLayout(this).setTitle("");
        // Every value comes from the bundle stored under the "bundle" extra, using the same keys
        // that startCheckedClassStudentAty writes.
        checkDataList = (List<DesignatedAreaResultBean>) getIntent().getBundleExtra("bundle").getSerializable("designated_area_data");
        checkUserList = (List<DesignatedAreaUserBean>) getIntent().getBundleExtra("bundle").getSerializable("DesignatedAreaUserBean");
        checkClassStudentTeacherList = (List<ClassStudentTeacherBean>) getIntent().getBundleExtra("bundle").getSerializable("ClassStudentTeacherBean");
        type = getIntent().getBundleExtra("bundle").getInt("type");
        requstCode = getIntent().getBundleExtra("bundle").getInt("requst_code");

        mList = new ArrayList<>();

        // Null lists are skipped, so the page opens empty when neither list was passed.
        if(checkClassStudentTeacherList != null)
            mList.addAll(checkClassStudentTeacherList);
        if(checkUserList != null)
            mList.addAll(checkUserList);

        mAdapter = new ChooseDesignatedAreaSearchAdapter(mList,true);
        mRvCheckData.setLayoutManager(new LinearLayoutManager(this));
        mRvCheckData.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.iv_delete:{
                        // Read the entity before mList changes, because the removal below shifts
                        // every later position.
                        MultiItemEntity multiItemEntity = mList.get(position);
                        // The row's type shows which source list it came from, and a row of that
                        // type exists only if that list was non-null, so neither remove call runs
                        // on a null list.
                        if(multiItemEntity instanceof ClassStudentTeacherBean){
                            ClassStudentTeacherBean bean  = (ClassStudentTeacherBean) multiItemEntity;
                            checkClassStudentTeacherList.remove(bean);
                        }else if(multiItemEntity instanceof DesignatedAreaUserBean){
                            DesignatedAreaUserBean bean = (DesignatedAreaUserBean) multiItemEntity;
                            checkUserList.remove(bean);
                        }
                        // Posted after the source list is trimmed, so subscribers get the lists
                        // without the deleted entry; the area list is passed on unchanged.
                        DesignatedAreaResultEvent re = new DesignatedAreaResultEvent();
                        re.mAreaList = checkDataList;
                        re.designatedAreaUserList = checkUserList;
                        re.classStudentTeacherList = checkClassStudentTeacherList;
                        EventBus.getDefault().post(re);
                        mList.remove(position);
                        // Redraws every row so the positions bound to the remaining rows stay in
                        // step with mList after the shift.
                        mAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        });
    }

    /**
     * Packs the request code, type and three lists into one Bundle and starts this page for a
     * result; each list is cast to Serializable, so a non-Serializable list implementation fails
     * here with a ClassCastException.
     */
    public static void startCheckedClassStudentAty(Context context, int requestCode, int type,
                                                   List<DesignatedAreaUserBean> designatedAreaUserList,
                                                   List<ClassStudentTeacherBean> classStudentTeacherList,
                                                   List<DesignatedAreaResultBean> designatedAreaData){
        Bundle bundle = new Bundle();
        bundle.putInt("requst_code",requestCode);
        bundle.putInt("type",type);
        bundle.putSerializable("DesignatedAreaUserBean",(Serializable) designatedAreaUserList);
        bundle.putSerializable("ClassStudentTeacherBean",(Serializable) classStudentTeacherList);
        bundle.putSerializable("designated_area_data",(Serializable) designatedAreaData);
        NewIntentUtil.haveResultNewActivity(context,CheckedClassStudentAty.class,requestCode,bundle);

    }

    @OnClick({R.id.bt_add_release_range})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_add_release_range: {
                // Sends the lists as they stand after any deletions, so the search page starts
                // from what remains; this overload gives the search an entry type of 0.
                ChooseDesignatedAreaSearchAty.startChooseDesignatedAreaSearchAty(this, requstCode, type, checkUserList, checkClassStudentTeacherList, checkDataList);
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed reply to the stored request code is handled; a cancelled search leaves
        // this page open with its lists as they were.
        if(resultCode == RESULT_OK && requestCode == this.requstCode){
            Intent intent = new Intent();

            // The search page's lists already merge earlier and new selections, so they are
            // forwarded whole as the result rather than combined with checkUserList here.
            List<DesignatedAreaUserBean> designatedAreaUserList = (List<DesignatedAreaUserBean>) data.getSerializableExtra("DesignatedAreaUserBean");
            List<ClassStudentTeacherBean> classStudentTeacherList = (List<ClassStudentTeacherBean>) data.getSerializableExtra("ClassStudentTeacherBean");

            intent.putExtra("DesignatedAreaUserBean",(Serializable) designatedAreaUserList);
            intent.putExtra("ClassStudentTeacherBean",(Serializable) classStudentTeacherList);
            // The area list and type are this page's own values, sent back under the same keys the
            // launching bundle uses.
            intent.putExtra("designated_area_data",(Serializable) checkDataList);
            intent.putExtra("type",type);
            setResult(RESULT_OK,intent);
            finish();
        }
    }
}
