/*
 * Shows the people already selected and lets the user remove them, or add more through
 * SelResponPersonAty when type is 1. The list arrives through the intent bundle and is given to
 * HaveSelPersonAdp. Removals and merges change selResopnPerson directly and then notify the
 * adapter. Leaving by the title back button or the back key returns the current list under
 * "selPersons" with result code 170, the same code this screen accepts from SelResponPersonAty.
 */
package com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.adapter.HaveSelPersonAdp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//已选择人员列表
public class HaveSelPersonAty extends BaseRequActivity {


    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.list_view)
    ListView listView;

    /**
     * The current selection. It can be null when the bundle carries none, which is why setup and
     * removal check it with isListNull first.
     */
    private List<Person> selResopnPerson = new ArrayList<>();
    private HaveSelPersonAdp adapter;
    /**
     * 1 shows the add button and 2 hides it. Any other value keeps the layout's own visibility.
     * The value is also passed to the adapter.
     */
    private int type;
    public HaveSelPersonAty() {
    }

    @Override
    public int setContentView() {
        return R.layout.aty_have_sel_person;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        Bundle bundleExtra = getIntent().getBundleExtra("bundle");
        // A bundle must be passed under "bundle". getInt gives type 0 when the key is absent.
        selResopnPerson = (List<Person>) bundleExtra.getSerializable("selResopnPerson");
        type = bundleExtra.getInt("type");
        initTitle();
        if (type == 1){
            btnAdd.setVisibility(View.VISIBLE);
        }else if(type ==2){
            btnAdd.setVisibility(View.GONE);
        }
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel=new HeadLayoutModel(this);
        headLayoutModel.setTitle("已选择人员");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                GoBack();
            }
        });
        adapter = new HaveSelPersonAdp(this, new ISpanClick() {
            @Override
            public void onClick(int position) {
                if (!isListNull(selResopnPerson)){
                    // Removes the person at the clicked index, then asks the adapter to redraw.
                    selResopnPerson.remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        adapter.setType(type);
        listView.setAdapter(adapter);
        if (!isListNull(selResopnPerson)){
            adapter.setData(selResopnPerson);
        }
    }

    @Override
    public void getData() {

    }


    @OnClick(R.id.btn_add)
    public void onViewClicked() {

        Bundle bundle = new Bundle();
        // Sends the current selection to SelResponPersonAty with gotoType 2 and request code 1.
        // The picked people come back in onActivityResult.
        bundle.putSerializable("returnSelPerson", (Serializable) selResopnPerson);
        bundle.putInt("gotoType",2);
        NewIntentUtil.haveResultNewActivity(this, SelResponPersonAty.class,1, bundle);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == event.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void GoBack() {
        Intent i = new Intent();
        // The list is returned even when nothing changed, so the caller always gets the current
        // selection on back.
        i.putExtra("selPersons", (Serializable) selResopnPerson);
        setResult(170, i);
        finish();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 170 is handled, and the request code is not checked. Such a result must
        // carry an intent with a selPersons list.
        if (resultCode == 170) {
            Serializable seril = data.getSerializableExtra("selPersons");
            List<Person> persons = (List<Person>) seril;
            // New people are merged into the selection; an empty selection is first handed to the
            // adapter so that the added people are shown.
            if (selResopnPerson == null){
                selResopnPerson = new ArrayList<>();
            }
            if (selResopnPerson.isEmpty()){
                adapter.setData(selResopnPerson);
            }
            List<Person> showItemPersons =new ArrayList<>();
            // Worked example: the selection holds a person with sid "a" and pid "x". A returned
            // person with sid "b" and pid "x" is skipped, and one with sid "b" and pid "y" is
            // appended.
            for (int i = 0; i < persons.size(); i++) {
                Person person = persons.get(i);
                String sid = person.getSid();
                String pid = person.getPid();
                boolean exists = false;
                for (int j = 0; j < selResopnPerson.size(); j++) {
                    Person responPerson = selResopnPerson.get(j);
                    String responPersonSid = responPerson.getSid();
                    String responPersonPid = responPerson.getPid();
                    // A returned person is added only if its sid and pid differ from those of
                    // every person already selected; contains() stops the same object from
                    // being added twice.
                    if (sid.equals(responPersonSid) || pid.equals(responPersonPid)){
                        exists = true;
                        break;
                    }
                }
                if (!exists && !selResopnPerson.contains(person)){
                    selResopnPerson.add(person);
                }
            }
            // One notify after the loop redraws all merged people at once.
            adapter.notifyDataSetChanged();
        }
    }
}
