/*
 * Shows a list of rows loaded from one detail request. start packs an id and a type into a bundle,
 * and initView reads them back. initView then sets the title from the type, builds the adapter
 * over allList and sends the request. On a status-200 response, the two child lists are appended
 * to allList and passed to the adapter. The adapter is created before the request is sent, so
 * onResult always has an adapter to update.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.mvp.common.bean.ChildsBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.SanitationStandardAdp;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.SplicingBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.TargetBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.List;

/**
 * 卫生检查标准
 */

public class SanitationStandardAty extends BaseActivity {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    private SanitationStandardAdp adp;
    /**
     * Read from the launch bundle. 2001 picks one title and any other value picks the other. It is
     * also sent with the detail request.
     */
    private int type;

    /**
     * Holds rows of both child kinds. The adapter is built over this list, and each successful
     * response appends to it instead of replacing it.
     */
    List<MultiItemEntity>  allList = new ArrayList();
    private String ruleid = "";

    @Override
    protected int getLayoutId() {
        return R.layout.aty_sanitation_standard;
    }


    /**
     * The keys "ruleid" and "type" must match the ones initView reads back from the intent's
     * "bundle" extra.
     */
    public static void start(Context context, String id, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("ruleid", id);
        bundle.putInt("type", type);
        NewIntentUtil.ParamtoNewActivity(context, SanitationStandardAty.class, bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        // Expects the bundle that start puts under the "bundle" extra.
        ruleid = getIntent().getBundleExtra("bundle").getString("ruleid");
        type = getIntent().getBundleExtra("bundle").getInt("type");

        // Title and adapter are set up before the request, so the response callback can fill the
        // adapter.
        initTitle(type);
        initAdapter();
        queryNetwork(ruleid, type);
    }

    private void initAdapter() {
        adp = new SanitationStandardAdp(allList);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adp);
    }

    //请求指标详情，把两组子项拼接后展示
    private void queryNetwork(String id, int type) {
        // The call is passed through RxSchedulers.observable() and bindToLife() before
        // subscribing, and its result arrives in onResult.
        XRetrofit.create(TeachApiService.class)
                .getStaffTargetDetail(id, type)
                .compose(RxSchedulers.observable())
                .compose(bindToLife())
                .subscribe(new ResultObserver<BaseResponse<TargetBean>>() {
                    @Override
                    protected void onResult(BaseResponse<TargetBean> response) {
                        // Only status 200 is handled. Any other response leaves the list as it
                        // was.
                        if (response != null && response.status == 200) {
                            TargetBean data = response.data;
                            String title = data.title;
                            List<ChildsBean> childs = data.childs;
                            List<SplicingBean> child1 = data.child1;
                            // childs rows come first, then child1 rows. For example, 3 childs and
                            // 2 child1 give 5 rows, and the first three are ChildsBean.
                            allList.addAll(childs);
                            allList.addAll(child1);
                            adp.setNewData(allList);
                        }
                    }
                });
    }

    private void initTitle(int type) {
        // Type 2001 shows the sanitation-standard title, and every other type shows the
        // target-detail title.
        String titleStr = type == 2001
                ? "卫生检查标准" : "指标详情";
        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle(titleStr);
        // The header's back action closes this screen.
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }


}
