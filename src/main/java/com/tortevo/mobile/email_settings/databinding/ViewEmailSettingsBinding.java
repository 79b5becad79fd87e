/*
 * Declares the typed binding for the email settings layout: eight view references, the listener
 * and view model variables, and static entry points that either inflate
 * R.layout.view_email_settings or attach to a view already inflated from it. Subclasses supply the
 * setters, which store a variable and schedule a rebind, while the getters here only return what
 * was last stored. A caller obtains a binding through inflate or bind, then sets the view model
 * and listener before the views show any state.
 */
package com.tortevo.mobile.email_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.email_settings.R;
import com.tortevo.mobile.email_settings.listeners.EmailSettingsActionsListener;
import com.tortevo.mobile.email_settings.viewmodel.EmailSettingsViewModel;

public abstract class ViewEmailSettingsBinding extends ViewDataBinding {
    @NonNull
    public final TextView challengeLabel;
    @NonNull
    public final Switch challengeSwitch;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView goalLabel;
    @NonNull
    public final Switch goalSwitch;
    @NonNull
    public final TextView notificationsLabel;
    @NonNull
    public final TextView sysMsgLabel;
    @NonNull
    public final Switch sysMsgSwitch;
    /**
     * Written only by the subclass setter and may be null, in which case switch toggles reach no
     * handler.
     */
    @Bindable
    protected EmailSettingsActionsListener mListener;
    @Bindable
    protected EmailSettingsViewModel mViewModel;

    /**
     * Receives views already located by the subclass and keeps them as final fields;
     * _localFieldCount is passed unchanged to ViewDataBinding.
     */
    protected ViewEmailSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView challengeLabel, Switch challengeSwitch,
                                        LinearLayout content, TextView goalLabel,
                                        Switch goalSwitch, TextView notificationsLabel,
                                        TextView sysMsgLabel, Switch sysMsgSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.challengeLabel = challengeLabel;
        this.challengeSwitch = challengeSwitch;
        this.content = content;
        this.goalLabel = goalLabel;
        this.goalSwitch = goalSwitch;
        this.notificationsLabel = notificationsLabel;
        this.sysMsgLabel = sysMsgLabel;
        this.sysMsgSwitch = sysMsgSwitch;
    }

    /**
     * Implementations must store the value in mListener, since getListener reads that field
     * directly.
     */
    public abstract void setListener(@Nullable EmailSettingsActionsListener listener);

    @Nullable
    public EmailSettingsActionsListener getListener() {
        return mListener;
    }

    public abstract void setViewModel(@Nullable EmailSettingsViewModel viewModel);

    @Nullable
    public EmailSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewEmailSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, so it matches the deprecated
        // overload below called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewEmailSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated hierarchy is added to root; with a root but no
        // attachment, root only supplies layout parameters, following LayoutInflater's rules.
        return ViewDataBinding.<ViewEmailSettingsBinding>inflateInternal(inflater, R.layout.view_email_settings, root, attachToRoot, component);
    }

    @NonNull
    public static ViewEmailSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewEmailSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<ViewEmailSettingsBinding>inflateInternal(inflater, R.layout.view_email_settings, null, false, component);
    }

    public static ViewEmailSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewEmailSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.view_email_settings, the layout id
        // passed to the lookup.
        return (ViewEmailSettingsBinding)bind(component, view, R.layout.view_email_settings);
    }
}
