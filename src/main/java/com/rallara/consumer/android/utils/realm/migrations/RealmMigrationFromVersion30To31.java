/*
 * Upgrades the schema to version 31. It creates the GasPrice class, gives every existing Site an
 * empty gasPrices list through a transform, and drops the game-related classes and
 * MonitorLocation's gameProgramId field. The transform's helper catches and logs any exception
 * through Timber, so one failing site does not stop migrate.
 */
package com.rallara.consumer.android.utils.realm.migrations;

import com.rallara.consumer.android.utils.Utils;
import com.rallara.consumer.android.utils.realm.RealmMigratableFromVersionTo;

import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.DynamicRealm;
import timber.log.Timber;

import java.util.ArrayList;

/**
 * The class Realm migration from version 30 to 31.
 */
public class RealmMigrationFromVersion30To31 implements RealmMigratableFromVersionTo {

    /**
     * Sets an empty gas prices list for sites saved before db version 31.
     *
     * @param dynamicSite the {@link DynamicRealmObject} corresponding to persisted site
     */
    public static void setGasPricesDefault(DynamicRealmObject dynamicSite) {
        applyGasPricesDefault(dynamicSite);
    }

    private static void applyGasPricesDefault(DynamicRealmObject dynamicSite) {
        try {
            // An empty ArrayList is passed through Utils.copyListToRealmList, and setList stores
            // the result in each site's new gasPrices field.
            dynamicSite.setList("gasPrices", Utils.copyListToRealmList(new ArrayList<>()));
        } catch (Exception exception) {
            Timber.e(exception);
        }
    }

    @Override
    public void migrate(DynamicRealm realm, RealmSchema schema) {

        // GasPrice is created first because the Site list field below needs its schema.
        // Double.TYPE makes gasPrice a primitive, non-nullable double.
        RealmObjectSchema gasPriceSchema = schema.create("GasPrice")
                .addField("uuid", String.class, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
                .addField("siteUuid", String.class)
                .addField("gasType", String.class)
                .addField("gasPrice", Double.TYPE)
                .addField("gasPriceCurrency", String.class);

        schema.get("Site")
                .addRealmListField("gasPrices", gasPriceSchema)
                .transform(RealmMigrationFromVersion30To31::setGasPricesDefault);

        schema.get("MonitorLocation")
        .removeField("gameProgramId");
        schema.remove("GameState");
        schema.remove("GameConfig");
        schema.remove("GameLevel");
    }

}
