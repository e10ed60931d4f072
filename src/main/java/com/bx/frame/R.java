package com.bx.frame;

public final class R {
	public static final class attr {
		public static final int indicator = 0x7f010004;
		public static final int indicator_color = 0x7f010005;
		public static final int ddunderlineColor = 0x7f0100ae;
		public static final int dddividerColor = 0x7f0100af;
		public static final int ddtextSelectedColor = 0x7f0100b0;
		public static final int ddtextUnselectedColor = 0x7f0100b1;
		public static final int ddmenuBackgroundColor = 0x7f0100b2;
		public static final int ddmaskColor = 0x7f0100b3;

		public static final int ddmenuTextSize = 0x7f0100b4;
		public static final int ddmenuSelectedIcon = 0x7f0100b5;
		public static final int ddmenuUnselectedIcon = 0x7f0100b6;
	}

	public static final class dimen {
		public static final int textandiconmargin = 0x7f07005a;
	}

	public static final class color {
		public static final int check_bg = 0x7f0b0017;
		public static final int province_item_bg = 0x7f0b0041;
		public static final int city_item_pressed_bg = 0x7f0b0018;
		public static final int systemcolor = 0x7f0b004e;
		public static final int un_press_color = 0x7f0b0053;
		public static final int drop_down_selected = 0x7f0b0021;
		public static final int drop_down_unselected = 0x7f0b0022;
		public static final int mask_color = 0x7f0b002b;
		public static final int mystyle = 0x7f0b0038;
		public static final int gray = 0x7f0b0025;
		public static final int white = 0x7f0b0055;

	}

	public static final class drawable {
		/**
		 * picture drawable resource id
		 */
		public static final int ic_pulltorefresh_arrow = 0x7f020069;
		public static final int loading_01 = 0x7f02006e;
		public static final int loading_02 = 0x7f02006f;
		public static final int loading_03 = 0x7f020070;
		public static final int loading_04 = 0x7f020071;
		public static final int loading_05 = 0x7f020072;
		public static final int loading_06 = 0x7f020073;
		public static final int loading_07 = 0x7f020074;
		public static final int loading_08 = 0x7f020075;
		public static final int loading_09 = 0x7f020076;
		public static final int loading_10 = 0x7f020077;
		public static final int loading_11 = 0x7f020078;
		public static final int loading_12 = 0x7f020079;
		public static final int ic_loading_rotate = 0x7f020067;
		public static final int progressbar = 0x7f02007d;
		public static final int progressloading = 0x7f02007e;

	}

	public static final class layout {
		/**
		 * listview header resource id
		 */
		public static final int listview_header = 0x7f040034;
		/**
		 * listview footer resource id
		 */
		public static final int listview_footer = 0x7f040033;
		/**
		 * listview pulltorefresh header resource id
		 */
		public static final int pull_to_refresh_head = 0x7f04003e;

	}

	public static final class id {
		public static final int BallPulse = 0x7f0c0012;
		public static final int BallGridPulse = 0x7f0c0011;
		public static final int BallClipRotate = 0x7f0c000d;
		public static final int BallClipRotatePulse = 0x7f0c000f;
		public static final int SquareSpin = 0x7f0c0026;
		public static final int BallClipRotateMultiple = 0x7f0c000e;
		public static final int BallPulseRise = 0x7f0c0013;
		public static final int BallRotate = 0x7f0c0015;
		public static final int CubeTransition = 0x7f0c001e;
		public static final int BallZigZag = 0x7f0c001c;
		public static final int BallZigZagDeflect = 0x7f0c001d;
		public static final int BallTrianglePath = 0x7f0c001b;
		public static final int BallScale = 0x7f0c0016;
		public static final int LineScale = 0x7f0c001f;
		public static final int LineScaleParty = 0x7f0c0020;
		public static final int BallScaleMultiple = 0x7f0c0017;
		public static final int BallPulseSync = 0x7f0c0014;
		public static final int BallBeat = 0x7f0c000c;
		public static final int LineScalePulseOut = 0x7f0c0021;
		public static final int LineScalePulseOutRapid = 0x7f0c0022;
		public static final int BallScaleRipple = 0x7f0c0018;
		public static final int BallScaleRippleMultiple = 0x7f0c0019;
		public static final int BallSpinFadeLoader = 0x7f0c001a;
		public static final int LineSpinFadeLoader = 0x7f0c0023;
		public static final int TriangleSkewSpin = 0x7f0c0027;
		public static final int Pacman = 0x7f0c0024;
		public static final int BallGridBeat = 0x7f0c0010;
		public static final int SemiCircleSpin = 0x7f0c0025;
		/**
		 * listview header layout
		 */
		public static final int listview_header_content = 0x7f0c00ed;
		/**
		 * listview footer progress object id
		 */
		public static final int listview_foot_progress = 0x7f0c00eb;
		/**
		 * listview footer more view id
		 */
		public static final int listview_foot_more = 0x7f0c00ec;
		/**
		 * listview header text view id
		 */
		public static final int listview_header_text = 0x7f0c00ee;
		/**
		 * listview last refresh status text view id
		 */
		public static final int refresh_status_textview = 0x7f0c00ef;
		/**
		 * listview last refresh time text view id
		 */
		public static final int last_refresh_time = 0x7f0c00f0;
		/**
		 * listview loading arrow image view id
		 */
		public static final int listview_header_arrow = 0x7f0c00f1;
		/**
		 * listview progressbar view id
		 */
		public static final int listview_header_progressbar = 0x7f0c00f2;
		/**
		 * listview pulltorefresh header
		 */
		public static final int head_contentLayout = 0x7f0c0101;
		public static final int head_arrowImageView = 0x7f0c0102;
		public static final int head_progressBar = 0x7f0c0103;
		public static final int head_tipsTextView = 0x7f0c0104;
		public static final int head_lastUpdatedTextView = 0x7f0c0105;

	}

	public static final class anim {
		/**
		 * animation
		 */
		public static final int dd_mask_in = 0x7f05000a;
		/**
		 * animation
		 */
		public static final int dd_mask_out = 0x7f05000b;
		/**
		 * animation
		 */
		public static final int dd_menu_in = 0x7f05000c;
		/**
		 * animation
		 */
		public static final int dd_menu_out = 0x7f05000d;
	}

	public static final class string {
		/**
		 * app name resource id
		 */
		public static final int app_name = 0x7f06001c;
		/**
		 * listview un pulltorefresh status title
		 */
		public static final int listview_header_hint_normal = 0x7f06001e;
		/**
		 * listview release refresh status title
		 */
		public static final int listview_header_hint_release = 0x7f06001f;
		/**
		 * listview refresh status title
		 */
		public static final int listview_header_last_time = 0x7f060020;
		/**
		 * listview loading status title
		 */
		public static final int listview_loading = 0x7f060021;
		/**
		 * listview no more status title
		 */
		public static final int nomore_loading = 0x7f060024;
		public static final int refresh_done = 0x7f060027;
		public static final int refreshing = 0x7f060028;

	}

	public static final class styleable {
		/**
		 * Attributes that can be used with a AVLoadingIndicatorView.
		 */
		public static final int[] AVLoadingIndicatorView = { 0x7f010004, 0x7f010005 };
		/**
		 * Offset of the indicator attribute in {@link #AVLoadingIndicatorView}.
		 */
		public static final int AVLoadingIndicatorView_indicator = 0;
		/**
		 * Offset of the indicator_color attribute in {@link #AVLoadingIndicatorView}.
		 */
		public static final int AVLoadingIndicatorView_indicator_color = 1;

		/**
		 * Attributes that can be used with a DropDownMenu.
		 */
		public static final int[] DropDownMenu = { 0x7f0100ae, 0x7f0100af, 0x7f0100b0, 0x7f0100b1, 0x7f0100b2,
				0x7f0100b3, 0x7f0100b4, 0x7f0100b5, 0x7f0100b6 };
		public static final int DropDownMenu_ddunderlineColor = 0;
		public static final int DropDownMenu_dddividerColor = 1;
		public static final int DropDownMenu_ddtextSelectedColor = 2;
		public static final int DropDownMenu_ddtextUnselectedColor = 3;
		public static final int DropDownMenu_ddmenuBackgroundColor = 4;
		public static final int DropDownMenu_ddmaskColor = 5;
		public static final int DropDownMenu_ddmenuTextSize = 6;
		public static final int DropDownMenu_ddmenuSelectedIcon = 7;
		public static final int DropDownMenu_ddmenuUnselectedIcon = 8;
	}
}
