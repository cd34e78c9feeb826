/*
 * Holds 43 distinct non-final static int values and no methods; they are not constant expressions,
 * so they cannot serve as switch case labels, and every later read sees any reassignment.
 */
package app.res;

public abstract class ResGroup12 {
    
    /**
     * ref1 to ref17 rise from 2132084378 to 2132084470, except that ref3 (2132084380) is lower
     * than ref2 (2132084384).
     */
    public static int ref1 = 2132084378;
    public static int ref2 = 2132084384;
    public static int ref3 = 2132084380;
    public static int ref4 = 2132084385;
    public static int ref5 = 2132084390;
    public static int ref6 = 2132084391;
    public static int ref7 = 2132084394;
    public static int ref8 = 2132084397;
    public static int ref9 = 2132084398;
    public static int ref10 = 2132084399;
    public static int ref11 = 2132084424;
    public static int ref12 = 2132084434;
    public static int ref13 = 2132084435;
    public static int ref14 = 2132084436;
    public static int ref15 = 2132084458;
    public static int ref16 = 2132084466;
    public static int ref17 = 2132084470;
    /**
     * From ref18 the values fall back to 2132083370 and rise again to ref43 at 2132084366, just
     * under ref1, so field order does not match numeric order.
     */
    public static int ref18 = 2132083370;
    public static int ref19 = 2132083404;
    public static int ref20 = 2132083479;
    public static int ref21 = 2132083705;
    public static int ref22 = 2132083759;
    public static int ref23 = 2132083769;
    public static int ref24 = 2132083806;
    public static int ref25 = 2132083869;
    public static int ref26 = 2132084091;
    public static int ref27 = 2132084162;
    public static int ref28 = 2132084163;
    public static int ref29 = 2132084164;
    public static int ref30 = 2132084165;
    public static int ref31 = 2132084166;
    public static int ref32 = 2132084167;
    public static int ref33 = 2132084168;
    public static int ref34 = 2132084170;
    public static int ref35 = 2132084171;
    public static int ref36 = 2132084172;
    public static int ref37 = 2132084189;
    public static int ref38 = 2132084309;
    public static int ref39 = 2132084311;
    public static int ref40 = 2132084314;
    public static int ref41 = 2132084356;
    public static int ref42 = 2132084357;
    public static int ref43 = 2132084366;
}
