/*
 * Holds the refresh layout, toolbar and title text of a screen with a PartnerDetailViewModel
 * variable. The constructor stores the three views a subclass passes, after handing the first
 * three arguments to ViewDataBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.partners.detail.PartnerDetailViewModel;

public abstract class ToolbarRefreshBinding extends ViewDataBinding {
    protected PartnerDetailViewModel viewModel;
    public final SwipeRefreshLayout refreshLayout;
    public final Toolbar toolbar;
    public final TextView titleText;

    protected ToolbarRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    SwipeRefreshLayout refreshLayout, Toolbar toolbar,
                                    TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

}
