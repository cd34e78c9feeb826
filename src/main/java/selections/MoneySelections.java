package selections;

import app.money.MoneyFields;

import java.util.List;

/**
 * The Money fragment's compiled selections under the name the payslip fields use; the list is the
 * one MoneyFields builds.
 */
public final class MoneySelections {
    public static final MoneySelections INSTANCE = new MoneySelections();

    private MoneySelections() {
    }

    public final List getSelections() {
        return MoneyFields.INSTANCE.getSelections();
    }
}
