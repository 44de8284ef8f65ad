/*
 * Binds a location-error layout inflated directly into a caller-supplied parent, which becomes the
 * root. bind locates four included sub-layouts by id in a fixed order and wraps each in its own
 * nested binding. Three of the ids match those in the non-rebranded location-error binding, but
 * the permissions and services includes are bound here with their Rebranded binding classes. The
 * allow-location-with-fake-map include is an extra one and is checked first. A parent is required
 * because only the attaching inflate overload exists.
 */
package com.rallara.consumer.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.rallara.consumer.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewLocationErrorRebrandedBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final FragmentDiscoverAllowLocationWithFakeMapBinding discoverAllowLocationWithFakeMapLayout;

    @NonNull
    public final FragmentDiscoverLockedNoLocationBinding discoverLockedNoLocationLayout;

    /**
     * The id is the same as in ViewLocationErrorBinding, but the view is wrapped with the
     * Rebranded permissions binding, so its children must match that binding's expectations.
     */
    @NonNull
    public final FragmentDiscoverLockedNoLocationPermissionsRebrandedBinding discoverLockedNoLocationPermissionsLayout;

    /**
     * Like the permissions field, it shares its id with the other location-error binding but uses
     * the Rebranded services binding type.
     */
    @NonNull
    public final FragmentDiscoverLockedNoLocationServicesRebrandedBinding discoverLockedNoLocationServicesLayout;

    private ViewLocationErrorRebrandedBinding(@NonNull View rootView,
            @NonNull FragmentDiscoverAllowLocationWithFakeMapBinding discoverAllowLocationWithFakeMapLayout,
            @NonNull FragmentDiscoverLockedNoLocationBinding discoverLockedNoLocationLayout,
            @NonNull FragmentDiscoverLockedNoLocationPermissionsRebrandedBinding discoverLockedNoLocationPermissionsLayout,
            @NonNull FragmentDiscoverLockedNoLocationServicesRebrandedBinding discoverLockedNoLocationServicesLayout) {
        this.rootView = rootView;
        this.discoverAllowLocationWithFakeMapLayout = discoverAllowLocationWithFakeMapLayout;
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
    public static ViewLocationErrorRebrandedBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation is not checked at run time, so a null parent is rejected here with the
        // parameter name.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a non-null root and no attach flag adds the content to parent, so parent
        // is the view that bind receives.
        inflater.inflate(R.layout.view_location_error_rebranded, parent);
        // The lookups below run against parent, which now contains the inflated includes.
        return bind(parent);
    }

    @NonNull
    public static ViewLocationErrorRebrandedBinding bind(@NonNull View rootView) {
        // After a break this still holds the id of the first include that was not found.
        int id;
        missingId: {
            // The fake-map include is looked up first. If it is missing, the exception names it
            // even when the others are absent too.
            id = R.id.discover_allow_location_with_fake_map_layout;
            View discoverAllowLocationWithFakeMapLayout = ViewBindings.findChildViewById(rootView, id);
            if (discoverAllowLocationWithFakeMapLayout == null) {
                break missingId;
            }
            // The nested bind checks that include's own children and may throw for them before the
            // remaining includes here are looked up.
            FragmentDiscoverAllowLocationWithFakeMapBinding binding_discoverAllowLocationWithFakeMapLayout = FragmentDiscoverAllowLocationWithFakeMapBinding.bind(discoverAllowLocationWithFakeMapLayout);

            id = R.id.discover_locked_no_location_layout;
            View discoverLockedNoLocationLayout = ViewBindings.findChildViewById(rootView, id);
            if (discoverLockedNoLocationLayout == null) {
                break missingId;
            }
            FragmentDiscoverLockedNoLocationBinding binding_discoverLockedNoLocationLayout = FragmentDiscoverLockedNoLocationBinding.bind(discoverLockedNoLocationLayout);

            id = R.id.discover_locked_no_location_permissions_layout;
            View discoverLockedNoLocationPermissionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (discoverLockedNoLocationPermissionsLayout == null) {
                break missingId;
            }
            // Binding goes through the Rebranded permissions binding, so a layout built for the
            // non-rebranded binding could fail inside this call.
            FragmentDiscoverLockedNoLocationPermissionsRebrandedBinding binding_discoverLockedNoLocationPermissionsLayout = FragmentDiscoverLockedNoLocationPermissionsRebrandedBinding.bind(discoverLockedNoLocationPermissionsLayout);

            id = R.id.discover_locked_no_location_services_layout;
            View discoverLockedNoLocationServicesLayout = ViewBindings.findChildViewById(rootView, id);
            if (discoverLockedNoLocationServicesLayout == null) {
                break missingId;
            }
            // Binding goes through the Rebranded services binding, and its own missing-child
            // exceptions propagate unchanged.
            FragmentDiscoverLockedNoLocationServicesRebrandedBinding binding_discoverLockedNoLocationServicesLayout = FragmentDiscoverLockedNoLocationServicesRebrandedBinding.bind(discoverLockedNoLocationServicesLayout);

            // The root is stored uncast as a plain View, along with the four nested bindings in
            // lookup order.
            return new ViewLocationErrorRebrandedBinding(rootView, binding_discoverAllowLocationWithFakeMapLayout, binding_discoverLockedNoLocationLayout, binding_discoverLockedNoLocationPermissionsLayout, binding_discoverLockedNoLocationServicesLayout);
        }
        // Resolves the id left in id to its resource name so the message identifies the absent
        // include.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
