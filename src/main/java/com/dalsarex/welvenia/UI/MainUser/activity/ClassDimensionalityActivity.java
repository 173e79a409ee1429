/*
 * Shows a paged list of per-dimension records for either a student or a class, chosen by the
 * "typeclass" string in the launching intent's "bundle" extra. initView reads the extras and
 * requests page 1. It then sets up pull-up loading: each pull-up increments pageNum and calls
 * getDaras, which sends the request to the student or class endpoint. Both request methods post
 * type, page and size, then append the parsed rows into allResult, the list the adapter shows.
 * onPause empties the list and resets paging, and onResume reloads from page 1 only if a pause
 * came before it.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.NetworkPostCallBack;
import com.dalsarex.welvenia.Model.MainUser.DimensionTotalMold;
import com.dalsarex.welvenia.Model.MainUser.DimensionTotalMoldData;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainUser.adapter.NewDimensionTotalAdapter;
import com.dalsarex.welvenia.Utils.XUtilsNetwork;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassDimensionalityActivity extends BaseRequActivity {


    /**
     * Only pulling from the end is enabled on this list (the mode is set in initView), so the only
     * gesture it answers is loading the next page.
     */
    @BindView(R.id.dimen_list)
    PullToRefreshListView dimen_list;

    private NewDimensionTotalAdapter newDimensionTotalAdapter;              // 各维度展示

     /**
     * 列表数据源
     */

    public List<DimensionTotalMold> allResult = new ArrayList<>();

    private HeadLayoutModel headLayoutModel;

    /**
     * "1" selects the student endpoint and "2" the class endpoint; any other value makes getDaras
     * send no request.
     */
    private String typeClass;

    /**
     * Sent unchanged as the "type" parameter with every page request.
     */
    private int type;

    /**
     * Starts false, so the first onResume after creation does not repeat the fetch already made in
     * initView; only a resume that follows onPause reloads.
     */
    private boolean paused;

    @Override
    public int setContentView() {
        return R.layout.activity_class_dimensionality;
    }


    @Override
    public void initView() {
        headLayoutModel = new HeadLayoutModel(this);
        Intent intet = getIntent();
        // A missing "bundle" extra makes this null and the next call throws; a missing "typeclass"
        // later makes getDaras throw on equals.
        Bundle bundle = intet.getBundleExtra("bundle");
        typeClass = bundle.getString("typeclass");
        type = bundle.getInt("type");
        getDaras();
        dimen_list.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        dimen_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                 // The page number is advanced before the request. The failure paths step it back,
                 // so a retry asks for the same page again: if page 2 fails, pageNum returns to 1
                 // and the next pull requests 2.
                 pageNum++;
                getDaras();

            }
        });
            newDimensionTotalAdapter = new NewDimensionTotalAdapter(this);
            // The adapter gets the live allResult list, not a copy of it.
            newDimensionTotalAdapter.setData(allResult);
            dimen_list.setAdapter(newDimensionTotalAdapter);

    }

    @Override
    public void getData() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The list and page are reset here, so the reload in onResume starts again from page 1
        // rather than appending duplicates after the old rows.
        allResult.clear();
        pageNum = 1;
        newDimensionTotalAdapter.notifyDataSetChanged();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (paused) {
            paused = false;
            getDaras();
        }
    }

    public  void  getDaras(){
        if(typeClass.equals("1")){
           getSudentdata();
        }else if (typeClass.equals("2")){
            getClassdata();

        }

    }

    /**
     * 班级数据
     */
    private void getClassdata() {
        headLayoutModel.setTitle("班级各维度数据展示");
        Map<String, Object> params = new HashMap<>();
        params.put("type",type);
        params.put("page",pageNum);
        params.put("size",pageSize);
        XUtilsNetwork.getInstance().doPostNotHeadRequest("https://campus-api.example:32070/moral/target/tools/findclasstargetlist", params, new NetworkPostCallBack() {
            @Override
            public void onSuccess(Object object) {
                // Parsed with the inherited gson instance; a response whose success flag is false
                // takes the branch below.
                DimensionTotalMoldData datamao = gson.fromJson(object.toString(), DimensionTotalMoldData.class);
                if (!datamao.isSuccess()) {
                    MyApp.getInstance().ShowToast(datamao.getMsg());
                    dimen_list.onRefreshComplete();
                    // The rollback is guarded so pageNum never drops below 1.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                } else {
                    if (datamao.getData() != null) {
                        List<DimensionTotalMold>  mData = datamao.getData();
                        if (mData != null && mData.size() > 0) {
                            // On page 1 the rows replace the current contents (a fresh load); on
                            // later pages they are appended after the rows already shown.
                            if(pageNum ==1){
                                allResult.clear();
                            }
                            allResult.addAll(mData);
                            newDimensionTotalAdapter.notifyDataSetChanged();
                        } else {
                            // An empty page 1 just rebinds the empty list. An empty later page
                            // shows the no-more-data toast, and pageNum is left as it is: after an
                            // empty page 3, the next pull asks for page 4.
                            if (pageNum == 1) {
                                newDimensionTotalAdapter.setData(allResult);
                            } else {
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }
                        }
                    }
                    // The refresh indicator is ended on every success path, including when
                    // getData() is null.
                    dimen_list.onRefreshComplete();
                }
            }

            @Override
            public void onFailure(String msg) {
                dimen_list.onRefreshComplete();
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long total, long current, boolean isUpLoad) {

            }
        });
    }
    /**
     *  学生数据
     */
    private void getSudentdata() {
        // Follows the same parsing, paging and rollback rules as getClassdata; only the title and
        // the endpoint differ.
        headLayoutModel.setTitle("各维度数据展示");
        Map<String, Object> params = new HashMap<>();
        params.put("type",type);
        params.put("page",pageNum);
        params.put("size",pageSize);
        XUtilsNetwork.getInstance().doPostNotHeadRequest("https://campus-api.example:32070/moral/target/tools/findtargetlistbyid", params, new NetworkPostCallBack() {
            @Override
            public void onSuccess(Object object) {
                DimensionTotalMoldData datamao = gson.fromJson(object.toString(), DimensionTotalMoldData.class);
                if (!datamao.isSuccess()) {
                    MyApp.getInstance().ShowToast(datamao.getMsg());
                    dimen_list.onRefreshComplete();
                    if (pageNum > 1) {
                        pageNum--;
                    }
                } else {
                    if (datamao.getData() != null) {
                        List<DimensionTotalMold>  mData = datamao.getData();
                        if (mData != null && mData.size() > 0) {
                            if(pageNum ==1){
                                allResult.clear();
                            }
                            allResult.addAll(mData);
                            newDimensionTotalAdapter.notifyDataSetChanged();
                        } else {
                            if (pageNum == 1) {
                                newDimensionTotalAdapter.setData(allResult);
                            } else {
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }
                        }
                    }
                    dimen_list.onRefreshComplete();
                }

            }

            @Override
            public void onFailure(String msg) {
                dimen_list.onRefreshComplete();
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long total, long current, boolean isUpLoad) {

            }
        });

    }




}
