package paging

import b2.f_2
import benefit.BenefitDetailViewModel

class PageDataSource (private val viewModel: BenefitDetailViewModel) : f_2<Int, Product>() {
    /**
     * The initial load ignores params and is filled by the view model's search.
     */
    override fun p(params: f_2.e_2, callback: f_2.c_2<Int, Product>) {
        viewModel.search(callback)
    }

    /**
     * params.a is passed on as the page key.
     */
    override fun n(params: f_2.f_3<Int>, callback: f_2.a_2<Int, Product>) {
        viewModel.loadPage(params.a, callback)
    }

    override fun o(params: f_2.f_3<Int>, callback: f_2.a_2<Int, Product>) {
        // Earlier pages are never loaded
    }

}
