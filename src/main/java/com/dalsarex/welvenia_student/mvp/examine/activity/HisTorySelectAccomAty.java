/*
 * Lets the user pick accompanying persons from the locally cached list and returns the picks to
 * the caller as an activity result. initView reads the earlier picks from the launch extras and
 * loads every cached Person. It marks a row as added when both its sid and its pid are among the
 * passed lists. The picks are held in three parallel lists (persons, sids, pids) that must stay
 * index-aligned, because a removal takes one index and applies it to all three. The search and
 * preview screens are started for a result, and onActivityResult merges or forwards what they
 * return; submit and cancel finish with result codes 108 and 107.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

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
import com.dalsarex.welvenia_student.Dao.CacheDao;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.adapter.SelAccomAdp;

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

    //新的随行人员数据库工具
    private CacheDao cacheDao;
    /**
     * Only passed on to the search screen; it defaults to 1 when the launch extras lack it.
     */
    private int type = 1;
    private SelAccomAdp myAdapter;
    /**
     * All cached persons shown in the list; each Person's add flag is that row's selected state.
     */
    private ArrayList<Person> persons = new ArrayList<>();
    private ArrayList<Person> selPersons = new ArrayList<>();  //选择随行人员
    private ArrayList<String> selPersonsSid = new ArrayList<>();
    private ArrayList<String> selPersonsPid = new ArrayList<>();
    /**
     * Drives the select-all toggle. It is not recalculated when rows are picked one by one, so the
     * next tap on the toggle follows this flag rather than the list.
     */
    private boolean isAllSel = false;

    @Override
    public int setContentView() {
        return R.layout.aty_history_sel_accom;
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        //新建数据库操作
        cacheDao = new CacheDao();
        // Reset on each initView so the select-all toggle starts unchecked.
        isAllSel = false;
        ed.setText("查找您的随行人员");
        // Needs a "bundle" extra in the intent; without it getBundleExtra returns null and this
        // line throws.
        // the route hands the extras on directly, NewIntentUtil under "bundle"
        Bundle launch = getIntent().getBundleExtra("bundle") != null ? getIntent().getBundleExtra("bundle") : getIntent().getExtras();
        type = launch.getInt("type", 1);
        selPersons = (ArrayList<Person>) launch.getSerializable("selPersons");
        selPersonsSid = (ArrayList<String>) launch.getSerializable("selPersonsSid");
        selPersonsPid = (ArrayList<String>) launch.getSerializable("selPersonsPid");
        // Each of the three lists gets an empty default when the caller leaves it out; a missing
        // pid list is built from the passed persons, so the lists stay index for index.
        if (selPersonsPid == null){
            selPersonsPid = new ArrayList<>();
            if (selPersons != null) {
                for (Person p : selPersons) {
                    selPersonsPid.add(p.getPid());
                }
            }
        }
        if (selPersons == null){
            selPersons = new ArrayList<>();
        }
        if (selPersonsSid == null){
            selPersonsSid = new ArrayList<>();
        }
        //查询所有人员
        persons = (ArrayList<Person>) cacheDao.findAllPerson();
        myAdapter = new SelAccomAdp<Person>(HisTorySelectAccomAty.this);
        lvData.setAdapter(myAdapter);

        // A row is marked only when both its sid and its pid are among the passed picks; e.g. sids
        // [a] and pids [p] mark a person (a, p) but not (a, q).
        if (selPersons != null && selPersons.size() > 0){
            for(Person person : persons){
                if (selPersonsSid.contains(person.getSid()) && selPersonsPid.contains(person.getPid())){
                    person.setAdd(true);
                }
            }
        }

        myAdapter.setData(persons);

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Person person = (Person) parent.getItemAtPosition(position);
                if (person != null){
                    // A tap toggles the row. An added row is removed from all three lists at the
                    // index found by sid; otherwise the row is added only if neither its sid nor
                    // its pid is already picked.
                    if (person.isAdd()) {
                        //删除
                        int index = removeSelectPerson(person);
                        // A negative index means the person was flagged but not found in
                        // selPersons; the flag is still cleared below.
                        if (index >= 0){
                            selPersons.remove(index);
                            //同时删除sid和pid
                            selPersonsSid.remove(index);
                            selPersonsPid.remove(index);
                        }
                        person.setAdd(false);
                    }else {
                        if (!selPersonsSid.contains(person.getSid()) && !selPersonsPid.contains(person.getPid())){
                            //添加
                            person.setAdd(true);
                            selPersons.add(person);
                            selPersonsSid.add(person.getSid());
                            selPersonsPid.add(person.getPid());
                        }
                    }
                    // The counter and the list are both refreshed after each tap, since the row's
                    // add flag may have changed.
                    getSeledPersonNum();
                    myAdapter.notifyDataSetChanged();
                }
            }
        });

        getSeledPersonNum();
    }

    /**
     * Returns the first index in selPersons whose sid equals the person's sid, or -1 when the list
     * is empty or has no match. Only the sid is compared, yet callers use the same index on the
     * sid and pid lists, so the three lists must stay aligned. Example: picks with sids [s1, s2,
     * s3] and a person with sid s2 give 1.
     */
    private int removeSelectPerson(Person person) {
        if (selPersons != null && selPersons.size() > 0){
            int index = -1;
            for(int i = 0, j = selPersons.size(); i<j; i++){
                if (selPersons.get(i).getSid().equals(person.getSid())){
                    index = i;
                    return index;
                }
            }
        }
        return -1;
    }


    /**
     * Writes the current pick count into the label; three picks show 已选择:3人.
     */
    private void getSeledPersonNum(){
        tvSelPerson.setText("已选择:"+selPersons.size()+"人");
    }

    /**
     * Result code 107 rebuilds the picks from the returned list, 108 forwards the returned lists
     * to this screen's caller and closes, and any other code leaves the state alone.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 107) {
            // Clearing first means the returned list replaces the current picks instead of adding
            // to them.
            selPersons.clear();
            selPersonsSid.clear();
            selPersonsPid.clear();

            ArrayList<Person> list = (ArrayList<Person>) data.getSerializableExtra("selPersons");
            ArrayList<String> jumpSids = new ArrayList<>();
            ArrayList<String> jumpPids = new ArrayList<>();
            // Only persons flagged as added in the returned list count. Their sids and pids are
            // gathered in separate lists, so a cached person matches when its sid and its pid each
            // appear somewhere in them.
            for(Person person: list){
                if (person.isAdd()){
                    jumpSids.add(person.getSid());
                    jumpPids.add(person.getPid());
                }
            }
            // Every cached row is re-flagged from the returned picks, which also unflags rows
            // dropped on the other screen; matched rows put the cached Person object into
            // selPersons.
            for(Person person : persons){
                if (jumpSids.contains(person.getSid()) && jumpPids.contains(person.getPid())){
                    person.setAdd(true);
                    selPersons.add(person);
                    selPersonsSid.add(person.getSid());
                    selPersonsPid.add(person.getPid());
                }else {
                    person.setAdd(false);
                }
            }
            // Flagged picks that are not in the cached list, such as ones found by search, are
            // kept as well.
            for(Person person: list){
                // The sid check skips persons already added from the cached list, so no one is
                // picked twice.
                if (person.isAdd() && !selPersonsSid.contains(person.getSid())){
                    selPersons.add(person);
                    selPersonsSid.add(person.getSid());
                    selPersonsPid.add(person.getPid());
                }
            }
            // The re-flagged list is handed back so the rows redraw with the new selection.
            myAdapter.setData(persons);
            getSeledPersonNum();
        }
        if (resultCode == 108) {
            //确认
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


    @OnClick({R.id.tv_cancle, R.id.tvSelPerson ,R.id.tv_submit, R.id.relSearch, R.id.linSelAllPerson})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The search screen receives the current picks and type with request code 1 and answers
        // through onActivityResult.
        if (id == R.id.relSearch) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putSerializable("selPersons", selPersons);
            bundle.putSerializable("selPersonsSid", selPersonsSid);
            bundle.putSerializable("selPersonsPid", selPersonsPid);
            //点击搜索
            NewIntentUtil.haveResultNewActivity(HisTorySelectAccomAty.this, SelectAccomAty.class, 1, bundle);
        } else if (id == R.id.tv_submit) {
            //确认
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
        } else if (id == R.id.tv_cancle) {
            //取消
            Intent intent = new Intent();
            intent.putExtra("selPersons", selPersons);
            intent.putExtra("selPersonsSid", selPersonsSid);
            intent.putExtra("selPersonsPid", selPersonsPid);
            setResult(107, intent);
            finish();
        } else if (id == R.id.tvSelPerson) {
            //点击预览选择人员
            if (selPersons != null && selPersons.size() > 0) {
                //跳转到选择随行人員界面
                Bundle bd=new Bundle();
                // The preview screen is reached through its router path with jumpType 1 and
                // request code 1, and its result comes back through onActivityResult.
                bd.putSerializable("selPersons", selPersons);
                bd.putInt("jumpType",1);
                ARouterHelper.getInstance().build(HisTorySelectAccomAty.this, "/studentModule/main/SelectedAccomAty", bd, 1);
            } else {
                MyApp.getInstance().ShowToast("未选择任何随行人员");
            }
        } else if (id == R.id.linSelAllPerson) {
            // With the flag set, a tap unflags every flagged row and removes it from the three
            // lists at its sid index. Otherwise the tap flags every unflagged row and appends it,
            // so persons already picked are not added twice.
            if(isAllSel){
                //全选变状态
                if (persons != null && persons.size() > 0){
                    for (Person person : persons){
                        if (person.isAdd()) {
                            person.setAdd(false);
                            int index = removeSelectPerson(person);
                            if (index >= 0){
                                selPersons.remove(index);
                                selPersonsSid.remove(index);
                                selPersonsPid.remove(index);
                            }
                        }
                    }
                    myAdapter.notifyDataSetChanged();
                }
                isAllSel = false;
            }else{
                if (persons != null && persons.size() > 0){
                    for (Person person : persons){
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
            // The toggle view's selected state mirrors the flag so it draws as checked or
            // unchecked.
            tvCheckAllPerson.setSelected(isAllSel);
            getSeledPersonNum();
        }
    }
}
