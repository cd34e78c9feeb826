/*
 * Returns an Invoice with a null url whatever GraphqlInvoice is passed, null included.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.Invoice
import fragments.GraphqlInvoice

object InvoiceParser {

  fun parse(invoice: GraphqlInvoice?): Invoice {
    return Invoice(
      url = null
    )
  }
}
