/*
 * Edits a list of chosen people (companions or responsible persons, by jumpType). It reads the
 * current selection and flags from the starting intent, shows the people in a ListView where they
 * can be deleted, and opens a picker for result. The picker is the history screen when CacheDao
 * holds past choices and SelectAccomAty otherwise. selPersons, selPersonsSid and selPersonsPid are
 * shared state that getSelPerSidList rebuilds in step. A picker result with code 107 refreshes
 * this list, 108 is forwarded straight to the caller, and back returns 107.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.teach.android.teachmanage.Dao.CacheDao;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.SeledAccomAdp;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.view.SelectAccomAty;

import java.util.ArrayList;

/**
 * @Des   添加协助者
 */
public class SelectedAccomAty extends BaseRequActivity {

    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.tv_addPerson)
    TextView tvAddperson;
    @BindView(R.id.lv_data)
    ListView lvData;

    private SeledAccomAdp seledAccomAdp;
    private CacheDao cacheDao;

    /**
     * Changes the title and is passed on only to SelectAccomAty.
     */
    private boolean perForErrorJump = false;  //派单时点击清除数据
    /**
     * When false, the title changes and the adapter receives the flag through
     * setPerForErrManDlete.
     */
    private boolean perForErrorManDelete = true;   //派单履职差错人删除
    /**
     * Read from the intent and forwarded unchanged to the picker.
     */
    private int type = 1;
    private String title = "";

    @Override
    public int setContentView() {
        return R.layout.aty_selected_accom;
    }


    /**
     * Values 2 and 3 show the bottom bar; any other value leaves it as the layout defines it.
     */
    private int jumpType = 1;
    private ArrayList<Person> selPersons = new ArrayList<>();

    private ArrayList<String> selPersonsSid = new ArrayList<>();
    private ArrayList<String> selPersonsPid = new ArrayList<>();

    /**
     * A non-empty list sends the add button to the history picker.
     */
    private ArrayList<Person> dbSededPersons = new ArrayList<>(); //历史选过的关联人员

    @Override
    public void initView() {
        cacheDao = new CacheDao();
        type = getIntent().getIntExtra("type", 1);
        jumpType = getIntent().getIntExtra("jumpType", 1);
        selPersons = (ArrayList<Person>) getIntent().getSerializableExtra("selPersons");
        selPersonsPid = (ArrayList<String>) getIntent().getSerializableExtra("selPersonsPid");
        perForErrorJump = getIntent().getBooleanExtra("perForErrorJump", false);
        perForErrorManDelete = getIntent().getBooleanExtra("perForErrorManDelete", true);

        dbSededPersons = (ArrayList) cacheDao.findAllPerson();
        // Guarantees a list for getSelPerSidList to clear.
        if (selPersonsPid == null) selPersonsPid = new ArrayList<>();

        if (jumpType == 2) {
            linBottom.setVisibility(View.VISIBLE);
            if (ToolsUtil.isListNull(selPersons)) {
                title = "选择随行人员";
            } else {
                title = "已选随行人员";
            }
        } else if (jumpType == 3) {
            linBottom.setVisibility(View.VISIBLE);
            title = "选择履职差错责任人";
            tvAddperson.setText("添加责任人员");
        }

        // Later checks override the title. For example, jumpType 3 with perForErrorManDelete false
        // ends as "履职差错人员".
        if (perForErrorJump) {  //派单时点击清除数据
            title = "已选人员";
        }

        if(!perForErrorManDelete){
            title = "履职差错人员";
        }

        HeadLayoutModel headDetail = new HeadLayoutModel(this);
        headDetail.setTitle(title);
        headDetail.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View titleBack) {
                GoBack();
            }
        });

        seledAccomAdp = new SeledAccomAdp(this, new ISpanClick() {
            @Override
            public void onClick(int index) {
                // The index is the row the adapter reports; the entry is removed from selPersons
                // and the list redrawn.
                selPersons.remove(index);
                seledAccomAdp.notifyDataSetChanged();
            }
        });

        seledAccomAdp.setPerForErrManDlete(perForErrorManDelete);
        seledAccomAdp.setData(selPersons);
        lvData.setAdapter(seledAccomAdp);

        tvAddperson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putSerializable("selPersons", selPersons); //已经选的人

                // Rebuilds both id lists from selPersons so the picker gets ids matching the
                // people sent.
                selPersonsSid = getSelPerSidList();
                bundle.putSerializable("selPersonsSid", selPersonsSid);   //已经选人的id
                bundle.putSerializable("selPersonsPid", selPersonsPid);

                if (dbSededPersons != null && dbSededPersons.size() > 0) {
                    // Request code 1 for either picker; onActivityResult branches on the result
                    // code only.
                    NewIntentUtil.haveResultNewActivity(SelectedAccomAty.this, HisTorySelectAccomAty.class, 1, bundle);  //有历史选中记录
                } else {
                    bundle.putBoolean("perForErrorJump", perForErrorJump);
                    NewIntentUtil.haveResultNewActivity(SelectedAccomAty.this, SelectAccomAty.class, 1, bundle);
                }
            }
        });
    }

    /**
     * Clears both id lists and refills them in order, so index i of each matches selPersons[i]; a
     * null or empty selPersons yields two empty lists. Returns the field's own list instance.
     */
    private ArrayList<String> getSelPerSidList() {
        selPersonsSid.clear();
        selPersonsPid.clear();
        if (selPersons != null && selPersons.size() > 0) {
            for (Person p : selPersons) {
                selPersonsSid.add(p.getSid());
                selPersonsPid.add(p.getPid());
            }
        }
        return selPersonsSid;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picker returned an edited selection; all three lists are replaced and the screen
        // stays open.
        if (resultCode == 107) { //添加完随行人员返回
            selPersons = (ArrayList<Person>) data.getSerializableExtra("selPersons");
            selPersonsSid = (ArrayList<String>) data.getSerializableExtra("selPersonsSid");
            selPersonsPid = (ArrayList<String>) data.getSerializableExtra("selPersonsPid");

            seledAccomAdp.setData(selPersons);
        }


        // The picker's result is relayed to this screen's caller with the same code, and this
        // screen closes.
        if (resultCode == 108) {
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


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the hardware back key through GoBack so the caller still gets the selection;
        // returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Returns result 107 with the current people; getSelPerSidList refreshes both Sid and Pid
     * before they are packed.
     */
    private void GoBack() {
        Intent intent = new Intent();
        intent.putExtra("selPersons", selPersons);
        selPersonsSid = getSelPerSidList();
        intent.putExtra("selPersonsSid", selPersonsSid);
        intent.putExtra("selPersonsPid", selPersonsPid);
        setResult(107, intent);
        finish();
    }


    @Override
    public void getData() {

    }
}
