/*
 * Shows the saved common evaluation phrases in a full-width window whose height fits its content.
 * Tapping a phrase posts an UpdateEvent carrying the phrase and the caller's position, then closes
 * the window. The list is fetched on getData and fetched again whenever a
 * NotificationRefreshDataEvent arrives. EventBus registration is done in onStart and undone in
 * onDestroy.
 */
package com.dalsarex.welvenia.UI.WorkPlan.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.ComUsedEvaBean;
import com.dalsarex.welvenia.UI.WorkPlan.Event.NotificationRefreshDataEvent;
import com.dalsarex.welvenia.UI.WorkPlan.Event.UpdateEvent;
import com.dalsarex.welvenia.UI.WorkPlan.adapter.CommonlyUsedEvaluateAdapter;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonlyUsedEvaluateActivity extends BaseRequActivity {

    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.lv)
    ListView mLv;
    @BindView(R.id.class_find_layout)
    RelativeLayout classFindLayout;

    private CommonlyUsedEvaluateAdapter mAdapter;
    private ComUsedEvaBean mComUsedEvaBean;
    private String mUserid;
    /**
     * Echoed back in every UpdateEvent so the receiver can tell which of its entries the chosen
     * phrase belongs to.
     */
    private int mPosition;

    @Override
    public int setContentView() {
        return R.layout.aty_commonly_used_eva;
    }

    @Override
    public void initView() {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The position must be stored in the bundle as a boxed integer; if it is missing, the
        // unboxing cast throws.
        mPosition = (int) getIntent().getBundleExtra("bundle").getSerializable("position");
        mUserid = (String) getIntent().getBundleExtra("bundle").getSerializable("userid");


        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewIntentUtil.noParamtoNewActivity(CommonlyUsedEvaluateActivity.this, AddCommonTermsActivity.class);
            }
        });


        mAdapter = new CommonlyUsedEvaluateAdapter(this, new CommonlyUsedEvaluateAdapter.ItemClickListener() {
            @Override
            public void onItemClickListener(String data) {
                // The fast-double-click guard keeps a double tap from posting two UpdateEvents
                // before the window closes.
                if (!PreventRepeatCilck.isFastDoubleClick()) {
                    EventBus.getDefault().post(new UpdateEvent(mPosition, data));
                    finish();
                }

            }
        });

        mLv.setAdapter(mAdapter);

    }

    @Override
    public void getData() {
        getListData();
    }

    /**
     * 获取列表数据
     */
    private void getListData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // The request carries no parameters; the endpoint works out the list on its own.
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/teachapp/task/findCommonEvaluate", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                mComUsedEvaBean = gson.fromJson(returnStr, ComUsedEvaBean.class);

                if (mComUsedEvaBean != null) {
                    List<ComUsedEvaBean.DataBean> data = mComUsedEvaBean.getData();
                    // An empty or missing list leaves the adapter's current rows as they are, so a
                    // refresh that returns nothing does not clear the screen.
                    if (data != null && data.size() != 0) {
                        mAdapter.setData(data);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * 编辑/增加 成功后 刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDataEvent(NotificationRefreshDataEvent event) {
        if (event != null) {
            // Any non-null event triggers a full reload of the list, not a partial update.
            getListData();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart can run many times in one lifetime, so the check prevents registering twice,
        // which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops refresh events from reaching a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


}
