/*
 * Event holding the chosen people list, a map from string keys to integers, and an int type. All
 * three are set only in the constructor and exposed through getters, with no setters. The map
 * parameter is typed as HashMap, so senders must pass that concrete class.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.eventbus;

import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.bean.MandatoryDataItem;

import java.util.HashMap;
import java.util.List;

public class MandatoryEventChoosePeople {
    private List<MandatoryDataItem> choosePersonList;
    private HashMap<String,Integer> chooseGroup;
    private int type;

    public MandatoryEventChoosePeople(List<MandatoryDataItem> choosePersonList, HashMap<String, Integer> chooseGroup, int type) {
        this.choosePersonList = choosePersonList;
        this.chooseGroup = chooseGroup;
        this.type = type;
    }
    public List<MandatoryDataItem> getChoosePersonList() {
        return choosePersonList;
    }
    public HashMap<String, Integer> getChooseGroup() {
        return chooseGroup;
    }
    public int getType() {
        return type;
    }

}
