/*
 * Typed handle to the user-account screen: three cards and three clickable sections, a progress
 * container, scroll view, swipe-to-refresh layout and title, plus a UserAccountViewModel. inflate
 * inflates the matching layout and casts the result. The subclass passes the view references to
 * the constructor and implements setViewModel, which is where the model field gets written.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garveno.worklifeandroid.fragments.userAccount.UserAccountViewModel;

import res.LayoutIds;

public abstract class UserAccountBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setViewModel and read there when binding views and handling clicks and
     * refreshes.
     */
    protected UserAccountViewModel viewModel;
    public final CardView cardTop;
    public final CardView cardBottom;
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final CardView cardThird;
    public final LinearLayout sectionThree;
    public final FrameLayout progressContainer;
    public final ScrollView scrollView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView titleText;
    /**
     * Ten views arrive in a fixed order and are stored once in final fields; the subclass decides
     * which slot of its bindings array feeds each.
     */
    protected UserAccountBinding(Object bindingComponent, View view, int localFieldCount, CardView cardTop, CardView cardBottom,
                                 LinearLayout sectionOne, LinearLayout sectionTwo, CardView cardThird, LinearLayout sectionThree,
                                 FrameLayout progressContainer, ScrollView scrollView, SwipeRefreshLayout swipeRefresh, TextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.cardTop = cardTop;
        this.cardBottom = cardBottom;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.cardThird = cardThird;
        this.sectionThree = sectionThree;
        this.progressContainer = progressContainer;
        this.scrollView = scrollView;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
    }
    /**
     * The default component is fetched and passed on.
     */
    public static UserAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only provides layout parameters and the caller adds the
     * returned view.
     */
    public static UserAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (UserAccountBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.userAccount, root, attachToRoot, component);
    }
    public abstract void setViewModel(UserAccountViewModel viewModel);
}
