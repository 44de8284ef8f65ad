/*
 * Binds a location-error layout that is inflated straight into a caller-supplied parent, so the
 * parent becomes the binding's root. bind finds three included sub-layouts by id and hands each to
 * its own binding's bind, exposing nested bindings rather than raw views. Only the two-argument
 * inflate exists, so a parent is always required and the content is always attached to it.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewLocationErrorBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Each public field is a nested binding, so callers reach the sub-layout's views through it
     * instead of through this class.
     */
    @NonNull
    public final FragmentDiscoverLockedNoLocationBinding discoverLockedNoLocationLayout;

    @NonNull
    public final FragmentDiscoverLockedNoLocationPermissionsBinding discoverLockedNoLocationPermissionsLayout;

    @NonNull
    public final FragmentDiscoverLockedNoLocationServicesBinding discoverLockedNoLocationServicesLayout;

    private ViewLocationErrorBinding(@NonNull View rootView,
            @NonNull FragmentDiscoverLockedNoLocationBinding discoverLockedNoLocationLayout,
            @NonNull FragmentDiscoverLockedNoLocationPermissionsBinding discoverLockedNoLocationPermissionsLayout,
            @NonNull FragmentDiscoverLockedNoLocationServicesBinding discoverLockedNoLocationServicesLayout) {
        this.rootView = rootView;
        this.discoverLockedNoLocationLayout = discoverLockedNoLocationLayout;
        this.discoverLockedNoLocationPermissionsLayout = discoverLockedNoLocationPermissionsLayout;
        this.discoverLockedNoLocationServicesLayout = discoverLockedNoLocationServicesLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLocationErrorBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation is not enforced at run time, so this check fails fast with the parameter
        // name when parent is null.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, inflate adds the layout's content to parent.
        // That is why parent, not a separate inflated view, is what gets bound.
        inflater.inflate(R.layout.view_location_error, parent);
        // getRoot will therefore return the caller's own container, and the lookups below search
        // among the views just added to it.
        return bind(parent);
    }

    @NonNull
    public static ViewLocationErrorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each included layout is first located by id and then bound at once. A missing
            // include breaks out of the block with its id kept for the message.
            id = R.id.discover_locked_no_location_layout;
            View discoverLockedNoLocationLayout = ViewBindings.findChildViewById(rootView, id);
            if (discoverLockedNoLocationLayout == null) {
                break missingId;
            }
            // The nested bind runs its own lookups and may throw its own exception for children
            // missing inside the include. That exception is not caught here.
            FragmentDiscoverLockedNoLocationBinding binding_discoverLockedNoLocationLayout = FragmentDiscoverLockedNoLocationBinding.bind(discoverLockedNoLocationLayout);

            id = R.id.discover_locked_no_location_permissions_layout;
            View discoverLockedNoLocationPermissionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (discoverLockedNoLocationPermissionsLayout == null) {
                break missingId;
            }
            FragmentDiscoverLockedNoLocationPermissionsBinding binding_discoverLockedNoLocationPermissionsLayout = FragmentDiscoverLockedNoLocationPermissionsBinding.bind(discoverLockedNoLocationPermissionsLayout);

            id = R.id.discover_locked_no_location_services_layout;
            View discoverLockedNoLocationServicesLayout = ViewBindings.findChildViewById(rootView, id);
            if (discoverLockedNoLocationServicesLayout == null) {
                break missingId;
            }
            FragmentDiscoverLockedNoLocationServicesBinding binding_discoverLockedNoLocationServicesLayout = FragmentDiscoverLockedNoLocationServicesBinding.bind(discoverLockedNoLocationServicesLayout);

            // rootView is stored without a cast because the root is typed as a plain View and may
            // be any container the caller supplied.
            return new ViewLocationErrorBinding(rootView, binding_discoverLockedNoLocationLayout, binding_discoverLockedNoLocationPermissionsLayout, binding_discoverLockedNoLocationServicesLayout);
        }
        // Names the first include that was not found, using the id left in id when the block was
        // broken.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
