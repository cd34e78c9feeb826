/*
 * Exposes the typed views and BenefitCertifyViewModel slot for the certify_fragment layout, and
 * inflates that layout. A concrete subclass resolves the nine views, passes them to the
 * constructor and implements setViewModel; this class keeps the handles as public final fields.
 * There is no getter, so only subclasses can reach the stored model, through the protected
 * mViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garveno.paymentcardmodule.fragment.certify.BenefitCertifyViewModel;

import app.res.R;

public abstract class CertifyFragmentBinding extends ViewDataBinding {

    // views
    public final Button submitButton;
    public final CheckBox agreeCheckBox;
    public final CardView cardView;
    public final ConstraintLayout rootLayout;
    public final ScrollView scrollView;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView bodyText;
    public final TextView footerText;
    // variables
    protected BenefitCertifyViewModel mViewModel;

    /**
     * Views are taken in declaration order. The three TextViews sit together, so a mismatched
     * order compiles but binds the wrong text views.
     */
    protected CertifyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button submitButton
            , android.widget.CheckBox agreeCheckBox
            , androidx.cardview.widget.CardView cardView
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.ScrollView scrollView
            , androidx.appcompat.widget.Toolbar toolbar
            , android.widget.TextView titleText
            , android.widget.TextView bodyText
            , android.widget.TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.submitButton = submitButton;
        this.agreeCheckBox = agreeCheckBox;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    /**
     * Abstract, so this class never writes mViewModel itself.
     */
    public abstract void setViewModel(BenefitCertifyViewModel viewModel);

    public static CertifyFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is fetched and passed on
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CertifyFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal builds the binding for R.layout.certify_fragment; the cast fails with
        // ClassCastException if that binding is another type.
        return (CertifyFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.certify_fragment, root, attachToRoot, bindingComponent);
    }

}
