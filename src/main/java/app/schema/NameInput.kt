package app.schema

import com.apollographql.apollo3.api.Optional

/**
 * ExpenseProofInput: the name of the file a proof is imported from. Left out when Absent.
 */
data class NameInput(
  val originalFilename: Optional<String?> = Optional.Absent
)
