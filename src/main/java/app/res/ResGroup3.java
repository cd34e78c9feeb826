/*
 * Holds 83 distinct non-final static int values and no methods; other code reads them by name, and
 * because the fields are not final, an assignment anywhere changes what every later reader sees.
 */
package app.res;

/**
 * Abstract but without abstract members, so it cannot be instantiated directly; the static
 * initializers run when the class is first initialized, for example on the first read of a field.
 */
public abstract class ResGroup3 {
    
    /**
     * ref1 to ref10 interleave two ascending runs: odd names go 2130969117, 2130969118,
     * 2130969120, 2130969160, 2130969200, and even names go from 2130969965 up to 2130970045.
     */
    public static int ref1 = 2130969117;
    public static int ref2 = 2130969965;
    public static int ref3 = 2130969118;
    public static int ref4 = 2130969982;
    public static int ref5 = 2130969120;
    public static int ref6 = 2130969993;
    public static int ref7 = 2130969160;
    public static int ref8 = 2130970040;
    public static int ref9 = 2130969200;
    public static int ref10 = 2130970045;
    /**
     * ref11 to ref31 form one plain ascending run, 2130969305 to 2130969597, which lies
     * numerically between the two runs above.
     */
    public static int ref11 = 2130969305;
    public static int ref12 = 2130969306;
    public static int ref13 = 2130969442;
    public static int ref14 = 2130969501;
    public static int ref15 = 2130969506;
    public static int ref16 = 2130969507;
    public static int ref17 = 2130969520;
    public static int ref18 = 2130969526;
    public static int ref19 = 2130969528;
    public static int ref20 = 2130969536;
    public static int ref21 = 2130969538;
    public static int ref22 = 2130969542;
    public static int ref23 = 2130969583;
    public static int ref24 = 2130969586;
    public static int ref25 = 2130969587;
    public static int ref26 = 2130969589;
    public static int ref27 = 2130969590;
    public static int ref28 = 2130969591;
    public static int ref29 = 2130969592;
    public static int ref30 = 2130969593;
    public static int ref31 = 2130969597;
    /**
     * From ref32 the interleaving resumes: even names restart low at 2130968630 and climb to ref82
     * at 2130969116, while odd names continue from 2130969598, just after ref31, up to ref83 at
     * 2130969952.
     */
    public static int ref32 = 2130968630;
    public static int ref33 = 2130969598;
    public static int ref34 = 2130968646;
    public static int ref35 = 2130969599;
    public static int ref36 = 2130968656;
    public static int ref37 = 2130969601;
    public static int ref38 = 2130968687;
    public static int ref39 = 2130969602;
    public static int ref40 = 2130968722;
    public static int ref41 = 2130969604;
    public static int ref42 = 2130968724;
    public static int ref43 = 2130969605;
    public static int ref44 = 2130968725;
    public static int ref45 = 2130969630;
    public static int ref46 = 2130968726;
    public static int ref47 = 2130969631;
    public static int ref48 = 2130968727;
    public static int ref49 = 2130969635;
    public static int ref50 = 2130968852;
    public static int ref51 = 2130969734;
    public static int ref52 = 2130968867;
    public static int ref53 = 2130969748;
    public static int ref54 = 2130968882;
    public static int ref55 = 2130969829;
    public static int ref56 = 2130968886;
    public static int ref57 = 2130969830;
    public static int ref58 = 2130968919;
    public static int ref59 = 2130969831;
    public static int ref60 = 2130968925;
    public static int ref61 = 2130969832;
    public static int ref62 = 2130968926;
    public static int ref63 = 2130969860;
    public static int ref64 = 2130968928;
    public static int ref65 = 2130969861;
    public static int ref66 = 2130968930;
    public static int ref67 = 2130969862;
    public static int ref68 = 2130968944;
    public static int ref69 = 2130969863;
    public static int ref70 = 2130968946;
    public static int ref71 = 2130969864;
    public static int ref72 = 2130968953;
    public static int ref73 = 2130969865;
    public static int ref74 = 2130968960;
    public static int ref75 = 2130969866;
    public static int ref76 = 2130968968;
    public static int ref77 = 2130969884;
    public static int ref78 = 2130968970;
    public static int ref79 = 2130969918;
    /**
     * ref80 and ref82 (2130969114, 2130969116) fall just below ref1, so both the smallest value
     * (ref32) and the largest (ref10) belong to even names.
     */
    public static int ref80 = 2130969114;
    public static int ref81 = 2130969934;
    public static int ref82 = 2130969116;
    public static int ref83 = 2130969952;
}
