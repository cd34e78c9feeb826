/*
 * Builds the compiled GraphQL selections for a transaction that is waiting for a proof, once, when
 * the class loads. The top list asks for __typename, spreads the Transaction fields from Fragments
 * under a "Transaction" type condition, and adds an "expense" field. That field's own list nests
 * the Expense fragment the same way. Callers reach the result only through INSTANCE and
 * getPendingProofFields.
 */
package app.expense.graphql;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.schema.ExpenseType2;
import app.schema.StringScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Compiled selections of a transaction waiting for a proof: the transaction fields and its expense.
public final class PendingProofSelections {

	public static final PendingProofSelections INSTANCE = new PendingProofSelections();
	/**
	 * pendingProofFields reads this list while it is built, so this list has to be initialized
	 * above it.
	 */
	private final static List expenseSelections = CollectionsKt.listOf(new CompiledSelection[]{
			new CompiledField.Builder("__typename",
					new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
			new CompiledFragment.Builder("Expense", CollectionsKt.listOf("Expense"))
					.selections(ExpenseSelections.INSTANCE.getSelections()).build()
	});
	/**
	 * The expense field's type is not wrapped in CompiledNotNullType, unlike __typename, so the
	 * selection allows a null expense.
	 */
	private final static List pendingProofFields = CollectionsKt.listOf(new CompiledSelection[]{
			new CompiledField.Builder("__typename",
					new CompiledNotNullType(StringScalarType.Companion.getType())).build(),
			new CompiledFragment.Builder("Transaction", CollectionsKt.listOf("Transaction"))
					.selections(Fragments.INSTANCE.getTransactionFields()).build(),
			new CompiledField.Builder("expense",
					ExpenseType2.Companion.getType()).selections(expenseSelections).build()
	});

	private PendingProofSelections() {}

	public final List getPendingProofFields() {
		// The same list instance is returned on every call.
		return pendingProofFields;
	}
}
