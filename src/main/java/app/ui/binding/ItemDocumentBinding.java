/*
 * Abstract binding for the item_document row: an icon and three text views, created by two inflate
 * overloads that differ only in whether the default binding component is supplied. A DocumentItem
 * is bound through the abstract setViewModel and read back with getViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;
import app.transaction.DocumentItem;

public abstract class ItemDocumentBinding extends ViewDataBinding
{
    public final ImageView imageIcon;
    public final TextView textDetail;
    public final TextView textSubtitle;
    public final TextView textTitle;
    protected DocumentItem mViewModel;
    
    protected ItemDocumentBinding(final Object o, final View view, final int n, final ImageView imageIcon, final TextView textTitle, final TextView textSubtitle, final TextView textDetail) {
        super(o, view, n);
        this.imageIcon = imageIcon;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textDetail = textDetail;
    }
    
    public static ItemDocumentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Inflates item_document into viewGroup, attaching only when b is true, with o as the binding
     * component.
     */
    public static ItemDocumentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        return (ItemDocumentBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.item_document, viewGroup, b, o);
    }
    
    public abstract void setViewModel(final DocumentItem p0);

    /**
     * Returns the protected mViewModel field. Nothing in this class assigns it, so it stays null
     * until a subclass or same-package code sets it.
     */
    public DocumentItem getViewModel() {
        return mViewModel;
    }
}
