package fragments;

import F3.C_2;

/**
 * Outer type and both nested classes are empty abstract declarations.
 */
public abstract class AdsResponse implements C_2.a_2 {

    public static abstract class AdNode {
    }

    public static abstract class AdsResponseMeta {
    }
}
