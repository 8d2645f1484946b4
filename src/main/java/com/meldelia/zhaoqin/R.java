package com.meldelia.zhaoqin;

public final class R {

    public static final class drawable {
        public static final int icon = 2130837615;
    }

    public static final class id {
        public static final int imageView = 2131493407;
        public static final int progress_horizontal = 2131493409;
        public static final int text = 2131493408;
    }

    public static final class layout {
        public static final int notification = 2130903136;
    }

    public static final class string {
        public static final int Cancle;
        public static final int DigCornerSucc;
        public static final int DownLoadError;
        public static final int EscortArrival;
        public static final int FoodAfternoon;
        public static final int FoodAndEscort;
        public static final int GOTOSDKExitMsg;
        public static final int GardenHarvest;
        public static final int GoToSDKExitTitle;
        public static final int NO;
        public static final int NoSdCard;
        public static final int NotEnoughSpace1;
        public static final int NotEnoughSpace2;
        public static final int PleaseCheckNet;
        public static final int PleaseWait;
        public static final int RapineRecive;
        public static final int SociatyBattleApply;
        public static final int SociatyBattleOpen;
        public static final int SociatyBossOpen;
        public static final int Sure;
        public static final int SureToExitMsg;
        public static final int SureToExitTitle;
        public static final int Tishi = 2131165216;
        public static final int TowerOpen;
        public static final int UpdateText;
        public static final int UpdateTextEnd;
        public static final int UpdateTitle;
        public static final int WorldBossOpen;
        public static final int YES;
        public static final int alypay_result_4000 = 2131165205;
        public static final int alypay_result_4001 = 2131165206;
        public static final int alypay_result_4003 = 2131165207;
        public static final int alypay_result_4004 = 2131165208;
        public static final int alypay_result_4005 = 2131165209;
        public static final int alypay_result_4006 = 2131165210;
        public static final int alypay_result_4010 = 2131165211;
        public static final int alypay_result_6000 = 2131165212;
        public static final int alypay_result_6001 = 2131165213;
        public static final int alypay_result_6002 = 2131165214;
        public static final int alypay_result_9000 = 2131165204;
        public static final int app_name;
        public static final int cangetfreecard;
        public static final int cangetmiji;
        public static final int confirm_install = 2131165203;
        public static final int confirm_install_hint = 2131165202;
        public static final int goodmorning;
        public static final int goodmorningtips;
        public static final int imageisnotrightformedtips;
        public static final int installAli = 2131165215;
        public static final int paying = 2131165217;
        public static final int rectoolong;
        public static final int tilineilifull;
        public static final int twodaynologin;

        static {
            Cancle = 2131165197;
            DigCornerSucc = 2131165226;
            DownLoadError = 2131165200;
            EscortArrival = 2131165236;
            FoodAfternoon = 2131165227;
            FoodAndEscort = 2131165228;
            GOTOSDKExitMsg = 2131165195;
            GardenHarvest = 2131165235;
            GoToSDKExitTitle = 2131165194;
            NO = 2131165199;
            NoSdCard = 2131165190;
            NotEnoughSpace1 = 2131165191;
            NotEnoughSpace2 = 2131165192;
            PleaseCheckNet = 2131165201;
            PleaseWait = 2131165185;
            RapineRecive = 2131165231;
            SociatyBattleApply = 2131165229;
            SociatyBattleOpen = 2131165230;
            SociatyBossOpen = 2131165233;
            Sure = 2131165196;
            SureToExitMsg = 2131165193;
            SureToExitTitle = 2131165189;
            TowerOpen = 2131165232;
            UpdateText = 2131165187;
            UpdateTextEnd = 2131165188;
            UpdateTitle = 2131165186;
            WorldBossOpen = 2131165234;
            YES = 2131165198;
            app_name = 2131165184;
            cangetfreecard = 2131165219;
            cangetmiji = 2131165220;
            goodmorning = 2131165222;
            goodmorningtips = 2131165223;
            imageisnotrightformedtips = 2131165224;
            rectoolong = 2131165225;
            tilineilifull = 2131165218;
            twodaynologin = 2131165221;
        }
    }
}
