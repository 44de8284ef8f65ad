/*
 * Loads the banners for one offer uuid off the main thread and publishes the result as an
 * OfferBannerViewState. It also opens the first banner's action URL on click. getBanners and
 * handleOfferBannerClick each start their own fetch from OfferBannerDataSource on the io scheduler
 * and deliver the result on the main thread. Both register their subscription in one shared
 * CompositeDisposable, which onCleared clears. The nested Factory and provideFactory let a
 * caller-supplied factory build the instance with the uuid for ViewModelProvider.
 */
package com.rallara.consumer.android.offer.banner

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rallara.consumer.android.LiveEvent
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.data.source.offer.banner.OfferBanner
import com.rallara.consumer.android.data.source.offer.banner.OfferBannerDataSource
import com.rallara.consumer.android.navigation.ActivityContextNavigator
import com.rallara.consumer.android.utils.toSingle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class OfferBannerViewModel(
    private val offerBannerDataSource: OfferBannerDataSource,
    private val offerUuid: String,
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    private val leBannersViewState = LiveEvent<OfferBannerViewState>()

    private fun processBanners(
        offerBanners: List<OfferBanner>?,
        throwable: Throwable?,
    ) {
        // The Banners state is chosen only when a list arrived with no throwable. Any other
        // combination, including a null list with no throwable, becomes Error, whose throwable may
        // therefore be null.
        val offerBannerViewState = if (offerBanners != null && throwable == null) {
            OfferBannerViewState.Banners(offerBanners)
        } else {
            OfferBannerViewState.Error(throwable)
        }

        leBannersViewState.postValue(offerBannerViewState)
    }


    fun getBanners() {
        compositeDisposable.add(
            toSingle { offerBannerDataSource.getBanners(offerUuid) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::processBanners)
        )
    }

    /**
     * Fetches the banners again instead of reusing the last published state, then acts only on the
     * first banner. An empty list does nothing, and a failure is only logged.
     */
    fun handleOfferBannerClick(mainActivity: MainActivity) {
        compositeDisposable.add(
            toSingle { offerBannerDataSource.getBanners(offerUuid) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { offerBanners: List<OfferBanner>?, throwable: Throwable? ->
                    if (offerBanners != null && throwable == null) {
                        if (!offerBanners.isEmpty()) {
                            handleOfferBannerClick(mainActivity, offerBanners[0])
                        }
                    } else if (throwable != null) {
                        Timber.d(throwable, "OfferBanner: Failed to handle click action")
                    }
                }
        )
    }

    private fun handleOfferBannerClick(mainActivity: MainActivity, offerBanner: OfferBanner) {
        val action = offerBanner.action
        Timber.d("OfferBanner: Handling click action = %s", action)
        // TextUtils.isEmpty treats both null and "" as empty, so the !! below cannot throw.
        if (!TextUtils.isEmpty(action)) {
            ActivityContextNavigator(mainActivity).openUrl(action!!)
        }
    }

    fun bannersViewState(): LiveData<OfferBannerViewState> = leBannersViewState

    override fun onCleared() {
        // Disposes the pending fetches, so their callbacks no longer run once the ViewModel is
        // gone.
        compositeDisposable.clear()
        super.onCleared()
    }

    interface Factory {
        fun create(offerUuid: String): OfferBannerViewModel
    }

    companion object {

        @JvmStatic
        fun provideFactory(
            assistedFactory: Factory,
            offerUuid: String,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is not consulted. Whatever type is requested, an OfferBannerViewModel
                // is returned under an unchecked cast.
                return assistedFactory.create(offerUuid) as T
            }
        }
    }
}
