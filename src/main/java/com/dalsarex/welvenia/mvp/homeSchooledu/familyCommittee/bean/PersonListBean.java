package com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.bean;

import java.io.Serializable;

public class PersonListBean implements Serializable
{

    /**
     * cuserid : haok
     * userid : hakl
     * gid : klaao
     * img : avatar
     * realname : 周杰伦
     * message : 音乐人--MJJ
     */

    public String cuserid;
    /**
     * cuserid is what cancelCommittee takes; userid is kept separately.
     */
    public String userid;
    public String gid;
    public String img;
    public String realname;
    public String message;
}
