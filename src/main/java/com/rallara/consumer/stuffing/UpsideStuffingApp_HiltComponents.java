/*
 * Declares the Hilt dependency-injection component tree for the app as nested abstract classes,
 * one for each Android scope, from the application-wide root down to single views. Control passes
 * downward through builder accessors: the root hands out builders for retained-activity and
 * service components, the retained component hands out activity builders, an activity component
 * hands out fragment, view and ViewModel builders, and a fragment component hands out builders for
 * views tied to that fragment. Each child builder needs its Android object (or saved state and
 * lifecycle) before build is called. The injector interfaces a component implements decide which
 * classes it can inject.
 */
package com.rallara.consumer.stuffing;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.rallara.consumer.android.account.cash.out.presentation.CashOutFragment_GeneratedInjector;
import com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation.CashOutVerificationFragment_GeneratedInjector;
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationFragment_GeneratedInjector;
import com.rallara.consumer.android.account.gasselector.GasSelectorFragment_GeneratedInjector;
import com.rallara.consumer.android.account.promocode.PromoCodeFragment_GeneratedInjector;
import com.rallara.consumer.android.account.promocodes.presentation.PromoCodeAndGasTypeFragment_GeneratedInjector;
import com.rallara.consumer.android.account.sign.signin.SignInFragment_GeneratedInjector;
import com.rallara.consumer.android.account.sign.up.SignUpFragment_GeneratedInjector;
import com.rallara.consumer.android.activities.MainActivity_GeneratedInjector;
import com.rallara.consumer.android.auth.VoluntarySignOutPrompt_GeneratedInjector;
import com.rallara.consumer.android.auth.cognito.landing.CognitoLandingFragment_GeneratedInjector;
import com.rallara.consumer.android.auth.cognito.login.CognitoLoginFragment_GeneratedInjector;
import com.rallara.consumer.android.auth.error.SignInErrorFragment_GeneratedInjector;
import com.rallara.consumer.android.auth.login.LoginFragment_GeneratedInjector;
import com.rallara.consumer.android.auth.reset.ResetPasswordFragment_GeneratedInjector;
import com.rallara.consumer.android.camera.presentation.CameraRebrandActivity_GeneratedInjector;
import com.rallara.consumer.android.ccpa.support.presentation.CcpaSupportFragment_GeneratedInjector;
import com.rallara.consumer.android.claimedoffer.presentation.ClaimedOfferFragment_GeneratedInjector;
import com.rallara.consumer.android.discover.presentation.dialog.DiscoverLegacyLoadingDialog_GeneratedInjector;
import com.rallara.consumer.android.discover.presentation.fragment.DiscoverFragment_GeneratedInjector;
import com.rallara.consumer.android.discover.presentation.fragment.DiscoverOfferDetailsFragment_GeneratedInjector;
import com.rallara.consumer.android.discover.presentation.view.DiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView_GeneratedInjector;
import com.rallara.consumer.android.discover.presentation.view.DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView_GeneratedInjector;
import com.rallara.consumer.android.discover.presentation.view.DiscoverOnboardingBannersCarouselView_GeneratedInjector;
import com.rallara.consumer.android.discover.presentation.view.onboarding.DiscoverOnboardingFlowFragment_GeneratedInjector;
import com.rallara.consumer.android.discover.presentation.view.onboarding.flow.OnboardingPromoCodeGasTypeFragment_GeneratedInjector;
import com.rallara.consumer.android.fragments.BaseSignUpFragment_GeneratedInjector;
import com.rallara.consumer.android.fragments.HistoryDetailsFragment_GeneratedInjector;
import com.rallara.consumer.android.fragments.profile.ProfileFragment_GeneratedInjector;
import com.rallara.consumer.android.ftux.pay.presentation.activity.PayFtuxActivity_GeneratedInjector;
import com.rallara.consumer.android.ftux.pay.presentation.dialog.PayFtuxCompletionDialogFragment_GeneratedInjector;
import com.rallara.consumer.android.ftux.pay.presentation.fragment.PayFtuxEnterAmountFragment_GeneratedInjector;
import com.rallara.consumer.android.ftux.pay.presentation.fragment.PayFtuxGiftCardFragment_GeneratedInjector;
import com.rallara.consumer.android.ftux.pay.presentation.fragment.PayFtuxHubviewFragment_GeneratedInjector;
import com.rallara.consumer.android.ftux.pay.presentation.fragment.PayFtuxMomentsFragment_GeneratedInjector;
import com.rallara.consumer.android.ftux.pay.presentation.fragment.PayFtuxOfferDetailsFragment_GeneratedInjector;
import com.rallara.consumer.android.history.details.HistoryDetailsPwgcFragment_GeneratedInjector;
import com.rallara.consumer.android.history.details.issues.fragments.HistoryDetailsIssuesFragment_GeneratedInjector;
import com.rallara.consumer.android.history.details.issues.rebrand.HistoryDetailsIssuesRebrandFragment_GeneratedInjector;
import com.rallara.consumer.android.history.details.rebrand.HistoryDetailsRebrandFragment_GeneratedInjector;
import com.rallara.consumer.android.history.rebrand.presentation.HistoryRebrandFragment_GeneratedInjector;
import com.rallara.consumer.android.history.userstreaks.info.HistoryUserStreaksInfoFragment_GeneratedInjector;
import com.rallara.consumer.android.landing.Auth0NativeLoginFragment_GeneratedInjector;
import com.rallara.consumer.android.landing.LandingFragment_GeneratedInjector;
import com.rallara.consumer.android.main.permissions.BackgroundLocationPermissionRebrandFragment_GeneratedInjector;
import com.rallara.consumer.android.moment.presentation.fragment.MomentWidgetsFragment_GeneratedInjector;
import com.rallara.consumer.android.moment.presentation.fragment.MomentWidgetsRebrandedFragment_GeneratedInjector;
import com.rallara.consumer.android.pay.explainer.presentation.fragment.PayNonSelfCheckoutExplainerFragment_GeneratedInjector;
import com.rallara.consumer.android.pay.giftcard.cancel.fragment.PwGCIssueFaqFragment_GeneratedInjector;
import com.rallara.consumer.android.pay.giftcard.cancel.fragment.VoidGiftCardFragment_GeneratedInjector;
import com.rallara.consumer.android.pay.giftcard.displaygiftcard.YourGiftCardFragment_GeneratedInjector;
import com.rallara.consumer.android.pay.giftcard.enteramount.PayGiftCardEnterAmountFragment_GeneratedInjector;
import com.rallara.consumer.android.pay.giftcard.explainer.PwGCExplainerFragment_GeneratedInjector;
import com.rallara.consumer.android.pay.ncr.presentation.fragment.NcrExplainerFragment_GeneratedInjector;
import com.rallara.consumer.android.pay.ncr.presentation.fragment.NcrHelpFragment_GeneratedInjector;
import com.rallara.consumer.android.pay.pump.presentation.dialog.PatpNotAtSiteBottomSheetFragment_GeneratedInjector;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpCanceledFragment_GeneratedInjector;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpConfirmFragment_GeneratedInjector;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpExplainerFragment_GeneratedInjector;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpFuelingFragment_GeneratedInjector;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpPumpUnlockedFragment_GeneratedInjector;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PatpReceiptFragment_GeneratedInjector;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PumpSelectorDialogFragment_GeneratedInjector;
import com.rallara.consumer.android.pay.pump.presentation.fragment.PumpSelectorPageFragment_GeneratedInjector;
import com.rallara.consumer.android.profile.privacy.data.presentation.fragment.PrivacyDataInfoFragment_GeneratedInjector;
import com.rallara.consumer.android.receipt.upload.rebrand.ReceiptUploadRebrandFragment_GeneratedInjector;
import com.rallara.consumer.android.root.RootBottomBarFragment_GeneratedInjector;
import com.rallara.consumer.android.wallet.presentation.dialog.rebrand.WalletSelectPaymentRebrandDialogFragment_GeneratedInjector;
import com.rallara.consumer.android.wallet.presentation.fragment.WalletAddCardFragment_GeneratedInjector;
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment_GeneratedInjector;
import com.rallara.consumer.android.wallet.presentation.fragment.WalletVerifyCardFragment_GeneratedInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;


import java.util.Map;
import java.util.Set;

/**
 * Serves only as a namespace, so that every component, builder and builder module resolves to a
 * type nested in this one holder and the components can name one another's builders directly.
 */
public final class UpsideStuffingApp_HiltComponents {
  /**
   * Private, so the holder can never be instantiated; everything of use lives in the static nested
   * types.
   */
  private UpsideStuffingApp_HiltComponents() {
  }

  /**
   * Each of these builder-module interfaces has one method that takes the specific nested Builder
   * and returns the generic Hilt builder interface it extends, so code that asks only for the
   * generic type can be given this app's builder.
   */
  public interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Pairs ViewModelC.Builder with the generic ViewModelComponentBuilder; the activity component's
   * getViewModelComponentBuilder returns that generic type.
   */
  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Pairs ActivityC.Builder with ActivityComponentBuilder, the type ActivityRetainedC hands out
   * through activityComponentBuilder.
   */
  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Pairs ViewWithFragmentC.Builder with the generic builder that FragmentC returns from
   * viewWithFragmentComponentBuilder.
   */
  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Pairs FragmentC.Builder with FragmentComponentBuilder, which ActivityC exposes through
   * fragmentComponentBuilder.
   */
  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Pairs ViewC.Builder with ViewComponentBuilder, which ActivityC exposes through
   * viewComponentBuilder.
   */
  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Pairs ActivityRetainedC.Builder with the generic builder that SingletonC returns from
   * retainedComponentBuilder.
   */
  public interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Component for Android services; it implements no injector interfaces, so no service class here
   * gets members injected through it.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Obtained from SingletonC.serviceComponentBuilder; the Service must be passed in before
     * build.
     */
    public interface Builder extends ServiceComponentBuilder {
      ServiceComponent build();

      /**
       * Returns the generic builder type, so chained calls go through ServiceComponentBuilder
       * rather than this narrower interface.
       */
      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Per-ViewModel component; it supplies the two maps that HiltViewModelFactory reads to create a
   * requested ViewModel.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Map for ViewModels created through assisted factories, so values not known to the graph can
     * be passed at creation time.
     */
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    /**
     * Map from ViewModel key to the provider used when the ViewModel needs no assisted arguments.
     */
    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * Built once per ViewModel from ActivityC.getViewModelComponentBuilder; both setters below
     * must be called before build so the SavedStateHandle and lifecycle can be injected into the
     * ViewModel.
     */
    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      /**
       * The handle tied to the ViewModel being created, so injected code reads and writes that
       * ViewModel's saved state.
       */
      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      /**
       * Lifecycle of the single ViewModel, so objects scoped to it can react when the ViewModel is
       * cleared.
       */
      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);
    }
  }

  /**
   * Activity-scoped component; the three activity injector interfaces let it inject MainActivity,
   * CameraRebrandActivity and PayFtuxActivity, and the entry-point interfaces let Hilt's managers
   * pull ViewModel factories and child builders from it.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      CameraRebrandActivity_GeneratedInjector,
      PayFtuxActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Hilt's default ViewModel factory support uses this to wrap an activity's default factory, so
     * ViewModels whose keys are registered go through the Hilt factory.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Keys of the ViewModels this component knows about; a requested ViewModel whose key is not in
     * this set is left to the default factory.
     */
    public abstract Set getViewModelKeys();

    /**
     * Supplies a fresh ViewModel component builder, so each ViewModel gets its own child component
     * under this activity.
     */
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * Read through FragmentComponentManager's entry point to create a FragmentC for each fragment
     * hosted by this activity.
     */
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    /**
     * Read through ViewComponentManager's entry point for views that have an activity but are not
     * tied to a fragment.
     */
    @Override
    public abstract ViewComponentBuilder viewComponentBuilder();

    /**
     * Produced by ActivityRetainedC.activityComponentBuilder; the activity must be set before
     * build.
     */
    public interface Builder extends ActivityComponentBuilder {
      /**
       * The activity given here is the one the built component is scoped to and can supply to its
       * bindings.
       */
      @Override
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  /**
   * Lives across configuration changes of one activity, so an ActivityC recreated after rotation
   * gets its builder from the same retained parent and shares objects scoped to it.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Used through ActivityComponentManager's entry point to build a new ActivityC each time the
     * activity instance is created.
     */
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * Lifecycle of the retained scope itself, letting scoped objects learn when the retained
     * component is cleared rather than on every activity recreation.
     */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * Obtained from SingletonC.retainedComponentBuilder; the SavedStateHandleHolder below has to
     * be set before build.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();

      /**
       * Holder of saved state for the retained scope, passed in so bindings in this component can
       * reach the activity's SavedStateHandle.
       */
      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);
    }
  }

  /**
   * Component for views created inside a fragment; it implements no injector interfaces, so none
   * of the views below is injected from this scope.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Obtained from FragmentC.viewWithFragmentComponentBuilder, so the built component is a child
     * of that fragment's component.
     */
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      /**
       * The view must be set before build; the fragment comes from the parent FragmentC.
       */
      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Fragment-scoped component; every fragment or dialog class whose injector interface appears
   * here can be injected by it, so a fragment class needs its injector added to this list to get
   * members injected.
   */
  public abstract static class FragmentC implements CashOutFragment_GeneratedInjector,
      CashOutVerificationFragment_GeneratedInjector,
      EmailVerificationFragment_GeneratedInjector,
      GasSelectorFragment_GeneratedInjector,
      PromoCodeFragment_GeneratedInjector,
      PromoCodeAndGasTypeFragment_GeneratedInjector,
      SignInFragment_GeneratedInjector,
      SignUpFragment_GeneratedInjector,
      VoluntarySignOutPrompt_GeneratedInjector,
      CognitoLandingFragment_GeneratedInjector,
      CognitoLoginFragment_GeneratedInjector,
      SignInErrorFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      ResetPasswordFragment_GeneratedInjector,
      CcpaSupportFragment_GeneratedInjector,
      ClaimedOfferFragment_GeneratedInjector,
      DiscoverLegacyLoadingDialog_GeneratedInjector,
      DiscoverFragment_GeneratedInjector,
      DiscoverOfferDetailsFragment_GeneratedInjector,
      DiscoverOnboardingFlowFragment_GeneratedInjector,
      OnboardingPromoCodeGasTypeFragment_GeneratedInjector,
      BaseSignUpFragment_GeneratedInjector,
      HistoryDetailsFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      PayFtuxCompletionDialogFragment_GeneratedInjector,
      PayFtuxEnterAmountFragment_GeneratedInjector,
      PayFtuxGiftCardFragment_GeneratedInjector,
      PayFtuxHubviewFragment_GeneratedInjector,
      PayFtuxMomentsFragment_GeneratedInjector,
      PayFtuxOfferDetailsFragment_GeneratedInjector,
      HistoryDetailsPwgcFragment_GeneratedInjector,
      HistoryDetailsIssuesFragment_GeneratedInjector,
      HistoryDetailsIssuesRebrandFragment_GeneratedInjector,
      HistoryDetailsRebrandFragment_GeneratedInjector,
      HistoryRebrandFragment_GeneratedInjector,
      HistoryUserStreaksInfoFragment_GeneratedInjector,
      Auth0NativeLoginFragment_GeneratedInjector,
      LandingFragment_GeneratedInjector,
      BackgroundLocationPermissionRebrandFragment_GeneratedInjector,
      MomentWidgetsFragment_GeneratedInjector,
      MomentWidgetsRebrandedFragment_GeneratedInjector,
      PayNonSelfCheckoutExplainerFragment_GeneratedInjector,
      PwGCIssueFaqFragment_GeneratedInjector,
      VoidGiftCardFragment_GeneratedInjector,
      YourGiftCardFragment_GeneratedInjector,
      PayGiftCardEnterAmountFragment_GeneratedInjector,
      PwGCExplainerFragment_GeneratedInjector,
      NcrExplainerFragment_GeneratedInjector,
      NcrHelpFragment_GeneratedInjector,
      PatpNotAtSiteBottomSheetFragment_GeneratedInjector,
      PatpCanceledFragment_GeneratedInjector,
      PatpConfirmFragment_GeneratedInjector,
      PatpExplainerFragment_GeneratedInjector,
      PatpFuelingFragment_GeneratedInjector,
      PatpPumpUnlockedFragment_GeneratedInjector,
      PatpReceiptFragment_GeneratedInjector,
      PumpSelectorDialogFragment_GeneratedInjector,
      PumpSelectorPageFragment_GeneratedInjector,
      PrivacyDataInfoFragment_GeneratedInjector,
      ReceiptUploadRebrandFragment_GeneratedInjector,
      RootBottomBarFragment_GeneratedInjector,
      WalletSelectPaymentRebrandDialogFragment_GeneratedInjector,
      WalletAddCardFragment_GeneratedInjector,
      WalletFragment_GeneratedInjector,
      WalletVerifyCardFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
    // Plays the same role as the activity-level factory, but for ViewModels requested with a
    // fragment as owner.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Creates a child component for a view hosted by this fragment, so that view can also reach
    // fragment-scoped bindings.
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // Obtained from ActivityC.fragmentComponentBuilder; the fragment must be set before build.
    public interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      /**
       * The fragment passed here is the one the built component and its bindings are scoped to.
       */
      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * Component for views attached only to an activity; the three view injector interfaces here are
   * the views it can inject.
   */
  public abstract static class ViewC implements DiscoverOfferDetailsFooterReceiptlesAcceptedNoCardRebrandView_GeneratedInjector,
      DiscoverOfferDetailsFooterReceiptlesAcceptedRebrandView_GeneratedInjector,
      DiscoverOnboardingBannersCarouselView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    /**
     * Obtained from ActivityC.viewComponentBuilder; the view must be set before build.
     */
    public interface Builder extends ViewComponentBuilder {
      @Override
      ViewComponent build();

      /**
       * The view given here is the one the built component is scoped to.
       */
      @Override
      ViewComponentBuilder view(View view);
    }
  }

  /**
   * Application-wide root: it injects the application class and hands out builders for the
   * retained-activity and service children, so every other component here descends from it.
   */
  public abstract static class SingletonC implements UpsideStuffingApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Set read through FragmentGetContextFix's entry point to decide whether that library's
     * fragment getContext fix is turned off.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    /**
     * Entry point through which Hilt's retained-component manager builds one ActivityRetainedC per
     * activity.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Source of ServiceC builders; each service gets its own component under the application root.
     */
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }
}
