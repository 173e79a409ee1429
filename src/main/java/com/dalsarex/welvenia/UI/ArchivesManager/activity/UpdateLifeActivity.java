/*
 * Lists archive change records page by page, filtered by a type chosen with two radio buttons: the
 * first sends 2 and the second sends 1. Changing the selection or pulling down clears the shared
 * allCheckResults list and reloads from page 1. Pulling up raises the inherited pageNum and
 * appends the next page. getNewData posts type and page, and its callbacks append rows and end the
 * refresh indicator. Tapping a row opens RecordSTActivity with that row's rid and the current
 * type.
 */
package com.dalsarex.welvenia.UI.ArchivesManager.activity;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.ArchivesManager.adapter.UpdateLifeAdapter;
import com.dalsarex.welvenia.UI.ArchivesManager.bean.Updatedatalistdata;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//历史变更
public class UpdateLifeActivity extends BaseRequActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.radgoup_rp)
    RadioGroup radgoupRp;
    @BindView(R.id.pull_listview)
    PullToRefreshListView pull_listview;

    private UpdateLifeAdapter updateLifeAdapter;
    /**
     * Rows from every page loaded since the last reset are kept here, and row taps index into this
     * list by position.
     */
    private ArrayList<Updatedatalistdata.DataBean> allCheckResults = new ArrayList<>();
    /**
     * The default of 2 matches the first radio button. The value is sent with each list request
     * and passed on to the detail screen.
     */
    private int type = 2;


    @Override
    public int setContentView() {
        return R.layout.activity_update_life;
    }

    @Override
    public void initView() {
        updateLifeAdapter = new UpdateLifeAdapter(this);
        updateLifeAdapter.setData(allCheckResults);
        pull_listview.setAdapter(updateLifeAdapter);
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("历史变更");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });

        radgoupRp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // Both buttons set the type and then reload from page 1; checked ids other than
                // these two are ignored.
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rp_radbu_one:
                        type = 2;
                        isPullDown(true);
                        break;
                    case R.id.rp_radbu_two:
                        type = 1;
                        isPullDown(true);
                        break;
                }
            }
        });

        pull_listview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        // Pull-down restarts at page 1 and pull-up loads the next page.
        pull_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(false);
            }
        });

        // The first load runs here because getData is empty.
        getNewData();
        updateLifeAdapter.setOnClick(new UpdateLifeAdapter.OnClick() {
            @Override
            public void onClcick(int postion) {
                // The position indexes allCheckResults directly, and the detail screen is started
                // with request code 1.
                Updatedatalistdata.DataBean dataBean = allCheckResults.get(postion);
                Bundle bundle = new Bundle();
                bundle.putString("rid", dataBean.getRid());
                bundle.putInt("type", type);
                NewIntentUtil.haveResultNewActivity(UpdateLifeActivity.this, RecordSTActivity.class, 1, bundle);
            }
        });
    }

    @Override
    public void getData() {

    }

    /**
     * true resets pageNum to 1, empties the list and notifies the adapter, so old rows vanish
     * before the response arrives. false only moves on one page. After pages 1 to 3 have loaded, a
     * pull-up requests page 4, while a radio switch requests page 1 of the new type.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            pageNum = 1;
            allCheckResults.clear();
            updateLifeAdapter.notifyDataSetChanged();
            getNewData();
        } else {
            pageNum++;
            getNewData();
        }
    }

    /*获取记录列表*/
    private void getNewData() {
        // Every callback below dismisses this dialog.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // The request body carries the type and the page.
        map.put("type", type);
        map.put("page", pageNum);
        ToolsUtil.needLogicIsLoginForPost(UpdateLifeActivity.this, "https://server.example:32070/org/archives/record/list", map, new IsLoginCallback() {

            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // When data is non-null, it is appended to the accumulated rows. When data is
                // null, page 1 sets the empty list on the adapter again, and any later page shows
                // a "no more data" toast.
                Updatedatalistdata updatedatalistdata = gson.fromJson(returnStr, Updatedatalistdata.class);
                if (updatedatalistdata != null) {
                    if (updatedatalistdata != null && updatedatalistdata.getData() != null) {
                        List<Updatedatalistdata.DataBean> dataBeen = ToolsUtil.cloneTo(updatedatalistdata.getData());
                        allCheckResults.addAll(dataBeen);
                        updateLifeAdapter.notifyDataSetChanged();
                    } else {
                        if (pageNum == 1) {
                            updateLifeAdapter.setData(allCheckResults);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                } else {
                    updateLifeAdapter.setData(allCheckResults);
                }
                // The refresh indicator is ended on all three callback paths, so the list can be
                // pulled again.
                pull_listview.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                pull_listview.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
                // A failed later page is asked for again by the next pull-up.
                if (pageNum > 1) pageNum--;
                pull_listview.onRefreshComplete();
            }
        });
    }
}
