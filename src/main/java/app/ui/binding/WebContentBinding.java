/*
 * Declares the typed view holder for the web_content layout: an image, three TextViews and a
 * WebView, each assigned once after ViewDataBinding is set up with the component, root view and
 * observed field count. inflate creates the binding through ViewDataBinding.inflateInternal with
 * the web_content layout id, and the three-argument overload supplies the default binding
 * component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding extends ViewDataBinding {

    public final ImageView image;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final WebView webView;
    protected WebContentBinding(Object bindingComponent, View view, int localFieldCount,
                                ImageView image
            , TextView titleText, TextView subtitleText, TextView amountText, WebView webView) {
        super(bindingComponent, view, localFieldCount);
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.webView = webView;
    }

    public static WebContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This overload calls DataBindingUtil.getDefaultComponent() and passes the result on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WebContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding created for web_content is not a
        // WebContentBinding; attachToRoot decides whether the inflated view is added to root.
        return (WebContentBinding) ViewDataBinding.inflateInternal(inflater, ResIds.LayoutIds.web_content, root, attachToRoot, component);
    }

}
