package app.company

import app.values.ValueHolder

class CompanyIdParams(
    private val companyId: Int
): ValueHolder {

    /**
     * The key is always "company_id"; the value is the id given to the constructor.
     */
    override fun getKey(): String {
        return "company_id"
    }

    override fun getValue(): Int {
        return companyId
    }
}
