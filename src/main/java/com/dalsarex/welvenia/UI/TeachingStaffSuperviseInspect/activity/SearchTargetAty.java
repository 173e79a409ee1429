/*
 * Lets the user search indicators of one type and pick some of them to hand back to the screen
 * that opened it. getData reads the isSingle flag, the type and the list of sids already present
 * from the intent's "bundle" extra. Pressing the keyboard's search action posts the trimmed query,
 * and the reply replaces the list the adapter shows. Each tap toggles an item's added flag and
 * records it once, by sid, in mAddTargets. Cancel, back, or the first tap in single mode turns
 * those records into ChildTarget objects and sets them as the result.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.TargetClick;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.AddTarget;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.adapter.AddTargetAdapter;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 类描述：搜索指标
 *
 */
public class SearchTargetAty extends BaseRequActivity {

    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.activity_mainsearch_et)
    EditText editText;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.recycler_target)
    RecyclerView mRecyclerView;
    /**
     * Sids already chosen on the calling screen; the adapter gets this list in initAdapter, so
     * getData must have filled it before initView runs, or the adapter keeps the empty list.
     */
    private ArrayList<String> mPresenceList = new ArrayList<>();
    /**
     * Current search results; addTarget indexes into it by the adapter position, so it must stay
     * the same list passed to setDatas.
     */
    private ArrayList<AddTarget> mTargets = new ArrayList<>();
    /**
     * Every target tapped at least once, one entry per sid, with isAdd holding its latest state.
     */
    private ArrayList<AddTarget> mAddTargets = new ArrayList<>();
    private boolean mIsSingle = false;
    private AddTargetAdapter mTargetAdapter;
    private int mType = 0;

    @Override
    public int setContentView() {
        return R.layout.aty_search_target;
    }

    @Override
    public void initView() {
        // Shows the soft keyboard as soon as the screen opens so the user can type at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        initAdapter();
        initEvent();
    }

    @Override
    public void getData() {
        // The launching intent must carry a bundle extra named "bundle", since each of these three
        // reads dereferences it.
        mIsSingle = getIntent().getBundleExtra("bundle").getBoolean("isSingle",false);
        mType = getIntent().getBundleExtra("bundle").getInt("type",0);
        mPresenceList = getIntent().getBundleExtra("bundle").getStringArrayList("presenceList");
    }

    private void initAdapter() {
        mTargetAdapter = new AddTargetAdapter(this, mTargets, R.layout.item_child_exam_5, new TargetClick() {
            @Override
            public void onClick(int position, String sid) {
                addTarget(position,sid);
            }
        });
        mTargetAdapter.setPresenceList(mPresenceList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mTargetAdapter);
    }

    private void initEvent() {

        editText.setFocusable(true);

        editText.setFocusableInTouchMode(true);

        editText.requestFocus();

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is shown only while the box holds text.
                if (charSequence.length() <= 0) {
                    imgSearchClean.setVisibility(View.GONE);
                } else {
                    imgSearchClean.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean flag = false;
                // Returning true consumes only the search action; every other editor action is
                // left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Writes the trimmed text back into the box so the shown query matches what is
                    // sent, then puts the cursor at its end.
                    editText.setText(editText.getText().toString().trim());
                    editText.setSelection(editText.getText().toString().length());
                    getSearchInfo(false, editText.getText().toString().trim());
                    flag = true;
                }
                return flag;
            }
        });
    }


    private void getSearchInfo(boolean isShow, String searchStr) {

        // The editor path passes false, so no progress dialog is shown, yet every callback still
        // dismisses one.
        if (isShow) {
            showDialog();
        }

        Map<String, Object> map = new HashMap<>();
        map.put("type", mType);
        map.put("search", searchStr);
        // Type 7 also sends targetId "teacher"; every other type sends only type and search.
        if (7 == mType) {
            map.put("targetId", "teacher");
        }
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/wxw/task/moral/searchtargetByType", map, new IsLoginCallback() {

            @Override
            public void login(String result) {

                dissMissDialog();
                ToolsUtil.hideInputManager(SearchTargetAty.this, editText);

                BaseMode base = ToolsUtil.jsonToBaseMode(result);
                // The untyped data field is written back to JSON and parsed again as a list of
                // AddTarget.
                mTargets = gsonUtil.fromJsonList(gson.toJson(base.getData()),AddTarget.class);

                // An empty or missing result clears the list on screen and shows a "no matching
                // indicators" toast.
                if (!ToolsUtil.isListNull(mTargets)) {
                    mTargetAdapter.setDatas(mTargets);
                } else {
                    mTargets = new ArrayList<>();
                    mTargetAdapter.setDatas(mTargets);
                    MyApp.getInstance().ShowToast("没有相关的指标!");
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
            }
        });
    }

    /*如果添加了该指标，再次重新点击会删除此指标*/
    public AddTarget returnTarget(String sid) {

        // Returns null for an empty sid, for an empty record list, or when no recorded target has
        // this sid.
        if (TextUtils.isEmpty(sid)) {
            return null;
        }

        if (ToolsUtil.isListNull(mAddTargets)) {
            return null;
        }

        for (AddTarget target : mAddTargets) {
            if (sid.equals(target.getSid())) {
                return target;
            }
        }
        return null;
    }

    private void addTarget(int position, String sid) {

        AddTarget target = mTargets.get(position);
        // Tapping an added item unmarks it and drops its sid from mPresenceList; tapping an
        // unmarked item marks it.
        if ( target.isAdd ) {
            target.setAdd(false);
            ToolsUtil.removeStrForList(mPresenceList,target.getSid());
        } else {
            target.setAdd(true);
        }

        //第一次添加该指标
        if (returnTarget(target.getSid()) == null) {
            mAddTargets.add(target);
        }

        // Single mode returns right after the first tap; otherwise the list is redrawn to show the
        // new state.
        if ( mIsSingle ) {
            GoBack();
        } else {
            mTargetAdapter.notifyDataSetChanged();
        }
    }

    private void GoBack() {
        // With nothing recorded, no result is set and the screen only finishes.
        if (!ToolsUtil.isListNull(mAddTargets)) {

            ArrayList<ChildTarget> targetsList = new ArrayList<>();
            int size = mAddTargets.size();
            // Taken before single mode clears the list, so new positions still follow the old
            // entries.
            int presenceSize = mPresenceList.size();

            if ( mIsSingle ) {
                mPresenceList.clear();
            }
            for (int i = 0; i < size; i++) {
                AddTarget info = mAddTargets.get(i);

                ChildTarget target = new ChildTarget();
                target.setSid(info.getSid());
                target.setE(info.getE());
                target.setSname(info.getSname());
                target.setNum(info.getNum());
                // s is sent as its String form.
                target.setS(""+info.getS());
                target.setDataType(1);
                // New entries are numbered after the existing ones. Example: 3 present sids and 2
                // records give positions 3 and 4.
                target.setPosition(presenceSize + i);
                // Records whose last tap unmarked them are sent marked for deletion.
                target.setDelete(!info.isAdd());
                target.setParentId(info.getPid());

                targetsList.add(target);
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("newTargetList", targetsList);
            if (bundle != null)
                intent.putExtra("bundle", bundle);
            // The caller reads "newTargetList" from the "bundle" extra under result code 100.
            setResult(100, intent);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The result is set before the default back handling runs.
            GoBack();
            flag = super.onKeyDown(keyCode, event);
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    @OnClick({R.id.tv_cancle, R.id.img_search_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle://取消
                GoBack();
                break;
            case R.id.img_search_clean:
                // Clearing the box hides the clear icon and leaves the current results on screen.
                imgSearchClean.setVisibility(View.GONE);
                editText.setText("");

                break;
        }
    }
}
