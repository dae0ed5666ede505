/*
 * Each constant is a static final int that names one mipmap entry. The 150 values run without gaps
 * from 2131558400 to 2131558549 and rise by one for each name, in the character order of the
 * names. Giving a new name its own value by hand would therefore mean moving every later value up
 * by one. Each initializer is a literal, so Java inlines these values into the classes that read
 * them at compile time. A changed value reaches those classes only when they are recompiled.
 */
package com.zalnorel.eleass;

public final class R$mipmap {
    /**
     * The three cal_ names open the range: cal_fenliu is 2131558400, cal_fenya is 2131558401 and
     * cal_ohm is 2131558402, the same order in which their names sort.
     */
    public static final int cal_fenliu = 2131558400;
    public static final int cal_fenya = 2131558401;
    public static final int cal_ohm = 2131558402;
    /**
     * The 89 dianlufuhao constants fill 2131558403 through 2131558491 in character order, not
     * numeric order. For example, dianlufuhao1 is 2131558403, dianlufuhao10 follows at 2131558404,
     * and dianlufuhao2 comes only at 2131558414, after dianlufuhao19.
     */
    public static final int dianlufuhao1 = 2131558403;
    public static final int dianlufuhao10 = 2131558404;
    public static final int dianlufuhao11 = 2131558405;
    public static final int dianlufuhao12 = 2131558406;
    public static final int dianlufuhao13 = 2131558407;
    public static final int dianlufuhao14 = 2131558408;
    public static final int dianlufuhao15 = 2131558409;
    public static final int dianlufuhao16 = 2131558410;
    public static final int dianlufuhao17 = 2131558411;
    public static final int dianlufuhao18 = 2131558412;
    public static final int dianlufuhao19 = 2131558413;
    public static final int dianlufuhao2 = 2131558414;
    public static final int dianlufuhao20 = 2131558415;
    public static final int dianlufuhao21 = 2131558416;
    public static final int dianlufuhao22 = 2131558417;
    public static final int dianlufuhao23 = 2131558418;
    public static final int dianlufuhao24 = 2131558419;
    public static final int dianlufuhao25 = 2131558420;
    public static final int dianlufuhao26 = 2131558421;
    public static final int dianlufuhao27 = 2131558422;
    public static final int dianlufuhao28 = 2131558423;
    public static final int dianlufuhao29 = 2131558424;
    public static final int dianlufuhao3 = 2131558425;
    public static final int dianlufuhao30 = 2131558426;
    public static final int dianlufuhao31 = 2131558427;
    public static final int dianlufuhao32 = 2131558428;
    public static final int dianlufuhao33 = 2131558429;
    public static final int dianlufuhao34 = 2131558430;
    public static final int dianlufuhao35 = 2131558431;
    public static final int dianlufuhao36 = 2131558432;
    public static final int dianlufuhao37 = 2131558433;
    public static final int dianlufuhao38 = 2131558434;
    public static final int dianlufuhao39 = 2131558435;
    public static final int dianlufuhao4 = 2131558436;
    public static final int dianlufuhao40 = 2131558437;
    public static final int dianlufuhao41 = 2131558438;
    public static final int dianlufuhao42 = 2131558439;
    public static final int dianlufuhao43 = 2131558440;
    public static final int dianlufuhao44 = 2131558441;
    public static final int dianlufuhao45 = 2131558442;
    public static final int dianlufuhao46 = 2131558443;
    public static final int dianlufuhao47 = 2131558444;
    public static final int dianlufuhao48 = 2131558445;
    public static final int dianlufuhao49 = 2131558446;
    public static final int dianlufuhao5 = 2131558447;
    public static final int dianlufuhao50 = 2131558448;
    public static final int dianlufuhao51 = 2131558449;
    public static final int dianlufuhao52 = 2131558450;
    public static final int dianlufuhao53 = 2131558451;
    public static final int dianlufuhao54 = 2131558452;
    public static final int dianlufuhao55 = 2131558453;
    public static final int dianlufuhao56 = 2131558454;
    public static final int dianlufuhao57 = 2131558455;
    public static final int dianlufuhao58 = 2131558456;
    public static final int dianlufuhao59 = 2131558457;
    public static final int dianlufuhao6 = 2131558458;
    public static final int dianlufuhao60 = 2131558459;
    public static final int dianlufuhao61 = 2131558460;
    public static final int dianlufuhao62 = 2131558461;
    public static final int dianlufuhao63 = 2131558462;
    public static final int dianlufuhao64 = 2131558463;
    public static final int dianlufuhao65 = 2131558464;
    public static final int dianlufuhao66 = 2131558465;
    public static final int dianlufuhao67 = 2131558466;
    public static final int dianlufuhao68 = 2131558467;
    public static final int dianlufuhao69 = 2131558468;
    public static final int dianlufuhao7 = 2131558469;
    public static final int dianlufuhao70 = 2131558470;
    public static final int dianlufuhao71 = 2131558471;
    public static final int dianlufuhao72 = 2131558472;
    public static final int dianlufuhao73 = 2131558473;
    public static final int dianlufuhao74 = 2131558474;
    public static final int dianlufuhao75 = 2131558475;
    public static final int dianlufuhao76 = 2131558476;
    public static final int dianlufuhao77 = 2131558477;
    public static final int dianlufuhao78 = 2131558478;
    public static final int dianlufuhao79 = 2131558479;
    public static final int dianlufuhao8 = 2131558480;
    public static final int dianlufuhao80 = 2131558481;
    public static final int dianlufuhao81 = 2131558482;
    public static final int dianlufuhao82 = 2131558483;
    public static final int dianlufuhao83 = 2131558484;
    public static final int dianlufuhao84 = 2131558485;
    public static final int dianlufuhao85 = 2131558486;
    public static final int dianlufuhao86 = 2131558487;
    public static final int dianlufuhao87 = 2131558488;
    public static final int dianlufuhao88 = 2131558489;
    public static final int dianlufuhao89 = 2131558490;
    /**
     * dianlufuhao9 closes the run at 2131558491 and comes after dianlufuhao89, because after the
     * shared prefix "9" sorts above "8".
     */
    public static final int dianlufuhao9 = 2131558491;
    /**
     * ic_launcher (2131558492) precedes ic_launcher_foreground and ic_launcher_round, because a
     * name sorts before any longer name that starts with it.
     */
    public static final int ic_launcher = 2131558492;
    public static final int ic_launcher_foreground = 2131558493;
    public static final int ic_launcher_round = 2131558494;
    /**
     * The three lib_update_app_ constants take 2131558495 through 2131558497.
     */
    public static final int lib_update_app_close = 2131558495;
    public static final int lib_update_app_top_bg = 2131558496;
    public static final int lib_update_app_update_icon = 2131558497;
    /**
     * res_0 through res_5 take 2131558498 to 2131558503. They come before every res_ name that
     * continues with a letter, because digits sort before lowercase letters.
     */
    public static final int res_0 = 2131558498;
    public static final int res_1 = 2131558499;
    public static final int res_2 = 2131558500;
    public static final int res_3 = 2131558501;
    public static final int res_4 = 2131558502;
    public static final int res_5 = 2131558503;
    /**
     * The res_b_ run has 13 colour-named constants, 2131558504 to 2131558516. It includes
     * res_b_clear, which neither the res_cl_ run nor the res_s_ run has.
     */
    public static final int res_b_black = 2131558504;
    public static final int res_b_blue = 2131558505;
    public static final int res_b_brown = 2131558506;
    public static final int res_b_clear = 2131558507;
    public static final int res_b_gold = 2131558508;
    public static final int res_b_green = 2131558509;
    public static final int res_b_grey = 2131558510;
    public static final int res_b_orange = 2131558511;
    public static final int res_b_red = 2131558512;
    public static final int res_b_silver = 2131558513;
    public static final int res_b_violet = 2131558514;
    public static final int res_b_white = 2131558515;
    public static final int res_b_yellow = 2131558516;
    /**
     * The res_cl_ run also has 13 constants, 2131558517 to 2131558529, with res_cl_na instead of a
     * clear entry. res_cl_na sits between grey and orange because "na" sorts between "gr" and
     * "or".
     */
    public static final int res_cl_black = 2131558517;
    public static final int res_cl_blue = 2131558518;
    public static final int res_cl_brown = 2131558519;
    public static final int res_cl_gold = 2131558520;
    public static final int res_cl_green = 2131558521;
    public static final int res_cl_grey = 2131558522;
    public static final int res_cl_na = 2131558523;
    public static final int res_cl_orange = 2131558524;
    public static final int res_cl_red = 2131558525;
    public static final int res_cl_silver = 2131558526;
    public static final int res_cl_violet = 2131558527;
    public static final int res_cl_white = 2131558528;
    public static final int res_cl_yellow = 2131558529;
    /**
     * res_l1 through res_l5 take 2131558530 to 2131558534. They lie between the res_cl_ and res_s_
     * runs because "l" sorts between "c" and "s".
     */
    public static final int res_l1 = 2131558530;
    public static final int res_l2 = 2131558531;
    public static final int res_l3 = 2131558532;
    public static final int res_l4 = 2131558533;
    public static final int res_l5 = 2131558534;
    /**
     * The res_s_ run holds 12 constants, 2131558535 to 2131558546. Its colours are those of
     * res_cl_ without na, and those of res_b_ without clear.
     */
    public static final int res_s_black = 2131558535;
    public static final int res_s_blue = 2131558536;
    public static final int res_s_brown = 2131558537;
    public static final int res_s_gold = 2131558538;
    public static final int res_s_green = 2131558539;
    public static final int res_s_grey = 2131558540;
    public static final int res_s_orange = 2131558541;
    public static final int res_s_red = 2131558542;
    public static final int res_s_silver = 2131558543;
    public static final int res_s_violet = 2131558544;
    public static final int res_s_white = 2131558545;
    public static final int res_s_yellow = 2131558546;
    /**
     * tpdz (2131558547) sorts before the tree_ pair because "p" precedes "r". That leaves
     * tree_open, at 2131558549, as the last value in the class.
     */
    public static final int tpdz = 2131558547;
    public static final int tree_close = 2131558548;
    public static final int tree_open = 2131558549;

    /**
     * With a private constructor and a final class, nothing outside can create an instance or
     * subclass it, so the class serves only as a holder for the constants above.
     */
    private R$mipmap() {
    }
}
