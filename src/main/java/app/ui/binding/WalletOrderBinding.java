package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;
import app.transaction.WalletOrderItem;

/**
 * Base for a wallet order row. The subclass registers the item for change tracking and fills every
 * text view from the item's current order.
 */
public abstract class WalletOrderBinding extends ViewDataBinding {
    protected WalletOrderItem viewModel;
  public final ImageView icon;

    public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView amountText;

  public final TextView dateText;

  public final TextView statusText;

  public final TextView referenceText;

    /**
     * @param bindingComponent the binding component.
     * @param root             the root view.
     * @param localFieldCount  the number of observed local fields.
     * @param icon             the image view.
     * @param primaryText      the primary text view.
     * @param secondaryText    the secondary text view.
     * @param amountText       the amount text.
     * @param dateText         the date text.
     * @param statusText       the status text.
     * @param referenceText    the reference text.
     */
  protected WalletOrderBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView primaryText, TextView secondaryText, TextView amountText, TextView dateText, TextView statusText, TextView referenceText) {
        super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.referenceText = referenceText;
  }

  public abstract void setViewModel(WalletOrderItem viewModel);

    /**
     * Same as the four-argument overload with the default binding component.
     */
    public static WalletOrderBinding inflate(LayoutInflater inflater,
       ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    public static WalletOrderBinding inflate(LayoutInflater inflater,
       ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the layout behind LayoutIds.walletOrder is bound by a subclass of
        // this type.
        return (WalletOrderBinding) inflateInternal(inflater, LayoutIds.walletOrder, root, attachToRoot, bindingComponent);
  }
}
