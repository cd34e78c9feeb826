package app.config5;

/**
 * Each field holds the number in its own name. The fields are not final, so they are not
 * compile-time constants and cannot be used as switch case labels.
 */
public abstract class StringIds {
    public static int id_2131099746 = 2131099746;
    public static int id_2131099747 = 2131099747;
    public static int id_2131099748 = 2131099748;
    public static int id_2131099749 = 2131099749;
    public static int id_2131099750 = 2131099750;
    public static int id_2131099751 = 2131099751;
    public static int id_2131099818 = 2131099818;
    public static int id_2131099720 = 2131099720;
    public static int id_2131099721 = 2131099721;
    public static int id_2131099722 = 2131099722;
    public static int id_2131099723 = 2131099723;
    public static int id_2131099724 = 2131099724;
    public static int id_2131099725 = 2131099725;
    public static int id_2131099726 = 2131099726;
    public static int id_2131099727 = 2131099727;
    public static int id_2131099728 = 2131099728;
    public static int id_2131099729 = 2131099729;
    public static int id_2131099730 = 2131099730;
    public static int id_2131099731 = 2131099731;
    public static int id_2131099732 = 2131099732;
    public static int id_2131099733 = 2131099733;
    public static int id_2131099734 = 2131099734;
    public static int id_2131099735 = 2131099735;
    public static int id_2131099736 = 2131099736;
    public static int id_2131099737 = 2131099737;
    public static int id_2131099738 = 2131099738;
    public static int id_2131099739 = 2131099739;
    public static int id_2131099740 = 2131099740;
    public static int id_2131099741 = 2131099741;
    public static int id_2131099742 = 2131099742;
    public static int id_2131099743 = 2131099743;
    public static int id_2131099744 = 2131099744;
    public static int id_2131099745 = 2131099745;
}
