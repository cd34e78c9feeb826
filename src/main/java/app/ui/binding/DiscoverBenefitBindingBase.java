/*
 * Abstract binding type for R.layout.discover_benefit, built from that layout by the inflate
 * overloads. It exposes a toolbar, a title, a frame and three DiscoverBenefitDescriptionView
 * instances as public final fields assigned once. It also stores a DiscoverBenefitHandler for
 * subclasses.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.benefits2.DiscoverBenefitHandler;

import com.garveno.paymentcardmodule.views.discoverbenefit.DiscoverBenefitDescriptionView;

import res.R;

public abstract class DiscoverBenefitBindingBase extends androidx.databinding.ViewDataBinding {

    public final DiscoverBenefitDescriptionView benefitView1;
    public final FrameLayout contentLayout;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final DiscoverBenefitDescriptionView benefitView2;
    public final DiscoverBenefitDescriptionView benefitView3;
    /**
     * This field is protected and has no getter here, so only subclasses read it; it holds null
     * until one of them assigns it.
     */
    protected DiscoverBenefitHandler viewModel;

    protected DiscoverBenefitBindingBase(Object bindingComponent, View root, int localFieldCount
        , DiscoverBenefitDescriptionView benefitView1
        , FrameLayout contentLayout
        , TextView titleText
        , Toolbar toolbar
        , DiscoverBenefitDescriptionView benefitView2
        , DiscoverBenefitDescriptionView benefitView3
    ) {
        // The fields are assigned after the superclass constructor, which receives the observable
        // slot count.
        super(bindingComponent, root, localFieldCount);
        this.benefitView1 = benefitView1;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.benefitView2 = benefitView2;
        this.benefitView3 = benefitView3;
    }

    @NonNull
    public static DiscoverBenefitBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched, and inflation runs with it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The returned binding is cast to this type, which throws ClassCastException unless
     * R.layout.discover_benefit inflates to a subclass of it.
     */
    @NonNull
    public static DiscoverBenefitBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DiscoverBenefitBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.discover_benefit, root, attachToRoot, component);
    }

    /**
     * Each subclass supplies how the handler is stored and bound; the annotation permits null.
     */
    public abstract void setViewModel(@Nullable DiscoverBenefitHandler viewModel);
}
