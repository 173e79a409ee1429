/*
 * Groups informant, relationtype and termid with three lists of the nested ImageItem type, each
 * item holding color, imgid, score and rank. All accessors only store or return fields, and the
 * lists are kept by reference and stay null until set.
 */
package com.welvenia.homeschool.mvp.characterTest.bean;

import java.io.Serializable;
import java.util.List;

public class CharacterTestSubmitInfo implements Serializable {


    private String informant;
    private int relationtype;
    private String termid;
    private List<ImageItem> bestmatch;
    private List<ImageItem> amatch;
    private List<ImageItem> generalmatch;

    /**
     * Declared static, so an ImageItem holds no hidden reference to an enclosing
     * CharacterTestSubmitInfo and can be created and serialized on its own.
     */
    public static class ImageItem implements Serializable{

        private int color;
        /**
         * imgid is a String here but an int in CharaDetailsBeanList, so moving an entry between
         * the two needs an explicit conversion, for example String.valueOf(12) giving "12".
         */
        private String imgid;
        private int score;
        private int rank;

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public String getImgid() {
            return imgid;
        }

        public void setImgid(String imgid) {
            this.imgid = imgid;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }
    }

    public String getInformant() {
        return informant;
    }

    public void setInformant(String informant) {
        this.informant = informant;
    }

    public int getRelationtype() {
        return relationtype;
    }

    public void setRelationtype(int relationtype) {
        this.relationtype = relationtype;
    }

    public String getTermid() {
        return termid;
    }

    public void setTermid(String termid) {
        this.termid = termid;
    }

    public List<ImageItem> getBestmatch() {
        return bestmatch;
    }

    public void setBestmatch(List<ImageItem> bestmatch) {
        this.bestmatch = bestmatch;
    }

    public List<ImageItem> getAmatch() {
        return amatch;
    }

    public void setAmatch(List<ImageItem> amatch) {
        this.amatch = amatch;
    }

    public List<ImageItem> getGeneralmatch() {
        return generalmatch;
    }

    public void setGeneralmatch(List<ImageItem> generalmatch) {
        this.generalmatch = generalmatch;
    }
}
