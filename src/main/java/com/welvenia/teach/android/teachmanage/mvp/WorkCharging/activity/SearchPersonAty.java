/*
 * Lets the user search for one receiver and return it to the caller as the activity result. A
 * search runs only when the keyboard's search action is pressed. The trimmed keyword and the type
 * are posted to Api.receiver, and the grouped reply is flattened into one list in which each
 * person carries its group's did. The adapter shows that list, or a no-data layout when it is
 * empty. Tapping a row returns it under "result_person" with RESULT_OK, unless its userid is
 * already among the caller's "select_person_list".
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.SearchAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.GroupDataBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.PersonItemBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.PersonListResultBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchPersonAty extends BaseRequActivity {


    @BindView(R.id.rv_search)
    RecyclerView rv_search;
    @BindView(R.id.edt_search)
    EditText mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.layout_no_data)
    LinearLayout layout_no_data;

    /**
     * This is the same list object that is given to the adapter. Each reply clears it and refills
     * it in place.
     */
    private List<PersonItemBean> mUserList = new ArrayList<>();

    private SearchAdapter adapter;

    /**
     * These are the people the caller has already chosen. They are used only to reject a second
     * pick of the same userid.
     */
    private List<PersonItemBean> selectList = new ArrayList<>();

    /**
     * The type is sent with every search, and defaults to 1 when the "type" extra is missing.
     */
    private int type = 1;
    private String hint;

    @Override
    public int setContentView() {
        return R.layout.activity_search_person;
    }

    @Override
    public void initView() {
        // The activity must be started with extras. When "select_person_list" is absent, an empty
        // list is used, so every pick is accepted.
        selectList = (List<PersonItemBean>) getIntent().getExtras().getSerializable("select_person_list");
        if (null == selectList)
            selectList = new ArrayList<>();
        type = getIntent().getExtras().getInt("type", 1);
        hint = getIntent().getExtras().getString("hint", "");
        initEdt();

        rv_search.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchAdapter(this, mUserList);
        rv_search.setAdapter(adapter);
        adapter.setOnItemClickListener(new SearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PersonItemBean personItemBean, int position) {

                // The check matches on userid alone. For example, if userid "7" was already chosen
                // from one group, tapping userid "7" listed under another did shows the toast, and
                // the screen stays open.
                boolean canCallBack = true;
                for (int i = 0; i < selectList.size(); i++) {
                    PersonItemBean bean = selectList.get(i);
                    if (personItemBean.getUserid().equals(bean.getUserid())) {
                        canCallBack = false;
                        ToastUtil.showLogToast(SearchPersonAty.this,"同一个接收对象只能选择一个职务");
                        break;
                    }
                }
                if (canCallBack) {
                    //选择没有添加的后跳转
                    Intent intent = new Intent();
                    intent.putExtra("result_person",personItemBean);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void getData() {

    }

    private void initEdt() {
        // The default hint is replaced by the caller's "hint" extra when that extra is not empty.
        mEdtSearch.setHint("选择并搜索接收对象");
        if (!TextUtils.isEmpty(hint))
            mEdtSearch.setHint(hint);
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The trimmed text is written back and the cursor moved to its end, so the box
                    // shows exactly what is searched. Returning true consumes the action.
                    mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());
                    requestList();
                    return true;
                }
                // Any other editor action is left to the default handling.
                return false;
            }
        });
    }

    @OnClick({R.id.img_search_clean, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search_clean:
                // The clean icon only hides itself and empties the box; no search runs, so the
                // earlier results stay listed.
                imgSearchClean.setVisibility(View.GONE);
                mEdtSearch.setText("");
                break;
            case R.id.tv_cancle:
                finish();
                break;
        }
    }

    private void requestList() {
        String mKey = mEdtSearch.getText().toString().trim();        //获取搜索关键字
        // An empty keyword after trimming shows a toast and returns before the dialog is shown or
        // any request is sent.
        if (TextUtils.isEmpty(mKey)) {
            MyApp.getInstance().ShowToast("请输入搜索关键词~");
            return;
        }
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("search", mKey);
        map.put("type",type);

        ToolsUtil.needLogicIsLoginForPost(SearchPersonAty.this, Api.receiver, map, new IsLoginCallback() {
            @Override
            public void login(String res) {
                dissMissDialog();
                // The list is shown by default, and the no-data layout is swapped in below only
                // when nothing usable came back.
                rv_search.setVisibility(View.VISIBLE);
                layout_no_data.setVisibility(View.GONE);

                YLWLog.i("返回搜索结果：" + res);
                // The list is cleared before parsing, so each reply replaces the earlier results
                // rather than adding to them.
                if (mUserList != null)
                    mUserList.clear();
                PersonListResultBean personEntityBean = gson.fromJson(res, PersonListResultBean.class);
                List<GroupDataBean> listDatas = personEntityBean.getData();
                if (listDatas != null && listDatas.size() > 0) {
                    // Null groups and groups with a null person list are skipped. Each remaining
                    // person is stamped with its group's did before being added, so two groups of
                    // two people give four rows.
                    for (int g = 0; g < listDatas.size(); g++) {
                        GroupDataBean groupDataBean = listDatas.get(g);
                        if (null == groupDataBean)
                            continue;
                        List<PersonItemBean> list = groupDataBean.getData();
                        if (null == list)
                            continue;
                        for (int j = 0; j < list.size(); j++) {
                            PersonItemBean bean = list.get(j);
                            bean.setDid(groupDataBean.getDid());
                        }
                        mUserList.addAll(list);
                    }
                }
                if (mUserList == null || mUserList.size() == 0) {  //返回搜索结果是空显示无搜索结果页面
                    rv_search.setVisibility(View.GONE);
                    layout_no_data.setVisibility(View.VISIBLE);
                }
                // The adapter is updated even when the list is empty, which clears rows left from
                // an earlier search.
                adapter.setDataList(mUserList);
            }

            @Override
            public void noLogin() {
                // Without a login only the dialog is closed; on failure a toast is also shown. In
                // both cases the list is left as it was.
                dissMissDialog();
            }

            @Override
            public void onFailure(String content) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(content);
            }
        });
    }

}
