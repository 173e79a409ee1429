/*
 * Event object bundling a list of chosen SupervisorDataItem entries, a map from String keys to
 * Integer values, and an int type. All three fields are private and assigned only in the
 * constructor, and there are no setters. The list and map are still the caller's own references,
 * so their contents can change after the event is built.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.eventbus;

import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.bean.SupervisorDataItem;

import java.util.HashMap;
import java.util.List;

public class SupervisorEventChoosePeople {

    private List<SupervisorDataItem> choosePersonList;
    private HashMap<String, Integer> chooseGroup;
    private int type;

    public SupervisorEventChoosePeople(List<SupervisorDataItem> chooseList, HashMap<String, Integer> chooseGroup, int type) {
        this.choosePersonList = chooseList;
        this.chooseGroup = chooseGroup;
        this.type = type;
    }

    public List<SupervisorDataItem> getChoosePersonList() {
        return choosePersonList;
    }

    public HashMap<String, Integer> getChooseGroup() {
        return chooseGroup;
    }

    public int getType() {
        return type;
    }
}
