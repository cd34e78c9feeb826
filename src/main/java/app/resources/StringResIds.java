package app.resources;

/**
 * Each value is 0x7f140000 (2132017152) plus the last four hex digits of the name. For example,
 * 0x05c6 is 1478, giving 2132018630. The fields are not final, so reads happen at runtime.
 */
public abstract class StringResIds {
    public static int string_7f1405c6 = 2132018630;
    public static int string_7f1405c7 = 2132018631;
    public static int string_7f1405c8 = 2132018632;
    public static int string_7f1405cb = 2132018635;
    public static int string_7f1405cf = 2132018639;
    public static int string_7f1405d0 = 2132018640;
    public static int string_7f1405d2 = 2132018642;
    public static int string_7f1405d3 = 2132018643;
    public static int string_7f1405d4 = 2132018644;
    public static int string_7f1405e3 = 2132018659;
    public static int string_7f1405e4 = 2132018660;
    public static int string_7f1405e5 = 2132018661;
    public static int string_7f1405e6 = 2132018662;
    public static int string_7f1405e7 = 2132018663;
    public static int string_7f1405e8 = 2132018664;
    public static int string_7f1405ec = 2132018668;
    public static int string_7f1405ed = 2132018669;
    public static int string_7f1405ef = 2132018671;
    public static int string_7f1405f5 = 2132018677;
    public static int string_7f1405f6 = 2132018678;
    public static int string_7f1405f8 = 2132018680;
    public static int string_7f1405fc = 2132018684;
    public static int string_7f1405ff = 2132018687;
    public static int string_7f140600 = 2132018688;
    public static int string_7f140601 = 2132018689;
    public static int string_7f140602 = 2132018690;
    /**
     * From here, low suffixes starting at 0x025d alternate with high ones. 0x025d is 605, giving
     * 2132017757. Order is not numeric, so search by suffix.
     */
    public static int string_7f14025d = 2132017757;
    public static int string_7f14060b = 2132018699;
    public static int string_7f14025f = 2132017759;
    public static int string_7f14060d = 2132018701;
    public static int string_7f140260 = 2132017760;
    public static int string_7f140618 = 2132018712;
    public static int string_7f140261 = 2132017761;
    public static int string_7f140619 = 2132018713;
    public static int string_7f140262 = 2132017762;
    public static int string_7f14061a = 2132018714;
    public static int string_7f140263 = 2132017763;
    public static int string_7f1404f7 = 2132018423;
    public static int string_7f140264 = 2132017764;
    public static int string_7f140521 = 2132018465;
    public static int string_7f140265 = 2132017765;
    public static int string_7f140522 = 2132018466;
    public static int string_7f140268 = 2132017768;
    public static int string_7f140523 = 2132018467;
    public static int string_7f140269 = 2132017769;
    public static int string_7f140525 = 2132018469;
    public static int string_7f14026a = 2132017770;
    public static int string_7f14054a = 2132018506;
    public static int string_7f14026b = 2132017771;
    public static int string_7f14054c = 2132018508;
    public static int string_7f14026c = 2132017772;
    public static int string_7f14054d = 2132018509;
    public static int string_7f14026e = 2132017774;
    public static int string_7f1406e3 = 2132018915;
    public static int string_7f140272 = 2132017778;
    public static int string_7f1407a4 = 2132019108;
    public static int string_7f140273 = 2132017779;
    /**
     * 0x08bc is 2236, giving 2132019388, the largest value here.
     */
    public static int string_7f1408bc = 2132019388;
    public static int string_7f14029e = 2132017822;
    public static int string_7f14029f = 2132017823;
    public static int string_7f1402a0 = 2132017824;
    public static int string_7f1402a1 = 2132017825;
    /**
     * Declaration order restarts in the 0x05ab range. 0x05ab is 1451, giving 2132018603.
     */
    public static int string_7f1405ab = 2132018603;
    public static int string_7f1405ac = 2132018604;
    public static int string_7f1405ba = 2132018618;
    public static int string_7f1405bd = 2132018621;
    public static int string_7f1405be = 2132018622;
    public static int string_7f1405c2 = 2132018626;
}
