package app.resources;

public abstract class ConstantValues {
    public static final int VALUE_21;
    public static final int VALUE_26;
    public static final int VALUE_28;
    public static final int ZERO_VALUE;

    static {
        ZERO_VALUE = 0;
        VALUE_21 = 21;
        VALUE_26 = 26;
        VALUE_28 = 28;
    }
}
