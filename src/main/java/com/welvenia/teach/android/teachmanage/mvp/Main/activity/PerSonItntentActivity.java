/*
 * Provides a search screen that looks up person snapshots by name in one of two categories and
 * shows the grouped results in a list that loads more pages on pull-up. initView reads jumpType
 * and showType from the intent bundle and wires the search box, the two category tabs in a list
 * header, and paging. IsPerson builds a request from the trimmed text, the current category and
 * pageNum, and posts it through ToolsUtil.needLogicIsLoginForPost. Its callbacks merge the
 * returned groups into allResults, the list the adapter shares. A keyboard search resets pageNum
 * to 1, a pull-up raises it, and the failure callbacks lower it again.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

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
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.PerSonData;
import com.welvenia.basic.mvp.common.bean.PerSonDatas;
import com.welvenia.basic.mvp.common.bean.PerSonDatasItems;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.PersonSonAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PerSonItntentActivity extends BaseRequActivity {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.activity_mainsearch_et)
    EditText editText;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.tv_cancle)
    TextView tv_cancel;

    /**
     * Last group held in allResults and its name, used to decide whether the first group of the
     * next page continues that group.
     */
    private PerSonDatas oldperSonDatases;
    private View headerView;
    private TextView tvFaculy;//学校部门
    private TextView tvStudentLeader;//学生干部
    /**
     * isLeft mirrors this (true for 1, false for 2), and it is isLeft that IsPerson receives.
     */
    private int currentIndex = 1;//当前分类，1-学校部门、2-学生干部
    private PersonSonAdapter personSonAdapter;
    private boolean isLeft = true;
    private String oldgroupName;
    private String newgroupName;
    /**
     * First group of the most recent later page, compared by name against oldgroupName.
     */
    private PerSonDatas newperformaceDatas;
    /**
     * The same list instance is handed to the adapter, so results are mutated in place and then
     * shown by notifyDataSetChanged.
     */
    private List<PerSonDatas> allResults = new ArrayList<>();
    /**
     * Stamped onto every item of every response before display.
     */
    int showType = 0;
    private int jumpType = 1;

    @Override
    public int setContentView() {
        return R.layout.activity_per_son_itntent;
    }

    @Override
    public void initView() {
        // Without a "bundle" extra the defaults stay, jumpType 1 and showType 0.
        if(getIntent().getBundleExtra("bundle")!=null) {
            jumpType = getIntent().getBundleExtra("bundle").getInt("jumpType",1);
            showType = getIntent().getBundleExtra("bundle").getInt("showType",0);
        }
        personSonAdapter = new PersonSonAdapter(this);
        personSonAdapter.setData(allResults);
        lvData.setAdapter(personSonAdapter);
        headerView = LayoutInflater.from(this).inflate(R.layout.head_lv_sel_partol, null);
        tvFaculy = headerView.findViewById(R.id.tvFaculy);
        tvStudentLeader = headerView.findViewById(R.id.tvStudentLeader);
        tvStudentLeader.setText("学生");
        // The two category labels sit in a list header, so they scroll with the results.
        lvData.addHeaderView(headerView);
        editText.setHint("搜索");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is shown only while the box holds text.
                if(charSequence.length()<=0) {
                    imgSearchClean.setVisibility(View.GONE);
                }
                else {
                    imgSearchClean.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        //搜索框取消按钮
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideAllKeyBord(editText);
                finish();
            }
        });
        //清空搜索框
        imgSearchClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editText.setText("");
            }
        });
        //设置点击软键盘键
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Writes the trimmed text back so the box matches the query, and moves the
                    // cursor to the end.
                    editText.setText(editText.getText().toString().trim());
                    editText.setSelection(editText.getText().toString().length());
                    // A new search starts at page 1, which makes IsPerson drop the old results.
                    pageNum = 1;
                    IsPerson(isLeft);
                    return true;
                }
                return false;
            }
        });
        // Only pull-up loading is enabled, so the empty pull-down handler is never reached.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // pageNum is incremented before the request and rolled back only on failure. An
                // empty page still leaves it advanced.
                pageNum++;
                IsPerson(isLeft);
            }
        });
        tvFaculy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the tab that is already selected does nothing. Switching clears the
                // search text and the results and restyles both tabs, but sends no request until
                // the next search.
                if(currentIndex!=1){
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
            }
        });
        tvStudentLeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(currentIndex!=2) {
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
            }
        });
        ToolsUtil.setEdTextMaxLengthAndInputFilter(PerSonItntentActivity.this, editText,20,true);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // Focuses the box and opens the keyboard on entry so the user can type at once.
        editText.requestFocus();
        showAllKeyBord(editText);
    }

    /**
     * Nothing loads on start, and data arrives only through IsPerson.
     */
    @Override
    public void getData() {

    }

    /**
     * 人员快照查询，type 0 对应左侧分类，1 对应右侧分类
     */
    public void IsPerson(boolean isLeft) {
        // With empty text it only stops the refresh animation and returns. pageNum is left as it
        // is, including any increment from a pull-up.
        String nameEd = editText.getText().toString().trim();
        if(TextUtils.isEmpty(nameEd)){
            lvData.onRefreshComplete();
            return;
        }
        // Page 1 replaces earlier results instead of appending to them.
        if (!isListNull(allResults)&&pageNum==1){
            allResults.clear();
            personSonAdapter.notifyDataSetChanged();
        }
        hideAllKeyBord(editText);
        showDialog();
        Map<String, Object> map = new HashMap<>();
        if(nameEd!=null) {
            map.put("name", nameEd);
        }
        else {
            map.put("name", "");
        }
        // The left category is sent as type "0" and the right one as "1".
        if(isLeft){
            map.put("type", "0");
        } else {
            map.put("type", "1");
        }
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(PerSonItntentActivity.this, HttpUrlUtil.QUERY_SNAPSHOT, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                dissMissDialog();
                // The response holds a list of groups, each with a group name and its items.
                PerSonData perSonData = gson.fromJson(data, PerSonData.class);
                if (!isListNull(perSonData.getData())) {
                    List<PerSonDatas> datas = perSonData.getData();
                    for (int i = 0; i < datas.size(); i++) {
                        PerSonDatas fkDatas = datas.get(i);
                        for (int j = 0; j < fkDatas.getItems().size(); j++) {
                            for (PerSonDatasItems item : fkDatas.getItems()){
                                item.setShowtype(showType);
                            }
                        }
                    }
                    // Page 1 appends every group and remembers the last one. For example, with 3
                    // groups returned, the group at index 2 and its name are stored.
                    if (pageNum == 1) {
                        allResults.addAll(datas);
                        int oldFklx = perSonData.getData().size() - 1;
                        PerSonDatas perSonDatas = allResults.get(oldFklx);
                        oldperSonDatases = perSonDatas;
                        oldgroupName = oldperSonDatases.getGroupName();
                    } else {
                        //新的list不为空
                        if (!isListNull(datas)) {
                            // On later pages, a first group whose name matches the last stored
                            // group continues it. For example, if page 1 ends with group "A" and
                            // page 2 starts with "A", page 2's "A" items go into the existing
                            // group, and page 2's groups from index 1 on are appended.
                            newperformaceDatas = datas.get(0);
                            newgroupName = newperformaceDatas.getGroupName();
                            //与上一页最后一组同名时合并到该组
                            if (!TextUtils.isEmpty(newgroupName) && newgroupName.equals(oldgroupName)) {
                                // Re-reads the last element of allResults, so the non-merge branch
                                // only has to keep oldgroupName current.
                                oldperSonDatases = allResults.get(allResults.size() - 1);
                                oldgroupName = ToolsUtil.cloneTo(oldperSonDatases.getGroupName());
                                PerSonDatas perSonDatas = oldperSonDatases;
                                perSonDatas.getItems().addAll(newperformaceDatas.getItems());
                                for (int i = 1; i < datas.size(); i++) {
                                    // After the loop, oldgroupName names the last appended group.
                                    oldgroupName = datas.get(i).getGroupName();
                                    allResults.add(datas.get(i));
                                }

                            } else {
                                oldgroupName = ToolsUtil.cloneTo(datas.get(datas.size() - 1).getGroupName());
                                allResults.addAll(datas);
                            }
                        }
                    }
                } else {
                    //如果newList==null
                    if (pageNum == 1) {
                        personSonAdapter.setData(allResults);
                    } else {
                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }
                }
                // The adapter type follows the isLeft parameter, which shadows the field of the
                // same name.
                int type = 0;
                if(!isLeft){
                    type = 1;
                }
                personSonAdapter.setType(type);
                personSonAdapter.setJumpType(jumpType);
                personSonAdapter.notifyDataSetChanged();
                lvData.onRefreshComplete();
            }
            @Override
            public void noLogin() {
                dissMissDialog();
                // Lowering pageNum after a failed page makes the next pull-up request that same
                // page again.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
            @Override
            public void onFailure(String error) {
                MyApp.getInstance().ShowToast(error);
                dissMissDialog();
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
    }
}
