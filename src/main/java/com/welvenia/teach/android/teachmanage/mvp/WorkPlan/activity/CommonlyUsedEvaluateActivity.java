/*
 * Shows a list of stored common evaluation phrases fetched from the server through a login-checked
 * POST. The phrase a user taps is returned to whichever screen listens for UpdateEvent, tagged
 * with the position passed in the launch bundle. The add button opens AddCommonTermsActivity, and
 * when another screen posts NotificationRefreshDataEvent the list is fetched again. The activity
 * registers with the default EventBus in onStart and unregisters in onDestroy, so refresh events
 * arrive only between those two calls.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.ComUsedEvaBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Event.NotificationRefreshDataEvent;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Event.UpdateEvent;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.CommonlyUsedEvaluateAdapter;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonlyUsedEvaluateActivity extends BaseRequActivity {

    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.lv)
    ListView mLv;
    private CommonlyUsedEvaluateAdapter mAdapter;
    private String mUserid;
    private int mPosition;
    private ComUsedEvaBean mComUsedEvaBean;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.class_find_layout)
    RelativeLayout classFindLayout;

    @Override
    public int setContentView() {
        return R.layout.aty_commonly_used_eva;
    }

    @Override
    public void initView() {
        //设置布局大小
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both extras are read from a nested Bundle under the key "bundle". A launch without that
        // bundle or without "position" fails here, because the cast to int needs a non-null
        // Integer to unbox.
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
            public void onItemClickListener(String content) {
                // A tap that follows the previous one too quickly is dropped, so the same phrase
                // is not posted twice.
                if (PreventRepeatCilck.isFastDoubleClick()) {
                    return;
                }
                // The position from the launch bundle travels with the chosen text so the receiver
                // knows which entry to update; finish then closes this screen.
                EventBus.getDefault().post(new UpdateEvent(mPosition, content));
                finish();
            }
        });
        mLv.setAdapter(mAdapter);
    }

    @Override
    public void getData() {
        getListData();
    }

    /**
     * 获取常用语列表数据
     */
    private void getListData() {
        showDialog();
        // The request is sent with an empty parameter map.
        HashMap<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(CommonlyUsedEvaluateActivity.this, HttpUrlUtil.GET_DATA_FIND_COMMON_EVALUATE, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                dissMissDialog();
                // The reply is parsed with the gson instance inherited from the base activity.
                mComUsedEvaBean = gson.fromJson(data, ComUsedEvaBean.class);
                if (mComUsedEvaBean != null) {
                    List<ComUsedEvaBean.DataBean> data1 = mComUsedEvaBean.getData();
                    // A null or empty list returns before setData, so the adapter keeps whatever
                    // rows it already shows.
                    if (data1 == null || data1.size() == 0) {
                        return;
                    }
                    mAdapter.setData(data1);

                }

            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String errot) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errot);
            }
        });
    }

    /**
     * This runs on the main thread, so getListData can show the dialog and update the adapter
     * directly. The event's content is not used; only its arrival triggers the refetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDataEvent(NotificationRefreshDataEvent event) {
        if (event != null) {
            getListData();

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The check prevents a second register call when onStart runs again after the activity was
        // stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();

    }

}
