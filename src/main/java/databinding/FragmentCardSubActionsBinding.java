package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import app.cardflip.CardFlipViewModel;
import app.databinding.CardDetailBindingImpl;
import app.resources.LayoutResIds;
import viewmodel.CardSubActionsViewModel;

/**
 * The binding CardSubActionsFragment inflates: the layout's own binding, CardDetailBindingImpl, under the
 * names the screen sets its variables by (its view model is the binding's presenter, the shared card
 * model the binding's view model).
 */
public class FragmentCardSubActionsBinding extends CardDetailBindingImpl {

    public FragmentCardSubActionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public void setViewModel(CardSubActionsViewModel viewModel) {
        setPresenter(viewModel);
    }

    public void setSharedViewModel(CardFlipViewModel sharedViewModel) {
        setViewModel(sharedViewModel);
    }

    public static FragmentCardSubActionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(LayoutResIds.cardDetail, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return new FragmentCardSubActionsBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
