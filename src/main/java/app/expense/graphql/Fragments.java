package app.expense.graphql;

import java.util.List;

// The Transaction fragment's compiled selections, as OperationSelections builds them for a charge.
public final class Fragments {

	public static final Fragments INSTANCE = new Fragments();

	private Fragments() {}

	public final List getTransactionFields() {
		return OperationSelections.INSTANCE.getTransactionFields();
	}
}
