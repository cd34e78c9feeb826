/*
 * Two theme modes, each with a fixed integer code: Dark is 1, Light is 2.
 */
package app.theme;

public enum ThemeMode {
    Dark(1),
    Light(2);

    private final int value;

    ThemeMode(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
