package app.expense.graphql;

import java.util.List;

// The Refund fragment's compiled selections, as OperationSelections builds them for a charge.
public final class RefundSelections {

	public static final RefundSelections INSTANCE = new RefundSelections();

	private RefundSelections() {}

	public final List getRefundFields() {
		return OperationSelections.INSTANCE.getRefundFields();
	}
}
