package app.graphql.adapter

/**
 * gender { id  name }
 */
object GenderAdapter : F3.b_2<UserProfile.Gender> {
  /**
   * Order must match the when branches in a(): 0 reads id, 1 reads name.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "name")

  override fun a(reader: J3.f_2, customScalarAdapters: F3.w_2):
      UserProfile.Gender {
    var id: Int? = null
    var name: String? = null

    while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> id = F3.d_2.b.a(reader, customScalarAdapters)
        1 -> name = F3.d_2.a.a(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required. A missing id or name throws NullPointerException here.
    return UserProfile.Gender(
      id = id!!,
      name = name!!
    )
  }

  override fun b(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    value: UserProfile.Gender
  ) {
    writeGender(writer, customScalarAdapters, value)
  }

  fun writeGender(
    writer: J3.g_2,
    customScalarAdapters: F3.w_2,
    value: UserProfile.Gender
  ) {
    // Writes in the same order as RESPONSE_NAMES.
    writer.J("id")
    F3.d_2.b.b(writer, customScalarAdapters, value.id)
    writer.J("name")
    F3.d_2.a.b(writer, customScalarAdapters, value.name)
  }
}
