/*
 * Serializable holder for two SupervisionChildSonData lists, scoreList and rankingList, read
 * through getters and left unassigned inside the class.
 */
package com.dalsarex.welvenia.UI.MainTool.model;

import java.io.Serializable;
import java.util.List;

public class ClassSourcesonData implements Serializable {

  private List<SupervisionChildSonData> scoreList;
  private List<SupervisionChildSonData> rankingList;

    public List<SupervisionChildSonData> getScoreList() {
        return scoreList;
    }

    public List<SupervisionChildSonData> getRankingList() {
        return rankingList;
    }
}
