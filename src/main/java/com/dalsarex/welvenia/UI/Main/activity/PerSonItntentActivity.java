/*
 * A search screen that queries school members by name in one of two categories and shows the paged
 * results, grouped by group name, in a list that loads more when pulled up. The two categories are
 * tabs in a list header. Pressing the keyboard's search action resets to page 1 and calls
 * IsPerson, and pulling up at the list end advances the page and calls it again. IsPerson posts
 * the name, type, page and size through a login-checking helper. It merges each response into
 * allResults, the list the adapter shows, and joins a group that is split across a page boundary.
 * Switching tabs clears the query and the results, so the next search starts fresh.
 */
package com.dalsarex.welvenia.UI.Main.activity;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.PerSonData;
import com.dalsarex.welvenia.UI.Main.Model.PerSonDatas;
import com.dalsarex.welvenia.UI.Main.Model.PerSonDatasItems;
import com.dalsarex.welvenia.UI.Main.adapter.PersonSonAdapter;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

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
    private TextView tvFaculy;
    private TextView tvStudentLeader;
    private PersonSonAdapter personSonAdapter;
    private View headerView;
    /**
     * The selected header tab: 1 for tvFaculy and 2 for tvStudentLeader. Tab clicks compare
     * against it, so tapping the tab that is already active does nothing.
     */
    private int currentIndex = 1;
    /**
     * True while the first tab is active; IsPerson sends it as type "0" when true and "1" when
     * false.
     */
    private boolean isLeft = true;
    /**
     * This is the same list instance handed to the adapter below, so it must be cleared and added
     * to in place and never reassigned, followed by notifyDataSetChanged.
     */
    private List<PerSonDatas> allResults = new ArrayList<>();
    /**
     * The last group held in allResults and its name. The first group of the next page is compared
     * against this name to decide whether the two should be merged.
     */
    private PerSonDatas oldperSonDatases;
    private String oldgroupName;
    /**
     * The first group of the most recent page after page 1, and its name, used in that comparison.
     */
    private PerSonDatas newperformaceDatas;
    private String newgroupName;
    /**
     * Read from the launching bundle, defaulting to 1, and passed to the adapter after every
     * response.
     */
    private int jumpType=1;

    @Override
    public int setContentView() {
        return R.layout.activity_per_son_itntent;
    }

    @Override
    public void initView() {
        // The bundle is optional; without it jumpType stays 1.
        if(getIntent().getBundleExtra("bundle")!=null){
            jumpType=getIntent().getBundleExtra("bundle").getInt("jumpType",1);
        }
        personSonAdapter = new PersonSonAdapter(this);
        personSonAdapter.setData(allResults);
        lvData.setAdapter(personSonAdapter);
        // The header is inflated without a parent and added with addHeaderView, so the two tabs
        // scroll with the list rows.
        headerView = LayoutInflater.from(this).inflate(R.layout.head_lv_sel_partol, null);
        tvFaculy = (TextView) headerView.findViewById(R.id.tvFaculy);
        tvStudentLeader = (TextView) headerView.findViewById(R.id.tvStudentLeader);
        tvStudentLeader.setText("学生");
        lvData.addHeaderView(headerView);
        editText.setHint("搜索");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown only while the field holds text.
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
                finish();
            }
        });
        imgSearchClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged, which hides the clear button again.
                editText.setText("");
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Only the search action is consumed. Returning false for any other action leaves
                // it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    flag = true;
                    // The trimmed text is written back and the cursor is moved to its end. Setting
                    // pageNum to 1 makes IsPerson drop the previous results.
                    editText.setText(editText.getText().toString().trim());
                    editText.setSelection(editText.getText().toString().length());
                    pageNum = 1;
                    IsPerson(isLeft);
                }
                return flag;
            }
        });
        // Only pulling from the end is enabled, which is why the pull-down handler is empty.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Requests the next page with the current query and tab.
                pageNum++;
                IsPerson(isLeft);
            }
        });
        tvFaculy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching clears the query and the results so entries of the two types never
                // mix, then swaps the highlight drawable, text size and colour between the tabs.
                if (currentIndex != 1) {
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
            public void onClick(View v) {
                if (currentIndex != 2) {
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
        // Caps the input at 20 characters through the shared helper.
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this,editText,20,true);
        // The field takes focus and the keyboard opens as soon as the screen is shown, so the user
        // can type straight away.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        showAllKeyBord(editText);
    }

    /**
     * Intentionally empty: this screen loads nothing until a search is submitted.
     */
    @Override
    public void getData() {

    }

    /**
     * Sends one search request for the current page and merges the reply into allResults. pageNum
     * and pageSize come from the base class.
     */
    public void IsPerson(boolean isLeft) {
        String search = editText.getText().toString().trim();
        // A query that is empty or only whitespace sends no request.
        if (!TextUtils.isEmpty(search)) {
            // On page 1, old results are removed before the request so that a new search replaces
            // them.
            if (!isListNull(allResults) && pageNum == 1)
                allResults.clear();
                hideAllKeyBord(editText);
                showDialog();
                Map<String, Object> map = new HashMap<>();
                if (search != null) {
                    map.put("name", search);
                } else {
                    map.put("name", "");
                }
                if (isLeft) {
                    map.put("type", "0");
                } else {
                    map.put("type", "1");
                }
                map.put("page", pageNum);
                map.put("size", pageSize);
                ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/my/schoolMember", map, new IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {
                        dissMissDialog();
                        PerSonData perSonData = gson.fromJson(returnStr, PerSonData.class);
                        // Empty data: on page 1 the already-cleared list is set on the adapter
                        // again, leaving it empty; on a later page a toast reports that there is
                        // nothing more.
                        if (!isListNull(perSonData.getData())) {
                            List<PerSonDatas> perSonDatases = perSonData.getData();
                            // On page 1, allResults was emptied beforehand, so the response's last
                            // index is also the last index of allResults. That group is remembered
                            // for merging.
                            if (pageNum == 1) {
                                allResults.addAll(perSonDatases);
                                int size = perSonData.getData().size()-1;
                                oldperSonDatases = allResults.get(size);
                                oldgroupName = oldperSonDatases.getGroupName();
                            } else {
                                if(!isListNull(perSonDatases)){
                                    newperformaceDatas = perSonDatases.get(0);
                                    newgroupName = newperformaceDatas.getGroupName();
                                    // If the new page continues the last stored group, the two are
                                    // joined. For example, with stored groups A, B and a new page
                                    // B, C: B's items are appended to the stored B, C is appended,
                                    // and oldgroupName ends as C's name.
                                    if (!TextUtils.isEmpty(newgroupName) && newgroupName.equals(oldgroupName)) {
                                        oldperSonDatases = allResults.get(allResults.size()-1);
                                        oldgroupName = ToolsUtil.cloneTo(oldperSonDatases.getGroupName());
                                        List<PerSonDatasItems> oldperSonDatasItemses=oldperSonDatases.getItems();
                                        List<PerSonDatasItems> newoldper = newperformaceDatas.getItems();
                                        oldperSonDatasItemses.addAll(newoldper);
                                        // The loop starts at 1 because group 0 was merged above;
                                        // it keeps oldgroupName on the last group it adds.
                                        for (int i = 1; i < perSonDatases.size(); i++) {
                                            oldgroupName = perSonDatases.get(i).getGroupName();
                                            allResults.add(perSonDatases.get(i));
                                        }
                                    } else {
                                        // No continuation: every group is appended and the last
                                        // group's name is remembered.
                                        oldgroupName = ToolsUtil.cloneTo(perSonDatases.get(perSonDatases.size()-1).getGroupName());
                                        allResults.addAll(perSonDatases);
                                    }
                                }
                            }
                        } else {
                            if (pageNum == 1) {
                                personSonAdapter.setData(allResults);
                            } else {
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }
                        }
                       // The adapter receives the current tab type and jumpType before
                       // notifyDataSetChanged, so rows render for the active tab.
                       int type;
                        if (isLeft){
                            type=0;
                        } else{
                            type=1;
                        }
                        personSonAdapter.setType(type);
                        personSonAdapter.setJumpType(jumpType);
                        personSonAdapter.notifyDataSetChanged();
                        // Each of the three callbacks stops the list's loading indicator, so
                        // another pull-up can start.
                        lvData.onRefreshComplete();
                    }

                    @Override
                    public void noLogin() {
                        dissMissDialog();
                        lvData.onRefreshComplete();
                    }

                    @Override
                    public void onFailure(String err) {
                        MyApp.getInstance().ShowToast(err);
                        dissMissDialog();
                        lvData.onRefreshComplete();
                    }
                });
        }
    }
}
