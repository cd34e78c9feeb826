/*
 * Reads and writes ExpenseFragment.Proof, a flat object with two nullable fields, id and
 * originalFilename, and no fragment or rewind. fromJson fills whichever of the two names it meets.
 * toJson always writes both names, null values included.
 */
package app.expense.adapters

import app.expense.adapters.ExpenseFragment.Proof
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AttachmentAdapter : Adapter<Proof> {
  /**
   * Positions in this list are the indices that selectName returns and that the when branches
   * below match on.
   */
  private val selectionNames: List<String> = listOf(
      "id",
      "originalFilename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Proof {
    var id: Any? = null
    var originalFilename: String? = null
    // The label lets break leave the while loop from inside the when.
    loop@ while(true) {
      when (reader.selectName(selectionNames)) {
        // id is read with NullableAnyAdapter into an Any?, so its JSON type is not fixed here.
        0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> originalFilename = NullableStringAdapter.fromJson(reader, customScalarAdapters)

        else -> break@loop
      }
    }
    // A field the object lacks stays null, so {"originalFilename": "a.pdf"} gives Proof(id=null,
    // originalFilename="a.pdf").
    return Proof(
      id=id,
      originalFilename=originalFilename
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Proof,
  ) {
    writer.name("id")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("originalFilename")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.originalFilename)

  }
}
