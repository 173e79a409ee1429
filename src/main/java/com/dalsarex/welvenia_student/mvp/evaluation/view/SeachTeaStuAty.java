/*
 * Lets the user search for teachers, students or parents and add them to an evaluation selection
 * that another screen passes in through a sticky EvaSeachEvent. The event's CheckPersonDetail sets
 * the search type (0, 1 or 2) and the earlier selections, which are loaded into maps keyed by a
 * per-type uid and shared with the matching adapter. The adapter toggles entries in that map.
 * Pressing the keyboard's search action posts name, type, page and size to SEARCH_TEA_STU and
 * appends each page of results to the adapter. On confirm, the map is copied back into a list and
 * the selected flags are recomputed through the caller's tree of items. The result is written back
 * into the same CheckPersonDetail, sent through Notify with code 20, followed by a
 * FinshFromSeachEvent, and the activity finishes. The event must arrive before any search or
 * confirm, because obj and the adapters are only set in its handler.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.SearchParAdp;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.SearchStuAdp;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.SearchTeaAdp;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.CheckPersonDetail;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaSeachParBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaSeachStuBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaSeachTeaBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ParentBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuClassBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuMajorBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeaBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeaOfficeBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeacherBean;
import com.dalsarex.welvenia_student.mvp.evaluation.events.EvaSeachEvent;
import com.dalsarex.welvenia_student.mvp.evaluation.events.FinshFromSeachEvent;
import com.dalsarex.welvenia_student.mvp.patrol.bean.AllSeleTypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 评教->搜索指定老师/学生/家长
 */
public class SeachTeaStuAty extends BaseRequActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView mImgColse;
    @BindView(R.id.rv_searcg)
    RecyclerView mRvSearch;
    @BindView(R.id.tv_sure)
    TextView mTvSure;

    /**
     * Latest page returned by the server for each type. Each one is replaced on every response and
     * appended to its adapter's data.
     */
    private List<StuBean> mStuSeachList;
    private List<TeaBean> mTeaSeachList;
    private List<ParentBean> mParSeachList;
    private SearchStuAdp mStuAdp;
    private SearchTeaAdp mTeaAdp;
    private SearchParAdp mParAdp;
    /**
     * mPage is the next page to request. It resets to 1 on each new keyboard search and goes up by
     * one only after a non-null page has been appended.
     */
    private int mPage = 1, mPageSize = 10;
    /**
     * True when the last page had exactly 10 rows. It decides whether a load-more request fetches
     * another page or ends paging.
     */
    private boolean mHasMore;
    private List<MultiItemEntity> mStuShowList;
    private List<StuBean> mSeleStuList;
    private List<TeaBean> mSeleTeaList;
    private List<MultiItemEntity> mTeaShowList;
    /**
     * The detail object from the sticky event. The same instance gets every list written back
     * before it is handed to Notify.
     */
    private CheckPersonDetail obj;
    private int type = 0; //0是指定老师，1是学生，2是家长
    /**
     * Selection maps keyed by uid: students by userid, teachers by did+userid+postNames, parents
     * by userid+rel. The adapters get these instances, so a key present in the map is what marks a
     * person as chosen.
     */
    private Map<String, StuBean> mSeleStuMap = new HashMap<>();
    private Map<String, TeaBean> mSeleTeaMap = new HashMap<>();
    private Map<String, ParentBean> mSeleParMap = new HashMap<>();
    private List<TeacherBean> mTeacherList;
    private List<MultiItemEntity> mParShowList;
    private List<ParentBean> mParSeleList;


    @Override
    public int setContentView() {
        return R.layout.stu_activity_sele_search_teacher;
    }

    @Override
    public void initView() {
        // The confirm button stays hidden until a search response leaves at least one row in the
        // adapter.
        mTvSure.setVisibility(View.GONE);
        initEdt();
    }

    @Override
    public void getData() {

    }

    /**
     * Each adapter starts with no data and is given the shared selection map, so taps in the list
     * change the same map that confirm reads later.
     */
    private void initTeaAdapter() {
        mTeaAdp = new SearchTeaAdp(R.layout.stu_item_search_teach, null);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mRvSearch.setAdapter(mTeaAdp);
        mTeaAdp.setSeleTeaMap(mSeleTeaMap);

    }

    private void initStuAdapter() {

        mStuAdp = new SearchStuAdp(R.layout.stu_item_search_teach, null);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mStuAdp.setSeleStuMap(mSeleStuMap);
        mRvSearch.setAdapter(mStuAdp);

    }
    private void initParAdapter() {

        mParAdp = new SearchParAdp(R.layout.stu_item_search_teach, null);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mParAdp.setSeleParMap(mSeleParMap);
        mRvSearch.setAdapter(mParAdp);

    }

    /**
     * Back finishes without reporting anything. Confirm reads the map back from the current type's
     * adapter; an empty selection only shows a toast and keeps the screen open. Clear empties the
     * search text.
     */
    @OnClick({R.id.iv_back, R.id.tv_sure, R.id.img_search_clean})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_sure) {
            if (type == 0) {
                mSeleTeaMap = mTeaAdp.getSeleTeaMap();
                if (mSeleTeaMap.size() == 0) {
                    MyApp.getInstance().ShowToast("请选择指定老师");
                    return;
                }
                handleTeacherData();
            } else if (type == 1) {
                mSeleStuMap = mStuAdp.getSeleStuMap();
                if (mSeleStuMap.size() == 0) {
                    MyApp.getInstance().ShowToast("请选择指定学生");
                    return;
                }
                hanldeStudentData();
            } else if (type == 2) {
                mSeleParMap = mParAdp.getSeleParMap();
                if (mSeleParMap.size() == 0) {
                    MyApp.getInstance().ShowToast("请选择指定家长");
                    return;
                }
                hanldeParentData();
            }
        } else if (id == R.id.img_search_clean) {
            mImgColse.setVisibility(View.GONE);
            mEdtSearch.setText("");
        }
    }

    /**
     * 处理老师数据
     */
    private void handleTeacherData() {
        // Rebuilds the teacher selection list from the map. The list order follows HashMap
        // iteration, not the order in which items were tapped.
        if (mSeleTeaList == null) {
            mSeleTeaList = new ArrayList<>();
        } else {
            mSeleTeaList.clear();
        }
        for (Map.Entry<String, TeaBean> entry : mSeleTeaMap.entrySet()) {
            mSeleTeaList.add(entry.getValue());
        }
        //取出第一项
        AllSeleTypeBean tyBean = (AllSeleTypeBean) mTeaShowList.get(0);
        tyBean.setSelected(true);
        //遍历列表
        for (MultiItemEntity baseTea : mTeaShowList) {
            if (baseTea instanceof TeaOfficeBean) {
                TeaOfficeBean officeBean = (TeaOfficeBean) baseTea;
                officeBean.setSelected(true);
                List<TeaBean> teaBeanList = officeBean.getSubItems();
                for (TeaBean teaBean : teaBeanList) {
                    //获取成员的唯一id
                    String uid = teaBean.getDid() + teaBean.getUserid() + teaBean.getPostNames();
                    if (mSeleTeaMap.containsKey(uid)) {
                        teaBean.setSelected(true);
                    } else {
                        teaBean.setSelected(false);
                        // An office starts as selected and is cleared by any unselected member.
                        // For example, in an office with A and B where only A is in the map, B,
                        // the office and the "select all" row all end up unselected. An office
                        // with no members stays selected.
                        officeBean.setSelected(false);
                        tyBean.setSelected(false);
                    }
                }

            }
        }
        // All six lists are written back, including those for the other two types, which pass
        // through unchanged. The receiver therefore gets the complete state and not just this
        // type's part.
        obj.setmStuShowList(mStuShowList);
        obj.setmStuSeleList(mSeleStuList);
        obj.setmTeaShowList(mTeaShowList);
        obj.setmTeaSeleList(mSeleTeaList);
        obj.setmParSeleList(mParSeleList);
        obj.setmParShowList(mParShowList);
        // Observers registered for code 20 receive the updated object. A FinshFromSeachEvent is
        // then posted, and this screen closes.
        Notify.getInstance().notify(20, obj);
        EventBus.getDefault().post(new FinshFromSeachEvent());
        finish();

    }

    /**
     * 处理学生数据
     */
    private void hanldeStudentData() {
        // Works like the teacher case but over three levels, major → class → student. Here the map
        // key is the student's userid alone.
        if (mSeleStuList == null) {
            mSeleStuList = new ArrayList<>();
        } else {
            mSeleStuList.clear();
        }
        for (Map.Entry<String, StuBean> entry : mSeleStuMap.entrySet()) {
            mSeleStuList.add(entry.getValue());
        }

        //取出第一项
        AllSeleTypeBean stuBean = (AllSeleTypeBean) mStuShowList.get(0);
        stuBean.setSelected(true);

        //遍历列表
        for (MultiItemEntity baseStu : mStuShowList) {
            if (baseStu instanceof StuMajorBean) {
                StuMajorBean majorBean = (StuMajorBean) baseStu;
                majorBean.setSelected(true);
                //遍历年纪下面的数据
                List<StuClassBean> classBeanList = majorBean.getSubItems();
                for (StuClassBean classBean : classBeanList) {
                    // A class starts as selected and is cleared by any unselected student. A class
                    // with no students, and a major with no classes, stay selected.
                    classBean.setSelected(true);
                    List<StuBean> stuBeanList = classBean.getSubItems();
                    for (StuBean s : stuBeanList) {
                        if (mSeleStuMap.containsKey(s.getUserid())) {
                            s.setSelected(true);
                        } else {
                            s.setSelected(false);
                            classBean.setSelected(false);
                            majorBean.setSelected(false);
                            stuBean.setSelected(false);//只要有一项为false,就不勾选全部
                        }
                    }
                }
            }
        }
        obj.setmStuShowList(mStuShowList);
        obj.setmStuSeleList(mSeleStuList);
        obj.setmTeaShowList(mTeaShowList);
        obj.setmTeaSeleList(mSeleTeaList);
        obj.setmParSeleList(mParSeleList);
        obj.setmParShowList(mParShowList);

        Notify.getInstance().notify(20, obj);
        EventBus.getDefault().post(new FinshFromSeachEvent());
        finish();

    }
    /**
     * 处理家长数据
     */
    private void hanldeParentData(){
        // The parent show list reuses the student tree types, with parents as each student's sub
        // items: major → class → student → parent.
        if (mParSeleList== null) {
            mParSeleList = new ArrayList<>();
        } else {
            mParSeleList.clear();
        }
        for (Map.Entry<String, ParentBean> entry : mSeleParMap.entrySet()) {
            mParSeleList.add(entry.getValue());
        }

        //取出第一项
        AllSeleTypeBean stuBean = (AllSeleTypeBean) mParShowList.get(0);
        stuBean.setSelected(true);

        //遍历列表
        for (MultiItemEntity baseStu : mParShowList) {
            if (baseStu instanceof StuMajorBean) {
                StuMajorBean majorBean = (StuMajorBean) baseStu;
                majorBean.setSelected(true);
                //遍历年纪下面的数据
                List<StuClassBean> classBeanList = majorBean.getSubItems();
                for (StuClassBean classBean : classBeanList) {
                    classBean.setSelected(true);
                    List<StuBean> stuBeanList = classBean.getSubItems();
                    for (StuBean s : stuBeanList) {
                        // A student with no parents is skipped completely. Its flag is left as it
                        // was, and it never clears its class, its major or "select all".
                        if(!ToolsUtil.isListNull(s.getSubItems())){
                            List<ParentBean> parentBeans = s.getSubItems();
                            s.setSelected(true);
                            for (ParentBean p :parentBeans) {
                                // The key is userid+rel, so the same user under two different
                                // relations counts as two separate selections.
                                if (mSeleParMap.containsKey(p.getUserid()+p.getRel())) {
                                    p.setSelected(true);
                                } else {
                                    s.setSelected(false);
                                    classBean.setSelected(false);
                                    p.setSelected(false);
                                    majorBean.setSelected(false);
                                    stuBean.setSelected(false);//只要有一项为false,就不勾选全部
                                }
                            }
                        }
                    }
                }
            }
        }
        obj.setmStuShowList(mStuShowList);
        obj.setmStuSeleList(mSeleStuList);
        obj.setmTeaShowList(mTeaShowList);
        obj.setmTeaSeleList(mSeleTeaList);
        obj.setmParSeleList(mParSeleList);
        obj.setmParShowList(mParShowList);

        Notify.getInstance().notify(20, obj);
        EventBus.getDefault().post(new FinshFromSeachEvent());
        finish();
    }

    private void initEdt() {
        // This is the default hint. The sticky event handler replaces it to match the search type.
        mEdtSearch.setHint("查找指定老师...");
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the field has text.
                if (s.length() <= 0) {
                    mImgColse.setVisibility(View.GONE);
                } else {
                    mImgColse.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //----设置软键盘为搜索，并且点击搜索按钮
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a query, and returning true consumes it. The
                // text is trimmed in place and the cursor moved to the end, then paging restarts
                // from page 1.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());
                    mPage =1;
                    requestTeacherList();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Serves all three types, not just teachers, and sends type along with name, page and size. A
     * blank keyword shows a toast and makes no request.
     */
    private void requestTeacherList() {
        String mKey = mEdtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(mKey)) {
            MyApp.getInstance().ShowToast("请输入搜索关键词~");
            return;
        }
        showDialog();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("name", mKey);
        map.put("type", type);
        map.put("page", mPage);
        map.put("size", mPageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SEARCH_TEA_STU, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                Log.i("TAG", "个性化评教:" + type + "====>>>" + json);
                // The response is routed by the value of type when it arrives. Type is only set by
                // the sticky event.
                if (type == 0) {
                    initTeaData(json);
                } else if (type == 1) {
                    initStuData(json);
                }else if (type == 2){
                    initParData(json);
                }
            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);
            }

            @Override
            public void noLogin() {

            }
        });

    }

    /**
     * A null parsed body returns without touching the list. For example, a page of 10 rows sets
     * mHasMore to true, a page of 7 sets it to false, and null data sets it to false.
     */
    private void initStuData(String json) {
        EvaSeachStuBean evaSeachBeans = gson.fromJson(json, EvaSeachStuBean.class);
        if (!StringUtils.isNotNull(evaSeachBeans)) {
            return;
        }

        mStuSeachList = evaSeachBeans.getData();

        //处理是否更多数据
        mHasMore = !StringUtils.isNotNull(mStuSeachList) ? false : mStuSeachList.size() == 10 ? true : false;

        // On the first page, results from the previous search are cleared. The load-more listener
        // is attached only when that first page is full.
        if (mPage == 1) {
            //有更多，就设置可加载
            if (mHasMore) {
                mStuAdp.setOnLoadMoreListener(SeachTeaStuAty.this, mRvSearch);
            }
            mStuAdp.getData().clear();
            mStuAdp.notifyDataSetChanged();
        }
        // Null data ends load-more. Otherwise the page counter advances and the rows are appended.
        // The insert position skips header views: with 10 existing rows, 1 header and 5 new rows,
        // rows 11 to 15 are announced.
        if (!StringUtils.isNotNull(mStuSeachList)) {
            mStuAdp.loadMoreEnd(false);
        } else {
            mPage++;
            int start = mStuAdp.getData().size();
            mStuAdp.getData().addAll(mStuSeachList);
            mStuAdp.notifyItemRangeInserted(start + mStuAdp.getHeaderLayoutCount(), mStuSeachList.size());
            mStuAdp.loadMoreComplete();
        }
        // An empty adapter shows the no-data view and hides confirm. Any rows make confirm
        // visible.
        int count = mStuAdp.getData().size();
        if (count <= 0) {
            View empty = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);
            mStuAdp.setEmptyView(empty);
            mTvSure.setVisibility(View.GONE);
        } else {
            mTvSure.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same paging and empty-view handling as the student version, applied to the teacher adapter.
     */
    private void initTeaData(String json) {
        EvaSeachTeaBean evaSeachBeans = gson.fromJson(json, EvaSeachTeaBean.class);
        if (!StringUtils.isNotNull(evaSeachBeans)) {
            return;
        }
        mTeaSeachList = evaSeachBeans.getData();

        //处理是否更多数据
        mHasMore = !StringUtils.isNotNull(mTeaSeachList) ? false : mTeaSeachList.size() == 10 ? true : false;

        if (mPage == 1) {
            //有更多，就设置可加载
            if (mHasMore) {
                mTeaAdp.setOnLoadMoreListener(SeachTeaStuAty.this, mRvSearch);
            }
            mTeaAdp.getData().clear();
            mTeaAdp.notifyDataSetChanged();
        }
        if (!StringUtils.isNotNull(mTeaSeachList)) {
            mTeaAdp.loadMoreEnd(false);
        } else {
            mPage++;
            int start = mTeaAdp.getData().size();
            mTeaAdp.getData().addAll(mTeaSeachList);
            mTeaAdp.notifyItemRangeInserted(start + mTeaAdp.getHeaderLayoutCount(), mTeaSeachList.size());
            mTeaAdp.loadMoreComplete();
        }
        int count = mTeaAdp.getData().size();
        if (count <= 0) {
            View empty = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);
            mTeaAdp.setEmptyView(empty);
            mTvSure.setVisibility(View.GONE);
        } else {
            mTvSure.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Same paging and empty-view handling as the student version, applied to the parent adapter.
     */
    private void initParData(String json) {
        EvaSeachParBean evaSeachBeans = gson.fromJson(json, EvaSeachParBean.class);
        if (!StringUtils.isNotNull(evaSeachBeans)) {
            return;
        }
        mParSeachList = evaSeachBeans.getData();

        //处理是否更多数据
        mHasMore = !StringUtils.isNotNull(mParSeachList) ? false : mParSeachList.size() == 10 ? true : false;

        if (mPage == 1) {
            //有更多，就设置可加载
            if (mHasMore) {
                mParAdp.setOnLoadMoreListener(SeachTeaStuAty.this, mRvSearch);
            }
            mParAdp.getData().clear();
            mParAdp.notifyDataSetChanged();
        }
        if (!StringUtils.isNotNull(mParSeachList)) {
            mParAdp.loadMoreEnd(false);
        } else {
            mPage++;
            int start = mParAdp.getData().size();
            mParAdp.getData().addAll(mParSeachList);
            mParAdp.notifyItemRangeInserted(start + mParAdp.getHeaderLayoutCount(), mParSeachList.size());
            mParAdp.loadMoreComplete();
        }
        int count = mParAdp.getData().size();
        if (count <= 0) {
            View empty = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);
            mParAdp.setEmptyView(empty);
            mTvSure.setVisibility(View.GONE);
        } else {
            mTvSure.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if (mHasMore) {
            requestTeacherList();
        } else {
            if (type == 0) {
                mTeaAdp.loadMoreEnd(false);
            } else if (type == 1) {
                mStuAdp.loadMoreEnd(false);
            } else if (type == 2) {
                mParAdp.loadMoreEnd(false);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering makes EventBus deliver any pending sticky EvaSeachEvent to the handler
        // below.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removing every sticky event, not just this screen's, stops the same EvaSeachEvent from
        // being delivered again to a later instance.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final EvaSeachEvent event) {
        obj = event.getObj();
        type = obj.getSearchType();
        mSeleStuList = obj.getmStuSeleList();
        mStuShowList = obj.getmStuShowList();
        mSeleTeaList = obj.getmTeaSeleList();
        mTeaShowList = obj.getmTeaShowList();
        mParShowList = obj.getmParShowList();
        mParSeleList = obj.getmParSeleList();
        if (StringUtils.isNotNull(mSeleStuList)) {
            for (StuBean bean : mSeleStuList) {
                mSeleStuMap.put(bean.getUserid(), bean);
            }
        }
        if (StringUtils.isNotNull(mSeleTeaList)) {
            for (TeaBean bean : mSeleTeaList) {
                //获取成员的唯一id
                String uid = bean.getDid() + bean.getUserid() + bean.getPostNames();
                mSeleTeaMap.put(uid, bean);
            }
        }
        if (StringUtils.isNotNull(mParSeleList)) {
            for (ParentBean bean : mParSeleList) {
                mSeleParMap.put(bean.getUserid()+bean.getRel(),bean);
            }
        }
        // Sets the hint and creates the adapter for the given type. Any other type value leaves
        // all adapters null.
        if (type == 0) {
            mEdtSearch.setHint("查找指定老师...");
            initTeaAdapter();
        } else if (type==1) {
            mEdtSearch.setHint("查找指定学生...");
            initStuAdapter();
        }else if (type== 2){
            mEdtSearch.setHint("查找指定家长...");
            initParAdapter();
        }
    }
}
