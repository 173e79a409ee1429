/*
 * Shows a paged, pull-to-refresh ranking list, set up from an intent bundle that holds a
 * request-parameter map and a type letter. Types "a" and "b" show a titled header and load student
 * rankings through getListData. Types "c" and "d" show a search box and load class or dorm
 * rankings through getClsDormData, which adds the trimmed search text to the shared map. Both
 * loaders write page and size into that map, post it, and merge each reply page into
 * allCheckResults, the list given to the adapter. The inherited pageNum is the paging cursor:
 * pull-down and a new search reset it to 1, pull-up advances it, and empty or failed pages step it
 * back.
 */
package com.dalsarex.welvenia_student.mvp.quan_assess_report.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.CharHisTop;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.ClsGradeScoreRank;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.ClsGradeScoreRankBean;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.GradeScoreRank;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.GradeScoreRankBean;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.StuToolsUtil;
import com.dalsarex.welvenia_student.mvp.quan_assess_report.adapter.AeScoreAdp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QuanLoadMoreAty extends BaseRequActivity {

    @BindView(R.id.activity_mainsearch_et)
    EditText   editText;
    @BindView(R.id.img_search_clean)
    ImageView  imgSearchClean;
    @BindView(R.id.tv_cancle)
    TextView    tvCancle;

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    @BindView(R.id.linSearch)
    LinearLayout linSearch;
    @BindView(R.id.linHead)
    LinearLayout linHead;

    /**
     * Holds the last page parsed from a reply. It is replaced on every reply and copied into
     * allCheckResults through ToolsUtil.cloneTo rather than shown directly.
     */
    public List<CharHisTop> topThirdRankList;
    /**
     * Request parameters from the launching intent. The same map is reused by every request, so
     * page, size and the search keys are overwritten or removed on each call rather than rebuilt.
     */
    private Map<String, Object> map;
    /**
     * Letter from the intent that picks the list: "a" or "b" for students, "c" for classes, "d"
     * for dorms.
     */
    private String type;
    private AeScoreAdp aeScoreAdp;
    /**
     * Stays true until the clear icon or cancel is first tapped; onResume hides the keyboard only
     * once it is false.
     */
    private boolean isFirst=true;
    /**
     * Set in initView from type; true shows the titled header and hides the search row.
     */
    private boolean isStudent=false;
    /**
     * Header title, set only for the two student types.
     */
    private String title;

    @Override
    public int setContentView() {
        return R.layout.aty_quan_load_more;
    }

    /**
     * Every row shown so far across pages: a page-1 reply clears it first, and later pages append
     * to it.
     */
    private ArrayList<CharHisTop> allCheckResults=new ArrayList<>();
    @Override
    public void getData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst){
            hideAllKeyBord(editText);
        }
    }

    @Override
    public void initView() {
        // The adapter is created and handed allCheckResults before the intent is read, so the list
        // exists while the first request is pending.
        aeScoreAdp=new AeScoreAdp<CharHisTop>(this);
        lvData.setAdapter(aeScoreAdp);
        aeScoreAdp.setData(allCheckResults);

        // Precondition: the launching intent must carry a bundle under "bundle" holding a
        // serializable "map" and a "type" string.
        map= (Map<String, Object>) getIntent().getBundleExtra("bundle").getSerializable("map");
        type=getIntent().getBundleExtra("bundle").getString("type");

        // Each type sets the adapter's report type: "0" for both student lists, "1" for classes,
        // "2" for dorms. The student types set a header title, and the others set the search hint.
        if (type.equals("a")){
            aeScoreAdp.setReportType("0");
            isStudent=true;
            title="卓越学生";
        }else if (type.equals("b")){
            aeScoreAdp.setReportType("0");
            isStudent=true;
            title="待合格学生";
        }else if (type.equals("c")){
            aeScoreAdp.setReportType("1");
            isStudent=false;
            editText.setHint("搜索班主任或班级名称");
        }else if (type.equals("d")) {
            aeScoreAdp.setReportType("2");
            isStudent=false;
            editText.setHint("搜索你要寻找的宿舍");
        }

        // Student lists get the header with a back arrow and load at once. Class and dorm lists
        // get the search row, its listeners, and a first load.
        if (isStudent){
            linHead.setVisibility(View.VISIBLE);
            linSearch.setVisibility(View.GONE);

            HeadLayoutModel headLayoutModel=new HeadLayoutModel(this);
            headLayoutModel.setTitle(title);
            // The back arrow goes through Goback, so the keyboard is hidden before the activity
            // finishes.
            headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
                @Override
                public void back(View v) {
                    Goback();
                }
            });

            getListData();

        }else {
            linHead.setVisibility(View.GONE);
            linSearch.setVisibility(View.VISIBLE);

            //内容文本改变监听器
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() <= 0) {
                        imgSearchClean.setVisibility(View.GONE);
                    } else {
                        imgSearchClean.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            //键盘点击监听事件
            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the keyboard's search action is handled; returning false hands every
                    // other action back to default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        //点击搜索按钮时触发该事件,编辑框中的文本内容不能为空
                        if (TextUtils.isEmpty(editText.getText().toString().trim())){
                            MyApp.getInstance().ShowToast("搜索内容不能为空");
                        }else{
                            // Writing back the trimmed text and moving the cursor to its end makes
                            // the box show exactly what getClsDormData will read and send.
                            editText.setText(editText.getText().toString().trim());
                            editText.setSelection(editText.getText().toString().length());

                            // Old rows are cleared and the list redrawn before the request, so
                            // earlier results vanish even if the new search fails.
                            if (allCheckResults !=null && allCheckResults.size() > 0){
                                allCheckResults.clear();
                                aeScoreAdp.notifyDataSetChanged();
                            }
                            // A new search always starts again at page 1.
                            pageNum=1;
                            getClsDormData();
                        }

                        return true;
                    }
                    return false;
                }
            });

            // First load for classes or dorms. The box is still empty here, so getClsDormData
            // removes any "name" or "dCode" key that came in with the intent map.
            pageNum=1;
            getClsDormData();

        }

        // BOTH turns on pull-down, which reloads from page 1, and pull-up, which asks for the next
        // page. The listener picks the loader by type, the same way the first load did.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum=1;
                if (type.equals("a") || type.equals("b"))
                    getListData();
                else
                    getClsDormData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // pageNum is advanced before the request and is rolled back if that page comes
                // back empty, so a later pull-up asks for the same page again.
                pageNum=pageNum+1;
                if (type.equals("a") || type.equals("b"))
                    getListData();
                else
                    getClsDormData();
            }
        });


    }


    /**
     * Loads one page of student rankings for types "a" and "b". The reply is parsed in two steps:
     * first the wrapper bean, then its getData() turned back into JSON and parsed as
     * GradeScoreRank; type then picks the a-list or the e-list. A non-empty page is merged, an
     * empty first page clears the list, and an empty later page shows a toast and steps pageNum
     * back. For example, pulling up to page 3 with nothing there leaves pageNum at 2.
     */
    private void getListData(){
        showDialog();
        // page and size overwrite any earlier values in the shared map.
        map.put("page",pageNum);
        map.put("size",pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.FIND_STUDENT_GRADE_RANK, map, new IsLoginCallback() {
            @Override
            public void login(String strJson) {
                dissMissDialog();
                GradeScoreRankBean gradeScoreRankBean= gsonUtil.getRequestEntity(strJson,GradeScoreRankBean.class);
                if(gradeScoreRankBean!=null){
                    GradeScoreRank gradeScoreRank= gsonUtil.getRequestEntity( gson.toJson(gradeScoreRankBean.getData()),GradeScoreRank.class);
                    if (gradeScoreRank!=null){
                        if (type.equals("a")){
                            topThirdRankList=gradeScoreRank.getaCheckGradeList();
                        }else if (type.equals("b")){
                            topThirdRankList=gradeScoreRank.geteCheckGradeList();
                        }

                        if (topThirdRankList != null) {


                            if (topThirdRankList !=null && topThirdRankList.size() > 0){

                                List<CharHisTop> cloneList = ToolsUtil.cloneTo(topThirdRankList);
                                // Only a page-1 reply clears the list, so a pull-down replaces the
                                // rows while a pull-up appends to them.
                                if (pageNum == 1){
                                    allCheckResults.clear();
                                }
                                allCheckResults.addAll(cloneList);

                                aeScoreAdp.notifyDataSetChanged();

                            }else if (pageNum == 1){
                                allCheckResults.clear();
                                // An empty first page still hands the cleared list to the adapter,
                                // so the old rows disappear.
                                aeScoreAdp.setData(allCheckResults);
                            }else{
                                MyApp.getInstance().ShowToast( "没有更多的数据了!");
                                pageNum--;
                            }

                        }
                        lvData.onRefreshComplete();
                    }
                }
            }

            // When the login check fails, the dialog closes and an advanced page is undone. The
            // pageNum > 1 guard keeps page 1 from dropping to 0.
            @Override
            public void noLogin() {
                dissMissDialog();
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
    }

    /**
     * Loads one page of class rankings (type "c") or dorm rankings (type "d"), using the trimmed
     * search box as the filter. Class replies become CharHisTop rows through
     * StuToolsUtil.classBean2CharHisTopForDataTop. Dorm replies are parsed as GradeScoreRank and
     * use its a-list. The merge and pageNum rules match getListData.
     */
    private void getClsDormData(){
        String searhtext = editText.getText().toString().trim();
        // The keyboard is hidden on every load, pull refreshes included.
        hideAllKeyBord(editText);
        showDialog();
        String url="";
        if (type.equals("c")){
            // An empty box removes the old "name" filter for classes and the old "dCode" filter
            // for dorms.
            if (!TextUtils.isEmpty(searhtext))
                map.put("name",searhtext);
            else
                map.remove("name");
            url = HttpUrlUtil.CLS_DATA_REPORT_RANK;
        }else if (type.equals("d")) {
            if (!TextUtils.isEmpty(searhtext))
                map.put("dCode",searhtext);
            else
                map.remove("dCode");
            url = HttpUrlUtil.DORM_SCORE_RAK;
        }
        // Added after the filter keys, so every request carries the current cursor.
        map.put("page",pageNum);
        map.put("size",pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String strJson) {
                dissMissDialog();
                // The reply shape depends on type, so the branch is taken again when the reply
                // arrives.
                if (type.equals("c")){
                    ClsGradeScoreRankBean clsGradeScoreRankBean= gsonUtil.getRequestEntity(strJson,ClsGradeScoreRankBean.class);
                    if (clsGradeScoreRankBean!=null){
                        ClsGradeScoreRank clsGradeScoreRank = gsonUtil.getRequestEntity(gson.toJson(clsGradeScoreRankBean.getData()), ClsGradeScoreRank.class);
                        if (clsGradeScoreRank != null) {
                            topThirdRankList= StuToolsUtil.classBean2CharHisTopForDataTop(clsGradeScoreRank.getList());

                            if (topThirdRankList != null) {

                                if (topThirdRankList !=null && topThirdRankList.size() > 0){

                                    List<CharHisTop> cloneList = ToolsUtil.cloneTo(topThirdRankList);
                                    if (pageNum == 1){
                                        allCheckResults.clear();
                                    }
                                    allCheckResults.addAll(cloneList);

                                    aeScoreAdp.notifyDataSetChanged();

                                }else if (pageNum == 1){
                                    allCheckResults.clear();
                                    aeScoreAdp.setData(allCheckResults);
                                }else{
                                    MyApp.getInstance().ShowToast( "没有更多的数据了!");
                                    pageNum--;
                                }

                            }
                            lvData.onRefreshComplete();
                        }
                    }

                }else{
                    // Dorm replies reuse the student-rank wrapper and read its a-list.
                    GradeScoreRankBean gradeScoreRankBean= gsonUtil.getRequestEntity(strJson,GradeScoreRankBean.class);
                    if (gradeScoreRankBean!=null) {
                        GradeScoreRank gradeScoreRank = gsonUtil.getRequestEntity(gson.toJson(gradeScoreRankBean.getData()), GradeScoreRank.class);
                        if (gradeScoreRank != null) {
                            topThirdRankList = gradeScoreRank.getaCheckGradeList();
                            if (topThirdRankList != null) {


                                if (topThirdRankList !=null && topThirdRankList.size() > 0){

                                    List<CharHisTop> cloneList = ToolsUtil.cloneTo(topThirdRankList);
                                    if (pageNum == 1){
                                        allCheckResults.clear();
                                    }
                                    allCheckResults.addAll(cloneList);

                                    aeScoreAdp.notifyDataSetChanged();

                                }else if (pageNum == 1){
                                    allCheckResults.clear();
                                    aeScoreAdp.setData(allCheckResults);
                                }else{
                                    MyApp.getInstance().ShowToast( "没有更多的数据了!");
                                    pageNum--;
                                }

                            }
                            lvData.onRefreshComplete();
                        }

                    }

                }
            }

            // Same rollback as in getListData: an advanced page is undone, and page 1 stays at 1.
            @Override
            public void noLogin() {
                dissMissDialog();
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
    }


    @OnClick({R.id.img_search_clean, R.id.tv_cancle})
    public void onViewClicked(View view) {
        // Any tap on the clear icon or cancel ends the first-visit state, so later onResume calls
        // hide the keyboard.
        isFirst=false;
        switch (view.getId()) {
            case R.id.img_search_clean:
                imgSearchClean.setVisibility(View.GONE);
                // Clearing the box sends no request; the next search action, or a pull, reloads
                // with the empty filter.
                editText.setText("");
                break;
            case R.id.tv_cancle:
                Goback();
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Back is consumed and routed through Goback; every other key keeps its default handling.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }


    /**
     * Single exit used by the header arrow, cancel and the back key: hideAllKeyBord(editText) runs
     * first, then finish.
     */
    private void Goback() {
        hideAllKeyBord(editText);
        finish();
    }
}
