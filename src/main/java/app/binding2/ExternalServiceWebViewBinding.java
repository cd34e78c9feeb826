/*
 * Abstract binding for the external service web view screen. It exposes the root layout, a title
 * and a WebView, and keeps the ExternalServiceWebViewService view model in a protected field. It
 * inflates DimenIds.externalServiceWebViewLayout through the data-binding runtime and casts the
 * result.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garveno.worklifeandroid.fragments.externalServiceWebView.ExternalServiceWebViewService;
import app.config5.DimenIds;

public abstract class ExternalServiceWebViewBinding extends ViewDataBinding  {

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final WebView webView;

    /**
     * Written through setViewModel and may be null; a binding pass then reads no label.
     */
    protected ExternalServiceWebViewService viewModel;

    /**
     * Views are passed as root layout, title, WebView. _localFieldCount reserves the subclass's
     * observable slots.
     */
    protected ExternalServiceWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView titleText, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.webView = webView;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(ExternalServiceWebViewService viewModel);

    public static ExternalServiceWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        return inflateInternal(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ExternalServiceWebViewBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, Object component) {
        // Throws ClassCastException if the runtime's binding for this layout id is not an
        // ExternalServiceWebViewBinding.
        return (ExternalServiceWebViewBinding)ViewDataBinding.inflateInternal(inflater, DimenIds.externalServiceWebViewLayout, parent, attachToRoot, component);
    }
}
