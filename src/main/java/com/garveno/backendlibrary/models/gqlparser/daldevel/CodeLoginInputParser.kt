/*
 * Builds the schema input CodeLoginInput2 from the model CodeLoginInput, sending providedToken
 * under the name providedCode.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import com.apollographql.apollo3.api.Optional

import app.schema.CodeLoginInput2

import com.garveno.backendlibrary.models.daldevel.CodeLoginInput

object CodeLoginInputParser {

  /**
   * Optional.present marks every field as set, so each one is sent even when its value is null.
   */
  fun serialize(codeLoginInput: CodeLoginInput) =
    CodeLoginInput2(
      token = Optional.present(codeLoginInput.token),
      providedCode = Optional.present(codeLoginInput.providedToken),
      clientId = Optional.present(codeLoginInput.clientId)
    )
}
