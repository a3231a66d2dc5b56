/*
 * Process-wide store of Handler message codes, mutable flags, route coordinates and server URLs,
 * shared through static fields. The URL fields stay empty until InitConfig builds them from
 * BaseUrl. InitConfig therefore has to run before they are read, and again whenever BaseUrl or
 * CorpID changes.
 */
package com.telsazo.toolkit;

/**
 * 全局变量类
 */
public class Common {

	// 程序版本号
	public static String bbh = "";
	/**
	 * These are used as Message.what codes, for example GETBD by HttpReq. All values are distinct;
	 * a new code must take an unused value such as 9, 24 or 26 to 37.
	 */
	public static final int WELCOME = 1;// 欢迎界面
	public static final int NAVIGATION = 2;// 引导界面

	public static final int SETIMEI = 3;
	public static final int GETCACHE = 4;
	public static final int CLEARCACHE = 5;

	public static final int CALLPHONE = 6;
	public static final int UPAYMENYT = 7;
	public static final int WXPayEntryActivity = 8;

	public static final int UPPAY_RESULT = 10;
	public static final int GTLAT = 11;
	public static final int GETBD = 12;
	public static final int LOGIN = 13;
	public static final int ERROR = 14;
	public static final int JPUSH = 15;// 极光设置别名TAG
	public static final int JPUSHAGAIN = 16;
	public static final int ClEARPUSH = 17;// 状态栏清除图标
	public static final int FOUND_NEW_VERSION = 18; // 程序有新版本
	public static final int BANBENHAO = 19;
	public static final int SHARE = 20;
	public static final int CHOOSE_BIG_PICTURE = 21;// 从相册选择图片
	public static final int CROP_BIG_PICTURE = 22;// 裁剪图片
	public static final int TAKE_BIG_PICTURE = 23;// 拍照获取图片
	public static final int CHOOSE_BIG_PICTURE_SCREENSHOT = 42;// 截屏
	public static final int TAKE_BIG_PICTURE_SCREENSHOT = 43;// 截屏截屏分享
	public static final int CHOOSE_BIG_PICTURE_MORE = 44;// 选择多张图片回调方法
	public static final int ClEARPUSH1 = 45;// 状态栏清除图标
	public static final int APPFINSH = 46;
	public static final int VIDEOPOST = 47;// 视频评论
	public static final int ERROEHANDLE = 48;// 全局错误抓取后
	public static final int COPYTEXT = 49;
	public static final int FILECHOOSER_RESULTCODE = 50;
	public static final int LOGINSUCCESS = 25;// 登录成功返回
	public static final int FinishApp = 51;// 退出程序
	public static final int POSITIONING = 38;
	public static final int UPIMG = 39;
	public static final int PHONE = 40;
	public static final int CLEARHC = 41;

	public static boolean isruning = true;

	/**
	 * CheckTheNetworkConnection runs its network check only while this is 0.
	 */
	public static int index = 0;
	/**
	 * DownloadService sets this true when it enqueues a download and false when the completion
	 * broadcast arrives.
	 */
	public static boolean IS_DOWNLOAD = false;
	/**
	 * In DownloadService, true selects DOWNLOAD_LINK_BD with SUFFIX_BAIDU, and false selects
	 * DOWNLOAD_LINK_GD with SUFFIX_GAODE.
	 */
	public static boolean GD_OR_BD = true;
	public static String GSDZ = "";
	public static String NOWURL = "";// 目前超链接的位置
	public static boolean LOGINNOW = true;

	public static double slat = 0;
	public static double slon = 0;
	public static double dlat = 0;
	public static double dlon = 0;
	public static String sname = "";
	public static String dname = "";
	public static String TOKEN = "";
	public static int sfzcts = 0;

	public static final String APPID = "";
	public static final String KEY = "";
	public static final String AK = "";
	public static final String PARTNERID = "";

	/**
	 * Each name equals the last segment of its link. DownloadService saves the file under this
	 * name and installs it from that path.
	 */
	public static final String SUFFIX_GAODE = "Amap_Android_V7.3.0.2036_GuanWang.apk";
	public static final String SUFFIX_BAIDU = "BaiduMaps_Android_9-1-5_1009179g.apk";

	public static final String DOWNLOAD_LINK_GD = "http://mapdownload.autonavi.com/mobileapk/Amap_Android_V7.3.0.2036_GuanWang.apk";
	public static final String DOWNLOAD_LINK_BD = "http://bs.baidu.com/lbsapp/map/BaiduMaps_Android_9-1-5_1009179g.apk";

	public static String Protocal = "http://";

	public static String BaseUrl = "";
	
	public static String tableid = "";

	public static String IP = "";

	public static String BBIP = "";
	public static String CCIP = "";
	public static String DDIP = "";
	public static String EEIP = "";
	public static String FFIP = "";
	public static String GGIP = "";
	public static String HHIP = "";
	public static String TOPCATE_VERSION_URL = "";// 跟新网址

	public static String loginUrl = "";

	public static boolean CanChangeUrl = false;

	/***
	 * 0 正式 1 测试
	 */
	public static int DebugFlag = 0;
	
	/***
	 * 客户的标识符
	 */
	public static String CorpID = "";
	
	/***
	 * 根据 DebugFlag 初始化接口地址
	 */
	public static void InitConfig(){
		// Only 0 and 1 are handled; any other DebugFlag leaves BaseUrl, tableid and CorpID as they
		// were. Case 1 sets CanChangeUrl true, and neither case resets it.
		switch (DebugFlag) {
		case 0:
			BaseUrl = "";
			tableid = "";
			CorpID = "";
			break;
		case 1:
			BaseUrl = "";
			tableid = "";
			CanChangeUrl = true;
			CorpID = "";
			break;
		}
		loginUrl="http://"+BaseUrl+"/sportm/login/index";
		// CorpID is appended unencoded as the corpid query value.
		IP="http://"+BaseUrl+"/sportm/entry/home?corpid="+CorpID;
		BBIP="http://"+BaseUrl+"/sport/mobile/jlrz.html";
		CCIP="http://"+BaseUrl+"/sport/mobile/jlzl.html";
		DDIP="http://"+BaseUrl+"/sport/mobile/coach-srmx.html";
		EEIP="http://"+BaseUrl+"/sport/mobile/wddd.html";
		FFIP="http://"+BaseUrl+"/sport/mobile/coach-ddgl.html";
		GGIP="http://"+BaseUrl+"/sportm/entry/coach";
		HHIP="http://"+BaseUrl+"/sport/mobile/hyk.html";
		TOPCATE_VERSION_URL = "http://"+BaseUrl+"/download/MlfSport.xml";
		}
}
