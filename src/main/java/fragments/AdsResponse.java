package fragments;

import com.apollographql.apollo3.api.Fragment;

/**
 * Outer type and every nested class are empty abstract declarations.
 */
public abstract class AdsResponse implements Fragment.Data {

    public static abstract class AdNode {
    }

    public static abstract class AdsResponseMeta {
    }

    public static abstract class Item {
    }
}
