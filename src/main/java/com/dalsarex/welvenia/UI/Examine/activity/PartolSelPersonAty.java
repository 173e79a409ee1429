/*
 * Lets the user search people by keyword, page through the results, tap rows to add or drop them
 * from a selection, and return that selection to the screen that opened it. Three selection lists
 * (selPersons, selPersonsSid, selPersonsPid) arrive in the launching Intent's "bundle" extra. Row
 * taps and returning results change them through PartolSelUtil. They go back with result code 107
 * on back or cancel, or 108 on submit. Each search runs through getPartolPersonInfo, which posts
 * the keyword, a type chosen by isLeft and the page number, then appends the reply to
 * allPartolPersons, the list the adapter draws. Teachers get a two-tab header that switches the
 * search type; for other users isLeft is fixed to false.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.adapter.PartolSelPersonAdp;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PartolSelUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     @desc  : 选择巡查人员
 * </pre>
 */

public class PartolSelPersonAty extends BaseRequActivity {

    @BindView(R.id.activity_mainsearch_et)
    EditText editText;

    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;


    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;


    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;

    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    /**
     * Inflated only when isTeacher is true; otherwise this field and the two tab TextViews stay
     * null.
     */
    View headerView;

    TextView tvFaculy;
    TextView tvStudentLeader;
    //true 代表查老师，false 代表查学生骨干
    private boolean isLeft = true;
    private boolean isTeacher = true;//用户是老师还是学生 false 代表学生


    /**
     * Holds 1 or 2 for the active tab, so tapping the tab that is already active does nothing.
     */
    private int currentIndex = 1;

    /**
     * Accumulates every page of the current search; the adapter holds this same list reference, so
     * clear or addAll followed by notifyDataSetChanged is enough, but assigning a new list
     * requires setData again.
     */
    private List<PartolPerson> allPartolPersons = new ArrayList<>();

    private PartolSelPersonAdp personAdp;

    /**
     * The selection state the caller owns. It is replaced wholesale on result 108 and sent back in
     * Goback and on submit.
     */
    private List<PartolPerson> selPersons = new ArrayList<>();
    private List<String> selPersonsSid = new ArrayList<>();
    private List<String> selPersonsPid = new ArrayList<>();


    @Override
    public int setContentView() {
        return R.layout.aty_partol_sel_person;
    }
    private boolean isFirst=true;
    @Override
    protected void onResume() {
        super.onResume();
        if(!isFirst){
            hideAllKeyBord(editText);
        }

    }
    @Override
    public void initView() {
        // The caller must supply the "bundle" extra; the lists inside it may be absent, and the
        // null checks below turn them into empty lists.
        selPersons = (List) getIntent().getBundleExtra("bundle").getSerializable("selPersons");
        selPersonsSid = (List) getIntent().getBundleExtra("bundle").getSerializable("selPersonsSid");
        selPersonsPid = (List) getIntent().getBundleExtra("bundle").getSerializable("selPersonsPid");
        // Defaults to true, which adds the tab header and starts on type "0".
        isTeacher = getIntent().getBundleExtra("bundle").getBoolean("userIsTeacher", true);
        if (selPersons == null) {
            selPersons = new ArrayList<>();
        }
        if (selPersonsSid == null) {
            selPersonsSid = new ArrayList<>();
        }
        if (selPersonsPid == null) {
            selPersonsPid = new ArrayList<>();
        }
        editText.setHint(getString(R.string.find_partol_person));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the field holds at least one character.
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
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the IME search action starts a query and is consumed; every other action
                // returns false so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // Writes the trimmed text back and moves the cursor to its end, so the field
                    // shows exactly the keyword that will be sent.
                    editText.setText(editText.getText().toString().trim());
                    editText.setSelection(editText.getText().toString().length());

                    // A new search drops earlier results and restarts at page 1; without this the
                    // new hits would be appended under the old ones.
                    if(allPartolPersons!=null&&allPartolPersons.size()>0){
                        allPartolPersons.clear();
                    }

                    pageNum = 1;

                    getPartolPersonInfo(isLeft);

                    return true;
                }
                return false;
            }
        });
        // Only pull-up is enabled, so the empty pull-down handler never fires and pulling loads
        // the next page.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Advances the page before the request, so pages run 1, 2, 3… for the same keyword
                // until an empty reply.
                pageNum++;
                getPartolPersonInfo(isLeft);
            }
        });
        if (isTeacher) {
            headerView = LayoutInflater.from(this).inflate(R.layout.head_lv_sel_partol, null);
            tvFaculy = headerView.findViewById(R.id.tvFaculy);
            tvStudentLeader = headerView.findViewById(R.id.tvStudentLeader);
            lvData.addHeaderView(headerView);
            tvFaculy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switching tabs empties the keyword and the list but sends no request; a new
                    // search is needed to load the other type.
                    if (currentIndex != 1) {
                        currentIndex = 1;
                        isLeft = true;
                        editText.setText("");

                        allPartolPersons.clear();
                        personAdp.notifyDataSetChanged();

                        // The active tab gets the underline drawable, 18sp text and main_color;
                        // the other gets a transparent background, 15sp text and assist_text1.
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

                        allPartolPersons.clear();
                        personAdp.notifyDataSetChanged();

                        tvFaculy.setBackgroundResource(R.color.trans_parent);
                        tvFaculy.setTextSize(15);
                        tvStudentLeader.setBackgroundResource(R.drawable.shape_mora_bottom);
                        tvStudentLeader.setTextSize(18);
                        tvFaculy.setTextColor(getResources().getColor(R.color.assist_text1));
                        tvStudentLeader.setTextColor(getResources().getColor(R.color.main_color));
                    }

                }
            });
        } else {
            // Without the header there is no way to switch, so non-teachers always search with
            // type "1".
            isLeft = false;
        }
        // The adapter is created after the tab listeners refer to personAdp; this works because
        // those listeners run only on a later tap.
        personAdp = new PartolSelPersonAdp(this);
        lvData.setAdapter(personAdp);
        personAdp.setData(allPartolPersons);

        // Focuses the search field and opens the keyboard as soon as the screen is built.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        showAllKeyBord(editText);

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position includes header rows, so the item is read from the parent rather
                // than by indexing allPartolPersons; rows with no PartolPerson give null and are
                // skipped.
                PartolPerson person = (PartolPerson) parent.getItemAtPosition(position);
                if (person != null) {
                    // Toggles the tapped person in the three selection lists, then refreshes the
                    // count label and the row marks.
                    PartolSelUtil.singleChangeSelPersonList(person, selPersons, selPersonsSid, selPersonsPid);
                    getSeledPersonNum();
                    personAdp.notifyDataSetChanged();
                }
            }
        });
    }

    private void getSeledPersonNum() {
        // For example, three people selected shows "已选择:3人".
        tvSelPerson.setText("已选择:" + selPersons.size() + "人");
    }

    @Override
    public void getData() {

    }


    /**
     * //真正检索选择的人员
     *
     * @param isLeft
     */
    private void getPartolPersonInfo(boolean isLeft) {
        // An empty keyword sends no request; it only shows a toast and ends any pull-up spinner
        // still running.
        String search = editText.getText().toString().trim();
        if (TextUtils.isEmpty(search)) {
            MyApp.getInstance().ShowToast("搜索内容不能为空");
            lvData.onRefreshComplete();
        } else {
            hideAllKeyBord(editText);
            showDialog();
            Map<String, Object> map = new HashMap<>();
            // isLeft true sends type "0" and false sends type "1"; state is always 1.
            if (isLeft) {
                map.put("type", "0");
            } else {
                map.put("type", "1");
            }
            map.put("search", search);
            map.put("state", 1);

            map.put("page", pageNum);
            map.put("size", pageSize);

            ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/wxw/get/alluserorgandteachers", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    dissMissDialog();
                    BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                    // The reply's data field is turned back into JSON and parsed as a list of
                    // PartolPerson.
                    List<PartolPerson> partolPersons = gsonUtil.fromJsonList(gson.toJson(base.getData()), PartolPerson.class);
                    if (partolPersons != null && partolPersons.size() > 0) {
                        // Cloned copies are appended. PartolSelUtil.serializablePersonList then
                        // receives the whole accumulated list with the Sid and Pid lists after
                        // every non-empty page.
                        List<PartolPerson> olist = ToolsUtil.cloneTo(partolPersons);
                        allPartolPersons.addAll(olist);
                        personAdp.notifyDataSetChanged();

                        PartolSelUtil.serializablePersonList(allPartolPersons, selPersonsSid, selPersonsPid);

                    } else {
                        // An empty first page replaces the list with a fresh empty one and hands
                        // it to the adapter, clearing old hits. An empty later page only shows a
                        // "no more data" toast.
                        if (pageNum == 1) {
                            allPartolPersons = new ArrayList<>();
                            personAdp.setData(allPartolPersons);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                    // Runs after both branches, so the count label and the pull-up spinner are
                    // always updated on success.
                    getSeledPersonNum();
                    lvData.onRefreshComplete();
                }

                @Override
                public void noLogin() {
                    dissMissDialog();
                    lvData.onRefreshComplete();
                }

                // On failure or no login the dialog and spinner are still dismissed, so the list
                // does not stay stuck in loading.
                @Override
                public void onFailure(String err) {
                    dissMissDialog();
                    lvData.onRefreshComplete();
                    MyApp.getInstance().ShowToast(err);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        hideAllKeyBord(editText);
        // Result 107 carries data back from a child screen; refreshSelpersons reconciles the
        // loaded list and the selection with that data before the redraw.
        if (resultCode == 107) {//数据回传
            PartolSelUtil.refreshSelpersons(allPartolPersons, selPersons, selPersonsSid, selPersonsPid, data);
            personAdp.notifyDataSetChanged();
            getSeledPersonNum();
        }

        // Result 108 replaces all three lists with the returned ones and passes them to
        // partolPersonsSubmit.
        if (resultCode == 108) {
            selPersons = (List<PartolPerson>) data.getSerializableExtra("selPersons");
            selPersonsSid = (List<String>) data.getSerializableExtra("selPersonsSid");
            selPersonsPid = (List<String>) data.getSerializableExtra("selPersonsPid");
            PartolSelUtil.partolPersonsSubmit(this, selPersons, selPersonsSid, selPersonsPid);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through Goback, so leaving always returns the selection with code 107
        // instead of a plain finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Goback();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void Goback() {
        hideAllKeyBord(editText);
        Intent intent = new Intent();
        intent.putExtra("selPersons", (Serializable) selPersons);
        intent.putExtra("selPersonsSid", (Serializable) selPersonsSid);
        intent.putExtra("selPersonsPid", (Serializable) selPersonsPid);
        // 设置结果，并进行传送
        setResult(107, intent);
        this.finish();
    }

    @OnClick({R.id.tv_cancle, R.id.img_search_clean ,R.id.tvSubmit,R.id.tvSelPerson})
    public void onViewClicked(View view) {
        // Any tap on these views marks the first interaction, so later onResume calls hide the
        // keyboard.
        isFirst=false;
        switch (view.getId()) {
            case R.id.tv_cancle:
                Goback();
                break;
            case R.id.img_search_clean:
                imgSearchClean.setVisibility(View.GONE);
                editText.setText("");
                break;
            // Submit returns code 108, the same code this screen treats as a submit when a child
            // returns it.
            case R.id.tvSubmit:
                Intent intent = new Intent();
                intent.putExtra("selPersons", (Serializable) selPersons);
                intent.putExtra("selPersonsSid", (Serializable) selPersonsSid);
                intent.putExtra("selPersonsPid", (Serializable) selPersonsPid);
                // 设置结果，并进行传送
                setResult(108, intent);
                this.finish();
                break;
            case R.id.tvSelPerson:
                // Opens the selected-people screen in mode 1 with request code 1, only when at
                // least one person is chosen.
                if(selPersons!=null&&selPersons.size()>0){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("selPersons",(Serializable)selPersons);
                    bundle.putSerializable("selPersonsSid",(Serializable)selPersonsSid);
                    bundle.putSerializable("selPersonsPid",(Serializable)selPersonsPid);
                    bundle.putInt("jumpType",1);
                    NewIntentUtil.haveResultNewActivity(this,PartolSeledPersonAty.class,1,bundle);
                }else{
                    MyApp.getInstance().ShowToast("未选择任何人员");
                }
                break;
        }
    }
}
