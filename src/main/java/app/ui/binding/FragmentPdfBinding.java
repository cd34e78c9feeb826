/*
 * Abstract binding for the fragment_pdf layout, exposing its close button, two cards with images,
 * scroll view, toolbar and four text views as final fields. The two static inflate methods create
 * it, the shorter one passing the default binding component to the longer. Because the class is
 * abstract, a concrete subclass supplies setViewModel for a StatefulViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.expense5.StatefulViewModel;
import app.res.LayoutIds;

public abstract class FragmentPdfBinding extends ViewDataBinding
{
    public final Button buttonClose;
    public final CardView cardFirst;
    public final CardView cardSecond;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ScrollView scrollView;
    public final Toolbar toolbar;
    public final TextView textFirst;
    public final TextView textFourth;
    public final TextView textSecond;
    public final TextView textThird;
    /**
     * Protected and never assigned in this class; it has the same StatefulViewModel type that
     * setViewModel takes.
     */
    protected StatefulViewModel mFragmentOwner;
    
    protected FragmentPdfBinding(final Object o, final View view, final int n, final Button buttonClose, final CardView cardFirst, final CardView cardSecond, final ImageView imageFirst, final ImageView imageSecond, final ScrollView scrollView, final Toolbar toolbar, final TextView textFirst, final TextView textSecond, final TextView textThird, final TextView textFourth) {
        super(o, view, n);
        this.buttonClose = buttonClose;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }
    
    /**
     * Delegates with the default DataBindingComponent.
     */
    public static FragmentPdfBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * The Object is the binding component. inflateInternal inflates fragment_pdf, attaching it to
     * viewGroup only when b is true, and the result is cast to this type.
     */
    public static FragmentPdfBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        return (FragmentPdfBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.fragment_pdf, viewGroup, b, o);
    }
    
    public abstract void setViewModel(final StatefulViewModel p0);
}
