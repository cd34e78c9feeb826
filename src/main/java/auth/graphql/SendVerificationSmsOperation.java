package auth.graphql;

import app.schema.ActivateMutationType;
import app.schema.StringScalarType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Describes, as a two-level Apollo selection tree, the request that sends a verification SMS: an
 * Activate root field aliased activate and its sendVerificationSms child. The child has a String
 * scalar type, so it is a leaf with no selections, and only two lists exist.
 */
public final class SendVerificationSmsOperation {
   public static final SendVerificationSmsOperation instance = new SendVerificationSmsOperation();
   private static final List operationFields;
   public static final List<CompiledSelection> rootFields;

   private SendVerificationSmsOperation() {
   }

   public final List getRootFields() {
      return rootFields;
   }

   static {
      // No selections are attached because a scalar result has no subfields. The arguments read
      // $activationToken and $phoneNumber.
      operationFields = CollectionsKt.listOf((new CompiledField.Builder("sendVerificationSms", StringScalarType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument[]{(new CompiledArgument.Builder("activationToken", new CompiledVariable("activationToken"))).build(), (new CompiledArgument.Builder("phoneNumber", new CompiledVariable("phoneNumber"))).build()})).build());
      // Built after operationFields, which it nests; response data sits under activate.
      rootFields = CollectionsKt.listOf((new CompiledField.Builder("Activate", ActivateMutationType.Companion.getActivateMutationType())).alias("activate").selections(operationFields).build());
   }
}
