/*
 * Exposes string resource ids in two independent forms. Sixty-eight public, non-final fields hold
 * literal numbers that are not linked to R. Fifty-six final fields each copy the R.string entry
 * with exactly the same name, so that block adds no renaming and always follows the generated
 * table.
 */
package app.resources;

import com.garveno.daldevel.android.R;

public abstract class StringResIds {
    /**
     * The literal block is not in numeric order: separate runs of ids are interleaved, so find a
     * value by searching rather than by position. Because these fields are non-final, a write from
     * any class changes the value every later reader sees for the rest of the process.
     */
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
    public static int string_7f1408bc = 2132019388;
    public static int string_7f14029e = 2132017822;
    public static int string_7f14029f = 2132017823;
    public static int string_7f1402a0 = 2132017824;
    public static int string_7f1402a1 = 2132017825;
    public static int string_7f1405ab = 2132018603;
    public static int string_7f1405ac = 2132018604;
    public static int string_7f1405ba = 2132018618;
    public static int string_7f1405bd = 2132018621;
    public static int string_7f1405be = 2132018622;
    public static int string_7f1405c2 = 2132018626;

    /**
     * The upper-case names such as CODE_EXPIRED and SERVER_ERROR are ordinary R.string ids. Their
     * case only follows the resource names, not a different kind of value.
     */
    public static final int CODE_EXPIRED = R.string.CODE_EXPIRED;
    public static final int CODE_INCORRECT = R.string.CODE_INCORRECT;
    public static final int CODE_SENT = R.string.CODE_SENT;
    public static final int D = R.string.D;
    /**
     * DIALOG_MESSAGE and DIALOG_TITLE are separate R.string entries from reset_dialog_message and
     * reset_dialog_title further down, so swapping one for the other can show different text.
     */
    public static final int DIALOG_MESSAGE = R.string.DIALOG_MESSAGE;
    public static final int DIALOG_TITLE = R.string.DIALOG_TITLE;
    public static final int FINISH_ERROR = R.string.FINISH_ERROR;
    public static final int INVALID_CODE = R.string.INVALID_CODE;
    /**
     * NoPinReason and noReasonSelected are distinct entries; they differ in more than case, so
     * neither resolves to the other.
     */
    public static final int NoPinReason = R.string.NoPinReason;
    public static final int RESEND_ERROR = R.string.RESEND_ERROR;
    public static final int RESEND_IN = R.string.RESEND_IN;
    public static final int RESEND_LABEL = R.string.RESEND_LABEL;
    public static final int SERVER_ERROR = R.string.SERVER_ERROR;
    public static final int a0 = R.string.a0;
    public static final int activationMessage = R.string.activationMessage;
    public static final int activationTitle = R.string.activationTitle;
    public static final int appName = R.string.appName;
    /**
     * authFailedMessage and authentication_failed are separate R.string entries, as are
     * errorMessage, genericError and generic_error. Each can hold different text, so keep using
     * whichever id the surrounding code already uses when changing a message.
     */
    public static final int authFailedMessage = R.string.authFailedMessage;
    public static final int authentication_failed = R.string.authentication_failed;
    public static final int blockCardMessage = R.string.blockCardMessage;
    public static final int blockCardTitle = R.string.blockCardTitle;
    public static final int cardBlockedMessage = R.string.cardBlockedMessage;
    public static final int cardBlockedTitle = R.string.cardBlockedTitle;
    public static final int cardExpiresOn = R.string.cardExpiresOn;
    public static final int cardLabel = R.string.cardLabel;
    public static final int cardOrdered = R.string.cardOrdered;
    public static final int card_tracking_received_hint = R.string.card_tracking_received_hint;
    /**
     * Some resources with related names live under separate ids: blockCardMessage, blockCardTitle,
     * cardBlockedMessage and cardBlockedTitle are four entries, and editing one does not change
     * the others.
     */
    public static final int confirmBlockButton = R.string.confirmBlockButton;
    public static final int confirmationMessage = R.string.confirmationMessage;
    public static final int confirmationTitle = R.string.confirmationTitle;
    public static final int contactUsButton = R.string.contactUsButton;
    public static final int copiedToClipboard = R.string.copiedToClipboard;
    public static final int defaultLabelFormat = R.string.defaultLabelFormat;
    public static final int defaultLabelValue = R.string.defaultLabelValue;
    /**
     * delete, deleteCardMessage, deletePaymentMethodTitle and deleteSepaMessage are four
     * independent entries. Changing the title text does not touch either message.
     */
    public static final int delete = R.string.delete;
    public static final int deleteCardMessage = R.string.deleteCardMessage;
    public static final int deletePaymentMethodTitle = R.string.deletePaymentMethodTitle;
    public static final int deleteSepaMessage = R.string.deleteSepaMessage;
    public static final int errorMessage = R.string.errorMessage;
    /**
     * error_adding_card, error_adding_sepa and error_payment_iban_invalid are distinct from the
     * generic error ids elsewhere in this class.
     */
    public static final int error_adding_card = R.string.error_adding_card;
    public static final int error_adding_sepa = R.string.error_adding_sepa;
    public static final int error_payment_iban_invalid = R.string.error_payment_iban_invalid;
    public static final int genericError = R.string.genericError;
    public static final int generic_error = R.string.generic_error;
    public static final int ibanLabel = R.string.ibanLabel;
    public static final int noReasonSelected = R.string.noReasonSelected;
    public static final int reset_dialog_message = R.string.reset_dialog_message;
    public static final int reset_dialog_title = R.string.reset_dialog_title;
    public static final int sepaBlockedMessage = R.string.sepaBlockedMessage;
    public static final int sepaBlockedTitle = R.string.sepaBlockedTitle;
    /**
     * The four step ids appear in alphabetical order, not step order: stepFour, stepOne,
     * stepThree, stepTwo. Map them by name, not by position.
     */
    public static final int stepFour = R.string.stepFour;
    public static final int stepOne = R.string.stepOne;
    public static final int stepThree = R.string.stepThree;
    public static final int stepTwo = R.string.stepTwo;
    public static final int subtitleWithSepa = R.string.subtitleWithSepa;
    public static final int titleWithSepa = R.string.titleWithSepa;
}
