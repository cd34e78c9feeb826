/*
 * Abstract binding base for the benefit web layout. It holds the four views the layout exposes and
 * is built only through the static inflate overloads, which pass LayoutIds.discoverBenefitWeb to
 * ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.garveno.paymentcardmodule.views.discoverbenefit.DiscoverBenefitWebView;

public abstract class DiscoverBenefitWebBinding extends ViewDataBinding {

    // views
    @NonNull
    public final DiscoverBenefitWebView webView;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ImageView iconView;
    public final TextView titleView;

    /**
     * Only stores the given views. The local field count goes straight to ViewDataBinding, which
     * tracks that many observable fields.
     */
    protected DiscoverBenefitWebBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , DiscoverBenefitWebView webView
        , Barrier barrier
        , ImageView iconView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.barrier = barrier;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @NonNull
    public static DiscoverBenefitWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DiscoverBenefitWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding inflated for this layout is not a
        // DiscoverBenefitWebBinding.
        return (DiscoverBenefitWebBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.discoverBenefitWeb, root, attachToRoot, bindingComponent);
    }

}
