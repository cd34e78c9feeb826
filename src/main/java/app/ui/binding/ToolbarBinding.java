/*
 * Abstract base for the expense toolbar layout binding. It exposes nine views, including a card,
 * two images, a frame container and a Toolbar, plus a bindable ExpenseViewModel presenter whose
 * setter a subclass implements. The inflate methods create the binding for the expenseToolbar
 * layout and cast it to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.expense6.ExpenseViewModel;

public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView1;
    /**
     * Kept protected so that subclass bindings can read it; callers change it through
     * setPresenter.
     */
    @Bindable
    protected ExpenseViewModel presenter;

    /**
     * The title argument is stored in titleText, and the views arrive in this parameter order from
     * the subclass's bindings array.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView card, ImageView icon, ImageView imageView2
        , FrameLayout container, Toolbar toolbar, TextView title
        , TextView description, TextView textView4, TextView textView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.icon = icon;
        this.imageView2 = imageView2;
        this.container = container;
        this.toolbar = toolbar;
        this.titleText = title;
        this.description = description;
        this.textView4 = textView4;
        this.textView1 = textView1;
    }
    /**
     * Abstract, so each concrete binding decides how a presenter change marks its views dirty.
     */
    public abstract void setPresenter(@Nullable ExpenseViewModel viewModel);
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The other overload then receives the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id picks the binding the framework creates, and the cast requires it to be a
        // ToolbarBinding.
        return (ToolbarBinding)ViewDataBinding.inflateInternal(inflater, ResIds.LayoutIds.expenseToolbar, root, attachToRoot, bindingComponent);
    }
}
