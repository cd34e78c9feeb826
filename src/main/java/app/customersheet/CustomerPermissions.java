/*
 * Holds one customer permission flag as an immutable value with value-based equality.
 */
package app.customersheet;

public final class CustomerPermissions {
    private final boolean canRemovePaymentMethods;

    public CustomerPermissions(boolean canRemovePaymentMethods) {
        this.canRemovePaymentMethods = canRemovePaymentMethods;
    }

    public final boolean getCanRemovePaymentMethods() {
        return this.canRemovePaymentMethods;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any non-instance, null included, is unequal.
        if (!(other instanceof CustomerPermissions)) {
            return false;
        }
        CustomerPermissions customerPermissions = (CustomerPermissions) other;
        return this.canRemovePaymentMethods == customerPermissions.canRemovePaymentMethods;
    }

    @Override
    public int hashCode() {
        // Matches equals: Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.canRemovePaymentMethods);
    }

    @Override
    public String toString() {
        return "CustomerPermissions(canRemovePaymentMethods=" + this.canRemovePaymentMethods + ")";
    }
}
