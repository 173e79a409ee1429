/*
 * Collects the content of a family sketch as a tree of nested static classes: a list of Imgs
 * pictures, a list of Tofamily entries and five single sections, BaseInfo, Ideal, Autognosis, Hate
 * and Hobby. Each of the five section classes has a read-only title and a settable rid beside its
 * content fields. Every nested class also implements Serializable, which Java serialization needs
 * for the outer object's fields of those types. Apart from the boxed weight and height, fields
 * start at null or 0 until set.
 */
package com.welvenia.homeschool.mvp.family_sketch.bean;

import java.io.Serializable;
import java.util.List;

public class FamilySketchWriteBean implements Serializable {


    /**
     * Stores the caller's list itself, not a copy, so later edits to that list change this bean.
     */
    public void setTofamily(List<Tofamily> tofamily) {
        this.tofamily = tofamily;
    }

    /**
     * Pictures of the sketch, one Imgs entry each; null until setImgs or deserialization supplies
     * a list.
     */
    private List<Imgs> imgs;
    /**
     * Each single section (ideal, autognosis, hate, baseinfo, hobby) starts null and its getter
     * returns null until a setter or deserialization fills it, so callers check before reading its
     * fields.
     */
    private Ideal ideal;
    private Autognosis autognosis;
    private List<Tofamily> tofamily;
    private Hate hate;
    /**
     * allow has a getter only; it defaults to 0 and no method here changes it.
     */
    private int allow;
    private BaseInfo baseinfo;
    private Hobby hobby;
    /**
     * imgTitle has no setter, so it holds only what deserialization puts there; otherwise null.
     */
    private String imgTitle;

    public List<Imgs> getImgs() {
        return imgs;
    }

    public void setImgs(List<Imgs> imgs) {
        this.imgs = imgs;
    }

    public Ideal getIdeal() {
        return ideal;
    }

    public void setIdeal(Ideal ideal) {
        this.ideal = ideal;
    }

    public Autognosis getAutognosis() {
        return autognosis;
    }

    public void setAutognosis(Autognosis autognosis) {
        this.autognosis = autognosis;
    }

    public List<Tofamily> getTofamily() {
        return tofamily;
    }

    public Hate getHate() {
        return hate;
    }

    public void setHate(Hate hate) {
        this.hate = hate;
    }

    public int getAllow() {
        return allow;
    }

    public BaseInfo getBaseinfo() {
        return baseinfo;
    }

    public void setBaseinfo(BaseInfo baseinfo) {
        this.baseinfo = baseinfo;
    }

    public Hobby getHobby() {
        return hobby;
    }

    public void setHobby(Hobby hobby) {
        this.hobby = hobby;
    }

    public String getImgTitle() {
        return imgTitle;
    }

    /**
     * One picture: fn, rank, url and source strings. rank can be set but has no getter in this
     * class, unlike the other three.
     */
    public static class Imgs implements Serializable {
        private String fn;
        private String rank;
        private String url;
        private String source;

        public String getFn() {
            return fn;
        }

        public void setFn(String fn) {
            this.fn = fn;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

    }

    /**
     * Basic facts of one person. The int fields relationtype, bloodtype and zodiac default to 0
     * when unset, so 0 cannot tell a missing value from a real zero, while weight and height are
     * boxed Float and stay null when absent.
     */
    public static class BaseInfo implements Serializable {


        /**
         * informant and rid are settable, but updatetime and title have getters only and keep
         * whatever value deserialization gave them.
         */
        public void setInformant(String informant) {
            this.informant = informant;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        private int relationtype;
        /**
         * Boxed so an absent weight stays null; unboxing it, as in float w = getWeight(), throws
         * NullPointerException when it is null.
         */
        private Float weight;
        private int bloodtype;
        /**
         * Like weight, null when no height is given, so check before unboxing.
         */
        private Float height;
        private String rid;
        /**
         * birthday is plain text; no format is checked or parsed here.
         */
        private String birthday;
        private String informant;
        private int zodiac;
        private String petname;
        private String updatetime;
        private String title;
        private String ename;

        public int getRelationtype() {
            return relationtype;
        }

        public void setRelationtype(int relationtype) {
            this.relationtype = relationtype;
        }

        public Float getWeight() {
            return weight;
        }

        public void setWeight(Float weight) {
            this.weight = weight;
        }

        public int getBloodtype() {
            return bloodtype;
        }

        public void setBloodtype(int bloodtype) {
            this.bloodtype = bloodtype;
        }

        public Float getHeight() {
            return height;
        }

        public void setHeight(Float height) {
            this.height = height;
        }

        public String getRid() {
            return rid;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getInformant() {
            return informant;
        }

        public int getZodiac() {
            return zodiac;
        }

        public void setZodiac(int zodiac) {
            this.zodiac = zodiac;
        }

        public String getPetname() {
            return petname;
        }

        public void setPetname(String petname) {
            this.petname = petname;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public String getTitle() {
            return title;
        }

        public String getEname() {
            return ename;
        }

        public void setEname(String ename) {
            this.ename = ename;
        }

    }

    /**
     * Section with wish, motto, dreamjob and example as settable strings beside its title and rid;
     * all start null.
     */
    public static class Ideal implements Serializable {


        /**
         * rid is settable and title is not, so title keeps the value it was deserialized with or
         * stays null.
         */
        public void setRid(String rid) {
            this.rid = rid;
        }

        private String title;
        private String rid;

        public String getTitle() {
            return title;
        }

        public String getRid() {
            return rid;
        }

        private String wish;
        private String motto;
        private String dreamjob;
        private String example;

        public String getWish() {
            return wish;
        }

        public void setWish(String wish) {
            this.wish = wish;
        }

        public String getMotto() {
            return motto;
        }

        public void setMotto(String motto) {
            this.motto = motto;
        }

        public String getDreamjob() {
            return dreamjob;
        }

        public void setDreamjob(String dreamjob) {
            this.dreamjob = dreamjob;
        }

        public String getExample() {
            return example;
        }

        public void setExample(String example) {
            this.example = example;
        }

    }

    /**
     * Section with a read-only title, a settable rid, and merit and defect strings that a caller
     * sets; each starts null.
     */
    public static class Autognosis implements Serializable {


        public void setRid(String rid) {
            this.rid = rid;
        }

        private String title;
        private String rid;

        public String getTitle() {
            return title;
        }

        public String getRid() {
            return rid;
        }

        private String merit;
        private String defect;

        public String getMerit() {
            return merit;
        }

        public void setMerit(String merit) {
            this.merit = merit;
        }

        public String getDefect() {
            return defect;
        }

        public void setDefect(String defect) {
            this.defect = defect;
        }

    }

    /**
     * Entry of the tofamily list: an int relationtype (0 when unset), a read-only title, and
     * settable defect, expect, merits, character and userid strings. Unlike the section classes it
     * has no rid.
     */
    public static class Tofamily implements Serializable {
        private int relationtype;
        private String title;
        private String defect;

        public int getRelationtype() {
            return relationtype;
        }

        public void setRelationtype(int relationtype) {
            this.relationtype = relationtype;
        }

        public String getTitle() {
            return title;
        }

        public String getDefect() {
            return defect;
        }

        public void setDefect(String defect) {
            this.defect = defect;
        }

        private String expect;
        private String merits;
        /**
         * userid has a setter but no getter in this class, so the value set here is not read back
         * through this type.
         */
        private String userid;
        private String character;

        public String getExpect() {
            return expect;
        }

        public void setExpect(String expect) {
            this.expect = expect;
        }

        public String getMerits() {
            return merits;
        }

        public void setMerits(String merits) {
            this.merits = merits;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getCharacter() {
            return character;
        }

        public void setCharacter(String character) {
            this.character = character;
        }

    }

    /**
     * Section with a read-only title, a settable rid and four settable strings, disgust, afraid,
     * dislike and other; unset ones stay null.
     */
    public static class Hate implements Serializable {


        public void setRid(String rid) {
            this.rid = rid;
        }

        private String title;
        private String rid;

        public String getTitle() {
            return title;
        }

        public String getRid() {
            return rid;
        }

        private String disgust;
        private String afraid;
        private String dislike;
        private String other;

        public String getDisgust() {
            return disgust;
        }

        public void setDisgust(String disgust) {
            this.disgust = disgust;
        }

        public String getAfraid() {
            return afraid;
        }

        public void setAfraid(String afraid) {
            this.afraid = afraid;
        }

        public String getDislike() {
            return dislike;
        }

        public void setDislike(String dislike) {
            this.dislike = dislike;
        }

        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
        }

    }

    /**
     * Largest section: read-only title, settable rid and nine settable strings from instrument to
     * book, all null until set.
     */
    public static class Hobby implements Serializable {


        public void setRid(String rid) {
            this.rid = rid;
        }

        private String title;
        private String rid;

        public String getTitle() {
            return title;
        }

        public String getRid() {
            return rid;
        }

        private String instrument;
        private String music;
        private String activity;
        private String food;
        private String ability;
        private String adept;
        private String sport;
        private String color;
        private String book;

        public String getInstrument() {
            return instrument;
        }

        public void setInstrument(String instrument) {
            this.instrument = instrument;
        }

        public String getMusic() {
            return music;
        }

        public void setMusic(String music) {
            this.music = music;
        }

        public String getActivity() {
            return activity;
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }

        public String getFood() {
            return food;
        }

        public void setFood(String food) {
            this.food = food;
        }

        public String getAbility() {
            return ability;
        }

        public void setAbility(String ability) {
            this.ability = ability;
        }

        public String getAdept() {
            return adept;
        }

        public void setAdept(String adept) {
            this.adept = adept;
        }

        public String getSport() {
            return sport;
        }

        public void setSport(String sport) {
            this.sport = sport;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getBook() {
            return book;
        }

        public void setBook(String book) {
            this.book = book;
        }

    }
}
