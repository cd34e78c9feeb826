package com.garveno.backendlibrary.models.gqlparser.daldevel

import F3.O_2

import app.schema.CodeLoginInput2

import com.garveno.backendlibrary.models.daldevel.CodeLoginInput

object CodeLoginInputParser {

  /**
   * Each field is passed through O_2.a.b before going into the schema input.
   */
  fun serialize(codeLoginInput: CodeLoginInput) =
    CodeLoginInput2(
      token = O_2.a.b(codeLoginInput.token),
      providedToken = O_2.a.b(codeLoginInput.providedToken),
      clientId = O_2.a.b(codeLoginInput.clientId)
    )
}
