/*
 * Supplies the given company ID as a value under the key company_id.
 */
package app.query2

import app.values.ValueHolder

class CompanyIdParam (private val companyId: String) : ValueHolder {
    override fun getKey(): String = "company_id"
    override fun getValue(): String = companyId
}
