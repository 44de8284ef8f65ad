/*
 * Opens and configures the app's local Realm database and gives callers helpers for instances,
 * transactions and queries. The constructor builds a single RealmConfiguration (file name, schema
 * version, migration, schema module, UI-thread permissions) and installs it as Realm's default, so
 * `getDefaultInstance` and `getInstance` both open that same configured database afterwards. Write
 * helpers wrap each change in begin/commit and cancel the transaction on failure, logging the
 * error instead of throwing. When an older file is opened, the nested migration class upgrades it
 * one version at a time through per-version steps until it reaches `SCHEMA_VERSION`.
 */
package com.rallara.consumer.android.utils.realm;

import android.content.Context;

import com.rallara.consumer.android.app.App;
import com.rallara.consumer.android.data.source.cash.out.local.CashOutDestinationConfigurationLocal;
import com.rallara.consumer.android.data.source.cash.out.local.CashOutDestinationLocal;
import com.rallara.consumer.android.data.source.paymentmethod.source.local.LocalRealmPaymentMethod;
import com.rallara.consumer.android.model.realm.CashOutForm;
import com.rallara.consumer.android.model.realm.PWGCTransaction;
import com.rallara.consumer.android.model.realm.User;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion10To11;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion11To12;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion12To13;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion13To14;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion14To15;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion15To16;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion16To17;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion17To18;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion18To19;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion19To20;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion1To2;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion20To21;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion21To22;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion22To23;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion23To24;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion24To25;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion25To26;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion26To27;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion27To28;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion28To29;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion29To30;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion2To3;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion30To31;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion31To32;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion32To33;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion33To34;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion34To35;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion35To36;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion36To37;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion37To38;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion38To39;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion39To40;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion3To4;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion40To41;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion41To42;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion42To43;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion43To44;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion44To45;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion45To46;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion46To47;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion47To48;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion48To49;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion49To50;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion4To5;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion50To51;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion51To52;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion52To53;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion53To54;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion54To55;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion55To56;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion56To57;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion57To58;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion58To59;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion59To60;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion5To6;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion60To61;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion61To62;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion62To63;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion63To64;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion64To65;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion65to66;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion66To67;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion67To68;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion68To69;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion69To70;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion6To7;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion70To71;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion71To72;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion72To73;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion73To74;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion74To75;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion75To76;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion76To77;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion7To8;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion8To9;
import com.rallara.consumer.android.utils.realm.migrations.RealmMigrationFromVersion9To10;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.annotations.RealmModule;
import io.realm.RealmSchema;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Holds one configuration for the app's database; callers that open an instance through it own
 * that instance and must close it.
 */
public class RealmHelper {

    /**
     * File name of the database; changing it makes Realm open a different, empty file rather than
     * migrating the existing one.
     */
    private static final String NAME = "upside.realm";
    /**
     * Must equal the target of the last step in the migration switch (case 76 builds the 76-to-77
     * step); raising it to 78 needs a new case 77, or migrating an existing file throws.
     */
    private static final int SCHEMA_VERSION = 77;
    /**
     * Built once in the constructor and also installed as Realm's default configuration, so
     * instances from either getter share it.
     */
    private final RealmConfiguration mConfig;

    /**
     * Call this before any other Realm use in the app, because it both initialises Realm and sets
     * the default configuration that `getDefaultInstance` depends on.
     */
    public RealmHelper(Context context) {
        // Locking on the Realm class serialises this init with any other code that locks the same
        // monitor.
        synchronized (Realm.class) {
            Realm.init(context);
        }

        // Every setting below is applied to this builder, and nothing takes effect until `build()`
        // runs.
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.name(NAME);
        builder.schemaVersion(SCHEMA_VERSION);
        // Realm calls this migration only when the file on disk has a lower schema version than
        // `SCHEMA_VERSION`.
        builder.migration(new UpsideRealmMigration());
        // Register the schema module as the only module of this configuration
        UpsideSchemaModule module = new UpsideSchemaModule();
        // Clears any modules already on the builder so the schema module below is the only one
        // registered.
        // The module must carry the RealmModule annotation; without it the configuration would be
        // built on a plain class, so this fails early with a clear message.
        if (!UpsideSchemaModule.class.isAnnotationPresent(RealmModule.class)) {
            throw new IllegalArgumentException(UpsideSchemaModule.class.getCanonicalName()
                    + " is not a RealmModule. Add @RealmModule to the class definition.");
        }
        // The inner module is created with this helper as its outer instance; `allClasses = true`
        // puts every Realm model class in its schema.
        builder.modules(module);
        // These two flags let callers run synchronous writes and queries on the main thread, which
        // Realm otherwise reports as errors.
        builder.allowWritesOnUiThread(true);
        builder.allowQueriesOnUiThread(true);
        // Build the configuration
        mConfig = builder.build();

        // From here on, `Realm.getDefaultInstance()` opens this configuration, unless other code
        // later replaces the default.
        Realm.setDefaultConfiguration(mConfig);
    }

    /**
     * Closes the given realm if it is not null and not already closed.
     *
     * @param realmFromHandler The instance of <Realm> provided by the handler.
     */
    public void closeRealmForSure(Realm realmFromHandler) {
        // Both checks are needed: the null check protects against a missing handler realm, and the
        // `isClosed` check avoids closing an instance that is already closed.
        if (realmFromHandler != null && !realmFromHandler.isClosed()) {
            realmFromHandler.close();
        }
    }

    /**
     * Copies the object to the realm, or updates it, in its own transaction.
     * Returns null if this fails.
     */
    public <E extends RealmModel> E copyToRealmOrUpdateInTransaction(final Realm realm, final E timelineData) {
        // Stays null if any step fails, so a null return signals failure to the caller.
        RealmModel retVal = null;
        try {
            // Opens its own transaction, so the caller must not already be inside one on this
            // realm; Realm rejects nested transactions and the exception is handled below.
            realm.beginTransaction();
            retVal = realm.copyToRealmOrUpdate(timelineData);
            realm.commitTransaction();
        } catch (Exception e) {
            // Cancels only when a transaction is open; if `beginTransaction` itself threw, no new
            // transaction was started.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            Timber.e(e);

        }
        // On success this is the managed copy tied to `realm`, usable only while that instance
        // stays open.
        return (E) retVal;
    }

    /**
     * Remove classes as to clear data from realm on sign out
     */
    public void deleteClassesOnSignOut() {
        // Opens a private instance that this method closes itself, so the caller's realms are
        // unaffected.
        final Realm realm = getDefaultInstance();
        // All six class deletions share one transaction: either every class is emptied, or on an
        // exception the cancel below rolls all of them back.
        try {
            realm.beginTransaction();
            realm.delete(User.class);
            realm.delete(PWGCTransaction.class);
            realm.delete(LocalRealmPaymentMethod.class);
            realm.delete(CashOutForm.class);
            realm.delete(CashOutDestinationLocal.class);
            realm.delete(CashOutDestinationConfigurationLocal.class);
            // Model classes not listed above keep their rows after sign-out.
            realm.commitTransaction();
        } catch (Exception e) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            Timber.e(e);

        } finally {
            // Runs on both success and failure, so the instance opened above is never left open.
            realm.close();
        }
    }

    /**
     * Returns the given realm if it is not null and still open, else a new default realm instance.
     *
     * @param realmFromHandler The instance of <Realm> provided by the handler.
     */
    public Realm getRealmForSure(Realm realmFromHandler) {
        // Reuses the caller's realm when it is usable; otherwise it returns a fresh instance that
        // the caller must close.
        if (realmFromHandler != null && !realmFromHandler.isClosed()) {
            return realmFromHandler;
        } else {
            // Routes through the app-wide helper instead of `this`, so the fresh instance comes
            // from the app's own helper.
            return App.getInstance()
                    .getRealmHelper()
                    .getDefaultInstance();
        }
    }


    /**
     * Retrieves a default realm instance. Note: you must call close() on the realm instance.
     */
    public synchronized Realm getDefaultInstance() {
        // Opens the configuration installed by the constructor; each call must be matched by one
        // `close()`.
        return Realm.getDefaultInstance();
    }

    /**
     * Retrieves a realm instance for this helper's configuration. Note: you must call close() on the realm instance.
     */
    public synchronized Realm getInstance() {
        // Uses `mConfig` directly, so the result does not depend on Realm's current default
        // configuration.
        return Realm.getInstance(mConfig);
    }

    /**
     * Exposes the built configuration so other code can open instances of this same database.
     */
    public RealmConfiguration getConfigs() {
        return mConfig;
    }

    /**
     * Matches a String field only; returns the first matching managed object, or null if no row
     * matches.
     */
    public <E extends RealmModel> E findFirstWithEqualTo(final Realm realm,
                                                         final Class<E> modelClass,
                                                         final String fieldName,
                                                         final String fieldValue) {
        final E object;

        // Realm throws here or in `equalTo` if the class or field name is not in the schema; this
        // method does not catch it.
        final RealmQuery<E> query = realm.where(modelClass);
        query.equalTo(fieldName, fieldValue);
        // The result is tied to `realm` and becomes invalid once that instance is closed.
        object = query.findFirst();

        return object;
    }

    /**
     * Runs an empty write transaction on `realm`; starting a write brings the instance up to the
     * latest committed data, and errors are logged, not thrown.
     */
    public void syncRealm(Realm realm) {
        boolean began = false;
        try {
            // Waits at most 10 × 100 ms, about one second, for a transaction already open on this
            // instance to end before trying its own.
            int iterations = 0;
            while (realm.isInTransaction()) {
                if (iterations >= 10) {
                    break;
                }
                // An interruption here is caught by the Throwable handler below and only logged.
                Thread.sleep(100);
                iterations++;
            }
            // If the earlier transaction is still open after the wait, this begin throws; `began`
            // stays false, so the handler leaves that transaction alone.
            realm.beginTransaction();
            began = true;
            realm.commitTransaction();
        } catch (Throwable t) {
            // Cancels only the transaction this method started, never one that was open before it.
            if (began && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            Timber.e(t);
        }
    }

    /**
     * List form of the single-object copy: one transaction covers the whole iterable, so either
     * all items are saved or, on an exception, none are and null is returned.
     */
    public <E extends RealmModel> List<E> copyToRealmOrUpdateInTransaction(final Realm realm, final Iterable<E> list) {
        List<E> retVal = null;
        try {
            realm.beginTransaction();
            // The returned list holds managed copies in iteration order; the caller's objects stay
            // unmanaged.
            retVal = realm.copyToRealmOrUpdate(list);
            realm.commitTransaction();
        } catch (Exception e) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            Timber.e(e);

        }
        // Null means the transaction failed; an empty input gives an empty list, not null.
        return retVal;
    }

    /**
     * Inner and non-static, so it can only be created through a helper instance, as the
     * constructor does.
     */
    @RealmModule(allClasses = true)
    public class UpsideSchemaModule {

        /**
         * The private constructor keeps code outside `RealmHelper` from creating the module.
         */
        private UpsideSchemaModule() {
        }
    }

    /**
     * The UpsideRealmMigration will automatically migrate the database from any older version to the
     * current {@code SCHEMA_VERSION}.
     */
    public class UpsideRealmMigration implements RealmMigration {

        /**
         * Only `RealmHelper` can create the migration; its constructor registers it on the
         * configuration.
         */
        private UpsideRealmMigration() {
        }

        /**
         * Given a file at version 74 and a target of 77, the loop runs steps 74→75, 75→76 and
         * 76→77 in that order.
         */
        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

            // The schema is read once and shared by every step, so each step sees the changes made
            // by the steps before it.
            final RealmSchema schema = realm.getSchema();

            // Steps run strictly in ascending order, and each one assumes the file is at exactly
            // its starting version.
            while (oldVersion < newVersion) {
                RealmMigratableFromVersionTo migration = getMigrationFromVersionTo(oldVersion);
                migration.migrate(realm, schema);
                // Advances by one after each step; this relies on every step moving the schema up
                // by exactly one version.
                oldVersion = oldVersion + 1;
            }
        }

        /**
         * Chooses the step by its starting version, so the case label is the version the step
         * migrates from.
         */
        private RealmMigratableFromVersionTo getMigrationFromVersionTo(final long version) {

            // The long-to-int cast is fine while versions stay far below the int range.
            switch ((int) version) {
                // No case covers version 0, so a file reporting version 0 falls through to the
                // default and fails.
                case 1:
                    return new RealmMigrationFromVersion1To2();
                case 2:
                    return new RealmMigrationFromVersion2To3();
                case 3:
                    return new RealmMigrationFromVersion3To4();
                case 4:
                    return new RealmMigrationFromVersion4To5();
                case 5:
                    return new RealmMigrationFromVersion5To6();
                case 6:
                    return new RealmMigrationFromVersion6To7();
                case 7:
                    return new RealmMigrationFromVersion7To8();
                case 8:
                    return new RealmMigrationFromVersion8To9();
                case 9:
                    return new RealmMigrationFromVersion9To10();
                case 10:
                    return new RealmMigrationFromVersion10To11();
                case 11:
                    return new RealmMigrationFromVersion11To12();
                case 12:
                    return new RealmMigrationFromVersion12To13();
                case 13:
                    return new RealmMigrationFromVersion13To14();
                case 14:
                    return new RealmMigrationFromVersion14To15();
                case 15:
                    return new RealmMigrationFromVersion15To16();
                case 16:
                    return new RealmMigrationFromVersion16To17();
                case 17:
                    return new RealmMigrationFromVersion17To18();
                case 18:
                    return new RealmMigrationFromVersion18To19();
                case 19:
                    return new RealmMigrationFromVersion19To20();
                case 20:
                    return new RealmMigrationFromVersion20To21();
                case 21:
                    return new RealmMigrationFromVersion21To22();
                case 22:
                    return new RealmMigrationFromVersion22To23();
                case 23:
                    return new RealmMigrationFromVersion23To24();
                case 24:
                    return new RealmMigrationFromVersion24To25();
                case 25:
                    return new RealmMigrationFromVersion25To26();
                case 26:
                    return new RealmMigrationFromVersion26To27();
                case 27:
                    return new RealmMigrationFromVersion27To28();
                case 28:
                    return new RealmMigrationFromVersion28To29();
                case 29:
                    return new RealmMigrationFromVersion29To30();
                case 30:
                    return new RealmMigrationFromVersion30To31();
                case 31:
                    return new RealmMigrationFromVersion31To32();
                case 32:
                    return new RealmMigrationFromVersion32To33();
                case 33:
                    return new RealmMigrationFromVersion33To34();
                case 34:
                    return new RealmMigrationFromVersion34To35();
                case 35:
                    return new RealmMigrationFromVersion35To36();
                case 36:
                    return new RealmMigrationFromVersion36To37();
                case 37:
                    return new RealmMigrationFromVersion37To38();
                case 38:
                    return new RealmMigrationFromVersion38To39();
                case 39:
                    return new RealmMigrationFromVersion39To40();
                case 40:
                    return new RealmMigrationFromVersion40To41();
                case 41:
                    return new RealmMigrationFromVersion41To42();
                case 42:
                    return new RealmMigrationFromVersion42To43();
                case 43:
                    return new RealmMigrationFromVersion43To44();
                case 44:
                    return new RealmMigrationFromVersion44To45();
                case 45:
                    return new RealmMigrationFromVersion45To46();
                case 46:
                    return new RealmMigrationFromVersion46To47();
                case 47:
                    return new RealmMigrationFromVersion47To48();
                case 48:
                    return new RealmMigrationFromVersion48To49();
                case 49:
                    return new RealmMigrationFromVersion49To50();
                case 50:
                    return new RealmMigrationFromVersion50To51();
                case 51:
                    return new RealmMigrationFromVersion51To52();
                case 52:
                    return new RealmMigrationFromVersion52To53();
                case 53:
                    return new RealmMigrationFromVersion53To54();
                case 54:
                    return new RealmMigrationFromVersion54To55();
                case 55:
                    return new RealmMigrationFromVersion55To56();
                case 56:
                    return new RealmMigrationFromVersion56To57();
                case 57:
                    return new RealmMigrationFromVersion57To58();
                case 58:
                    return new RealmMigrationFromVersion58To59();
                case 59:
                    return new RealmMigrationFromVersion59To60();
                case 60:
                    return new RealmMigrationFromVersion60To61();
                case 61:
                    return new RealmMigrationFromVersion61To62();
                case 62:
                    return new RealmMigrationFromVersion62To63();
                case 63:
                    return new RealmMigrationFromVersion63To64();
                case 64:
                    return new RealmMigrationFromVersion64To65();
                case 65:
                    return new RealmMigrationFromVersion65to66();
                case 66:
                    return new RealmMigrationFromVersion66To67();
                case 67:
                    return new RealmMigrationFromVersion67To68();
                case 68:
                    return new RealmMigrationFromVersion68To69();
                case 69:
                    return new RealmMigrationFromVersion69To70();
                case 70:
                    return new RealmMigrationFromVersion70To71();
                case 71:
                    return new RealmMigrationFromVersion71To72();
                case 72:
                    return new RealmMigrationFromVersion72To73();
                case 73:
                    return new RealmMigrationFromVersion73To74();
                case 74:
                    return new RealmMigrationFromVersion74To75();
                case 75:
                    return new RealmMigrationFromVersion75To76();
                case 76:
                    // This last case must target `SCHEMA_VERSION`; a new version needs a case here
                    // and a matching step class.
                    return new RealmMigrationFromVersion76To77();

                // Reached for 0 or any version of 77 and above; the exception escapes `migrate`,
                // so Realm does not finish opening the file.
                default:
                    throw new IllegalStateException();
            }
        }
    }
}
