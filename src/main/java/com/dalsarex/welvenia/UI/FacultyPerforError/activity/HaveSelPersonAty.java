/*
 * Shows the people already chosen and lets the user remove them or, when type is 1, add more
 * through SelResponPersonAty. The list arrives in the launching bundle and is edited in place.
 * Leaving by the header arrow or the back key returns it to the caller under result code 170 with
 * the extra "selPersons". A 170 result from the add screen is merged into the same list, skipping
 * people whose sid or pid is already present.
 */
package com.dalsarex.welvenia.UI.FacultyPerforError.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.FacultyPerforError.adapter.HaveSelPersonAdp;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 已选择人员
 */
public class HaveSelPersonAty extends BaseRequActivity {

    private HaveSelPersonAdp adapter;
    private List<Person> selResopnPerson = new ArrayList<>();
    /**
     * A value of 1 shows the add button and 2 hides it; other values leave the button as the
     * layout declares. The value is also passed on to the adapter.
     */
    private int type;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.btn_add)
    Button btnAdd;

    @Override
    public int setContentView() {
        return R.layout.aty_have_sel_person;
    }

    @Override
    public void initView() {
        // This list can be null. The adapter only receives it here when isListNull reports items;
        // otherwise onActivityResult later creates and assigns one.
        selResopnPerson= (List<Person>) getIntent().getBundleExtra("bundle").getSerializable("selResopnPerson");
        type=getIntent().getBundleExtra("bundle").getInt("type");
        initTitle();
        if(type==1)
            btnAdd.setVisibility(View.VISIBLE);
        else if(type==2)
            btnAdd.setVisibility(View.GONE);
    }

    private void initTitle() {
        //初始化头部标题
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("已选择人员");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                GoBack();
            }
        });

        adapter=new HaveSelPersonAdp(this,new ISpanClick() {
            @Override
            public void onClick(int position) {
                // Removing by position shifts the later rows down, so after notifyDataSetChanged
                // the adapter's positions still match the list.
                if(!isListNull(selResopnPerson)){
                    selResopnPerson.remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        adapter.setType(type);
        listView.setAdapter(adapter);
        if(!isListNull(selResopnPerson))
            adapter.setData(selResopnPerson);
    }


    @Override
    public void getData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.btn_add})
    public void onViewClicked() {
        Bundle bundle=new Bundle();
        // Sends the current selection as "returnSelPerson" and gotoType 2 under request code 1.
        // The answer is handled in onActivityResult.
        bundle.putSerializable("returnSelPerson", (Serializable) selResopnPerson);
        bundle.putInt("gotoType",2);
        NewIntentUtil.haveResultNewActivity(this,SelResponPersonAty.class, 1, bundle);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void GoBack() {
        Intent intent = new Intent();
        intent.putExtra("selPersons", (Serializable) selResopnPerson);
        // The caller reads result code 170 and the "selPersons" key. The list is returned even
        // when the user has removed everyone.
        setResult(170, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not request code 1, so any child screen that returns
        // 170 is merged here.
        if(resultCode==170){
            List<Person> selPersons = (List<Person>) data.getSerializableExtra("selPersons");
            if(!isListNull(selResopnPerson)){

                List<Person> one=new ArrayList<>();
                // A returned person is added only if no existing entry shares its sid or its pid,
                // and the list does not already contain it. Example: with {sid A, pid 1} present,
                // a returned {sid B, pid 1} is skipped on the pid match, while {sid C, pid 2} is
                // appended.
                for (int i = 0; i <selPersons.size(); i++) {
                    boolean found = false;
                    for (int j = 0; j < selResopnPerson.size(); j++) {

                        Person selPerson = selPersons.get(i);
                        String sid = selPerson.getSid();
                        String pid = selPerson.getPid();
                        Person person = selResopnPerson.get(j);
                        String sid1 = person.getSid();
                        String pid1 = person.getPid();
                        if(sid.equals(sid1)||pid.equals(pid1)){
                            found = true;
                        }

                    }
                    if(!found && !selResopnPerson.contains(selPersons.get(i))){
                        selResopnPerson.add(selPersons.get(i));
                    }
                }
            }else{
                // When the current list is null or empty, everything returned is taken as it is.
                // The adapter is given the list here because initView may never have set it.
                if(selResopnPerson==null)
                    selResopnPerson=new ArrayList<>();
                if(!isListNull(selPersons))
                    selResopnPerson.addAll(selPersons);
                adapter.setData(selResopnPerson);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
