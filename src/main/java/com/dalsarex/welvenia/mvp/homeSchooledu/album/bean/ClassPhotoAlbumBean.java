package com.dalsarex.welvenia.mvp.homeSchooledu.album.bean;

import java.io.Serializable;
import java.util.List;

public class ClassPhotoAlbumBean implements Serializable{
    /**
     * plist
     fnum	int	文件数量
     num	int	剩余空间
     pnum	int	照片数量
     utype	double	用户类型（10.0，教师  11.0 家长）
     total	int	相册总数
     button	int   是否显示新建按钮 1   没有新建权限沙  0 有新键权限
     left	String	剩余空间
     plist	AlbumBean
     */
    public int fnum;
    public int num;
    public int total;
    public int pnum;
    /**
     * A double, not an int, because the server sends 10.0 for teacher and 11.0 for parent.
     */
    public double utype;
    public int vnum;
    /**
     * 1 hides the create button for users without create rights, 0 shows it.
     */
    public int button;
    /**
     * Free space arrives as a string here, unlike the long in the space bean.
     */
    public String left;
    public List<AlbumBean> plist;
}
