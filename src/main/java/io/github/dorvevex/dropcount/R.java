package io.github.dorvevex.dropcount;

public final class R {
    private R() {}

    public static final class color {
        public static int black = 2130837506;
        public static int ic_launcher_background = 2130837509;
        public static int purple_200 = 2130837512;
        public static int purple_500 = 2130837513;
        public static int purple_700 = 2130837514;
        public static int teal_200 = 2130837515;
        public static int teal_700 = 2130837516;
        public static int white = 2130837519;

        private color() {}
    }

    public static final class drawable {
        public static int ic_launcher_background = 2130968583;
        public static int ic_launcher_foreground = 2130968584;

        private drawable() {}
    }

    public static final class font {
        public static int waterbrush = 2131034112;

        private font() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131296256;
        public static int ic_launcher_foreground = 2131296257;
        public static int ic_launcher_round = 2131296258;

        private mipmap() {}
    }

    public static final class string {
        public static int acc_disc_numbered = 2131361792;
        public static int acc_disc_solid = 2131361793;
        public static int acc_grid_description = 2131361794;
        public static int acc_preview_disc = 2131361795;
        public static int action_back = 2131361796;
        public static int action_cancel = 2131361797;
        public static int action_close = 2131361798;
        public static int action_how_to_play = 2131361799;
        public static int action_menu = 2131361800;
        public static int action_play_again = 2131361801;
        public static int action_restart = 2131361802;
        public static int action_resume = 2131361803;
        public static int action_settings = 2131361804;
        public static int action_stats = 2131361805;
        public static int action_undo = 2131361806;
        public static int app_name = 2131361808;
        public static int board_clear_bonus_format = 2131361809;
        public static int challenge_config_title = 2131361817;
        public static int difficulty_easy = 2131361822;
        public static int difficulty_extreme = 2131361823;
        public static int difficulty_hard = 2131361824;
        public static int difficulty_medium = 2131361825;
        public static int drops_per_row = 2131361827;
        public static int final_score = 2131361828;
        public static int foundry_branding = 2131361829;
        public static int game_over = 2131361830;
        public static int how_to_play_title = 2131361831;
        public static int label_avg = 2131361834;
        public static int label_best = 2131361835;
        public static int label_chain = 2131361836;
        public static int label_chain_header = 2131361837;
        public static int label_drop_header = 2131361838;
        public static int label_high_score = 2131361839;
        public static int label_level = 2131361840;
        public static int label_score = 2131361841;
        public static int label_select_difficulty = 2131361842;
        public static int level_bonus_format = 2131361843;
        public static int menu_challenge_desc = 2131361901;
        public static int menu_challenge_desc_classic = 2131361902;
        public static int menu_challenge_desc_foundry = 2131361903;
        public static int menu_challenge_desc_neon = 2131361904;
        public static int menu_challenge_desc_woodblock = 2131361905;
        public static int menu_challenge_mode = 2131361906;
        public static int menu_normal_desc = 2131361907;
        public static int menu_normal_desc_classic = 2131361908;
        public static int menu_normal_desc_foundry = 2131361909;
        public static int menu_normal_desc_neon = 2131361910;
        public static int menu_normal_desc_woodblock = 2131361911;
        public static int menu_normal_mode = 2131361912;
        public static int menu_resume_desc = 2131361913;
        public static int menu_resume_game = 2131361914;
        public static int menu_sequence_desc = 2131361915;
        public static int menu_sequence_desc_classic = 2131361916;
        public static int menu_sequence_desc_foundry = 2131361917;
        public static int menu_sequence_desc_neon = 2131361918;
        public static int menu_sequence_desc_woodblock = 2131361919;
        public static int menu_sequence_mode = 2131361920;
        public static int menu_subtitle = 2131361921;
        public static int menu_title = 2131361922;
        public static int paused = 2131361925;
        public static int restart_message = 2131361928;
        public static int restart_title = 2131361929;
        public static int settings_animation_speed = 2131361931;
        public static int settings_title = 2131361932;
        public static int settings_visual_theme = 2131361933;
        public static int speed_fast = 2131361934;
        public static int speed_medium = 2131361935;
        public static int speed_multiplier_format = 2131361936;
        public static int speed_slow = 2131361937;
        public static int start_challenge = 2131361938;
        public static int stats_all_time = 2131361942;
        public static int stats_best_move = 2131361943;
        public static int stats_compare_modes = 2131361944;
        public static int stats_games_played_label = 2131361945;
        public static int stats_high_score = 2131361946;
        public static int stats_highest_level = 2131361947;
        public static int stats_longest_chain = 2131361948;
        public static int stats_no_data = 2131361949;
        public static int stats_no_games_mode = 2131361950;
        public static int stats_start_playing_desc = 2131361951;
        public static int stats_subtitle = 2131361952;
        public static int stats_table_mode = 2131361953;
        public static int stats_title = 2131361954;
        public static int stats_total_drops = 2131361955;
        public static int stats_total_games = 2131361956;
        public static int theme_classic = 2131361961;
        public static int theme_classic_desc = 2131361962;
        public static int theme_foundry = 2131361963;
        public static int theme_foundry_desc = 2131361964;
        public static int theme_neon = 2131361965;
        public static int theme_neon_desc = 2131361966;
        public static int theme_woodblock = 2131361967;
        public static int theme_woodblock_desc = 2131361968;
        public static int tutorial_chain_reactions_desc = 2131361971;
        public static int tutorial_chain_reactions_title = 2131361972;
        public static int tutorial_got_it = 2131361973;
        public static int tutorial_new_row_title = 2131361974;
        public static int tutorial_step_1 = 2131361975;
        public static int tutorial_step_2 = 2131361976;
        public static int tutorial_step_3 = 2131361977;
        public static int tutorial_step_4 = 2131361978;
        public static int tutorial_step_5 = 2131361979;

        private string() {}
    }

    public static final class style {
        public static int Theme_DropCount = 2131427338;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 2131558400;
        public static int data_extraction_rules = 2131558401;

        private xml() {}
    }
}
