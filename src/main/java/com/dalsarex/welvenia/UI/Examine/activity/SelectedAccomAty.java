/*
 * Shows and edits a list of selected accompanying persons passed in through the "bundle" extra,
 * letting rows be removed and more persons added on another screen. The add button opens a history
 * picker when cacheDao has cached persons and the full picker otherwise, both with request code 1.
 * Result 107 from those screens replaces the list in place; result 108 is forwarded to the caller
 * and closes this screen. Leaving by back returns the current list with code 107, with the sid and
 * pid lists rebuilt from it first.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.adapter.SeledAccomAdp;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.util.ArrayList;

public class SelectedAccomAty extends BaseRequActivity {

    @BindView(R.id.lv_data)
    ListView     lvData;
    @BindView(R.id.tv_addPerson)
    TextView     tvAddperson;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;


    private boolean            perForErrorJump   = false;
    /**
     * Read with default true, so only an explicit false from the caller changes it; it goes to the
     * adapter and also selects the title.
     */
    private boolean            perForErrorManDelete   = true;  //false -- 履职差错人员不能删除
    private int                       type       = 1;
    private String  title       = "";
    private int jumpType = 1;

    /**
     * The list shown and edited here; selPersonsSid and selPersonsPid are kept index-aligned with
     * it by getSelPerSidList.
     */
    private ArrayList<Person> selPersons      = new ArrayList<>();
    private ArrayList<String> selPersonsSid   = new ArrayList<>();
    private ArrayList<String> selPersonsPid    = new ArrayList<>();
    /**
     * Cached persons from cacheDao; whether it is empty decides which picker the add button opens.
     */
    private ArrayList<Person> dbSededPersons  = new ArrayList<>();


    private SeledAccomAdp seledAccomAdp;

    @Override
    public int setContentView() {
        return R.layout.aty_selected_accom;
    }

    @Override
    public void initView() {
        type      = getIntent().getBundleExtra("bundle").getInt("type",1);
        jumpType = getIntent().getBundleExtra("bundle").getInt("jumpType",1);
        selPersons        = (ArrayList<Person>) getIntent().getBundleExtra("bundle").getSerializable("selPersons");
        selPersonsPid        = (ArrayList<String>) getIntent().getBundleExtra("bundle").getSerializable("selPersonsPid");
        perForErrorJump    = getIntent().getBundleExtra("bundle").getBoolean("perForErrorJump");
        perForErrorManDelete    = getIntent().getBundleExtra("bundle").getBoolean("perForErrorManDelete",true);
        dbSededPersons       = (ArrayList<Person>) cacheDao.findAllPerson();

        // Only the pid list gets an empty default; getSelPerSidList later clears and refills it.
        if (selPersonsPid == null) {
            selPersonsPid = new ArrayList<>();
        }

        // The title checks run in order and the last one that applies wins. For example, with
        // jumpType 3 and perForErrorManDelete false, the title set for the non-deletable case is
        // kept. The bottom bar is made visible only for jumpType 2 or 3.
        if(jumpType == 2){
            linBottom.setVisibility(View.VISIBLE);
            title = "选择随行人员";
        }else{
            title = "已选随行人员";
        }

        if(jumpType ==3){
            linBottom.setVisibility(View.VISIBLE);
            title = "选择履职差错责任人";
            tvAddperson.setText("添加责任人员");
        }

        if(perForErrorJump){
            title = "已选人员";
        }

        if(!perForErrorManDelete){
            title = "履职差错人员";
        }


        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(title);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                GoBack();
            }
        });

        // A delete tap removes the row straight from selPersons, so the sid and pid lists are out
        // of date until getSelPerSidList rebuilds them.
        seledAccomAdp = new SeledAccomAdp(this, new ISpanClick() {
            @Override
            public void onClick(int position) {
                selPersons.remove(position);
                seledAccomAdp.notifyDataSetChanged();
            }
        });
        seledAccomAdp.setPerForErrManDlete(perForErrorManDelete);
        seledAccomAdp.setData(selPersons);
        lvData.setAdapter(seledAccomAdp);

        tvAddperson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putInt("type", type);
                b.putSerializable("selPersons", selPersons);

                // Rebuilt just before sending so that rows deleted on this screen are not passed
                // on.
                selPersonsSid = getSelPerSidList();
                b.putSerializable("selPersonsSid", selPersonsSid);
                b.putSerializable("selPersonsPid", selPersonsPid);

                if (dbSededPersons != null && dbSededPersons.size() > 0) {
                    NewIntentUtil.haveResultNewActivity(SelectedAccomAty.this, HisTorySelectAccomAty.class, 1, b);
                } else {
                    NewIntentUtil.haveResultNewActivity(SelectedAccomAty.this, SelectAccomAty.class, 1, b);
                }
            }
        });
    }

    /**
     * Rebuilds the sid and pid lists in place, in selPersons order, and returns the sid list; the
     * pid list is updated only as a side effect. Example: persons A (s1, p1) and B (s2, p2) give
     * sids [s1, s2] and pids [p1, p2]; a null or empty selPersons leaves both lists empty.
     */
    private ArrayList<String> getSelPerSidList() {
        selPersonsSid.clear();
        selPersonsPid.clear();
        if (selPersons != null && selPersons.size() > 0) {
            for (Person pp : selPersons) {
                selPersonsSid.add(pp.getSid());
                selPersonsPid.add(pp.getPid());
            }
        }
        return selPersonsSid;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 107 replaces all three lists and redraws, staying open.
        if (resultCode == 107) {
            selPersons        = (ArrayList<Person>) data.getSerializableExtra("selPersons");
            selPersonsSid     = (ArrayList<String>) data.getSerializableExtra("selPersonsSid");
            selPersonsPid     = (ArrayList<String>) data.getSerializableExtra("selPersonsPid");
            seledAccomAdp.setData(selPersons);

        }
        // Code 108 means the picker finished the whole selection: the lists are passed back with
        // the same code and this screen closes.
        if (resultCode == 108) {
            selPersons = (ArrayList<Person>) data.getSerializableExtra("selPersons");
            selPersonsSid = (ArrayList<String>) data.getSerializableExtra("selPersonsSid");
            selPersonsPid = (ArrayList<String>) data.getSerializableExtra("selPersonsPid");
            Intent intent = new Intent();
            intent.putExtra("selPersons", selPersons);
            intent.putExtra("selPersonsSid", selPersonsSid);
            intent.putExtra("selPersonsPid", selPersonsPid);
            setResult(108, intent);
            this.finish();
        }
    }


    /**
     * Nothing to fetch; the screen works only from the intent extras and the cache.
     */
    @Override
    public void getData() {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reached from both the back key and the header back action; it always returns the current
     * selection with code 107.
     */
    private void GoBack() {
        Intent intent = new Intent();
        intent.putExtra("selPersons", selPersons);
        selPersonsSid = getSelPerSidList();
        intent.putExtra("selPersonsSid", selPersonsSid);
        intent.putExtra("selPersonsPid", selPersonsPid);
        setResult(107, intent);
        this.finish();
    }

}
