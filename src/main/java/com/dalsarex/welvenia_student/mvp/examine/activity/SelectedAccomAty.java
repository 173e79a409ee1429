/*
 * Shows the accompanying persons already chosen, lets rows be removed, and opens a picker to add
 * more. The selection arrives through the extras "selPersons" and "selPersonsPid"; the title and
 * the bottom bar depend on jumpType and two boolean flags. The add button opens
 * HisTorySelectAccomAty when CacheDao holds cached persons, and SelectAccomAty otherwise, both
 * with request code 1. Back returns the current selection with result 107, while a 108 result from
 * the picker is forwarded up unchanged and closes this screen too.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.popwindows.bean.Person;
import com.dalsarex.welvenia_student.Dao.CacheDao;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.adapter.SeledAccomAdp;

import java.util.ArrayList;

@Route(path = "/studentModule/main/SelectedAccomAty", name = "")
public class SelectedAccomAty extends BaseRequActivity {

    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.tv_addPerson)
    TextView tvAddperson;
    @BindView(R.id.lv_data)
    ListView lvData;
    private SeledAccomAdp<Person> seledAccomAdp;
    private boolean perForErrorJump    = false;                        //是否是履职差错 跳转而来
    private boolean perForErrorManDelete = true;                        //是否可以删除随行人员
    private int     type              = 1;
    private String      title            = "";
    private int     jumpType          = 1;

    /**
     * selPersonsSid and selPersonsPid run parallel to selPersons and are rebuilt from it by
     * getSelPerSidList before each send.
     */
    private ArrayList<Person> selPersons = new ArrayList<>();
    private ArrayList<String> selPersonsSid = new ArrayList<>();
    private ArrayList<String> selPersonsPid = new ArrayList<>();
    private ArrayList<Person> dbSededPersons = new ArrayList<>();

    private CacheDao cacheDao;

    @Override
    public int setContentView() {
        return R.layout.aty_selected_accom;
    }

    @Override
    public void initView() {

        cacheDao = new CacheDao();
        type     = getIntent().getIntExtra("type", 1);
        jumpType = getIntent().getIntExtra("jumpType", 1);
        selPersons  = (ArrayList<Person>) getIntent().getSerializableExtra("selPersons");               //选中的随行人员
        selPersonsPid  = (ArrayList<String>) getIntent().getSerializableExtra("selPersonsPid");         //选中的随行人员pid
        perForErrorJump    = getIntent().getBooleanExtra("perForErrorJump", false);                      //是否是 履职 差错跳转人员 查找界面
        perForErrorManDelete    = getIntent().getBooleanExtra("perForErrorManDelete", true);            //是否可以删除人员在选人页面
        // Loaded once here; only its size is used, to choose which picker to open.
        dbSededPersons = (ArrayList<Person>) cacheDao.findAllPerson();


        // An absent pid extra is replaced by an empty list so getSelPerSidList can clear and
        // refill it.
        if (selPersonsPid == null)
            selPersonsPid = new ArrayList<>();


        // jumpType 2 or 3 shows the bottom bar; the later flag checks override the title, so for
        // example jumpType 3 with perForErrorManDelete false ends with "履职差错人员".
        if (jumpType == 2) {
            linBottom.setVisibility(View.VISIBLE);
            if (ToolsUtil.isListNull(selPersons))
                title = "选择随行人员";
            else
                title = "已选随行人员";
        }

        else if (jumpType == 3) {
            linBottom.setVisibility(View.VISIBLE);
            title = "选择履职差错责任人";
            tvAddperson.setText("添加责任人员");
        }

        if (perForErrorJump)
            title = "已选人员";

        if (!perForErrorManDelete)
            title = "履职差错人员";

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(title);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                GoBack();
            }
        });

        // A delete removes the row at that position from selPersons; the sid and pid lists are not
        // touched here and are rebuilt from selPersons when sent.
        seledAccomAdp = new SeledAccomAdp<Person>(this, new ISpanClick() {
            @Override
            public void onClick(int position) {
                selPersons.remove(position);
                seledAccomAdp.notifyDataSetChanged();
            }
        });

        if (perForErrorManDelete)
            seledAccomAdp.setPerForErrManDlete(true);
        else
            seledAccomAdp.setPerForErrManDlete(false);

        seledAccomAdp.setData(selPersons);
        lvData.setAdapter(seledAccomAdp);

        tvAddperson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mBundle = new Bundle();
                mBundle.putInt("type", type);

                //选中的随行人员
                mBundle.putSerializable("selPersons", selPersons);

                // Both id lists are rebuilt from the current selPersons, so removals made on this
                // screen are reflected.
                selPersonsSid   = getSelPerSidList();
                mBundle.putSerializable("selPersonsSid", selPersonsSid);
                mBundle.putSerializable("selPersonsPid", selPersonsPid);

                if (dbSededPersons != null && dbSededPersons.size() > 0)
                    NewIntentUtil.haveResultNewActivity(SelectedAccomAty.this, HisTorySelectAccomAty.class, 1, mBundle);
                else {
                    // The perForErrorJump flag is forwarded only on the SelectAccomAty path.
                    mBundle.putBoolean("perForErrorJump", perForErrorJump);
                    NewIntentUtil.haveResultNewActivity(SelectedAccomAty.this, SelectAccomAty.class, 1, mBundle);
                }
            }
        });

    }

    /**
     * Clears both id lists and refills them in the same order from selPersons, so index i in each
     * refers to the same person; with a null or empty selection both stay empty, and the sid list
     * itself is returned.
     */
    private ArrayList<String> getSelPerSidList() {
        selPersonsSid.clear();
        selPersonsPid.clear();

        if (selPersons != null && selPersons.size() > 0) {
            for (Person person : selPersons) {
                selPersonsSid.add(person.getSid());
                selPersonsPid.add(person.getPid());
            }
        }
        return selPersonsSid;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 107 replaces the selection with the picker's lists and shows it, keeping this
        // screen open.
        if (resultCode == 107) {
            selPersons = (ArrayList<Person>) data.getSerializableExtra("selPersons");
            selPersonsSid = (ArrayList<String>) data.getSerializableExtra("selPersonsSid");
            selPersonsPid = (ArrayList<String>) data.getSerializableExtra("selPersonsPid");
            seledAccomAdp.setData(selPersons);
        }

        // Code 108 passes the picker's three lists straight up with the same code and closes this
        // screen.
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
    public void getData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The id lists are rebuilt first so the result matches selPersons after any removals.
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
}
