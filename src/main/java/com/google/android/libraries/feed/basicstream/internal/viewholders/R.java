package com.google.android.libraries.feed.basicstream.internal.viewholders;

public final class R {

  private R() {}

  public static final class color {

    public static final int black_alpha_54 = 0x7F060032;

    public static final int black_alpha_87 = 0x7F060034;

    public static final int button_compat_color = 0x7F060048;

    public static final int feed_alpha_10_modern_blue_600 = 0x7F0600E3;

    public static final int feed_default_text_color = 0x7F0600E4;

    public static final int feed_default_text_color_secondary = 0x7F0600E5;

    public static final int feed_modern_blue_600 = 0x7F0600E6;

    public static final int feed_modern_grey_700 = 0x7F0600E7;

    public static final int feed_modern_grey_900 = 0x7F0600E8;

    public static final int google_blue_500 = 0x7F0600F5;

    private color() {}
  }

  public static final class dimen {

    public static final int button_compat_radius = 0x7F07009B;

    public static final int menu_width_multiple = 0x7F0702CC;

    public static final int more_button_padding = 0x7F0702D3;

    public static final int no_content_corner_radius = 0x7F0703AC;

    public static final int no_content_padding = 0x7F0703AD;

    public static final int no_content_text_padding = 0x7F0703AE;

    public static final int no_content_text_size = 0x7F0703AF;

    public static final int snippets_padding = 0x7F070425;

    public static final int sp12_text_size = 0x7F07042A;

    public static final int sp14_text_size = 0x7F07042B;

    public static final int sp16_text_size = 0x7F07042C;

    public static final int sp18_text_size = 0x7F07042D;

    public static final int sp24_text_size = 0x7F07042E;

    public static final int text_size_large = 0x7F07046B;

    public static final int text_size_medium = 0x7F07046D;

    public static final int zero_state_button_margin_top = 0x7F0704B2;

    public static final int zero_state_button_text_size = 0x7F0704B3;

    public static final int zero_state_image_length = 0x7F0704B4;

    public static final int zero_state_image_margin_bottom = 0x7F0704B5;

    public static final int zero_state_image_margin_side = 0x7F0704B6;

    public static final int zero_state_image_margin_top = 0x7F0704B7;

    public static final int zero_state_title_margin_bottom = 0x7F0704B8;

    private dimen() {}
  }

  public static final class drawable {

    public static final int feed_button_borderless_compat_shape = 0x7F0801C0;

    public static final int feed_button_compat_shape = 0x7F0801C1;

    public static final int feed_text_ripple_drawable = 0x7F0801C2;

    public static final int ntp_all_dismissed_white = 0x7F08047C;

    public static final int piet_clickable_ripple = 0x7F080491;

    private drawable() {}
  }

  public static final class id {

    public static final int action_button = 0x7F0B0050;

    public static final int body_text = 0x7F0B00BC;

    public static final int feed_content_card = 0x7F0B02C8;

    public static final int feed_simple_list_item = 0x7F0B02C9;

    public static final int feed_stream_recycler_view = 0x7F0B02CA;

    public static final int image = 0x7F0B0346;

    public static final int loading_spinner = 0x7F0B041E;

    public static final int more_button = 0x7F0B047B;

    public static final int no_content = 0x7F0B04EE;

    public static final int title_text = 0x7F0B0745;

    public static final int zero_state = 0x7F0B0840;

    public static final int zero_state_container = 0x7F0B0841;

    private id() {}
  }

  public static final class layout {

    public static final int feed_more_button = 0x7F0E0130;

    public static final int feed_simple_list_item = 0x7F0E0131;

    public static final int feed_spinner_gone = 0x7F0E0132;

    public static final int no_content = 0x7F0E01CE;

    public static final int zero_state = 0x7F0E02C3;

    private layout() {}
  }

  public static final class string {

    public static final int feed_refresh = 0x7F1303C2;

    public static final int more_button_label = 0x7F1304DE;

    public static final int no_suggestions = 0x7F13053D;

    public static final int snackbar_fetch_failed = 0x7F1306F3;

    public static final int snackbar_fetch_no_new_suggestions = 0x7F1306F4;

    public static final int suggestions_section_empty = 0x7F13070C;

    public static final int zero_state_text_afternoon = 0x7F1308EA;

    public static final int zero_state_text_evening = 0x7F1308EB;

    public static final int zero_state_text_morning = 0x7F1308EC;

    private string() {}
  }

  public static final class style {

    public static final int FeedBlackTitle1 = 0x7F140173;

    public static final int FeedBlueButtonText2 = 0x7F140174;

    public static final int FeedBlueTitle = 0x7F140175;

    public static final int FeedButtonCompatBase = 0x7F140176;

    public static final int FeedMenuTextPaddingStyle = 0x7F140177;

    public static final int FeedRobotoMediumStyle = 0x7F140178;

    public static final int FeedSuggestionCardAction = 0x7F140179;

    public static final int FeedTextButton = 0x7F14017A;

    public static final int gm_font_weight_black = 0x7F140551;

    public static final int gm_font_weight_light = 0x7F140552;

    public static final int gm_font_weight_medium = 0x7F140553;

    public static final int gm_font_weight_regular = 0x7F140554;

    public static final int gm_font_weight_thin = 0x7F140555;

    private style() {}
  }
}
