package tech.sylelix.dion.rooms.tcca;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int back_button_color = 0x7f040002;

        public static int black = 0x7f040003;

        public static int container_color = 0x7f040006;

        public static int content_color = 0x7f040007;

        public static int disabled_container_color = 0x7f040008;

        public static int disabled_content_color = 0x7f040009;

        public static int error_border_color = 0x7f04000a;

        public static int error_container_color = 0x7f04000b;

        public static int error_text_color = 0x7f04000c;

        public static int focused_container_color = 0x7f04000d;

        public static int focused_text_color = 0x7f04000e;

        public static int purple_200 = 0x7f040011;

        public static int purple_500 = 0x7f040012;

        public static int purple_700 = 0x7f040013;

        public static int screen_background_color = 0x7f040014;

        public static int teal_200 = 0x7f040015;

        public static int teal_700 = 0x7f040016;

        public static int text_field_error_text_color = 0x7f040017;

        public static int unfocused_container_color = 0x7f040018;

        public static int unfocused_text_color = 0x7f040019;

        public static int white = 0x7f04001c;
    }

    public static final class drawable {
        private drawable() {}

        public static int add_group = 0x7f060027;

        public static int call_signal = 0x7f060028;

        public static int camera_off = 0x7f060029;

        public static int camera_on = 0x7f06002a;

        public static int chevron_down_small = 0x7f06002b;

        public static int chevron_up_small = 0x7f06002c;

        public static int choose_bckg_scr_1 = 0x7f06002d;

        public static int choose_bckg_scr_2 = 0x7f06002e;

        public static int choose_bckg_scr_3 = 0x7f06002f;

        public static int choose_bckg_scr_4 = 0x7f060030;

        public static int choose_bckg_scr_5 = 0x7f060031;

        public static int choose_bckg_scr_6 = 0x7f060032;

        public static int close = 0x7f060033;

        public static int close_2 = 0x7f060034;

        public static int conference_background = 0x7f060035;

        public static int dion_logo = 0x7f060036;

        public static int error = 0x7f060037;

        public static int ic_average_volume_level = 0x7f060038;

        public static int ic_close_screen = 0x7f06003f;

        public static int ic_feed_back_success_send = 0x7f060040;

        public static int ic_high_volume_level = 0x7f060041;

        public static int ic_launcher_background = 0x7f060042;

        public static int ic_launcher_foreground = 0x7f060043;

        public static int ic_lock_pincode_screen = 0x7f060044;

        public static int ic_low_volume_level = 0x7f060045;

        public static int ic_minus_disabled = 0x7f060046;

        public static int ic_minus_enabled = 0x7f060047;

        public static int ic_plus_disabled = 0x7f060048;

        public static int ic_plus_enabled = 0x7f060049;

        public static int ic_soundless = 0x7f06004a;

        public static int input_screen_left_background = 0x7f06004b;

        public static int mail_outline = 0x7f06004c;

        public static int main_screen_quick_conf_btn = 0x7f06004d;

        public static int micro_off = 0x7f06004e;

        public static int micro_on = 0x7f06004f;

        public static int navigation_conference_not_active = 0x7f060050;

        public static int navigation_conversation_active = 0x7f060051;

        public static int navigation_main_active = 0x7f060052;

        public static int navigation_main_not_active = 0x7f060053;

        public static int no_active_rooms = 0x7f060054;

        public static int not_found = 0x7f060055;

        public static int phone_add = 0x7f060063;

        public static int phone_off_alt = 0x7f060064;

        public static int screencast = 0x7f060065;

        public static int search = 0x7f060066;

        public static int search_image = 0x7f060067;

        public static int users = 0x7f060068;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f0a0000;

        public static int ic_launcher_round = 0x7f0a0001;
    }

    public static final class string {
        private string() {}

        public static int app_name = 0x7f0c0001;

        public static int back_btn_text = 0x7f0c0002;

        public static int call_status_accepted = 0x7f0c000a;

        public static int call_status_connected = 0x7f0c000b;

        public static int call_status_declined = 0x7f0c000c;

        public static int call_status_ended = 0x7f0c000d;

        public static int choose_background_for_device = 0x7f0c000e;

        public static int choose_background_page_number = 0x7f0c000f;

        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f0c0012;

        public static int conference_connection_error = 0x7f0c0014;

        public static int conference_screen_exit_dialog_cancel_btn = 0x7f0c0015;

        public static int conference_screen_exit_dialog_confirm_btn = 0x7f0c0016;

        public static int conference_screen_exit_dialog_title = 0x7f0c0017;

        public static int conference_screen_next_event_title = 0x7f0c0018;

        public static int conference_screen_no_next_event = 0x7f0c0019;

        public static int conference_screen_organizator = 0x7f0c001a;

        public static int conference_screen_subject = 0x7f0c001b;

        public static int conference_screen_wifi_password_pattern = 0x7f0c001c;

        public static int conference_screen_wifi_pattern = 0x7f0c001d;

        public static int default_web_client_id = 0x7f0c0020;

        public static int dion_room_validation_error = 0x7f0c0021;

        public static int drcs_connection_error = 0x7f0c0022;

        public static int drcs_incorrect_connection_error_text = 0x7f0c0023;

        public static int drcs_incorrect_slug_error_text = 0x7f0c0024;

        public static int drcs_incorrect_token_error_text = 0x7f0c0025;

        public static int drcs_unavailable_error_text = 0x7f0c0026;

        public static int drcs_websocket_unavailable = 0x7f0c0027;

        public static int estimation_screen_back_button = 0x7f0c0029;

        public static int estimation_screen_comment_placeholder = 0x7f0c002a;

        public static int estimation_screen_feedback_length_error = 0x7f0c002b;

        public static int estimation_screen_feedback_sent_title = 0x7f0c002c;

        public static int estimation_screen_go_to_main_button = 0x7f0c002d;

        public static int estimation_screen_send_button = 0x7f0c002e;

        public static int estimation_screen_title = 0x7f0c002f;

        public static int estimation_screen_title_2 = 0x7f0c0030;

        public static int event_not_found_slug_error_text = 0x7f0c0031;

        public static int exit_dialog_access_code = 0x7f0c0032;

        public static int exit_dialog_btn_text = 0x7f0c0033;

        public static int exit_dialog_incorrect_password_text = 0x7f0c0034;

        public static int exit_kiosk_mode = 0x7f0c0035;

        public static int gcm_defaultSenderId = 0x7f0c0036;

        public static int google_api_key = 0x7f0c0037;

        public static int google_app_id = 0x7f0c0038;

        public static int google_crash_reporting_api_key = 0x7f0c0039;

        public static int google_storage_bucket = 0x7f0c003a;

        public static int incorrect_mail_account_message_text = 0x7f0c003c;

        public static int incorrect_room_id_error_text = 0x7f0c003d;

        public static int input_property_header_page_number = 0x7f0c003f;

        public static int input_slug_error_text = 0x7f0c0040;

        public static int internet_connection_error = 0x7f0c0041;

        public static int join_to_meeting_btn_text = 0x7f0c0042;

        public static int join_to_meeting_screen = 0x7f0c0043;

        public static int list_participant_button_show_everyone = 0x7f0c0044;

        public static int list_participant_guest_role = 0x7f0c0045;

        public static int list_participant_input_placeholder = 0x7f0c0046;

        public static int list_participant_moderator_role = 0x7f0c0047;

        public static int list_participant_placeholder_error = 0x7f0c0048;

        public static int list_participant_placeholder_error_text_button = 0x7f0c0049;

        public static int list_participant_placeholder_not_found_text = 0x7f0c004a;

        public static int list_participant_placeholder_not_found_title = 0x7f0c004b;

        public static int list_participant_placeholder_search_text = 0x7f0c004c;

        public static int list_participant_title = 0x7f0c004d;

        public static int list_participant_title_contacts = 0x7f0c004e;

        public static int list_participant_title_speaker = 0x7f0c004f;

        public static int main_quick_conf_err = 0x7f0c0088;

        public static int main_quick_conf_err_400 = 0x7f0c0089;

        public static int main_quick_conf_err_403 = 0x7f0c008a;

        public static int main_quick_conf_err_500 = 0x7f0c008b;

        public static int main_screen_connected_event_conference_launched = 0x7f0c008c;

        public static int main_screen_connected_event_is_temp_conference = 0x7f0c008d;

        public static int main_screen_connected_event_title_organizer = 0x7f0c008e;

        public static int main_screen_connected_event_title_subject = 0x7f0c008f;

        public static int main_screen_date_title = 0x7f0c0090;

        public static int main_screen_end_event = 0x7f0c0091;

        public static int main_screen_item_title = 0x7f0c0092;

        public static int main_screen_link_title = 0x7f0c0093;

        public static int main_screen_location_title = 0x7f0c0094;

        public static int main_screen_moderator_closed_dialog_description = 0x7f0c0095;

        public static int main_screen_moderator_closed_dialog_title = 0x7f0c0096;

        public static int main_screen_new_event_dialog_btn_cancel = 0x7f0c0097;

        public static int main_screen_new_event_dialog_btn_join = 0x7f0c0098;

        public static int main_screen_new_event_dialog_description = 0x7f0c0099;

        public static int main_screen_new_event_dialog_title = 0x7f0c009a;

        public static int main_screen_organizer_title = 0x7f0c009b;

        public static int main_screen_quick_conf_btn_text = 0x7f0c009c;

        public static int main_screen_return_event = 0x7f0c009d;

        public static int main_screen_share_btn_text = 0x7f0c009e;

        public static int main_screen_start_event = 0x7f0c009f;

        public static int main_screen_time_title = 0x7f0c00a0;

        public static int main_screen_version_app = 0x7f0c00a1;

        public static int master_screen_join_btn_text = 0x7f0c00a2;

        public static int ok = 0x7f0c00a6;

        public static int pincode_dialog_access_code = 0x7f0c00a8;

        public static int pincode_dialog_access_code_placeholder = 0x7f0c00a9;

        public static int pincode_dialog_account_banned = 0x7f0c00aa;

        public static int pincode_dialog_account_banned_subtitle = 0x7f0c00ab;

        public static int pincode_dialog_account_banned_title = 0x7f0c00ac;

        public static int pincode_dialog_go_to_main_button_text = 0x7f0c00ad;

        public static int pincode_dialog_title = 0x7f0c00ae;

        public static int pincode_screen_enter_btn_text = 0x7f0c00af;

        public static int pincode_screen_last_try = 0x7f0c00b0;

        public static int pincode_screen_wrong_pin_code = 0x7f0c00b1;

        public static int project_id = 0x7f0c00b2;

        public static int scr_1_button = 0x7f0c00b5;

        public static int scr_1_input_prop_dion_account_placeholder = 0x7f0c00b6;

        public static int scr_1_input_prop_dion_account_title = 0x7f0c00b7;

        public static int scr_1_input_prop_drcs_url_error_text = 0x7f0c00b8;

        public static int scr_1_input_prop_drcs_url_placeholder = 0x7f0c00b9;

        public static int scr_1_input_prop_drcs_url_title = 0x7f0c00ba;

        public static int scr_1_input_prop_drcs_url_validation_error_text = 0x7f0c00bb;

        public static int scr_1_input_prop_mail_account_placeholder = 0x7f0c00bc;

        public static int scr_1_input_prop_mail_account_title = 0x7f0c00bd;

        public static int scr_1_input_prop_room_capacity_placeholder = 0x7f0c00be;

        public static int scr_1_input_prop_room_name_placeholder = 0x7f0c00bf;

        public static int scr_1_input_prop_room_name_title = 0x7f0c00c0;

        public static int scr_1_input_prop_token_placeholder = 0x7f0c00c1;

        public static int scr_1_input_prop_token_title = 0x7f0c00c2;

        public static int scr_1_input_prop_wifi_placeholder = 0x7f0c00c3;

        public static int scr_1_input_prop_wifi_pwd_placeholder = 0x7f0c00c4;

        public static int scr_1_input_prop_wifi_pwd_title = 0x7f0c00c5;

        public static int scr_1_input_prop_wifi_title = 0x7f0c00c6;

        public static int scr_1_properties = 0x7f0c00c7;

        public static int scr_1_properties_description = 0x7f0c00c8;

        public static int scr_1_switch_chief_room = 0x7f0c00c9;

        public static int scr_1_title = 0x7f0c00ca;

        public static int share_screen_cancel_button = 0x7f0c00cc;

        public static int share_screen_description_browser = 0x7f0c00cd;

        public static int share_screen_description_dion = 0x7f0c00ce;

        public static int share_screen_description_mobile = 0x7f0c00cf;

        public static int share_screen_join_button = 0x7f0c00d0;

        public static int share_screen_return_button = 0x7f0c00d1;

        public static int share_screen_subtitle = 0x7f0c00d2;

        public static int share_screen_subtitle_browser = 0x7f0c00d3;

        public static int share_screen_subtitle_dion = 0x7f0c00d4;

        public static int share_screen_subtitle_mobile = 0x7f0c00d5;

        public static int share_screen_title = 0x7f0c00d6;

        public static int test_tag_back_button = 0x7f0c00db;

        public static int test_tag_background_item = 0x7f0c00dc;

        public static int test_tag_backgrounds = 0x7f0c00dd;

        public static int test_tag_build_version = 0x7f0c00de;

        public static int test_tag_button_back_to_conference = 0x7f0c00df;

        public static int test_tag_button_connect_to_conference = 0x7f0c00e0;

        public static int test_tag_button_exit_conference = 0x7f0c00e1;

        public static int test_tag_button_navigation_conference_screen = 0x7f0c00e2;

        public static int test_tag_button_navigation_main_screen = 0x7f0c00e3;

        public static int test_tag_button_quick_conference = 0x7f0c00e4;

        public static int test_tag_button_share = 0x7f0c00e5;

        public static int test_tag_button_start_conference = 0x7f0c00e6;

        public static int test_tag_call_button = 0x7f0c00e7;

        public static int test_tag_call_contact_card = 0x7f0c00e8;

        public static int test_tag_call_contact_initials = 0x7f0c00e9;

        public static int test_tag_call_contact_name = 0x7f0c00ea;

        public static int test_tag_cancel_button = 0x7f0c00eb;

        public static int test_tag_chief_room_title = 0x7f0c00ec;

        public static int test_tag_chief_room_toggle = 0x7f0c00ed;

        public static int test_tag_close_button = 0x7f0c00ee;

        public static int test_tag_close_dialog_button = 0x7f0c00ef;

        public static int test_tag_close_screen_button = 0x7f0c00f0;

        public static int test_tag_connect_button = 0x7f0c00f1;

        public static int test_tag_connected_conference_description = 0x7f0c00f2;

        public static int test_tag_connected_conference_title = 0x7f0c00f3;

        public static int test_tag_contacts_card = 0x7f0c00f4;

        public static int test_tag_contacts_list = 0x7f0c00f5;

        public static int test_tag_count_down_latch = 0x7f0c00f6;

        public static int test_tag_current_date_time = 0x7f0c00f7;

        public static int test_tag_date_title = 0x7f0c00f8;

        public static int test_tag_decline_call_button = 0x7f0c00f9;

        public static int test_tag_decrease_volume_button = 0x7f0c00fa;

        public static int test_tag_description_account_banned = 0x7f0c00fb;

        public static int test_tag_description_share_content = 0x7f0c00fc;

        public static int test_tag_detailed_info_event = 0x7f0c00fd;

        public static int test_tag_dion_account_error = 0x7f0c00fe;

        public static int test_tag_dion_account_input = 0x7f0c00ff;

        public static int test_tag_dion_account_title = 0x7f0c0100;

        public static int test_tag_disconnect_button = 0x7f0c0101;

        public static int test_tag_drcs_url_error = 0x7f0c0102;

        public static int test_tag_drcs_url_input = 0x7f0c0103;

        public static int test_tag_drcs_url_title = 0x7f0c0104;

        public static int test_tag_email_contact = 0x7f0c0105;

        public static int test_tag_enter_button = 0x7f0c0106;

        public static int test_tag_error_enter_pin_code = 0x7f0c0107;

        public static int test_tag_error_text_input = 0x7f0c0108;

        public static int test_tag_estimation_title = 0x7f0c0109;

        public static int test_tag_event = 0x7f0c010a;

        public static int test_tag_exit_button = 0x7f0c010b;

        public static int test_tag_expand_button = 0x7f0c010c;

        public static int test_tag_feedback_out_of_limit_error = 0x7f0c010d;

        public static int test_tag_feedback_sent_title = 0x7f0c010e;

        public static int test_tag_go_button = 0x7f0c010f;

        public static int test_tag_go_to_main_button = 0x7f0c0110;

        public static int test_tag_increase_volume_button = 0x7f0c0111;

        public static int test_tag_info_event = 0x7f0c0112;

        public static int test_tag_initials_contact = 0x7f0c0113;

        public static int test_tag_initials_speaker = 0x7f0c0114;

        public static int test_tag_input_enter_pin_code = 0x7f0c0115;

        public static int test_tag_input_meeting_text_field = 0x7f0c0116;

        public static int test_tag_input_search = 0x7f0c0117;

        public static int test_tag_left_background_title = 0x7f0c0118;

        public static int test_tag_link_conference = 0x7f0c0119;

        public static int test_tag_link_event = 0x7f0c011a;

        public static int test_tag_link_event_title = 0x7f0c011b;

        public static int test_tag_list_events = 0x7f0c011c;

        public static int test_tag_mail_account_error = 0x7f0c011d;

        public static int test_tag_mail_account_input = 0x7f0c011e;

        public static int test_tag_mail_account_title = 0x7f0c011f;

        public static int test_tag_name_contact = 0x7f0c0120;

        public static int test_tag_name_speaker = 0x7f0c0121;

        public static int test_tag_next_button = 0x7f0c0122;

        public static int test_tag_organizer_event = 0x7f0c0123;

        public static int test_tag_organizer_event_title = 0x7f0c0124;

        public static int test_tag_page_number = 0x7f0c0125;

        public static int test_tag_participant_list_button = 0x7f0c0126;

        public static int test_tag_placeholder_icon_error = 0x7f0c0127;

        public static int test_tag_placeholder_icon_not_found = 0x7f0c0128;

        public static int test_tag_placeholder_icon_search = 0x7f0c0129;

        public static int test_tag_position_contact = 0x7f0c012a;

        public static int test_tag_position_speaker = 0x7f0c012b;

        public static int test_tag_qr_code_conference = 0x7f0c012c;

        public static int test_tag_return_button = 0x7f0c012d;

        public static int test_tag_role_speaker = 0x7f0c012e;

        public static int test_tag_room_name_input = 0x7f0c012f;

        public static int test_tag_room_name_title = 0x7f0c0130;

        public static int test_tag_selected_image = 0x7f0c0131;

        public static int test_tag_sent_comment_button = 0x7f0c0132;

        public static int test_tag_share_screen_button = 0x7f0c0133;

        public static int test_tag_slug_conference = 0x7f0c0134;

        public static int test_tag_soundless_volume_button = 0x7f0c0135;

        public static int test_tag_speaker_card = 0x7f0c0136;

        public static int test_tag_speaker_list = 0x7f0c0137;

        public static int test_tag_star_icon = 0x7f0c0138;

        public static int test_tag_status_call = 0x7f0c0139;

        public static int test_tag_sub_title_dialog_connect_to_new_event = 0x7f0c013a;

        public static int test_tag_sub_title_settings = 0x7f0c013b;

        public static int test_tag_subject_event = 0x7f0c013c;

        public static int test_tag_subject_event_title = 0x7f0c013d;

        public static int test_tag_subtitle_dialog = 0x7f0c013e;

        public static int test_tag_subtitle_not_found = 0x7f0c013f;

        public static int test_tag_subtitle_settings_background = 0x7f0c0140;

        public static int test_tag_switch_camera_button = 0x7f0c0141;

        public static int test_tag_switch_micro_button = 0x7f0c0142;

        public static int test_tag_tab_item = 0x7f0c0143;

        public static int test_tag_tabs_result_search = 0x7f0c0144;

        public static int test_tag_text_field_comment = 0x7f0c0145;

        public static int test_tag_time_event = 0x7f0c0146;

        public static int test_tag_time_event_title = 0x7f0c0147;

        public static int test_tag_time_to_next_event_title = 0x7f0c0148;

        public static int test_tag_title_comment = 0x7f0c0149;

        public static int test_tag_title_contacts = 0x7f0c014a;

        public static int test_tag_title_dialog = 0x7f0c014b;

        public static int test_tag_title_dialog_connect_to_new_event = 0x7f0c014c;

        public static int test_tag_title_exit_dialog = 0x7f0c014d;

        public static int test_tag_title_input_pin_code = 0x7f0c014e;

        public static int test_tag_title_not_found = 0x7f0c014f;

        public static int test_tag_title_participant_list = 0x7f0c0150;

        public static int test_tag_title_placeholder_error = 0x7f0c0151;

        public static int test_tag_title_placeholder_search = 0x7f0c0152;

        public static int test_tag_title_screen_join = 0x7f0c0153;

        public static int test_tag_title_settings = 0x7f0c0154;

        public static int test_tag_title_share_content = 0x7f0c0155;

        public static int test_tag_title_speakers = 0x7f0c0156;

        public static int test_tag_title_window_account_banned = 0x7f0c0157;

        public static int test_tag_title_window_enter_pin_code = 0x7f0c0158;

        public static int test_tag_token_error = 0x7f0c0159;

        public static int test_tag_token_input = 0x7f0c015a;

        public static int test_tag_token_title = 0x7f0c015b;

        public static int test_tag_volume_level_value = 0x7f0c015c;

        public static int test_tag_way_in_browser = 0x7f0c015d;

        public static int test_tag_way_in_dion = 0x7f0c015e;

        public static int test_tag_way_in_mobile = 0x7f0c015f;

        public static int test_tag_wifi_input = 0x7f0c0160;

        public static int test_tag_wifi_name = 0x7f0c0161;

        public static int test_tag_wifi_password = 0x7f0c0162;

        public static int test_tag_wifi_password_input = 0x7f0c0163;

        public static int test_tag_wifi_password_title = 0x7f0c0164;

        public static int test_tag_wifi_title = 0x7f0c0165;
    }

    public static final class style {
        private style() {}

        public static int Theme_TCCA = 0x7f0d0008;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 0x7f0f0000;

        public static int data_extraction_rules = 0x7f0f0001;

        public static int device_admin_receiver = 0x7f0f0002;

        public static int network_security_config = 0x7f0f0004;
    }
}
