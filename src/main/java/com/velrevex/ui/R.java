package com.velrevex.ui;

public final class R {
    public static final class attr {
        /**  用于横向padding 
         */
        public static final int clipImageBorderView_horizontalPadding=0x7f010001;
        public static final int clipZoomImageView_background=0x7f010000;
        public static final int horizontalPadding=0x7f010002;
        public static final int is_open_camera=0x7f010003;
        public static final int record_max_time=0x7f010004;
        /**  拍摄视频的宽度 
         */
        public static final int video_width=0x7f010005;
        public static final int video_height=0x7f010006;
    }
    public static final class color {
        public static final int nav_divider_color=0x7f050002;
        public static final int nav_divider_title_color=0x7f050001;
        public static final int nav_title_color=0x7f050000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
        public static final int nav_text_padding=0x7f040002;
    }
    public static final class drawable {
        public static final int applogo=0x7f020000;
        public static final int arrow=0x7f020001;
        public static final int auto=0x7f020002;
        public static final int bdnav=0x7f020003;
        public static final int bg_green=0x7f020004;
        public static final int body=0x7f020005;
        public static final int btn_delete=0x7f020006;
        public static final int button=0x7f020007;
        public static final int cancel_drawable=0x7f020008;
        public static final int capture_photo_button=0x7f020009;
        public static final int checkbox_pressed=0x7f02000a;
        public static final int default_bg=0x7f02000b;
        public static final int detail_icon_schedule_ball=0x7f02000c;
        public static final int friends_sends_pictures_no=0x7f02000d;
        public static final int friends_sends_pictures_select_icon_selected=0x7f02000e;
        public static final int friends_sends_pictures_select_icon_unselected=0x7f02000f;
        public static final int gaodenav=0x7f020010;
        public static final int head=0x7f020011;
        public static final int ic_cancel_selected=0x7f020012;
        public static final int ic_cancel_unselected=0x7f020013;
        public static final int ic_launcher=0x7f020014;
        public static final int ic_loading_bg=0x7f020015;
        public static final int ic_loading_white_01=0x7f020016;
        public static final int ic_loading_white_02=0x7f020017;
        public static final int ic_loading_white_03=0x7f020018;
        public static final int ic_loading_white_04=0x7f020019;
        public static final int ic_loading_white_05=0x7f02001a;
        public static final int ic_loading_white_06=0x7f02001b;
        public static final int ic_loading_white_07=0x7f02001c;
        public static final int ic_loading_white_08=0x7f02001d;
        public static final int ic_loading_white_09=0x7f02001e;
        public static final int ic_loading_white_10=0x7f02001f;
        public static final int ic_loading_white_11=0x7f020020;
        public static final int ic_loading_white_12=0x7f020021;
        public static final int ic_save_selected=0x7f020022;
        public static final int ic_save_unselected=0x7f020023;
        public static final int icon_camera=0x7f020024;
        public static final int icon_camera_snap_selected=0x7f020025;
        public static final int icon_camera_snap_unselected=0x7f020026;
        public static final int icon_failure=0x7f020027;
        public static final int icon_placeholder=0x7f020028;
        public static final int icon_toggle_flash=0x7f020029;
        public static final int imgbg=0x7f02002a;
        public static final int listitem_checkbox=0x7f02002b;
        public static final int pic_dir=0x7f02002c;
        public static final int pictures_select_icon=0x7f02002d;
        public static final int player_settings_bright_thumb=0x7f02002e;
        public static final int pop_bt_drawable=0x7f02002f;
        public static final int progress_drawable_white=0x7f020030;
        public static final int progress_holo_light=0x7f020031;
        public static final int radio=0x7f020032;
        public static final int save_photo_drawable=0x7f020033;
        public static final int seekbar_thumb_normal=0x7f020034;
        public static final int seekbar_thumb_pressed=0x7f020035;
        public static final int spinner_bg=0x7f020036;
        public static final int ssdk_auth_title_back=0x7f020037;
        public static final int ssdk_back_arr=0x7f020038;
        public static final int ssdk_logo=0x7f020039;
        public static final int ssdk_oks_classic_alipay=0x7f02003a;
        public static final int ssdk_oks_classic_bluetooth=0x7f02003b;
        public static final int ssdk_oks_classic_check_checked=0x7f02003c;
        public static final int ssdk_oks_classic_check_default=0x7f02003d;
        public static final int ssdk_oks_classic_douban=0x7f02003e;
        public static final int ssdk_oks_classic_dropbox=0x7f02003f;
        public static final int ssdk_oks_classic_email=0x7f020040;
        public static final int ssdk_oks_classic_evernote=0x7f020041;
        public static final int ssdk_oks_classic_facebook=0x7f020042;
        public static final int ssdk_oks_classic_facebookmessenger=0x7f020043;
        public static final int ssdk_oks_classic_flickr=0x7f020044;
        public static final int ssdk_oks_classic_foursquare=0x7f020045;
        public static final int ssdk_oks_classic_googleplus=0x7f020046;
        public static final int ssdk_oks_classic_instagram=0x7f020047;
        public static final int ssdk_oks_classic_instapaper=0x7f020048;
        public static final int ssdk_oks_classic_kaixin=0x7f020049;
        public static final int ssdk_oks_classic_kakaostory=0x7f02004a;
        public static final int ssdk_oks_classic_kakaotalk=0x7f02004b;
        public static final int ssdk_oks_classic_laiwang=0x7f02004c;
        public static final int ssdk_oks_classic_laiwangmoments=0x7f02004d;
        public static final int ssdk_oks_classic_line=0x7f02004e;
        public static final int ssdk_oks_classic_linkedin=0x7f02004f;
        public static final int ssdk_oks_classic_mingdao=0x7f020050;
        public static final int ssdk_oks_classic_pinterest=0x7f020051;
        public static final int ssdk_oks_classic_pocket=0x7f020052;
        public static final int ssdk_oks_classic_progressbar=0x7f020053;
        public static final int ssdk_oks_classic_qq=0x7f020054;
        public static final int ssdk_oks_classic_qzone=0x7f020055;
        public static final int ssdk_oks_classic_renren=0x7f020056;
        public static final int ssdk_oks_classic_shortmessage=0x7f020057;
        public static final int ssdk_oks_classic_sinaweibo=0x7f020058;
        public static final int ssdk_oks_classic_tencentweibo=0x7f020059;
        public static final int ssdk_oks_classic_tumblr=0x7f02005a;
        public static final int ssdk_oks_classic_twitter=0x7f02005b;
        public static final int ssdk_oks_classic_vkontakte=0x7f02005c;
        public static final int ssdk_oks_classic_wechat=0x7f02005d;
        public static final int ssdk_oks_classic_wechatfavorite=0x7f02005e;
        public static final int ssdk_oks_classic_wechatmoments=0x7f02005f;
        public static final int ssdk_oks_classic_whatsapp=0x7f020060;
        public static final int ssdk_oks_classic_yixin=0x7f020061;
        public static final int ssdk_oks_classic_yixinmoments=0x7f020062;
        public static final int ssdk_oks_classic_youdao=0x7f020063;
        public static final int ssdk_oks_ptr_ptr=0x7f020064;
        public static final int ssdk_title_div=0x7f020065;
        public static final int sxbutton=0x7f020066;
        public static final int tk_photo=0x7f020067;
        public static final int video_capture=0x7f020068;
        public static final int video_choose=0x7f020069;
        public static final int volumn_bg=0x7f02006a;
        public static final int volumn_front=0x7f02006b;
        public static final int volumn_primary=0x7f02006c;
        public static final int welcome_pic=0x7f02006d;
        public static final int welcome_pic_top=0x7f02006e;
        public static final int yt_btn_back_normal=0x7f02006f;
    }
    public static final class id {
        public static final int Relatbd=0x7f060042;
        public static final int Relatgd=0x7f06003d;
        public static final int ZoomBar=0x7f06001d;
        public static final int album=0x7f06004d;
        public static final int album_ck=0x7f060058;
        public static final int album_count=0x7f060057;
        public static final int album_image=0x7f060055;
        public static final int album_name=0x7f060056;
        public static final int auto_flash_icon=0x7f060023;
        public static final int back=0x7f060003;
        public static final int bottom=0x7f06000b;
        public static final int bt_bd=0x7f060045;
        public static final int bt_gd=0x7f060040;
        public static final int bt_sx=0x7f06000c;
        public static final int btn_close=0x7f060026;
        public static final int btn_go=0x7f060047;
        public static final int buttombanner=0x7f06004c;
        public static final int button1=0x7f060034;
        public static final int button2=0x7f060035;
        public static final int button3=0x7f060039;
        public static final int camera_preview_view=0x7f060019;
        public static final int camera_tools_view=0x7f06001e;
        public static final int cancleBtn=0x7f06002f;
        public static final int capture_image_button=0x7f060020;
        public static final int change_camera=0x7f06001f;
        public static final int checkBox1=0x7f06002c;
        public static final int child_checkbox=0x7f060052;
        public static final int child_grid=0x7f06004f;
        public static final int child_image=0x7f060051;
        public static final int clipview=0x7f060012;
        public static final int complete=0x7f06004b;
        public static final int cover_bottom_view=0x7f06001b;
        public static final int cover_top_view=0x7f06001a;
        public static final int delete=0x7f060004;
        public static final int delete2=0x7f060007;
        public static final int error=0x7f060009;
        public static final int filecount_textview=0x7f060029;
        public static final int filename_textview=0x7f060028;
        public static final int filephoto_imgview=0x7f060027;
        public static final int flash=0x7f060021;
        public static final int flash_icon=0x7f060022;
        public static final int fragment_container=0x7f060002;
        public static final int framelayout=0x7f060050;
        public static final int framelayout__top=0x7f060018;
        public static final int glide_tag=0x7f060001;
        public static final int gridView1=0x7f060036;
        public static final int head=0x7f06000a;
        public static final int id_tv_loadingmsg=0x7f060017;
        public static final int image=0x7f06002d;
        public static final int imageView1=0x7f06002b;
        public static final int imagebrowser_ptv_page=0x7f060006;
        public static final int imagebrowser_svp_pager=0x7f060005;
        public static final int img=0x7f060008;
        public static final int img_bd=0x7f060043;
        public static final int img_gd=0x7f06003e;
        public static final int list=0x7f060053;
        public static final int listView1=0x7f06002a;
        public static final int movieRecorderView=0x7f06000f;
        public static final int mwbview=0x7f06000e;
        public static final int photo=0x7f060024;
        public static final int pop_layout=0x7f06003b;
        public static final int preview=0x7f06004e;
        public static final int progressBar=0x7f060032;
        public static final int rb_capture=0x7f060046;
        public static final int rb_choose=0x7f060041;
        public static final int relativeLayout1=0x7f060033;
        public static final int relativeLayout2=0x7f060037;
        public static final int relativeLayout_zoom=0x7f06001c;
        public static final int rl=0x7f06002e;
        public static final int rl_parent=0x7f060054;
        public static final int scrollview=0x7f060038;
        public static final int selected_image_layout=0x7f06003a;
        public static final int shoot_button=0x7f060010;
        public static final int src_pic=0x7f060011;
        public static final int sure=0x7f060030;
        public static final int surfaceview=0x7f060031;
        public static final int title=0x7f06004a;
        public static final int topbanner=0x7f060013;
        public static final int tv_back=0x7f060014;
        public static final int tv_complete=0x7f060016;
        public static final int tv_myloc=0x7f06003c;
        public static final int tv_rotate=0x7f060015;
        public static final int tx_bd=0x7f060044;
        public static final int tx_gd=0x7f06003f;
        public static final int update_progress=0x7f060048;
        public static final int update_progress_count=0x7f060049;
        public static final int video_fullView=0x7f06000d;
        public static final int video_view=0x7f060025;
        public static final int viewpager=0x7f060000;
    }
    public static final class layout {
        public static final int activity_camera=0x7f030000;
        public static final int activity_imagebrowser=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int activity_video=0x7f030003;
        public static final int clip_photo=0x7f030004;
        public static final int clip_picture=0x7f030005;
        public static final int dialog=0x7f030006;
        public static final int fragment_camera=0x7f030007;
        public static final int fragment_edit_save_photo=0x7f030008;
        public static final int fragment_video=0x7f030009;
        public static final int imgfileadapter=0x7f03000a;
        public static final int imgfilelist=0x7f03000b;
        public static final int imgsitem=0x7f03000c;
        public static final int item_publish=0x7f03000d;
        public static final int main=0x7f03000e;
        public static final int movie_recorder_view=0x7f03000f;
        public static final int pay_result=0x7f030010;
        public static final int photogrally=0x7f030011;
        public static final int pop_camera=0x7f030012;
        public static final int pop_nav=0x7f030013;
        public static final int publish=0x7f030014;
        public static final int softupdate_progress=0x7f030015;
        public static final int the_picture_selection=0x7f030016;
        public static final int the_picture_selection_item=0x7f030017;
        public static final int the_picture_selection_pop=0x7f030018;
        public static final int the_picture_selection_pop_item=0x7f030019;
    }
    public static final class string {
        public static final int action_settings=0x7f080001;
        public static final int app_name=0x7f080000;
        public static final int baidu=0x7f080006;
        public static final int gaode=0x7f080007;
        public static final int hello_world=0x7f080002;
        public static final int imgpop=0x7f080005;
        public static final int nav_title=0x7f080003;
        public static final int soft_update_cancel=0x7f08000e;
        public static final int soft_update_info=0x7f08000a;
        public static final int soft_update_later=0x7f08000c;
        public static final int soft_update_no=0x7f080008;
        public static final int soft_update_title=0x7f080009;
        public static final int soft_update_updatebtn=0x7f08000b;
        public static final int soft_updating=0x7f08000d;
        public static final int upload=0x7f080004;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070001;
        /** Application theme.
         */
        public static final int AppTheme=0x7f070002;
        public static final int MyDialogStyle=0x7f070000;
        public static final int NavPage=0x7f070005;
        public static final int Theme_Light_NoTitleBar=0x7f070004;
        public static final int Theme_Translucent_NoTitleBar=0x7f070003;
        /**
        进度加载框样式
     */
        public static final int progress_dialog=0x7f070006;
    }
    public static final class styleable {
        /** Attributes that can be used with a MovieRecorderView.
           @see #MovieRecorderView_is_open_camera
           @see #MovieRecorderView_record_max_time
           @see #MovieRecorderView_video_width
           @see #MovieRecorderView_video_height
         */
        public static final int[] MovieRecorderView = {
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006
        };
        /**
           <p>This symbol is the offset where the {@link com.velrevex.ui.R.attr#is_open_camera}
           attribute's value can be found in the {@link #MovieRecorderView} array.
         */
        public static final int MovieRecorderView_is_open_camera = 0;
        /**
           <p>This symbol is the offset where the {@link com.velrevex.ui.R.attr#record_max_time}
           attribute's value can be found in the {@link #MovieRecorderView} array.
         */
        public static final int MovieRecorderView_record_max_time = 1;
        /**
           <p>This symbol is the offset where the {@link com.velrevex.ui.R.attr#video_height}
           attribute's value can be found in the {@link #MovieRecorderView} array.
         */
        public static final int MovieRecorderView_video_height = 3;
        /**
           <p>This symbol is the offset where the {@link com.velrevex.ui.R.attr#video_width}
           attribute's value can be found in the {@link #MovieRecorderView} array.
         */
        public static final int MovieRecorderView_video_width = 2;
        /** Attributes that can be used with a clipImageLayout.
           @see #clipImageLayout_clipZoomImageView_background
           @see #clipImageLayout_clipImageBorderView_horizontalPadding
           @see #clipImageLayout_horizontalPadding
         */
        public static final int[] clipImageLayout = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
           <p>This symbol is the offset where the {@link com.velrevex.ui.R.attr#clipImageBorderView_horizontalPadding}
           attribute's value can be found in the {@link #clipImageLayout} array.
         */
        public static final int clipImageLayout_clipImageBorderView_horizontalPadding = 1;
        /**
           <p>This symbol is the offset where the {@link com.velrevex.ui.R.attr#clipZoomImageView_background}
           attribute's value can be found in the {@link #clipImageLayout} array.
         */
        public static final int clipImageLayout_clipZoomImageView_background = 0;
        public static final int clipImageLayout_horizontalPadding = 2;
    }
}
