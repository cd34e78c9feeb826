/*
 * Holds fixed default values for a payment sheet configuration as static finals that are set once
 * in the static initializer and returned unchanged by getters. Several defaults are empty: the
 * logo, billing config, tint list, label and icon reference are null, and the footer, saved items
 * and saved methods are empty lists. The mode is Mode.Automatic and the theme is
 * Theme.Defaults.standard.
 */
package paymentsheet.config;

import addresselement.AddressIcon;

import android.content.res.ColorStateList;

import com.stripe.android.paymentsheet.i_2;

import java.util.List;

import sheetconfig.AppearanceConfig;
import sheetconfig.ColorsConfig;
import sheetconfig.HeaderLogo;
import sheetconfig.Mode;
import sheetconfig.SheetConfig;
import sheetconfig.Theme;

import kotlin.collections.CollectionsKt;

public final class PaymentSheetDefaults {

    private static final ColorsConfig colorsConfig;

    private static final SheetConfig sheetConfig;

    private static final AppearanceConfig appearanceConfig;

    private static final Theme theme;

    private static final HeaderLogo headerLogo;

    private static final List footerItems;

    private static final i_2 billingConfig;

    private static final Mode mode;

    private static final List savedItems;

    private static final List savedMethods;

    private static final ColorStateList tintList;

    private static final String label;

    private static final AddressIcon iconRef;

    /**
     * A compile-time constant, so Java inlines the value into callers.
     */
    public static final int padding = 8;

    public static final PaymentSheetDefaults INSTANCE;

    static {
        INSTANCE = new PaymentSheetDefaults();
        colorsConfig = new ColorsConfig();
        sheetConfig = new SheetConfig(null, null, null, null, 15, null);
        appearanceConfig = new AppearanceConfig(null, null, null, null, false, 31, null);
        theme = Theme.Defaults.standard;
        headerLogo = null;
        // These lists are read-only; adding to them throws UnsupportedOperationException.
        footerItems = CollectionsKt.emptyList();
        billingConfig = null;
        mode = Mode.Automatic;
        savedItems = CollectionsKt.emptyList();
        savedMethods = CollectionsKt.emptyList();
        tintList = null;
        label = null;
        iconRef = null;
    }

    private PaymentSheetDefaults() {
    }


    public final ColorsConfig getColorsConfig() {
        return colorsConfig;
    }

    public final SheetConfig getSheetConfig() {
        return sheetConfig;
    }

    public final AppearanceConfig getAppearanceConfig() {
        return appearanceConfig;
    }

    public final Theme getTheme() {
        return theme;
    }

    public final HeaderLogo getHeaderLogo() {
        return headerLogo;
    }

    public final List getFooterItems() {
        return footerItems;
    }

    public final i_2 getBillingConfig() {
        return billingConfig;
    }

    public final Mode getMode() {
        return mode;
    }

    public final List getSavedItems() {
        return savedItems;
    }

    public final List getSavedMethods() {
        return savedMethods;
    }

    public final ColorStateList getTintList() {
        return tintList;
    }

    public final String getLabel() {
        return label;
    }

    public final AddressIcon getIconRef() {
        return iconRef;
    }
}
