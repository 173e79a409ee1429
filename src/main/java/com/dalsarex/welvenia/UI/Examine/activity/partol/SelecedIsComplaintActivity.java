/*
 * Shows a list of chosen complaint persons passed in through the launching Intent's "bundle"
 * extra. The user can remove entries or open IsComplaintActivity to add more, and the final
 * selection goes to PartolSelUtil.partolIsCompSubmit when the user leaves. The selection is held
 * in two lists, the IsComplaint objects and their sid strings. initView reads them,
 * onActivityResult replaces them from returned results, and they are passed out on back. The
 * adapter is given the same list object, so removals in the row callback show without calling
 * setData again.
 */
package com.dalsarex.welvenia.UI.Examine.activity.partol;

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
import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Model.ClassExamine.IsComplaint;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.adapter.SeledCompaintAp;
import com.dalsarex.welvenia.UI.MainTool.activity.IsComplaintActivity;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PartolSelUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelecedIsComplaintActivity extends BaseRequActivity {

    @BindView(R.id.tv_addPerson)
    TextView tvAddperson;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;

    private String title = "";
    private int jumpType = 1;
    private SeledCompaintAp seledPersonAdp;
    /**
     * Replaced wholesale by initView and onActivityResult, so the adapter has to be re-pointed
     * with setData after each replacement, as onActivityResult does.
     */
    private List<IsComplaint> selPersons = new ArrayList<>();
    /**
     * Not touched when a row is removed here. It is reassigned from
     * PartolSelUtil.filterSelIsCompli just before the picker opens, and from picker results.
     */
    private List<String> selPersonsSid = new ArrayList<>();
    private String type;
    @Override
    public int setContentView() {
        return R.layout.activity_seleced_is_complaint;
    }

    @Override
    public void initView() {
        // Every read below calls getBundleExtra("bundle") on the Intent, so the launcher must
        // supply that bundle. "type" defaults to "1" and jumpType to 1 when absent.
        type = getIntent().getBundleExtra("bundle").getString("type", "1");
        selPersons = (List<IsComplaint>) getIntent().getBundleExtra("bundle").getSerializable("selPersons");
        selPersonsSid = (List<String>) getIntent().getBundleExtra("bundle").getSerializable("selPersonsSid");
        jumpType = getIntent().getBundleExtra("bundle").getInt("jumpType", 1);
        // jumpType 2 sets its own title and relabels the add button, while any other value keeps
        // the layout's label. The bottom bar is made visible in both branches.
        if (jumpType == 2) {
            linBottom.setVisibility(View.VISIBLE);
            title = "选择投诉人员";
            tvAddperson.setText("添加投诉人员");
        } else {
            title = "已选人员";
            linBottom.setVisibility(View.VISIBLE);


        }
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(title);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        seledPersonAdp =new SeledCompaintAp(SelecedIsComplaintActivity.this, new ISpanClick() {
            @Override
            public void onClick(int position) {

                // The user id is read before removal, because after remove(position) that index
                // points at the next entry, or past the end for the last row.
                String userid = selPersons.get(position).getUserid();
                selPersons.remove(position);
                seledPersonAdp.notifyDataSetChanged();
                // EventBus subscribers learn of the removal through an EduEvent with code 115
                // carrying the removed user id.
                EventBus.getDefault().post(new EduEvent(115, userid));

            }
        });
        seledPersonAdp.setData(selPersons);
        lvData.setAdapter(seledPersonAdp);

        tvAddperson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("selPersons", (Serializable) selPersons);
                // The sid list is rebuilt from the current selPersons before it goes into the
                // bundle, because the row callback's removals only touch selPersons.
                selPersonsSid = PartolSelUtil.filterSelIsCompli(selPersons,selPersonsSid);
                bundle.putSerializable("selPersonsSid", (Serializable) selPersonsSid);
                // Launched with request code 1. The answer arrives in onActivityResult, which
                // checks only the result code.
                NewIntentUtil.haveResultNewActivity(SelecedIsComplaintActivity.this, IsComplaintActivity.class,
                        1, bundle);
            }
        });
    }

    @Override
    public void getData() {
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 107 takes both lists from the returned Intent and redisplays them, staying
        // on this screen. Result code 108 takes the lists and submits them at once. Any other code
        // leaves the selection unchanged.
        if (resultCode == 107) {
            selPersons= (List<IsComplaint>) data.getSerializableExtra("selPersons");
            selPersonsSid= (List<String>) data.getSerializableExtra("selPersonsSid");
            seledPersonAdp.setData(selPersons);
            seledPersonAdp.notifyDataSetChanged();
        }
        if (resultCode == 108) {
            selPersons= (List<IsComplaint>) data.getSerializableExtra("selPersons");
            selPersonsSid= (List<String>) data.getSerializableExtra("selPersonsSid");
            PartolSelUtil.partolIsCompSubmit(SelecedIsComplaintActivity.this,selPersons,selPersonsSid);
        }
    }
    /**
     * Back, from the header arrow or the hardware key, does not finish this screen directly. It
     * hands the current two lists to PartolSelUtil.partolIsCompSubmit.
     */
    private void Goback() {

        PartolSelUtil.partolIsCompSubmit(SelecedIsComplaintActivity.this,selPersons,selPersonsSid);


    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, which stops the default finish so the selection
        // always goes through Goback.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            Goback();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
