/*
 * Turns Android layout resource ids and view tags into data-binding objects for 87 layouts, so the
 * androidx data-binding runtime can build a ViewDataBinding for an inflated view. getDataBinder
 * first maps a resource id to a private sequential number through INTERNAL_LAYOUT_ID_LOOKUP and
 * checks that the root view has a tag. It then passes the number to one of two switch methods,
 * chosen by splitting the numbers into groups of 50. Each case requires the tag to equal its exact
 * "layout/<name>_0" string before it builds the binding. getLayoutId goes the other way, from tag
 * string to resource id, through a holder map that loads on first use. All tables are static,
 * filled once in class initializers and only read by the methods shown.
 */
package cn.fenvomex.imagesegmentationyl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.imagesegmentationyl.databinding.AboutAdapterLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityAboutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityCaijianPhotoBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityConsumptionDetailBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityConsumptionRecordBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityEliminatePenBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityEliminatePenEditBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityEmailExportBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityFeedbackBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityFeedbackEditBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityFeedbackInfoBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityFeedbackMyBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityFeedbackOkBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityFirstMattingBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityIdPhotoBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityIdphotoEditBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityIdphotoOrderBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityIdphotoSizeBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityImageCropBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityImgBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityLinkExportBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityLoginBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityLoginOtherBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityMainBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityMemberCenterBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityMoreTemplatesBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityMsgFeedbackChatBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityNoticeBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityNoticeDetailBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityNoticeListBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityOtherSoftwareBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityPictureEditorBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityPrivacyPolicyBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityQrcodeExportBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityRegisterBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivitySavePicturesBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivitySaveSkyBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivitySearchBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivitySecondMattingBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivitySettingBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivitySkyEditBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivitySplashBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityUploadPicturesBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityWebHtmlBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ActivityZhuxiaoBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.AddCustomLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ColorAdapterLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.ConsumptionRecordLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.FeedbackAdapterLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.FenleilistLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.FlowLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.FontTypeLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.FragmentHomeBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.FragmentIdphotoTabBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.FragmentMySelfBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.FragmentRecordBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.FragmentRecordTabBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.HomeAdapterLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.HomeModuleAdapterLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.IdphotoBgLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.IdphotoSizeLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.IdphotoSizeSearchLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.IdphotoWearLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.LayoutBannerBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.LishiSearchLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.MembercenterAdapterLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.MoreMoudleImgLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.MoreMoudleLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.MoreTemplatesLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.NoticeAdapterLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.NoticeListAdapterLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.OpenSettingAdapterLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.OtherSoftwareLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.PopupwindowLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.PopupwindowMoreBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.PrivacyFirstLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.PrivacyLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.PrivacySecondLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.RecordTabChildLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.RecordTabLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.TextColorListLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.TextStyleLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.TitleLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.TitleWhiteLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.TucengAdapterLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.TucengLayoutBindingImpl;
import cn.fenvomex.imagesegmentationyl.databinding.TypefaceLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data-binding runtime can call into it. The class
 * keeps no instance state, so every instance behaves the same, and separate instances share the
 * static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 87 with no gaps or repeats. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, so a zero result means the layout is not
   * handled here. Values 1 to 50 are served by internalGetViewDataBinding0 and 51 to 87 by
   * internalGetViewDataBinding1. Any renumbering must keep each constant's case in the method that
   * matches its group.
   */
  private static final int LAYOUT_ABOUTADAPTERLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYABOUT = 2;

  private static final int LAYOUT_ACTIVITYCAIJIANPHOTO = 3;

  private static final int LAYOUT_ACTIVITYCONSUMPTIONDETAIL = 4;

  private static final int LAYOUT_ACTIVITYCONSUMPTIONRECORD = 5;

  private static final int LAYOUT_ACTIVITYELIMINATEPEN = 6;

  private static final int LAYOUT_ACTIVITYELIMINATEPENEDIT = 7;

  private static final int LAYOUT_ACTIVITYEMAILEXPORT = 8;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 9;

  private static final int LAYOUT_ACTIVITYFEEDBACKEDIT = 10;

  private static final int LAYOUT_ACTIVITYFEEDBACKINFO = 11;

  private static final int LAYOUT_ACTIVITYFEEDBACKMY = 12;

  private static final int LAYOUT_ACTIVITYFEEDBACKOK = 13;

  private static final int LAYOUT_ACTIVITYFIRSTMATTING = 14;

  /**
   * The constant drops the underscore that the resource name keeps, activity_id_photo. The tag
   * string in the switch and the key in InnerLayoutIdLookup follow the resource name, not this
   * constant.
   */
  private static final int LAYOUT_ACTIVITYIDPHOTO = 15;

  /**
   * This resource is spelled activity_idphoto_edit, without the underscore that activity_id_photo
   * has. The tag strings for these two layouts therefore share no "activity_id" prefix, and each
   * must be copied exactly.
   */
  private static final int LAYOUT_ACTIVITYIDPHOTOEDIT = 16;

  private static final int LAYOUT_ACTIVITYIDPHOTOORDER = 17;

  private static final int LAYOUT_ACTIVITYIDPHOTOSIZE = 18;

  private static final int LAYOUT_ACTIVITYIMAGECROP = 19;

  private static final int LAYOUT_ACTIVITYIMG = 20;

  private static final int LAYOUT_ACTIVITYLINKEXPORT = 21;

  private static final int LAYOUT_ACTIVITYLOGIN = 22;

  private static final int LAYOUT_ACTIVITYLOGINOTHER = 23;

  /**
   * activity_main gets 24, so getDataBinder computes (24 - 1) / 50 = 0 and resolves it in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 24;

  private static final int LAYOUT_ACTIVITYMEMBERCENTER = 25;

  private static final int LAYOUT_ACTIVITYMORETEMPLATES = 26;

  private static final int LAYOUT_ACTIVITYMSGFEEDBACKCHAT = 27;

  private static final int LAYOUT_ACTIVITYNOTICE = 28;

  private static final int LAYOUT_ACTIVITYNOTICEDETAIL = 29;

  private static final int LAYOUT_ACTIVITYNOTICELIST = 30;

  private static final int LAYOUT_ACTIVITYOTHERSOFTWARE = 31;

  private static final int LAYOUT_ACTIVITYPICTUREEDITOR = 32;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 33;

  private static final int LAYOUT_ACTIVITYQRCODEEXPORT = 34;

  private static final int LAYOUT_ACTIVITYREGISTER = 35;

  private static final int LAYOUT_ACTIVITYSAVEPICTURES = 36;

  private static final int LAYOUT_ACTIVITYSAVESKY = 37;

  private static final int LAYOUT_ACTIVITYSEARCH = 38;

  private static final int LAYOUT_ACTIVITYSECONDMATTING = 39;

  private static final int LAYOUT_ACTIVITYSETTING = 40;

  private static final int LAYOUT_ACTIVITYSKYEDIT = 41;

  private static final int LAYOUT_ACTIVITYSPLASH = 42;

  private static final int LAYOUT_ACTIVITYUPLOADPICTURES = 43;

  private static final int LAYOUT_ACTIVITYWEBHTML = 44;

  private static final int LAYOUT_ACTIVITYZHUXIAO = 45;

  /**
   * Numbering continues from activity screens into item and dialog layouts with no break. The
   * split into two switch methods depends only on the number, not on the kind of layout.
   */
  private static final int LAYOUT_ADDCUSTOMLAYOUT = 46;

  private static final int LAYOUT_COLORADAPTERLAYOUT = 47;

  private static final int LAYOUT_CONSUMPTIONRECORDLAYOUT = 48;

  private static final int LAYOUT_FEEDBACKADAPTERLAYOUT = 49;

  /**
   * 50 is the last number in the first group: (50 - 1) / 50 = 0, so its case must stay in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FENLEILISTLAYOUT = 50;

  /**
   * 51 opens the second group: (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1. If a
   * layout were inserted earlier and the numbers shifted by one, fenleilist_layout would become
   * 51. Its case would then have to move into the second method too.
   */
  private static final int LAYOUT_FLOWLAYOUT = 51;

  private static final int LAYOUT_FONTTYPELAYOUT = 52;

  private static final int LAYOUT_FRAGMENTHOME = 53;

  private static final int LAYOUT_FRAGMENTIDPHOTOTAB = 54;

  private static final int LAYOUT_FRAGMENTMYSELF = 55;

  private static final int LAYOUT_FRAGMENTRECORD = 56;

  private static final int LAYOUT_FRAGMENTRECORDTAB = 57;

  private static final int LAYOUT_HOMEADAPTERLAYOUT = 58;

  private static final int LAYOUT_HOMEMODULEADAPTERLAYOUT = 59;

  private static final int LAYOUT_IDPHOTOBGLAYOUT = 60;

  private static final int LAYOUT_IDPHOTOSIZELAYOUT = 61;

  private static final int LAYOUT_IDPHOTOSIZESEARCHLAYOUT = 62;

  private static final int LAYOUT_IDPHOTOWEARLAYOUT = 63;

  /**
   * The resource is named layout_banner, so its tag reads "layout/layout_banner_0", with the word
   * repeated after the fixed prefix.
   */
  private static final int LAYOUT_LAYOUTBANNER = 64;

  private static final int LAYOUT_LISHISEARCHLAYOUT = 65;

  private static final int LAYOUT_MEMBERCENTERADAPTERLAYOUT = 66;

  private static final int LAYOUT_MOREMOUDLEIMGLAYOUT = 67;

  /**
   * The constant, the R.layout field, the tag string and the map key all use the spelling
   * "moudle". A rename has to touch all four together, or lookups in one direction stop matching.
   */
  private static final int LAYOUT_MOREMOUDLELAYOUT = 68;

  private static final int LAYOUT_MORETEMPLATESLAYOUT = 69;

  private static final int LAYOUT_NOTICEADAPTERLAYOUT = 70;

  private static final int LAYOUT_NOTICELISTADAPTERLAYOUT = 71;

  private static final int LAYOUT_OPENSETTINGADAPTERLAYOUT = 72;

  private static final int LAYOUT_OTHERSOFTWARELAYOUT = 73;

  private static final int LAYOUT_POPUPWINDOWLAYOUT = 74;

  private static final int LAYOUT_POPUPWINDOWMORE = 75;

  private static final int LAYOUT_PRIVACYFIRSTLAYOUT = 76;

  private static final int LAYOUT_PRIVACYLAYOUT = 77;

  private static final int LAYOUT_PRIVACYSECONDLAYOUT = 78;

  private static final int LAYOUT_RECORDTABCHILDLAYOUT = 79;

  private static final int LAYOUT_RECORDTABLAYOUT = 80;

  private static final int LAYOUT_TEXTCOLORLISTLAYOUT = 81;

  private static final int LAYOUT_TEXTSTYLELAYOUT = 82;

  private static final int LAYOUT_TITLELAYOUT = 83;

  private static final int LAYOUT_TITLEWHITELAYOUT = 84;

  private static final int LAYOUT_TUCENGADAPTERLAYOUT = 85;

  private static final int LAYOUT_TUCENGLAYOUT = 86;

  /**
   * 87 is both the highest number and the count of layouts. It matches the capacity hints given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_TYPEFACELAYOUT = 87;

  /**
   * Maps each R.layout resource id to an internal number above. The capacity of 87 covers exactly
   * the entries put in below. get on a resource id not listed returns the default 0, which
   * getDataBinder and the array overload treat as not handled by this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

  static {
    // The static block runs once, when the class is first initialized and before any method can
    // read the table. The order of the puts does not affect lookups; only the pairing of each
    // resource id with its own constant matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_adapter_layout, LAYOUT_ABOUTADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_caijian_photo, LAYOUT_ACTIVITYCAIJIANPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consumption_detail, LAYOUT_ACTIVITYCONSUMPTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consumption_record, LAYOUT_ACTIVITYCONSUMPTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eliminate_pen, LAYOUT_ACTIVITYELIMINATEPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eliminate_pen_edit, LAYOUT_ACTIVITYELIMINATEPENEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_export, LAYOUT_ACTIVITYEMAILEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_edit, LAYOUT_ACTIVITYFEEDBACKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_info, LAYOUT_ACTIVITYFEEDBACKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_my, LAYOUT_ACTIVITYFEEDBACKMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_ok, LAYOUT_ACTIVITYFEEDBACKOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_matting, LAYOUT_ACTIVITYFIRSTMATTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_id_photo, LAYOUT_ACTIVITYIDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_idphoto_edit, LAYOUT_ACTIVITYIDPHOTOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_idphoto_order, LAYOUT_ACTIVITYIDPHOTOORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_idphoto_size, LAYOUT_ACTIVITYIDPHOTOSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_crop, LAYOUT_ACTIVITYIMAGECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img, LAYOUT_ACTIVITYIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_link_export, LAYOUT_ACTIVITYLINKEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_other, LAYOUT_ACTIVITYLOGINOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_center, LAYOUT_ACTIVITYMEMBERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_templates, LAYOUT_ACTIVITYMORETEMPLATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_feedback_chat, LAYOUT_ACTIVITYMSGFEEDBACKCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_list, LAYOUT_ACTIVITYNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_software, LAYOUT_ACTIVITYOTHERSOFTWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_editor, LAYOUT_ACTIVITYPICTUREEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode_export, LAYOUT_ACTIVITYQRCODEEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_pictures, LAYOUT_ACTIVITYSAVEPICTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_sky, LAYOUT_ACTIVITYSAVESKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_second_matting, LAYOUT_ACTIVITYSECONDMATTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sky_edit, LAYOUT_ACTIVITYSKYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_pictures, LAYOUT_ACTIVITYUPLOADPICTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_html, LAYOUT_ACTIVITYWEBHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhuxiao, LAYOUT_ACTIVITYZHUXIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_custom_layout, LAYOUT_ADDCUSTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_adapter_layout, LAYOUT_COLORADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consumption_record_layout, LAYOUT_CONSUMPTIONRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_adapter_layout, LAYOUT_FEEDBACKADAPTERLAYOUT);
    // fenleilist_layout receives 50, the highest number handled by internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fenleilist_layout, LAYOUT_FENLEILISTLAYOUT);
    // flow_layout receives 51, the lowest number handled by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flow_layout, LAYOUT_FLOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.font_type_layout, LAYOUT_FONTTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_idphoto_tab, LAYOUT_FRAGMENTIDPHOTOTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_self, LAYOUT_FRAGMENTMYSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_tab, LAYOUT_FRAGMENTRECORDTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_adapter_layout, LAYOUT_HOMEADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_module_adapter_layout, LAYOUT_HOMEMODULEADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idphoto_bg_layout, LAYOUT_IDPHOTOBGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idphoto_size_layout, LAYOUT_IDPHOTOSIZELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idphoto_size_search_layout, LAYOUT_IDPHOTOSIZESEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idphoto_wear_layout, LAYOUT_IDPHOTOWEARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner, LAYOUT_LAYOUTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lishi_search_layout, LAYOUT_LISHISEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.membercenter_adapter_layout, LAYOUT_MEMBERCENTERADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_moudle_img_layout, LAYOUT_MOREMOUDLEIMGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_moudle_layout, LAYOUT_MOREMOUDLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_templates_layout, LAYOUT_MORETEMPLATESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_adapter_layout, LAYOUT_NOTICEADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_list_adapter_layout, LAYOUT_NOTICELISTADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_setting_adapter_layout, LAYOUT_OPENSETTINGADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_software_layout, LAYOUT_OTHERSOFTWARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_layout, LAYOUT_POPUPWINDOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_more, LAYOUT_POPUPWINDOWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_first_layout, LAYOUT_PRIVACYFIRSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_layout, LAYOUT_PRIVACYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_second_layout, LAYOUT_PRIVACYSECONDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_tab_child_layout, LAYOUT_RECORDTABCHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_tab_layout, LAYOUT_RECORDTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_color_list_layout, LAYOUT_TEXTCOLORLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_style_layout, LAYOUT_TEXTSTYLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_layout, LAYOUT_TITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_white_layout, LAYOUT_TITLEWHITELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tuceng_adapter_layout, LAYOUT_TUCENGADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tuceng_layout, LAYOUT_TUCENGLAYOUT);
    // Last of the 87 pairs; typeface_layout receives 87, the highest value this table can return.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.typeface_layout, LAYOUT_TYPEFACELAYOUT);
  }

  /**
   * Handles internal numbers 1 to 50. In each case the view's tag must equal that layout's exact
   * tag string. On a match, a new binding object is built from the given component and view; on a
   * mismatch, an IllegalArgumentException naming the layout and the received tag is thrown. A
   * number with no case here falls through to the final null. getDataBinder is the only caller,
   * and it has already rejected a null tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every value from 1 to 50 has a case below, so a number that INTERNAL_LAYOUT_ID_LOOKUP
    // returns and getDataBinder routes here reaches its own case.
    switch(internalId) {
      case  LAYOUT_ABOUTADAPTERLAYOUT: {
        // The constant string is the receiver of equals, so a tag that is not a String, or any
        // other object, just fails the comparison. It does not cause a ClassCastException or a
        // NullPointerException.
        if ("layout/about_adapter_layout_0".equals(tag)) {
          // A new binding is created on every call; nothing in this mapper keeps or reuses it.
          return new AboutAdapterLayoutBindingImpl(component, view);
        }
        // The concatenation calls the tag's toString. If a view tagged "layout/activity_about_0"
        // arrived with the number for about_adapter_layout, this message would show that
        // activity_about tag as the received value.
        throw new IllegalArgumentException("The tag for about_adapter_layout is invalid. Received: " + tag);
      }
      // The comparison is exact, with no prefix or suffix matching. A tag such as
      // "layout/activity_about" without "_0" fails here and throws.
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAIJIANPHOTO: {
        if ("layout/activity_caijian_photo_0".equals(tag)) {
          return new ActivityCaijianPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_caijian_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSUMPTIONDETAIL: {
        if ("layout/activity_consumption_detail_0".equals(tag)) {
          return new ActivityConsumptionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consumption_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSUMPTIONRECORD: {
        if ("layout/activity_consumption_record_0".equals(tag)) {
          return new ActivityConsumptionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consumption_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELIMINATEPEN: {
        if ("layout/activity_eliminate_pen_0".equals(tag)) {
          return new ActivityEliminatePenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eliminate_pen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELIMINATEPENEDIT: {
        if ("layout/activity_eliminate_pen_edit_0".equals(tag)) {
          return new ActivityEliminatePenEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eliminate_pen_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMAILEXPORT: {
        if ("layout/activity_email_export_0".equals(tag)) {
          return new ActivityEmailExportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_export is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKEDIT: {
        if ("layout/activity_feedback_edit_0".equals(tag)) {
          return new ActivityFeedbackEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKINFO: {
        if ("layout/activity_feedback_info_0".equals(tag)) {
          return new ActivityFeedbackInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKMY: {
        if ("layout/activity_feedback_my_0".equals(tag)) {
          return new ActivityFeedbackMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_my is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKOK: {
        if ("layout/activity_feedback_ok_0".equals(tag)) {
          return new ActivityFeedbackOkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_ok is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRSTMATTING: {
        if ("layout/activity_first_matting_0".equals(tag)) {
          return new ActivityFirstMattingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_first_matting is invalid. Received: " + tag);
      }
      // The tag string is built from the resource file name activity_id_photo, not from the
      // constant name.
      case  LAYOUT_ACTIVITYIDPHOTO: {
        if ("layout/activity_id_photo_0".equals(tag)) {
          return new ActivityIdPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_id_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDPHOTOEDIT: {
        if ("layout/activity_idphoto_edit_0".equals(tag)) {
          return new ActivityIdphotoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_idphoto_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDPHOTOORDER: {
        if ("layout/activity_idphoto_order_0".equals(tag)) {
          return new ActivityIdphotoOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_idphoto_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDPHOTOSIZE: {
        if ("layout/activity_idphoto_size_0".equals(tag)) {
          return new ActivityIdphotoSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_idphoto_size is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGECROP: {
        if ("layout/activity_image_crop_0".equals(tag)) {
          return new ActivityImageCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMG: {
        if ("layout/activity_img_0".equals(tag)) {
          return new ActivityImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINKEXPORT: {
        if ("layout/activity_link_export_0".equals(tag)) {
          return new ActivityLinkExportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_export is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINOTHER: {
        if ("layout/activity_login_other_0".equals(tag)) {
          return new ActivityLoginOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_other is invalid. Received: " + tag);
      }
      // activity_main, number 24, takes the same path as the other cases: tag check first, then
      // construction. It has no special handling.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERCENTER: {
        if ("layout/activity_member_center_0".equals(tag)) {
          return new ActivityMemberCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMORETEMPLATES: {
        if ("layout/activity_more_templates_0".equals(tag)) {
          return new ActivityMoreTemplatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_templates is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGFEEDBACKCHAT: {
        if ("layout/activity_msg_feedback_chat_0".equals(tag)) {
          return new ActivityMsgFeedbackChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_feedback_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICE: {
        if ("layout/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICEDETAIL: {
        if ("layout/activity_notice_detail_0".equals(tag)) {
          return new ActivityNoticeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICELIST: {
        if ("layout/activity_notice_list_0".equals(tag)) {
          return new ActivityNoticeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERSOFTWARE: {
        if ("layout/activity_other_software_0".equals(tag)) {
          return new ActivityOtherSoftwareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_software is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICTUREEDITOR: {
        if ("layout/activity_picture_editor_0".equals(tag)) {
          return new ActivityPictureEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
        if ("layout/activity_privacy_policy_0".equals(tag)) {
          return new ActivityPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRCODEEXPORT: {
        if ("layout/activity_qrcode_export_0".equals(tag)) {
          return new ActivityQrcodeExportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrcode_export is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAVEPICTURES: {
        if ("layout/activity_save_pictures_0".equals(tag)) {
          return new ActivitySavePicturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_pictures is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAVESKY: {
        if ("layout/activity_save_sky_0".equals(tag)) {
          return new ActivitySaveSkyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_sky is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECONDMATTING: {
        if ("layout/activity_second_matting_0".equals(tag)) {
          return new ActivitySecondMattingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_second_matting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSKYEDIT: {
        if ("layout/activity_sky_edit_0".equals(tag)) {
          return new ActivitySkyEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sky_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADPICTURES: {
        if ("layout/activity_upload_pictures_0".equals(tag)) {
          return new ActivityUploadPicturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_pictures is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBHTML: {
        if ("layout/activity_web_html_0".equals(tag)) {
          return new ActivityWebHtmlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_html is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZHUXIAO: {
        if ("layout/activity_zhuxiao_0".equals(tag)) {
          return new ActivityZhuxiaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zhuxiao is invalid. Received: " + tag);
      }
      // From here on, the cases in this method are list item and dialog layouts, but they are
      // dispatched exactly like the screens above.
      case  LAYOUT_ADDCUSTOMLAYOUT: {
        if ("layout/add_custom_layout_0".equals(tag)) {
          return new AddCustomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_custom_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COLORADAPTERLAYOUT: {
        if ("layout/color_adapter_layout_0".equals(tag)) {
          return new ColorAdapterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for color_adapter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONSUMPTIONRECORDLAYOUT: {
        if ("layout/consumption_record_layout_0".equals(tag)) {
          return new ConsumptionRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consumption_record_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKADAPTERLAYOUT: {
        if ("layout/feedback_adapter_layout_0".equals(tag)) {
          return new FeedbackAdapterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_adapter_layout is invalid. Received: " + tag);
      }
      // Last case of this method, number 50. It must stay here because getDataBinder computes (50
      // - 1) / 50 = 0 for it.
      case  LAYOUT_FENLEILISTLAYOUT: {
        if ("layout/fenleilist_layout_0".equals(tag)) {
          return new FenleilistLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fenleilist_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this method. getDataBinder passes this null on
    // unchanged as its result.
    return null;
  }

  /**
   * Handles internal numbers 51 to 87, with the same tag check and exception as
   * internalGetViewDataBinding0. getDataBinder sends a number here when (number - 1) / 50 equals
   * 1; for example, 87 gives 86 / 50 = 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case in this method, number 51, since (51 - 1) / 50 = 1.
      case  LAYOUT_FLOWLAYOUT: {
        if ("layout/flow_layout_0".equals(tag)) {
          return new FlowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flow_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FONTTYPELAYOUT: {
        if ("layout/font_type_layout_0".equals(tag)) {
          return new FontTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for font_type_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // The tag string uses idphoto without an underscore, like activity_idphoto_edit and unlike
      // activity_id_photo.
      case  LAYOUT_FRAGMENTIDPHOTOTAB: {
        if ("layout/fragment_idphoto_tab_0".equals(tag)) {
          return new FragmentIdphotoTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_idphoto_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSELF: {
        if ("layout/fragment_my_self_0".equals(tag)) {
          return new FragmentMySelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_self is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORD: {
        if ("layout/fragment_record_0".equals(tag)) {
          return new FragmentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORDTAB: {
        if ("layout/fragment_record_tab_0".equals(tag)) {
          return new FragmentRecordTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEADAPTERLAYOUT: {
        if ("layout/home_adapter_layout_0".equals(tag)) {
          return new HomeAdapterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_adapter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMODULEADAPTERLAYOUT: {
        if ("layout/home_module_adapter_layout_0".equals(tag)) {
          return new HomeModuleAdapterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_module_adapter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IDPHOTOBGLAYOUT: {
        if ("layout/idphoto_bg_layout_0".equals(tag)) {
          return new IdphotoBgLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for idphoto_bg_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IDPHOTOSIZELAYOUT: {
        if ("layout/idphoto_size_layout_0".equals(tag)) {
          return new IdphotoSizeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for idphoto_size_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IDPHOTOSIZESEARCHLAYOUT: {
        if ("layout/idphoto_size_search_layout_0".equals(tag)) {
          return new IdphotoSizeSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for idphoto_size_search_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IDPHOTOWEARLAYOUT: {
        if ("layout/idphoto_wear_layout_0".equals(tag)) {
          return new IdphotoWearLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for idphoto_wear_layout is invalid. Received: " + tag);
      }
      // The layout_banner tag repeats the word after the fixed prefix, "layout/layout_banner_0"; a
      // tag of "layout/banner_0" would not match.
      case  LAYOUT_LAYOUTBANNER: {
        if ("layout/layout_banner_0".equals(tag)) {
          return new LayoutBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LISHISEARCHLAYOUT: {
        if ("layout/lishi_search_layout_0".equals(tag)) {
          return new LishiSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lishi_search_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERCENTERADAPTERLAYOUT: {
        if ("layout/membercenter_adapter_layout_0".equals(tag)) {
          return new MembercenterAdapterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for membercenter_adapter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREMOUDLEIMGLAYOUT: {
        if ("layout/more_moudle_img_layout_0".equals(tag)) {
          return new MoreMoudleImgLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_moudle_img_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREMOUDLELAYOUT: {
        if ("layout/more_moudle_layout_0".equals(tag)) {
          return new MoreMoudleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_moudle_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MORETEMPLATESLAYOUT: {
        if ("layout/more_templates_layout_0".equals(tag)) {
          return new MoreTemplatesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_templates_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICEADAPTERLAYOUT: {
        if ("layout/notice_adapter_layout_0".equals(tag)) {
          return new NoticeAdapterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_adapter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICELISTADAPTERLAYOUT: {
        if ("layout/notice_list_adapter_layout_0".equals(tag)) {
          return new NoticeListAdapterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_list_adapter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_OPENSETTINGADAPTERLAYOUT: {
        if ("layout/open_setting_adapter_layout_0".equals(tag)) {
          return new OpenSettingAdapterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for open_setting_adapter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_OTHERSOFTWARELAYOUT: {
        if ("layout/other_software_layout_0".equals(tag)) {
          return new OtherSoftwareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_software_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWLAYOUT: {
        if ("layout/popupwindow_layout_0".equals(tag)) {
          return new PopupwindowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWMORE: {
        if ("layout/popupwindow_more_0".equals(tag)) {
          return new PopupwindowMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_more is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVACYFIRSTLAYOUT: {
        if ("layout/privacy_first_layout_0".equals(tag)) {
          return new PrivacyFirstLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privacy_first_layout is invalid. Received: " + tag);
      }
      // privacy_layout, privacy_first_layout and privacy_second_layout are three separate cases.
      // Because matching uses equals, one layout's tag can never satisfy another's case.
      case  LAYOUT_PRIVACYLAYOUT: {
        if ("layout/privacy_layout_0".equals(tag)) {
          return new PrivacyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privacy_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVACYSECONDLAYOUT: {
        if ("layout/privacy_second_layout_0".equals(tag)) {
          return new PrivacySecondLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privacy_second_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDTABCHILDLAYOUT: {
        if ("layout/record_tab_child_layout_0".equals(tag)) {
          return new RecordTabChildLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for record_tab_child_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDTABLAYOUT: {
        if ("layout/record_tab_layout_0".equals(tag)) {
          return new RecordTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for record_tab_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTCOLORLISTLAYOUT: {
        if ("layout/text_color_list_layout_0".equals(tag)) {
          return new TextColorListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_color_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTSTYLELAYOUT: {
        if ("layout/text_style_layout_0".equals(tag)) {
          return new TextStyleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_style_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLELAYOUT: {
        if ("layout/title_layout_0".equals(tag)) {
          return new TitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEWHITELAYOUT: {
        if ("layout/title_white_layout_0".equals(tag)) {
          return new TitleWhiteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_white_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TUCENGADAPTERLAYOUT: {
        if ("layout/tuceng_adapter_layout_0".equals(tag)) {
          return new TucengAdapterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tuceng_adapter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TUCENGLAYOUT: {
        if ("layout/tuceng_layout_0".equals(tag)) {
          return new TucengLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tuceng_layout is invalid. Received: " + tag);
      }
      // Last case, number 87, the highest value INTERNAL_LAYOUT_ID_LOOKUP can return.
      case  LAYOUT_TYPEFACELAYOUT: {
        if ("layout/typeface_layout_0".equals(tag)) {
          return new TypefaceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for typeface_layout is invalid. Received: " + tag);
      }
    }
    // As in the first method, a number without a case ends here and getDataBinder returns this
    // null unchanged.
    return null;
  }

  /**
   * Resolves a single inflated root view. Returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. Throws a RuntimeException when the layout is known but the view has
   * no tag, and the switch methods throw an IllegalArgumentException when the tag does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss yields 0 instead of an exception, which is why the internal numbers start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read; the switch methods compare it with the expected string
      // for the layout.
      final Object tag = view.getTag();
      // Checked before dispatch, so a known layout whose view has no tag fails with this general
      // message rather than the per-layout tag message. It also means the switch methods never
      // receive a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Groups the internal numbers in blocks of 50: 1 to 50 give 0 and 51 to 87 give 1. For
      // example, activity_main is 24, (24 - 1) / 50 = 0; fenleilist_layout is 50, 49 / 50 = 0;
      // flow_layout is 51, 50 / 50 = 1; typeface_layout is 87, 86 / 50 = 1. A number of 101 or
      // more would give 2, which has no case and would end at the null below. Growing past 100
      // layouts would need a third switch method and case.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is unknown to this mapper or when the group number has no case.
    return null;
  }

  /**
   * Multi-view variant. After the null and empty checks it looks up the id and requires a tag on
   * the first view for a known layout. Every path that does not throw returns null, so no layout
   * in this mapper produces a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index below cannot go out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload; an unknown id gives 0 and skips the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string, such as "layout/activity_main_0", to its R.layout id.
   * Returns 0 for a null tag or any string not in the table. Tags must match exactly, including
   * the "layout/" prefix and the "_0" suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early means a null tag never reaches the map, and the InnerLayoutIdLookup holder
    // class is not loaded for it.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that holder class's static initializer,
    // so the 87-entry map is built only when a tag lookup is first needed. Java's rules for class
    // initialization make this first run thread-safe.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null avoids unboxing a missing entry, which would throw a NullPointerException.
    // As in getDataBinder, 0 stands for unknown.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding-variable id to its name. Only id 0 has an entry, mapped to "_all". Any
   * other id gives null, which is what SparseArray.get returns for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers the data-binding runtime is given alongside this one, for layouts
   * not listed in these tables. Each call builds a new list holding new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper from the androidx data-binding base-adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper from the me.minetsh.imaging package. Its layouts are resolved by that class, not by
    // the tables in this file.
    result.add(new me.minetsh.imaging.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the one-entry table read by convertBrIdToString. As a nested class, it is
   * initialized only when sKeys is first read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // 0 is the only key, so convertBrIdToString returns null for every other id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId. Each key is the exact string the
   * switch methods compare with a view's tag. Each value is a resource id that
   * INTERNAL_LAYOUT_ID_LOOKUP maps to an internal number, so together the two tables lead from a
   * tag to its binding class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 87 up to a table of 128 slots. At the default load factor of
     * 0.75 the resize threshold is 96, so the 87 puts below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(87);

    static {
      // Each key must equal, character for character, the tag tested in the matching switch case.
      // Changing one without the other makes getLayoutId and getDataBinder disagree about that
      // layout.
      sKeys.put("layout/about_adapter_layout_0", R.layout.about_adapter_layout);
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_caijian_photo_0", R.layout.activity_caijian_photo);
      sKeys.put("layout/activity_consumption_detail_0", R.layout.activity_consumption_detail);
      sKeys.put("layout/activity_consumption_record_0", R.layout.activity_consumption_record);
      sKeys.put("layout/activity_eliminate_pen_0", R.layout.activity_eliminate_pen);
      sKeys.put("layout/activity_eliminate_pen_edit_0", R.layout.activity_eliminate_pen_edit);
      sKeys.put("layout/activity_email_export_0", R.layout.activity_email_export);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_edit_0", R.layout.activity_feedback_edit);
      sKeys.put("layout/activity_feedback_info_0", R.layout.activity_feedback_info);
      sKeys.put("layout/activity_feedback_my_0", R.layout.activity_feedback_my);
      sKeys.put("layout/activity_feedback_ok_0", R.layout.activity_feedback_ok);
      sKeys.put("layout/activity_first_matting_0", R.layout.activity_first_matting);
      sKeys.put("layout/activity_id_photo_0", R.layout.activity_id_photo);
      sKeys.put("layout/activity_idphoto_edit_0", R.layout.activity_idphoto_edit);
      sKeys.put("layout/activity_idphoto_order_0", R.layout.activity_idphoto_order);
      sKeys.put("layout/activity_idphoto_size_0", R.layout.activity_idphoto_size);
      sKeys.put("layout/activity_image_crop_0", R.layout.activity_image_crop);
      sKeys.put("layout/activity_img_0", R.layout.activity_img);
      sKeys.put("layout/activity_link_export_0", R.layout.activity_link_export);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_other_0", R.layout.activity_login_other);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_member_center_0", R.layout.activity_member_center);
      sKeys.put("layout/activity_more_templates_0", R.layout.activity_more_templates);
      sKeys.put("layout/activity_msg_feedback_chat_0", R.layout.activity_msg_feedback_chat);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_notice_detail_0", R.layout.activity_notice_detail);
      sKeys.put("layout/activity_notice_list_0", R.layout.activity_notice_list);
      sKeys.put("layout/activity_other_software_0", R.layout.activity_other_software);
      sKeys.put("layout/activity_picture_editor_0", R.layout.activity_picture_editor);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_qrcode_export_0", R.layout.activity_qrcode_export);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_save_pictures_0", R.layout.activity_save_pictures);
      sKeys.put("layout/activity_save_sky_0", R.layout.activity_save_sky);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_second_matting_0", R.layout.activity_second_matting);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_sky_edit_0", R.layout.activity_sky_edit);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_upload_pictures_0", R.layout.activity_upload_pictures);
      sKeys.put("layout/activity_web_html_0", R.layout.activity_web_html);
      sKeys.put("layout/activity_zhuxiao_0", R.layout.activity_zhuxiao);
      sKeys.put("layout/add_custom_layout_0", R.layout.add_custom_layout);
      sKeys.put("layout/color_adapter_layout_0", R.layout.color_adapter_layout);
      sKeys.put("layout/consumption_record_layout_0", R.layout.consumption_record_layout);
      sKeys.put("layout/feedback_adapter_layout_0", R.layout.feedback_adapter_layout);
      sKeys.put("layout/fenleilist_layout_0", R.layout.fenleilist_layout);
      sKeys.put("layout/flow_layout_0", R.layout.flow_layout);
      sKeys.put("layout/font_type_layout_0", R.layout.font_type_layout);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_idphoto_tab_0", R.layout.fragment_idphoto_tab);
      sKeys.put("layout/fragment_my_self_0", R.layout.fragment_my_self);
      sKeys.put("layout/fragment_record_0", R.layout.fragment_record);
      sKeys.put("layout/fragment_record_tab_0", R.layout.fragment_record_tab);
      sKeys.put("layout/home_adapter_layout_0", R.layout.home_adapter_layout);
      sKeys.put("layout/home_module_adapter_layout_0", R.layout.home_module_adapter_layout);
      sKeys.put("layout/idphoto_bg_layout_0", R.layout.idphoto_bg_layout);
      sKeys.put("layout/idphoto_size_layout_0", R.layout.idphoto_size_layout);
      sKeys.put("layout/idphoto_size_search_layout_0", R.layout.idphoto_size_search_layout);
      sKeys.put("layout/idphoto_wear_layout_0", R.layout.idphoto_wear_layout);
      sKeys.put("layout/layout_banner_0", R.layout.layout_banner);
      sKeys.put("layout/lishi_search_layout_0", R.layout.lishi_search_layout);
      sKeys.put("layout/membercenter_adapter_layout_0", R.layout.membercenter_adapter_layout);
      sKeys.put("layout/more_moudle_img_layout_0", R.layout.more_moudle_img_layout);
      sKeys.put("layout/more_moudle_layout_0", R.layout.more_moudle_layout);
      sKeys.put("layout/more_templates_layout_0", R.layout.more_templates_layout);
      sKeys.put("layout/notice_adapter_layout_0", R.layout.notice_adapter_layout);
      sKeys.put("layout/notice_list_adapter_layout_0", R.layout.notice_list_adapter_layout);
      sKeys.put("layout/open_setting_adapter_layout_0", R.layout.open_setting_adapter_layout);
      sKeys.put("layout/other_software_layout_0", R.layout.other_software_layout);
      sKeys.put("layout/popupwindow_layout_0", R.layout.popupwindow_layout);
      sKeys.put("layout/popupwindow_more_0", R.layout.popupwindow_more);
      sKeys.put("layout/privacy_first_layout_0", R.layout.privacy_first_layout);
      sKeys.put("layout/privacy_layout_0", R.layout.privacy_layout);
      sKeys.put("layout/privacy_second_layout_0", R.layout.privacy_second_layout);
      sKeys.put("layout/record_tab_child_layout_0", R.layout.record_tab_child_layout);
      sKeys.put("layout/record_tab_layout_0", R.layout.record_tab_layout);
      sKeys.put("layout/text_color_list_layout_0", R.layout.text_color_list_layout);
      sKeys.put("layout/text_style_layout_0", R.layout.text_style_layout);
      sKeys.put("layout/title_layout_0", R.layout.title_layout);
      sKeys.put("layout/title_white_layout_0", R.layout.title_white_layout);
      sKeys.put("layout/tuceng_adapter_layout_0", R.layout.tuceng_adapter_layout);
      sKeys.put("layout/tuceng_layout_0", R.layout.tuceng_layout);
      // Last entry; the map now holds 87 keys, the same count as INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/typeface_layout_0", R.layout.typeface_layout);
    }
  }
}
