/*
 * Holds 102 distinct non-final static int values and no methods; they are not constant
 * expressions, so switch case labels cannot use them and the compiler does not inline them, which
 * means a runtime reassignment reaches every reader.
 */
package app.res;

/**
 * Abstract with no abstract members, so it only blocks direct instantiation, and access goes
 * through the class name.
 */
public abstract class ResGroup5 {
    
    /**
     * ref1 to ref48 interleave two ascending runs: odd names rise from 2131165506 to ref47 at
     * 2131165891, and even names rise from 2131166055 to ref48 at 2131166152.
     */
    public static int ref1 = 2131165506;
    public static int ref2 = 2131166055;
    public static int ref3 = 2131165521;
    public static int ref4 = 2131166073;
    public static int ref5 = 2131165556;
    public static int ref6 = 2131166084;
    public static int ref7 = 2131165558;
    public static int ref8 = 2131166085;
    public static int ref9 = 2131165560;
    public static int ref10 = 2131166086;
    public static int ref11 = 2131165561;
    public static int ref12 = 2131166097;
    /**
     * Steps within a run vary: the odd run goes from ref11 (2131165561) to ref13 (2131165652), a
     * gap of 91.
     */
    public static int ref13 = 2131165652;
    public static int ref14 = 2131166099;
    public static int ref15 = 2131165765;
    public static int ref16 = 2131166104;
    public static int ref17 = 2131165766;
    public static int ref18 = 2131166109;
    public static int ref19 = 2131165784;
    public static int ref20 = 2131166115;
    public static int ref21 = 2131165786;
    public static int ref22 = 2131166118;
    public static int ref23 = 2131165795;
    public static int ref24 = 2131166120;
    public static int ref25 = 2131165796;
    public static int ref26 = 2131166124;
    public static int ref27 = 2131165799;
    public static int ref28 = 2131166125;
    public static int ref29 = 2131165802;
    public static int ref30 = 2131166126;
    public static int ref31 = 2131165871;
    public static int ref32 = 2131166127;
    public static int ref33 = 2131165872;
    public static int ref34 = 2131166128;
    public static int ref35 = 2131165873;
    public static int ref36 = 2131166129;
    public static int ref37 = 2131165879;
    public static int ref38 = 2131166131;
    public static int ref39 = 2131165887;
    public static int ref40 = 2131166144;
    public static int ref41 = 2131165888;
    public static int ref42 = 2131166145;
    public static int ref43 = 2131165889;
    public static int ref44 = 2131166146;
    public static int ref45 = 2131165890;
    public static int ref46 = 2131166147;
    public static int ref47 = 2131165891;
    public static int ref48 = 2131166152;
    /**
     * The alternation breaks here: ref49 and ref50 (2131165892, 2131165893) both continue the
     * odd-name run, which shifts the pattern by one field.
     */
    public static int ref49 = 2131165892;
    public static int ref50 = 2131165893;
    /**
     * From ref51, odd names start a new lowest run, from 2131165382 up to ref101 at 2131165504,
     * just under ref1.
     */
    public static int ref51 = 2131165382;
    /**
     * Even names from ref52 pick up right after ref50 at 2131165894 and climb to ref102 at
     * 2131166053, just under ref2.
     */
    public static int ref52 = 2131165894;
    public static int ref53 = 2131165383;
    public static int ref54 = 2131165895;
    public static int ref55 = 2131165384;
    public static int ref56 = 2131165896;
    public static int ref57 = 2131165389;
    public static int ref58 = 2131165900;
    public static int ref59 = 2131165390;
    public static int ref60 = 2131165901;
    public static int ref61 = 2131165392;
    public static int ref62 = 2131165960;
    public static int ref63 = 2131165393;
    public static int ref64 = 2131165961;
    public static int ref65 = 2131165397;
    public static int ref66 = 2131165962;
    public static int ref67 = 2131165401;
    public static int ref68 = 2131165963;
    public static int ref69 = 2131165402;
    public static int ref70 = 2131165965;
    public static int ref71 = 2131165407;
    public static int ref72 = 2131165966;
    public static int ref73 = 2131165413;
    public static int ref74 = 2131165968;
    public static int ref75 = 2131165422;
    public static int ref76 = 2131165973;
    public static int ref77 = 2131165423;
    public static int ref78 = 2131165974;
    public static int ref79 = 2131165426;
    public static int ref80 = 2131166006;
    public static int ref81 = 2131165428;
    public static int ref82 = 2131166007;
    public static int ref83 = 2131165429;
    public static int ref84 = 2131166009;
    public static int ref85 = 2131165491;
    public static int ref86 = 2131166013;
    public static int ref87 = 2131165492;
    public static int ref88 = 2131166014;
    public static int ref89 = 2131165493;
    public static int ref90 = 2131166015;
    public static int ref91 = 2131165494;
    public static int ref92 = 2131166027;
    public static int ref93 = 2131165495;
    public static int ref94 = 2131166028;
    public static int ref95 = 2131165496;
    public static int ref96 = 2131166029;
    public static int ref97 = 2131165497;
    public static int ref98 = 2131166030;
    public static int ref99 = 2131165500;
    public static int ref100 = 2131166031;
    /**
     * Sorted by value, the fields run odd ref51 to ref101, odd ref1 to ref47, ref49, ref50, even
     * ref52 to ref102, then even ref2 to ref48, with no value repeated.
     */
    public static int ref101 = 2131165504;
    public static int ref102 = 2131166053;
}
