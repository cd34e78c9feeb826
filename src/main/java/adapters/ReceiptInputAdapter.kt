package adapters

import app.schema.NameInput

object ReceiptInputAdapter : F3.b_2<NameInput> {
  override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2): NameInput {
    // Always throws, because this type can only be written.
    throw IllegalStateException("Input type used in output position")
  }

  override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    `value`: NameInput
  ) {
    // If originalFilename is not an F3.O_2.c_2, this method writes nothing.
    if (`value`.originalFilename is F3.O_2.c_2) {
      writer.J("originalFilename")
      F3.d_2.e(F3.d_2.i).b(writer, customScalarAdapters,
          `value`.originalFilename)
    }
  }
}
