/*
 * Search screen that looks up people by name under one of two tabs and shows paged results grouped
 * by group name in a pull-to-refresh list. initView wires the search box, the two header tabs and
 * pull-up paging. Searching and paging both end in IsPerson, which posts the query with the
 * current pageNum. Page 1 results replace the list. Later pages are appended, and when a page
 * starts with the group that ended the previous page, its items are merged into that group.
 * jumpType and showType come from the launching bundle and go to the adapter and to each item.
 */
package com.welvenia.teach.android.course.mvp.Main.view.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.Main.adapter.PersonSonAdapter;
import com.welvenia.teach.android.course.mvp.Main.bean.PerSonData;
import com.welvenia.teach.android.course.mvp.Main.bean.PerSonDatas;
import com.welvenia.teach.android.course.mvp.Main.bean.PerSonDatasItems;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PerSonItntentActivity extends BaseRequActivity{
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.lvData)
    PullToRefreshListView lvData;
    @BindView(R.id.imgSearchClean)
    ImageView imgSearchClean;
    private PersonSonAdapter personSonAdapter;
    /**
     * 1 for the first header tab, 2 for the second; a tap on the tab that is already active is
     * ignored.
     */
    private int currentIndex = 1;
    /**
     * True while the first tab is active; IsPerson sends request type "0" for true and "1" for
     * false.
     */
    private boolean isLeft = true;
    /**
     * Backing list of the adapter, holding groups that each carry their own item list; it is
     * changed in place, and notifyDataSetChanged then shows the changes.
     */
    private List<PerSonDatas> allResults = new ArrayList<>();
    private View headerView;
    private PerSonDatas newperformaceDatas;
    private TextView tvFaculy;
    /**
     * Name of the last group shown so far; the first group of the next page is compared with it to
     * decide whether to merge.
     */
    private String oldgroupName;
    private PerSonDatas oldperSonDatases;
    private String newgroupName;
    private TextView tvStudentLeader;
    int showType = 0;
    private int jumpType = 1;

    @Override
    public int setContentView() {
        return R.layout.activity_per_son_itntent;
    }

    @Override
    public void initView() {
        // Both values keep their defaults when the bundle is absent: jumpType 1, showType 0.
        if(getIntent().getBundleExtra("bundle") != null){
            jumpType = getIntent().getBundleExtra("bundle").getInt("jumpType",1);
            showType = getIntent().getBundleExtra("bundle").getInt("showType",0);
        }
        personSonAdapter = new PersonSonAdapter(this);
        personSonAdapter.setData(allResults);
        lvData.setAdapter(personSonAdapter);
        headerView = LayoutInflater.from(this).inflate(R.layout.head_lv_sel_partol, null);
        tvFaculy = (TextView) headerView.findViewById(R.id.tvFaculy);
        tvStudentLeader = (TextView) headerView.findViewById(R.id.tvStudentLeader);
        tvStudentLeader.setText("学生");
        // The tab row is a list header, so it scrolls with the results.
        lvData.addHeaderView(headerView);
        editText.setHint("搜索");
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
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideAllKeyBord(editText);
                PerSonItntentActivity.this.finish();
            }
        });
        imgSearchClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
            }
        });
        //搜索 监听
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The query is trimmed in the box itself and the cursor moved to its end, then
                    // the search restarts from page 1.
                    editText.setText(editText.getText().toString().trim());
                    editText.setSelection(editText.getText().toString().length());
                    pageNum = 1;
                    IsPerson(isLeft);
                    return true;
                }
                return false;

            }
        });
        // Only pull-up is enabled; it advances pageNum and reloads with the same query and tab.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum++;
                IsPerson(isLeft);
            }
        });
        tvFaculy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentIndex == 1) {
                    return;
                }
                // Switching tab clears the query and the shown results but does not search; the
                // user has to submit again.
                currentIndex = 1;
                isLeft = true;
                editText.setText("");
                allResults.clear();
                personSonAdapter.notifyDataSetChanged();
                tvFaculy.setBackgroundResource(R.drawable.shape_mora_bottom);
                tvFaculy.setTextSize(18);
                tvStudentLeader.setBackgroundResource(R.color.trans_parent);
                tvStudentLeader.setTextSize(15);
                tvFaculy.setTextColor(getResources().getColor(R.color.main_color));
                tvStudentLeader.setTextColor(getResources().getColor(R.color.assist_text1));
            }
        });
        tvStudentLeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentIndex == 2) {
                    return;
                }
                currentIndex = 2;
                isLeft = false;
                editText.setText("");
                allResults.clear();
                personSonAdapter.notifyDataSetChanged();
                tvFaculy.setBackgroundResource(R.color.trans_parent);
                tvFaculy.setTextSize(15);
                tvStudentLeader.setBackgroundResource(R.drawable.shape_mora_bottom);
                tvStudentLeader.setTextSize(18);
                tvFaculy.setTextColor(getResources().getColor(R.color.assist_text1));
                tvStudentLeader.setTextColor(getResources().getColor(R.color.main_color));

            }
        });
        //限制输入字符长度为20
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this,editText,20,true);

        //显示键盘
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        showAllKeyBord(editText);
    }


    /**
     * 按输入的关键词分页搜索
     */
    public void IsPerson(boolean isPerson) {
        // An empty or blank query posts nothing and only stops the refresh indicator.
        String searchString = editText.getText().toString().trim();
        if(TextUtils.isEmpty(searchString)){
            lvData.onRefreshComplete();
            return ;
        }
        // A new search on page 1 empties the previous results first, so the page 1 branch below
        // can index allResults as if it held only the new page.
        if (!isListNull(allResults) && pageNum == 1) {
            allResults.clear();
            personSonAdapter.notifyDataSetChanged();
        }
        hideAllKeyBord(editText);
        showDialog();
        //区分界面，请求接口
        Map<String, Object> map = new HashMap<>();
        //搜索
        if (searchString != null) {
            map.put("name", searchString);
        } else {
            map.put("name", "");
        }
        if (isPerson) {
            map.put("type", "0");
        } else {
            map.put("type", "1");
        }
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(PerSonItntentActivity.this, HttpUrlUtil.QUERY_SNAPSHOT, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                PerSonData performaceData = gson.fromJson(result, PerSonData.class);
                if (!isListNull(performaceData.getData())) {
                    List<PerSonDatas> resultsDatas = performaceData.getData();
                    //给每一项设置显示类型
                    for (int i = 0; i < resultsDatas.size(); i++) {
                        PerSonDatas perSonDatas = resultsDatas.get(i);
                        // Each item of each group gets the showType read at launch, so the adapter
                        // can choose how to draw it.
                        for (int j = 0; j < perSonDatas.getItems().size(); j++) {
                            List<PerSonDatasItems> perSonDatasItemsList = perSonDatas.getItems();
                            for(PerSonDatasItems perSonDatasItems : perSonDatasItemsList){
                                perSonDatasItems.setShowtype(showType);
                            }
                        }
                    }
                    if (pageNum == 1) {
                        //第一页：记录最后一组的组名
                        allResults.addAll(resultsDatas);
                        // allResults was emptied for page 1, so after addAll its last index equals
                        // the page's last index; with 3 groups the last one is read from index 2.
                        int indexSize = performaceData.getData().size() - 1;
                        oldperSonDatases = allResults.get(indexSize);
                        oldgroupName = oldperSonDatases.getGroupName();
                    } else {
                        if (!isListNull(resultsDatas)) {
                            //缓存刚加载的第一条数据
                            newperformaceDatas = resultsDatas.get(0);
                            // Example: page 1 ends with group B and page 2 brings B and C. Page
                            // 2's B items are appended to the existing B, C is added, and
                            // oldgroupName becomes C. If page 2 holds only B, nothing is added
                            // after the merge and oldgroupName stays B. An empty group name never
                            // merges.
                            newgroupName = newperformaceDatas.getGroupName();
                            //组名与上一页最后一组相同时，合并到该组
                            if ((!TextUtils.isEmpty(newgroupName)) && newgroupName.equals(oldgroupName)) {
                                //获取list中最后一组
                                oldperSonDatases = allResults.get(allResults.size() - 1);
                                oldgroupName = ToolsUtil.cloneTo(oldperSonDatases.getGroupName());
                                List<PerSonDatasItems> allNewItems = oldperSonDatases.getItems();
                                allNewItems.addAll(newperformaceDatas.getItems());
                                //加list除去第一组的内容到list中
                                for (int i = 1; i < resultsDatas.size(); i++) {
                                    oldgroupName = resultsDatas.get(i).getGroupName();
                                    allResults.add(resultsDatas.get(i));
                                }
                            } else {
                                //如果不同直接加到原list中
                                //缓存最后一组的名字，为下次比较做准备
                                oldgroupName = ToolsUtil.cloneTo(resultsDatas.get(resultsDatas.size() - 1).getGroupName());
                                // With no match the whole page is appended, and oldgroupName
                                // already holds its last group's name for the next comparison.
                                allResults.addAll(resultsDatas);
                            }
                        }
                    }
                } else {
                    // An empty page 1 rebinds the cleared list so the view shows nothing; an empty
                    // later page only shows a no-more-data toast.
                    if (pageNum == 1) {
                        //第1页没有相关数据
                        personSonAdapter.setData(allResults);
                    } else {
                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }
                }
                // The adapter's type mirrors the request type: first tab 0, second tab 1.
                int type = !isPerson ? 1 : 0;
                personSonAdapter.setType(type);
                personSonAdapter.setJumpType(jumpType);
                personSonAdapter.notifyDataSetChanged();
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // A failed load takes back the page that pull-up advanced, so the next pull-up
                // requests the same page again; page 1 is never decremented.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
                dissMissDialog();
                // Same rollback as for a missing login, after the error message is shown.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

        });
    }


    @Override
    public void getData() {

    }
}
