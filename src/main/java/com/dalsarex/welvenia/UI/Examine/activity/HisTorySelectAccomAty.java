/*
 * Lets the user pick accompanying persons from a locally cached list. The picks are kept in three
 * parallel lists (Person objects, sids and pids), and every single add or remove touches all three
 * at the same index. initView reads earlier picks from the launching bundle, flags the matching
 * cached persons and installs a tap handler that toggles one person. The select-all row toggles
 * every cached person, and the count label is refreshed after each change. Picks go to a detail
 * screen or a search screen for result: code 107 from those rebuilds the selection, code 108 is
 * forwarded to this screen's caller, and cancel and submit finish with the same three extras under
 * 107 and 108.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.adapter.SelAccomAdp;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.util.ArrayList;

/**
 * Description : HisTorySelectAccomAty  历史选择随行人员
 */
public class HisTorySelectAccomAty extends BaseRequActivity {


    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.ed)
    TextView ed;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.relSearch)
    RelativeLayout relSearch;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.linSelAllPerson)
    LinearLayout linSelAllPerson;
    @BindView(R.id.tvCheckAllPerson)
    TextView tvCheckAllPerson;
    @BindView(R.id.lv_data)
    ListView lvData;

    /**
     * Shows the cached persons; their add flags drive what it draws, so each change is followed by
     * notifyDataSetChanged or setData.
     */
    private SelAccomAdp myAdapter;
    /**
     * Defaults to 1 when the bundle has no "type"; it is only passed on to the search screen.
     */
    private int type = 1;
    /**
     * Cached persons whose add flag mirrors the selection; rebuilt from the cache in initView.
     */
    private ArrayList<Person> persons = new ArrayList<>();
    /**
     * selPersons, selPersonsSid and selPersonsPid are parallel: index i in each describes the same
     * pick, which the index-based removals below rely on.
     */
    private ArrayList<Person> selPersons = new ArrayList<>();
    private ArrayList<String> selPersonsSid = new ArrayList<>();
    private ArrayList<String> selPersonsPid = new ArrayList<>();
    /**
     * Select-all toggle state; single taps never change it, so the next select-all click may
     * deselect even after manual picks.
     */
    private boolean isAllSel = false;

    @Override
    public int setContentView() {
        return R.layout.aty_history_sel_accom;
    }

    @Override
    public void initView() {
        isAllSel = false;
        ed.setText("查找您的随行人员");
        // The launching intent must carry a "bundle" extra, since each read here dereferences it
        // directly.
        type = getIntent().getBundleExtra("bundle").getInt("type", 1);
        // These extras may be absent. Each of the three lists gets an empty fallback below.
        selPersons = (ArrayList<Person>) getIntent().getBundleExtra("bundle").getSerializable("selPersons");
        selPersonsSid = (ArrayList<String>) getIntent().getBundleExtra("bundle").getSerializable("selPersonsSid");
        selPersonsPid = (ArrayList<String>) getIntent().getBundleExtra("bundle").getSerializable("selPersonsPid");

        if (selPersonsPid == null) {
            selPersonsPid = new ArrayList<>();
        }
        if (selPersons == null) {
            selPersons = new ArrayList<>();
        }
        if (selPersonsSid == null) {
            selPersonsSid = new ArrayList<>();
        }
        // The cast requires the cache lookup to return an ArrayList.
        persons = (ArrayList<Person>) cacheDao.findAllPerson();
        myAdapter = new SelAccomAdp<>(this);
        lvData.setAdapter(myAdapter);

        // sid and pid are checked separately, not as a pair: with picked sids [A] and pids [p1],
        // person (A, p1) is flagged but (A, p2) is not.
        if (selPersons != null && selPersons.size() > 0) {
            for (Person pp : persons) {
                if (selPersonsSid.contains(pp.getSid()) && selPersonsPid.contains(pp.getPid())) {
                    pp.setAdd(true);
                }
            }
        }
        myAdapter.setData(persons);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Person item = (Person) parent.getItemAtPosition(position);
                if (item != null) {
                    // A flagged person is looked up by sid in selPersons and removed at that index
                    // from all three lists; its flag is cleared even when no pick matches.
                    if (item.isAdd()) {
                        int index = removeSelectPerson(item);
                        if (index >= 0) {
                            selPersons.remove(index);
                            selPersonsSid.remove(index);
                            selPersonsPid.remove(index);
                        }
                        item.setAdd(false);
                    } else if (!selPersonsSid.contains(item.getSid()) && !selPersonsPid.contains(item.getPid())) {
                        item.setAdd(true);
                        selPersons.add(item);
                        selPersonsSid.add(item.getSid());
                        selPersonsPid.add(item.getPid());
                    }
                    getSeledPersonNum();
                    myAdapter.notifyDataSetChanged();
                }
            }
        });
        getSeledPersonNum();
    }

    /**
     * Returns the index of the first pick whose sid equals the given person's sid, ignoring pid,
     * or -1 when the list is null, empty or has no match.
     */
    private int removeSelectPerson(Person st) {
        if (selPersons != null && selPersons.size() > 0) {
            int size = selPersons.size();
            for (int i = 0; i < size; i++) {
                Person pp = selPersons.get(i);
                if (pp.getSid().equals(st.getSid())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Counts selPersons, which can include picks that are not in the cached list, such as ones
     * returned by the search screen.
     */
    private void getSeledPersonNum() {
        tvSelPerson.setText("已选择:" + selPersons.size() + "人");
    }

    /**
     * Nothing is fetched here; the list comes from the cache in initView.
     */
    @Override
    public void getData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Rebuilds all three lists from the Person list the child screen returned, so earlier
        // picks not in that result are dropped. data is used without a null check.
        if (resultCode == 107) { //上一步返回
            selPersons.clear();
            selPersonsSid.clear();
            selPersonsPid.clear();
            // Only returned entries whose add flag is set count as picks.
            ArrayList<Person> jumpSededPersons = (ArrayList<Person>) data.getSerializableExtra("selPersons");
            ArrayList<String> jumpSids = new ArrayList<>();
            ArrayList<String> jumpPids = new ArrayList<>();
            for (Person person : jumpSededPersons) {
                if (person.isAdd()) {
                    jumpSids.add(person.getSid());
                    jumpPids.add(person.getPid());
                }
            }
            // Every cached person is re-flagged: true when its sid and pid are both among the
            // returned picks, false otherwise. Matches are appended in cached-list order.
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
            // Flagged picks that are not in the local list, such as ones found by search, are
            // kept as well.
            for (Person person : jumpSededPersons) {
                // Only sid is checked here. Example: returned flagged picks X (cached) and Y (not
                // cached); X is added by the loop above, Y here, giving a count of 2.
                if (person.isAdd() && !selPersonsSid.contains(person.getSid())) {
                    selPersons.add(person);
                    selPersonsSid.add(person.getSid());
                    selPersonsPid.add(person.getPid());
                }
            }
            // Resetting the same list makes the adapter redraw the new flags.
            myAdapter.setData(persons);
            getSeledPersonNum();
        }

        // The child's lists replace this screen's lists and are passed unchanged to this screen's
        // caller, then this screen finishes as well.
        if (resultCode == 108) { //直接提交
            selPersons = (ArrayList<Person>) data.getSerializableExtra("selPersons");
            selPersonsSid = (ArrayList<String>) data.getSerializableExtra("selPersonsSid");
            selPersonsPid = (ArrayList<String>) data.getSerializableExtra("selPersonsPid");
            Intent intent = new Intent();
            intent.putExtra("selPersons", selPersons);
            intent.putExtra("selPersonsSid", selPersonsSid);
            intent.putExtra("selPersonsPid", selPersonsPid);
            setResult(108, intent);
            finish();
        }
    }

    @OnClick({R.id.tv_cancle, R.id.tvSelPerson, R.id.relSearch, R.id.tv_submit, R.id.linSelAllPerson})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Cancel returns the current picks under code 107 instead of discarding them.
            case R.id.tv_cancle:
                Intent intent2 = new Intent();
                intent2.putExtra("selPersons", selPersons);
                intent2.putExtra("selPersonsSid", selPersonsSid);
                intent2.putExtra("selPersonsPid", selPersonsPid);
                setResult(107, intent2);
                finish();
                break;
            case R.id.tvSelPerson:
                // The detail screen opens with request code 1 and jumpType 1, and only when
                // something is picked.
                if (selPersons != null && selPersons.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("selPersons", selPersons);
                    bundle.putInt("jumpType", 1);
                    NewIntentUtil.haveResultNewActivity(this, SelectedAccomAty.class, 1, bundle);
                } else {
                    MyApp.getInstance().ShowToast("未选择任何随行人员");
                }
                break;
            // The search screen gets type and all three lists so it can carry on from the current
            // selection.
            case R.id.relSearch:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", type);
                bundle2.putSerializable("selPersons", selPersons);
                bundle2.putSerializable("selPersonsSid", selPersonsSid);
                bundle2.putSerializable("selPersonsPid", selPersonsPid);
                NewIntentUtil.haveResultNewActivity(this, SelectAccomAty.class, 1, bundle2);
                break;
            case R.id.tv_submit:
                // Submit needs at least one pick; otherwise only a toast is shown.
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
            case R.id.linSelAllPerson:
                // Only cached persons that are flagged are removed, each by sid, so picks from
                // outside the cached list survive and the count can stay above zero.
                if (isAllSel) { // 取消所有选择
                    if (persons != null && persons.size() > 0) {
                        for (Person pp : persons) {
                            if (pp.isAdd()) {
                                pp.setAdd(false);
                                int index = removeSelectPerson(pp);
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
                } else { // 选择所有
                    // Every unflagged cached person is appended without the sid and pid check used
                    // by single taps.
                    if (persons != null && persons.size() > 0) {
                        for (Person pp : persons) {
                            if (!pp.isAdd()) {
                                pp.setAdd(true);
                                selPersons.add(pp);
                                selPersonsSid.add(pp.getSid());
                                selPersonsPid.add(pp.getPid());
                            }
                        }
                        myAdapter.notifyDataSetChanged();
                        getSeledPersonNum();
                    }
                    isAllSel = true;
                }
                // The checkbox look follows isAllSel.
                tvCheckAllPerson.setSelected(isAllSel);
                getSeledPersonNum();
                break;
        }
    }
}
