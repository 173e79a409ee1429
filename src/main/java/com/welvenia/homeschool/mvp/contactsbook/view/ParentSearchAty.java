/*
 * Searches one of three contact lists by name. Three radio buttons pick the tab: tab 0 filters a
 * map of student entries passed in through the intent's "bundle" extra, tab 1 asks the presenter
 * for class parents of the given class id, and tab 2 asks the presenter for committee members.
 * initView reads the extras, wires listeners and adapters, then checks the radio button for the
 * starting tab. The keyboard search action runs the query for the current tab, and presenter
 * results return through updateView. Emptying the box clears all three lists and shows the current
 * tab's list again.
 */
package com.welvenia.homeschool.mvp.contactsbook.view;

import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.contactsbook.IParentSearchContract;
import com.welvenia.homeschool.mvp.contactsbook.adapter.ClassParentAdapter;
import com.welvenia.homeschool.mvp.contactsbook.adapter.CommitteeAdapter;
import com.welvenia.homeschool.mvp.contactsbook.adapter.NewAddressBookItemAdapter;
import com.welvenia.homeschool.mvp.contactsbook.bean.Addressdatalist;
import com.welvenia.homeschool.mvp.contactsbook.bean.ContactsBean;
import com.welvenia.homeschool.mvp.contactsbook.presenter.ParentSearchPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ParentSearchAty extends BaseActivity<IParentSearchContract.Presenter> implements IParentSearchContract.View, View.OnClickListener {

    @BindView(R.id.iv_head_back)
    ImageView ivHeadBack;
    @BindView(R.id.ll_head_back)
    LinearLayout llHeadBack;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.img_cc)
    ImageView imgCc;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.iv_search_clean)
    ImageView ivSearchClean;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rv_fam)
    RecyclerView rvFam;
    @BindView(R.id.rv_par)
    RecyclerView rvPar;
    @BindView(R.id.rv_stu)
    RecyclerView rvStu;
    /**
     * Tip shown in place of a list when a search matches nothing; every branch that shows a list
     * hides it.
     */
    @BindView(R.id.tv_tip)
    TextView nulldata;


    private NewAddressBookItemAdapter mNewAddressBookItemAdapter;
    /**
     * Tab 0 matches taken from mSearchMap; this same list instance is handed to the student
     * adapter through setNewData.
     */
    private List<Addressdatalist> mCacheAddressData = new ArrayList<>();

    private ClassParentAdapter mClassParentAdapter;
    /**
     * Class parent results; ClassParentAdapter is built over this instance, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<ContactsBean> mClassParentData = new ArrayList<>();

    private CommitteeAdapter mCommitteeAdapter;
    /**
     * Committee results, kept in place for CommitteeAdapter in the same way.
     */
    private List<ContactsBean> mCommitteeData = new ArrayList<>();

    /**
     * Tab index 0, 1 or 2; every check treats any value other than 1 or 2, such as the intent
     * default -1, as tab 0.
     */
    private int mCurrentTab;
    private String mClassId;
    /**
     * Text lengths captured just before and just after each edit; afterTextChanged compares them
     * to tell a deletion that empties the box from other edits.
     */
    private int mBeforeLength = 0;
    private int mAfterLength = 0;
    /**
     * Student entries keyed by a name string; queryCache matches the typed text against these keys
     * only.
     */
    private HashMap<String,Addressdatalist> mSearchMap=new HashMap<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_jxly_parent_search;
    }

    @Override
    protected IParentSearchContract.Presenter setPresenter() {
        return new ParentSearchPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        initEvent();
        initAdapter();
        // The launching intent must carry a "bundle" extra; class_id defaults to empty and
        // current_tab to -1, which falls to tab 0 below.
        mClassId = getIntent().getBundleExtra("bundle").getString("class_id", "");
        mCurrentTab = getIntent().getBundleExtra("bundle").getInt("current_tab", -1);
        // stu_data is optional; when it is absent the map stays empty and every tab 0 search shows
        // the empty tip.
        HashMap<String, Addressdatalist> data= (HashMap<String, Addressdatalist>) getIntent().getBundleExtra("bundle").getSerializable("stu_data");
        if (data!=null){
            mSearchMap.putAll(data);
        }
        // Selects the radio button for the starting tab; the listener set in initEvent also reacts
        // to check changes, keeping mCurrentTab and the bold label in step.
        if (mCurrentTab == 1) {
            rb1.setChecked(false);
            rb2.setChecked(true);
            rb3.setChecked(false);
        } else if (mCurrentTab == 2) {
            rb1.setChecked(false);
            rb2.setChecked(false);
            rb3.setChecked(true);
        } else {
            rb1.setChecked(true);
            rb2.setChecked(false);
            rb3.setChecked(false);
        }

    }

    /**
     * Wires the back and clear clicks, tab switching, the 50-character watcher, the emptied-box
     * handling and the search action.
     */
    private void initEvent() {
        ivHeadBack.setOnClickListener(this);
        llHeadBack.setOnClickListener(this);
        ivSearchClean.setOnClickListener(this);
        // 设置RadioButton的监听
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Each branch stores the tab before clearing the box, because clearing text that
                // was present fires afterTextChanged, which reads mCurrentTab to decide which list
                // to show; the chosen label is then bolded.
                if (checkedId == R.id.rb_1) {
                    mCurrentTab = 0;
                    et.setText("");
                    rb1.setTypeface(Typeface.DEFAULT_BOLD, Typeface.NORMAL);
                    rb2.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    rb3.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                } else if (checkedId == R.id.rb_2) {
                    mCurrentTab = 1;
                    et.setText("");
                    rb1.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    rb2.setTypeface(Typeface.DEFAULT_BOLD, Typeface.NORMAL);
                    rb3.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                } else if (checkedId == R.id.rb_3) {
                    mCurrentTab = 2;
                    et.setText("");
                    rb1.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    rb2.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                    rb3.setTypeface(Typeface.DEFAULT_BOLD, Typeface.NORMAL);
                }
            }
        });

        // Lets the text wrap over several lines instead of scrolling sideways, with 50 passed to
        // MaxLengthWatcher as its limit.
        et.setMaxLines(Integer.MAX_VALUE);
        et.addTextChangedListener(new MaxLengthWatcher(50, et, this));
        et.setHorizontallyScrolling(false);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mBeforeLength = s.toString().length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clean icon is shown only while the box holds text.
                if (s.length() > 0) {
                    ivSearchClean.setVisibility(View.VISIBLE);
                } else {
                    ivSearchClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                mAfterLength = s.toString().length();
                String temp = s.toString();
                // 搜索框被清空时清除结果并显示当前页的列表
                if (mBeforeLength > mAfterLength && mAfterLength == 0 && TextUtils.isEmpty(temp)) {
                    clearData();
                    if (mCurrentTab == 1) {
                        rvStu.setVisibility(View.GONE);
                        rvPar.setVisibility(View.VISIBLE);
                        rvFam.setVisibility(View.GONE);
                        nulldata.setVisibility(View.GONE);
                    } else if (mCurrentTab == 2) {
                        rvStu.setVisibility(View.GONE);
                        rvPar.setVisibility(View.GONE);
                        rvFam.setVisibility(View.VISIBLE);
                        nulldata.setVisibility(View.GONE);
                    } else {
                        rvStu.setVisibility(View.VISIBLE);
                        rvPar.setVisibility(View.GONE);
                        rvFam.setVisibility(View.GONE);
                        nulldata.setVisibility(View.GONE);
                    }
                }
            }
        });

        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                // Only IME_ACTION_SEARCH is handled, and it returns false; any other action
                // returns true.
                switch (i) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        String name = et.getText().toString();
                        // An empty query shows a toast and runs no search.
                        if (TextUtils.isEmpty(name)) {
                            ToastUtil.showLogToast(getActivity(), "请输入姓名搜索");
                        } else {
                            if (mCurrentTab == 1) {
                                rvStu.setVisibility(View.GONE);
                                rvPar.setVisibility(View.VISIBLE);
                                rvFam.setVisibility(View.GONE);
                                nulldata.setVisibility(View.GONE);
                                // Person type "1" plus the class id; updateView later routes a "1"
                                // result to the parent list.
                                mPresenter.queryContactList("1", mClassId, name);
                            }else if(mCurrentTab==2){
                                // Type "2" with no class id; updateView sends every type other
                                // than "1" to the committee list.
                                mPresenter.queryCommitteeList("2", name);
                                rvStu.setVisibility(View.GONE);
                                rvPar.setVisibility(View.GONE);
                                rvFam.setVisibility(View.VISIBLE);
                                nulldata.setVisibility(View.GONE);
                            }else {
                                // Tab 0 filters locally and makes no presenter call.
                                queryCache(name);
                                rvStu.setVisibility(View.VISIBLE);
                                rvPar.setVisibility(View.GONE);
                                rvFam.setVisibility(View.GONE);
                            }
                        }
                        break;
                    default:
                        return true;
                }

                return false;
            }

        });
    }

    /**
     * The parent and committee adapters are built over the field lists, while the student adapter
     * gets its data later through setNewData.
     */
    private void initAdapter() {
        mNewAddressBookItemAdapter = new NewAddressBookItemAdapter(R.layout.item_jxly_new_address_inner_viewhoulder );
        rvStu.setLayoutManager(new LinearLayoutManager(this));
        rvStu.setAdapter(mNewAddressBookItemAdapter);

        rvPar.setLayoutManager(new LinearLayoutManager(this));
        mClassParentAdapter = new ClassParentAdapter(this, mClassParentData);
        rvPar.setAdapter(mClassParentAdapter);

        rvFam.setLayoutManager(new LinearLayoutManager(this));
        mCommitteeAdapter = new CommitteeAdapter(this, mCommitteeData);
        rvFam.setAdapter(mCommitteeAdapter);
    }

    /**
     * Empties all three backing lists and hands each to its adapter, so no list shows stale
     * matches.
     */
    private void clearData() {
        if (mCacheAddressData.size() != 0) {
            mCacheAddressData.clear();
        }
        mNewAddressBookItemAdapter.setNewData(mCacheAddressData);
        if (mClassParentData.size() != 0) {
            mClassParentData.clear();
        }
        mClassParentAdapter.setDataList(mClassParentData);
        if (mCommitteeData.size() != 0) {
            mCommitteeData.clear();
        }
        mCommitteeAdapter.setDataList(mCommitteeData);
    }

    /**
     * Rebuilds the tab 0 matches by substring test on every map key. With keys "Li Ming" and "Wang
     * Li", the query "Li" matches both and "li" matches neither. Match order follows HashMap
     * iteration, not the order in which entries were added.
     */
    private void queryCache(String name) {
        if (mCacheAddressData.size()!=0){
            mCacheAddressData.clear();
        }
        for (String Name: mSearchMap.keySet() ) {
           if (isContainsKey(Name,name)){
               mCacheAddressData.add(mSearchMap.get(Name));
           }
        }
        if (mCacheAddressData==null||mCacheAddressData.size()==0){
            nulldata.setVisibility(View.VISIBLE);
            rvStu.setVisibility(View.GONE);
        }else {
            nulldata.setVisibility(View.GONE);
            rvStu.setVisibility(View.VISIBLE);
        }
        mNewAddressBookItemAdapter.setNewData(mCacheAddressData);
    }

    /**
     *  判断当前字符串是否包含另一个字符串  完整的
     */
    private boolean isContainsKey(String perHead, String nextHead) {
        if (perHead.contains(nextHead)) return true;
        return false;
    }
    @Override
    public void updateView(String personType, List<ContactsBean> contactsBeans) {

        if ("1".equals(personType)) {
            if (mClassParentData.size()!=0){
                mClassParentData.clear();
            }
            mClassParentData.addAll(contactsBeans);
            if (mClassParentData==null||mClassParentData.size()==0){
                nulldata.setVisibility(View.VISIBLE);
                rvPar.setVisibility(View.GONE);
            }else {
                nulldata.setVisibility(View.GONE);
                rvPar.setVisibility(View.VISIBLE);
            }
            mClassParentAdapter.setDataList(mClassParentData);
        } else {
            if (mCommitteeData.size()!=0){
                mCommitteeData.clear();
            }
            mCommitteeData.addAll(contactsBeans);
            if (mCommitteeData==null||mCommitteeData.size()==0){
                nulldata.setVisibility(View.VISIBLE);
                rvFam.setVisibility(View.GONE);
            }else {
                nulldata.setVisibility(View.GONE);
                rvFam.setVisibility(View.VISIBLE);
            }
            mCommitteeAdapter.setDataList(mCommitteeData);
        }
    }

    @Override
    public void onClick(View v) {
        // The back icon and its container both close the screen; the clean icon empties the box,
        // and the text watcher then clears the results.
        switch (v.getId()) {
            case R.id.iv_head_back:
            case R.id.ll_head_back:
                finish();
                break;
            case R.id.iv_search_clean:
                et.setText("");
                break;
            default:
                break;
        }
    }
}
