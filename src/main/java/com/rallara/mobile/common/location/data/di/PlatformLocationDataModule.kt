/*
 * Registers the Play Services fused location client as a Koin singleton, built from the Context
 * already in the graph.
 */
package com.rallara.mobile.common.location.data.di

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import org.koin.core.module.Module
import org.koin.dsl.module

val platformLocationDataModule: Module = module {
    single<FusedLocationProviderClient> {
        LocationServices.getFusedLocationProviderClient(get<Context>())
    }
}
