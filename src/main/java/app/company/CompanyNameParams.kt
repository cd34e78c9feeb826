/*
 * Exposes a company name as a ValueHolder entry whose key is always "company_name".
 */
package app.company

import app.values.ValueHolder

class CompanyNameParams(
    private val companyName: String
): ValueHolder {

    override fun getKey(): String {
        return "company_name"
    }

    override fun getValue(): String {
        return companyName
    }
}
