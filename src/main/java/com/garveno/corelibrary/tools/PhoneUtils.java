/*
 * Checks whether a phone number, read in a given country, is a global number by first converting
 * it to E.164 form.
 */
package com.garveno.corelibrary.tools;

import android.telephony.PhoneNumberUtils;

/**
 * Utilities to manipulate phones
 */
public final class PhoneUtils {
    public static final PhoneUtils INSTANCE = new PhoneUtils();

    /**
     * Class constructor
     */
    private PhoneUtils() {
    }

    /**
     * urlCountry is passed as the ISO country used to read numbers written without a leading plus.
     */
    public static boolean isValidGlobalPhoneNumber(String phoneNumber, String urlCountry) {
        String formatedNumber = PhoneNumberUtils.formatNumberToE164(phoneNumber, urlCountry);
        return PhoneNumberUtils.isGlobalPhoneNumber(formatedNumber);
    }


}
