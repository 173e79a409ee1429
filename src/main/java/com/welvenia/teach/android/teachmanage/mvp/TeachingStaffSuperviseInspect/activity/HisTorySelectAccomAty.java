/*
 * Lets the user pick accompanying persons from the locally cached person list and hands the picks
 * back to the caller. Picks live in three parallel lists (Person, sid and pid) that are kept index
 * for index, while each cached Person's add flag decides how its row is drawn. initView restores
 * earlier picks, and item taps and the select-all row then edit the lists. The search screen is
 * opened with the current lists: its result code 107 merges the returned picks here, while 108
 * forwards them straight to this screen's caller. Submit returns 108 and cancel returns 107.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.teach.android.teachmanage.Dao.CacheDao;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.SelAccomAdp;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.view.SelectAccomAty;

import java.util.ArrayList;

public class HisTorySelectAccomAty extends BaseRequActivity {
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.ed)
    TextView ed;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tvCheckAllPerson)
    TextView tvCheckAllPerson;
    @BindView(R.id.relSearch)
    RelativeLayout relSearch;
    @BindView(R.id.linSelAllPerson)
    LinearLayout linSelAllPerson;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.lv_data)
    ListView lvData;

    private CacheDao cacheDao;
    private SelAccomAdp myAdapter;
    /**
     * Only read from the incoming bundle and handed on to the search screen unchanged.
     */
    private int type = 1;
    /**
     * Cached persons shown as rows; their add flags mark which rows look picked.
     */
    private ArrayList<Person> persons = new ArrayList<>();
    /**
     * selPersons, selPersonsSid and selPersonsPid grow and shrink together, so entry i in each
     * belongs to the same pick; every add and remove below touches all three at the same index.
     */
    private ArrayList<Person> selPersons = new ArrayList<>();
    private ArrayList<String> selPersonsSid = new ArrayList<>();
    private ArrayList<String> selPersonsPid = new ArrayList<>();
    /**
     * Reset on each initView, so the first tap on the select-all row always selects.
     */
    private boolean isAllSel = false;// 是否执行全选操作

    @Override
    public int setContentView() {
        return R.layout.aty_history_sel_accom;
    }

    @Override
    public void initView() {
        cacheDao = new CacheDao();
        isAllSel = false;
        ed.setText("查找您的随行人员");

        // getBundleExtra("bundle") must be present, or this and the next lines throw. Each of the
        // three lists gets an empty default when the caller leaves it out; a missing pid list is
        // built from the passed persons, so the lists stay index for index.
        type = getIntent().getBundleExtra("bundle").getInt("type", 1);
        selPersons = (ArrayList<Person>) getIntent().getBundleExtra("bundle").getSerializable("selPersons");
        selPersonsSid = (ArrayList<String>) getIntent().getBundleExtra("bundle").getSerializable("selPersonsSid");
        selPersonsPid = (ArrayList<String>) getIntent().getBundleExtra("bundle").getSerializable("selPersonsPid");

        if (selPersonsPid == null) {
            selPersonsPid = new ArrayList<>();
            if (selPersons != null) {
                for (Person p : selPersons) {
                    selPersonsPid.add(p.getPid());
                }
            }
        }
        if (selPersons == null) {
            selPersons = new ArrayList<>();
        }
        if (selPersonsSid == null) {
            selPersonsSid = new ArrayList<>();
        }
        // The cached persons become the row data; these objects' add flags decide what is drawn as
        // picked.
        persons = (ArrayList<Person>) cacheDao.findAllPerson();
        myAdapter = new SelAccomAdp(this);
        lvData.setAdapter(myAdapter);

        // A cached person is marked when its sid appears in the sid list and its pid in the pid
        // list; the two matches need not sit at the same index. Passed picks that have no cached
        // row stay in the lists without a row.
        if (selPersons != null && selPersons.size() > 0) {
            for (Person person : persons) {
                if (selPersonsSid.contains(person.getSid()) && selPersonsPid.contains(person.getPid())) {
                    person.setAdd(true);
                }
            }
        }

        myAdapter.setData(persons);


        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on a picked row removes the pick, and a tap on an unpicked row adds it;
                // the count label and rows are refreshed in both cases.
                Person person = (Person) parent.getItemAtPosition(position);
                if (person != null) {
                    if (person.isAdd()) {

                        // The pick is found by sid. Example: with three picks and a match at index
                        // 1, index 1 is removed from all three lists, leaving two aligned entries.
                        // With no match the lists stay as they are, but the row is still
                        // unflagged.
                        int index = removeSelectPerson(person);
                        if (index >= 0) {
                            selPersons.remove(index);
                            selPersonsSid.remove(index);
                            selPersonsPid.remove(index);
                        }
                        person.setAdd(false);
                    } else {

                        // A person is added only when neither its sid nor its pid is already
                        // listed, so a person picked earlier is not added twice; if either id is
                        // present, the tap changes nothing.
                        if (!selPersonsSid.contains(person.getSid()) && !selPersonsPid.contains(person.getPid())) {
                            person.setAdd(true);
                            selPersons.add(person);
                            selPersonsSid.add(person.getSid());
                            selPersonsPid.add(person.getPid());
                        }

                    }
                    getSeledPersonNum();
                    myAdapter.notifyDataSetChanged();
                }
            }
        });
        // Shows the count of restored picks before any tap.
        getSeledPersonNum();


    }

    @Override
    public void getData() {
    }


    /**
     * 查找已选人员的位置
     *
     * @param person
     * @return 位置，未找到返回 -1
     */
    private int removeSelectPerson(Person person) {
        if (selPersons != null && selPersons.size() > 0) {
            int size = selPersons.size();
            for (int i = 0; i < size; i++) {
                // Matching uses sid alone and stops at the first hit; pid is never compared.
                if (selPersons.get(i).getSid().equals(person.getSid()))
                    return i;
            }

        }
        return -1;
    }

    private void getSeledPersonNum() {
        // The count comes from selPersons, so picks that have no cached row are counted too.
        tvSelPerson.setText("已选择:" + selPersons.size() + "人");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        //回传点取消 后的数据
        if (resultCode == 107) {
            // The three lists are emptied first and rebuilt below from the returned list, so picks
            // dropped on the search screen disappear here too.
            selPersons.clear();
            selPersonsSid.clear();
            selPersonsPid.clear();
            //改变选择的名单数据
            ArrayList<Person> selPersonsT = (ArrayList<Person>) intent.getSerializableExtra("selPersons");
            //重置字段数据
            ArrayList<String> jumpSids = new ArrayList<>();
            ArrayList<String> jumpPids = new ArrayList<>();
            // Only entries with the add flag set supply ids; unflagged entries are ignored.
            for (Person person : selPersonsT) {
                if (person.isAdd()) {
                    jumpSids.add(person.getSid());
                    jumpPids.add(person.getPid());
                }
            }
            // Each cached person is re-marked from the returned ids. selPersons is refilled with
            // the cached objects so that it refers to the same instances the adapter shows.
            for (Person person : persons) {
                if (jumpSids.contains(person.getSid()) && jumpPids.contains(person.getPid())) {
                    person.setAdd(true);
                    selPersons.add(person);
                    selPersonsSid.add(person.getSid());
                    selPersonsPid.add(person.getPid());
                } else {
                    person.setAdd(false);
                }
            }
            // Flagged picks that are not in the cached list, such as ones found by search, are
            // kept as well.
            for (Person person : selPersonsT) {
                // Checked by sid alone, so an entry already re-added from the cache above isn't
                // added a second time.
                if (person.isAdd() && !selPersonsSid.contains(person.getSid())) {
                    selPersons.add(person);
                    selPersonsSid.add(person.getSid());
                    selPersonsPid.add(person.getPid());
                }
            }
            // Rows are re-bound because their flags changed without an item tap.
            myAdapter.setData(persons);
            getSeledPersonNum();
        }
        //回传点确定 后的数据

        if (resultCode == 108) {
            // The search screen's confirmed lists replace these and are passed straight to this
            // screen's caller under the same code 108, and this screen closes, so confirming there
            // ends the whole pick.
            selPersons = (ArrayList<Person>) intent.getSerializableExtra("selPersons");
            selPersonsSid = (ArrayList<String>) intent.getSerializableExtra("selPersonsSid");
            selPersonsPid = (ArrayList<String>) intent.getSerializableExtra("selPersonsPid");

            Intent m_intent = new Intent();
            m_intent.putExtra("selPersons", selPersons);
            m_intent.putExtra("selPersonsSid", selPersonsSid);
            m_intent.putExtra("selPersonsPid", selPersonsPid);
            setResult(108, m_intent);
            finish();
        }
    }

    @OnClick({R.id.tv_cancle, R.id.tvSelPerson, R.id.tv_submit, R.id.relSearch, R.id.linSelAllPerson})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.relSearch:
                // The search screen gets the type and the current picks, and is started for a
                // result with request code 1; its answer comes back through onActivityResult.
                Bundle bnd = new Bundle();
                bnd.putInt("type", type);
                bnd.putSerializable("selPersons", selPersons);
                bnd.putSerializable("selPersonsSid", selPersonsSid);
                bnd.putSerializable("selPersonsPid", selPersonsPid);
                NewIntentUtil.haveResultNewActivity(HisTorySelectAccomAty.this, SelectAccomAty.class, 1, bnd);
                break;

            case R.id.tv_submit://点击 确定
                // Submitting with no picks only shows a toast and keeps the screen open.
                if (selPersons != null && selPersons.size() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("selPersons", selPersons);
                    intent.putExtra("selPersonsSid", selPersonsSid);
                    intent.putExtra("selPersonsPid", selPersonsPid);
                    setResult(108, intent);
                    finish();
                } else {
                    MyApp.getInstance().ShowToast("请选择随行人员");
                }
                break;

            case R.id.tv_cancle:
                // Cancel still returns the current lists under code 107, even when they are empty.
                Intent intent = new Intent();
                intent.putExtra("selPersons", selPersons);
                intent.putExtra("selPersonsSid", selPersonsSid);
                intent.putExtra("selPersonsPid", selPersonsPid);
                setResult(107, intent);
                finish();
                break;

            case R.id.tvSelPerson://查看已选人员
                // The picked-persons screen is opened through the router only when there is at
                // least one pick, with jumpType 1 passed alongside the list.
                if (selPersons != null && selPersons.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("selPersons", selPersons);
                    bundle.putInt("jumpType", 1);
                    ARouterHelper.getInstance().build(HisTorySelectAccomAty.this, "/studentModule/main/SelectedAccomAty", bundle, 1);
                } else {
                    MyApp.getInstance().ShowToast("未选择任何随行人员");
                }
                break;
            //点击全选
            case R.id.linSelAllPerson:
                // Undoing select-all unflags each flagged cached row and drops its pick by sid.
                // Picks without a cached row stay, so the count need not fall to zero: with 4
                // cached rows all flagged plus 1 search pick, 1 remains.
                if (isAllSel) {
                    if (persons != null && persons.size() > 0) {
                        for (Person person : persons) {
                            if (person.isAdd()) {
                                person.setAdd(false);
                                int index = removeSelectPerson(person);
                                if (index >= 0) {
                                    selPersons.remove(index);
                                    selPersonsSid.remove(index);
                                    selPersonsPid.remove(index);
                                }
                            }
                        }
                        myAdapter.notifyDataSetChanged();
                    }

                    isAllSel = false;
                } else {

                    // Select-all flags each unflagged cached row and appends it to the three
                    // lists, leaving already flagged rows alone so none is listed twice. Example:
                    // 5 cached rows with 2 flagged gives 3 new picks.
                    if (persons != null && persons.size() > 0) {
                        for (Person person : persons) {
                            if (!person.isAdd()) {
                                person.setAdd(true);
                                selPersons.add(person);
                                selPersonsSid.add(person.getSid());
                                selPersonsPid.add(person.getPid());
                            }
                        }
                        myAdapter.notifyDataSetChanged();
                        getSeledPersonNum();
                    }
                    isAllSel = true;

                }
                // The select-all label shows the new state, and the count is refreshed after
                // either branch.
                tvCheckAllPerson.setSelected(isAllSel);
                getSeledPersonNum();

                break;
        }
    }


}
