package com.shockwave.pdfium;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int font=2130969140;

    public static final int fontProviderAuthority=2130969142;

    public static final int fontProviderCerts=2130969143;

    public static final int fontProviderFetchStrategy=2130969144;

    public static final int fontProviderFetchTimeout=2130969145;

    public static final int fontProviderPackage=2130969146;

    public static final int fontProviderQuery=2130969147;

    public static final int fontStyle=2130969149;

    public static final int fontWeight=2130969151;

    private attr() {
    }
  }

  public static final class bool {
    public static final int abc_action_bar_embed_tabs=2131034112;

    private bool() {
    }
  }

  public static final class color {
    public static final int notification_action_color_filter=2131100273;

    public static final int notification_icon_bg_color=2131100274;

    public static final int notification_material_background_media_default_color=2131100275;

    public static final int primary_text_default_material_dark=2131100333;

    public static final int ripple_material_light=2131100349;

    public static final int secondary_text_default_material_dark=2131100350;

    public static final int secondary_text_default_material_light=2131100351;

    private color() {
    }
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material=2131165320;

    public static final int compat_button_inset_vertical_material=2131165321;

    public static final int compat_button_padding_horizontal_material=2131165322;

    public static final int compat_button_padding_vertical_material=2131165323;

    public static final int compat_control_corner_material=2131165324;

    public static final int notification_action_icon_size=2131166115;

    public static final int notification_action_text_size=2131166116;

    public static final int notification_big_circle_margin=2131166117;

    public static final int notification_content_margin_start=2131166118;

    public static final int notification_large_icon_height=2131166119;

    public static final int notification_large_icon_width=2131166120;

    public static final int notification_main_column_padding_top=2131166121;

    public static final int notification_media_narrow_margin=2131166122;

    public static final int notification_right_icon_size=2131166123;

    public static final int notification_right_side_padding_top=2131166124;

    public static final int notification_small_icon_background_padding=2131166125;

    public static final int notification_small_icon_size_as_large=2131166126;

    public static final int notification_subtext_size=2131166127;

    public static final int notification_top_pad=2131166128;

    public static final int notification_top_pad_large_text=2131166129;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int notification_action_background=2131231521;

    public static final int notification_bg=2131231522;

    public static final int notification_bg_low=2131231523;

    public static final int notification_bg_low_normal=2131231524;

    public static final int notification_bg_low_pressed=2131231525;

    public static final int notification_bg_normal=2131231526;

    public static final int notification_bg_normal_pressed=2131231527;

    public static final int notification_icon_background=2131231528;

    public static final int notification_template_icon_bg=2131231529;

    public static final int notification_template_icon_low_bg=2131231530;

    public static final int notification_tile_bg=2131231531;

    public static final int notify_panel_notification_icon_bg=2131231532;

    private drawable() {
    }
  }

  public static final class id {
    public static final int action0=2131296327;

    public static final int action_container=2131296337;

    public static final int action_divider=2131296339;

    public static final int action_image=2131296341;

    public static final int action_text=2131296348;

    public static final int actions=2131296350;

    public static final int async=2131296461;

    public static final int blocking=2131296602;

    public static final int cancel_action=2131296681;

    public static final int chronometer=2131296768;

    public static final int end_padder=2131297309;

    public static final int forever=2131297473;

    public static final int icon=2131297727;

    public static final int icon_group=2131297728;

    public static final int info=2131297789;

    public static final int italic=2131297820;

    public static final int line1=2131297974;

    public static final int line3=2131297975;

    public static final int media_actions=2131298282;

    public static final int normal=2131298474;

    public static final int notification_background=2131298494;

    public static final int notification_main_column=2131298495;

    public static final int notification_main_column_container=2131298496;

    public static final int right_icon=2131298886;

    public static final int right_side=2131298887;

    public static final int status_bar_latest_event_content=2131299145;

    public static final int text=2131299469;

    public static final int text2=2131299470;

    public static final int time=2131299506;

    public static final int title=2131299520;

    private id() {
    }
  }

  public static final class integer {
    public static final int cancel_button_image_alpha=2131361797;

    public static final int status_bar_notification_info_maxnum=2131361821;

    private integer() {
    }
  }

  public static final class layout {
    public static final int notification_action=2131493886;

    public static final int notification_action_tombstone=2131493887;

    public static final int notification_media_action=2131493888;

    public static final int notification_media_cancel_action=2131493889;

    public static final int notification_template_big_media=2131493890;

    public static final int notification_template_big_media_custom=2131493891;

    public static final int notification_template_big_media_narrow=2131493892;

    public static final int notification_template_big_media_narrow_custom=2131493893;

    public static final int notification_template_custom_big=2131493894;

    public static final int notification_template_icon_group=2131493895;

    public static final int notification_template_lines_media=2131493896;

    public static final int notification_template_media=2131493897;

    public static final int notification_template_media_custom=2131493898;

    public static final int notification_template_part_chronometer=2131493899;

    public static final int notification_template_part_time=2131493900;

    private layout() {
    }
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow=2131822128;

    private string() {
    }
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification=2131886535;

    public static final int TextAppearance_Compat_Notification_Info=2131886536;

    public static final int TextAppearance_Compat_Notification_Info_Media=2131886537;

    public static final int TextAppearance_Compat_Notification_Line2=2131886538;

    public static final int TextAppearance_Compat_Notification_Line2_Media=2131886539;

    public static final int TextAppearance_Compat_Notification_Media=2131886540;

    public static final int TextAppearance_Compat_Notification_Time=2131886541;

    public static final int TextAppearance_Compat_Notification_Time_Media=2131886542;

    public static final int TextAppearance_Compat_Notification_Title=2131886543;

    public static final int TextAppearance_Compat_Notification_Title_Media=2131886544;

    public static final int Widget_Compat_NotificationActionContainer=2131886786;

    public static final int Widget_Compat_NotificationActionText=2131886787;

    private style() {
    }
  }

  public static final class styleable {
    public static final int FontFamilyFont_android_font=0;

    public static final int FontFamilyFont_android_fontStyle=2;

    public static final int FontFamilyFont_android_fontVariationSettings=4;

    public static final int FontFamilyFont_android_fontWeight=1;

    public static final int FontFamilyFont_android_ttcIndex=3;

    public static final int FontFamilyFont_font=5;

    public static final int FontFamilyFont_fontStyle=6;

    public static final int FontFamilyFont_fontVariationSettings=7;

    public static final int FontFamilyFont_fontWeight=8;

    public static final int FontFamilyFont_ttcIndex=9;

    public static final int FontFamily_fontProviderAuthority=0;

    public static final int FontFamily_fontProviderCerts=1;

    public static final int FontFamily_fontProviderFetchStrategy=2;

    public static final int FontFamily_fontProviderFetchTimeout=3;

    public static final int FontFamily_fontProviderPackage=4;

    public static final int FontFamily_fontProviderQuery=5;

    public static final int FontFamily_fontProviderSystemFontFamily=6;

    public static final int[] FontFamily={
      2130969142, 2130969143, 2130969144, 2130969145,
      2130969146, 2130969147, 2130969148
    };

    public static final int[] FontFamilyFont={
      16844082, 16844083, 16844095, 16844143,
      16844144, 2130969140, 2130969149, 2130969150,
      2130969151, 2130969949
    };

    private styleable() {
    }
  }
}
