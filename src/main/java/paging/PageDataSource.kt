/*
 * A paging source that hands every load to the benefit detail view model. The first page comes
 * from search, and later pages come from loadPage using the key the paging library passes in.
 */
package paging

import androidx.paging.PageKeyedDataSource
import benefit.BenefitDetailViewModel

class PageDataSource (private val viewModel: BenefitDetailViewModel) : PageKeyedDataSource<Int, Product>() {
    override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, Product>) {
        // Params are ignored here; the view model fills the callback, including whatever next key
        // it chooses.
        viewModel.search(callback)
    }

    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, Product>) {
        viewModel.loadPage(params.key, callback)
    }

    override fun loadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, Product>) {
        // Earlier pages are never loaded
    }

}
