/*
 * Maps the OfflineTrip model onto a Realm table of 33 columns. The accessors read and write the
 * bound row through column keys, and the static helpers move data between unmanaged objects, JSON
 * and the database. OfflineTripColumnInfo looks up each column key once by name. A proxy gets its
 * column info, Realm and row from a thread-local context: newProxyInstance sets that context just
 * before construction and clears it right after, and realm$injectObjectContext copies it into the
 * proxy. Setters branch on whether construction is still in progress, so values assigned during
 * construction cannot overwrite a stored row. The schema declares no primary key, so the copy,
 * insert and JSON paths always create new rows.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.evdevo.model.OfflineTrip;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of OfflineTrip. Each realmGet$ and realmSet$ override works on the row held in
 * proxyState instead of a Java field, so a proxy can only be used while its Realm is open and used
 * from its own thread. Identity, hashing and printing also come from the row, not from field
 * values.
 */
@SuppressWarnings("all")
public class com_evdevo_model_OfflineTripRealmProxy extends OfflineTrip
        implements RealmObjectProxy, com_evdevo_model_OfflineTripRealmProxyInterface {

    /**
     * Holds one column key per persisted property, resolved by name when the schema is loaded, so
     * accessors never search the schema by name at run time. The 33 key fields must stay in step
     * with the properties declared in createExpectedObjectSchemaInfo, with the super(33) size hint
     * and with both copy methods.
     */
    static final class OfflineTripColumnInfo extends ColumnInfo {
        /**
         * Key of the required integer id column. The schema gives id no primary-key or index flag,
         * so nothing in this class keeps id values unique across rows.
         */
        long idColKey;
        long idCustomerColKey;
        long idDriverColKey;
        long sentCountColKey;
        long nameCustomerColKey;
        long photoCustomerColKey;
        long photoThumbCustomerColKey;
        long cityColKey;
        long addressStartColKey;
        long longitudeStartColKey;
        long latitudeStartColKey;
        long addressFinishColKey;
        long longitudeFinishColKey;
        long latitudeFinishColKey;
        long phoneNumberColKey;
        /**
         * Key of a float column. price and distance are floats too, while estimatedPrice is stored
         * as a double.
         */
        long priceMultiplierColKey;
        long estimatedPriceColKey;
        long statusColKey;
        long dateColKey;
        long carTypeColKey;
        long commentColKey;
        long timestampStartColKey;
        long isPaidColKey;
        long methodTypeColKey;
        long orderIdColKey;
        /**
         * Key of a nullable integer column. Its accessors use Integer so that an empty cell can be
         * returned as null.
         */
        long lowPriceMarkerIdColKey;
        long priceColKey;
        long distanceColKey;
        long fullTimeColKey;
        long stopTimeColKey;
        long longitudeColKey;
        long latitudeColKey;
        long timestampColKey;

        /**
         * Resolves every key from the object schema registered as "OfflineTrip". addColumnDetails
         * takes the Java field name, the internal column name and the schema to look them up in.
         * The two names are the same string for every column here.
         */
        OfflineTripColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the column map for the 33 addColumnDetails calls that follow. Adding or
            // removing a property means changing this count as well.
            super(33);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OfflineTrip");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.idCustomerColKey = addColumnDetails("idCustomer", "idCustomer", objectSchemaInfo);
            this.idDriverColKey = addColumnDetails("idDriver", "idDriver", objectSchemaInfo);
            this.sentCountColKey = addColumnDetails("sentCount", "sentCount", objectSchemaInfo);
            this.nameCustomerColKey = addColumnDetails("nameCustomer", "nameCustomer", objectSchemaInfo);
            this.photoCustomerColKey = addColumnDetails("photoCustomer", "photoCustomer", objectSchemaInfo);
            this.photoThumbCustomerColKey = addColumnDetails("photoThumbCustomer", "photoThumbCustomer", objectSchemaInfo);
            this.cityColKey = addColumnDetails("city", "city", objectSchemaInfo);
            this.addressStartColKey = addColumnDetails("addressStart", "addressStart", objectSchemaInfo);
            this.longitudeStartColKey = addColumnDetails("longitudeStart", "longitudeStart", objectSchemaInfo);
            this.latitudeStartColKey = addColumnDetails("latitudeStart", "latitudeStart", objectSchemaInfo);
            this.addressFinishColKey = addColumnDetails("addressFinish", "addressFinish", objectSchemaInfo);
            this.longitudeFinishColKey = addColumnDetails("longitudeFinish", "longitudeFinish", objectSchemaInfo);
            this.latitudeFinishColKey = addColumnDetails("latitudeFinish", "latitudeFinish", objectSchemaInfo);
            this.phoneNumberColKey = addColumnDetails("phoneNumber", "phoneNumber", objectSchemaInfo);
            this.priceMultiplierColKey = addColumnDetails("priceMultiplier", "priceMultiplier", objectSchemaInfo);
            this.estimatedPriceColKey = addColumnDetails("estimatedPrice", "estimatedPrice", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.dateColKey = addColumnDetails("date", "date", objectSchemaInfo);
            this.carTypeColKey = addColumnDetails("carType", "carType", objectSchemaInfo);
            this.commentColKey = addColumnDetails("comment", "comment", objectSchemaInfo);
            this.timestampStartColKey = addColumnDetails("timestampStart", "timestampStart", objectSchemaInfo);
            this.isPaidColKey = addColumnDetails("isPaid", "isPaid", objectSchemaInfo);
            this.methodTypeColKey = addColumnDetails("methodType", "methodType", objectSchemaInfo);
            this.orderIdColKey = addColumnDetails("orderId", "orderId", objectSchemaInfo);
            this.lowPriceMarkerIdColKey = addColumnDetails("lowPriceMarkerId", "lowPriceMarkerId", objectSchemaInfo);
            this.priceColKey = addColumnDetails("price", "price", objectSchemaInfo);
            this.distanceColKey = addColumnDetails("distance", "distance", objectSchemaInfo);
            this.fullTimeColKey = addColumnDetails("fullTime", "fullTime", objectSchemaInfo);
            this.stopTimeColKey = addColumnDetails("stopTime", "stopTime", objectSchemaInfo);
            this.longitudeColKey = addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.latitudeColKey = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.timestampColKey = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
        }

        /**
         * Snapshot constructor used by copy(boolean). The base class records whether the copy may
         * change, then copy(src, this) duplicates every key. Later changes to src's key fields
         * therefore do not reach this instance.
         */
        OfflineTripColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new, independent OfflineTripColumnInfo with the same keys and the requested
         * mutability, built through the snapshot constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OfflineTripColumnInfo(this, mutable);
        }

        /**
         * Both casts assume the arguments are OfflineTripColumnInfo instances; any other
         * ColumnInfo subclass raises ClassCastException. Every key field must be listed. A field
         * left out keeps whatever dst already held, which is 0 for an instance built by the
         * snapshot constructor.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OfflineTripColumnInfo src = (OfflineTripColumnInfo) rawSrc;
            final OfflineTripColumnInfo dst = (OfflineTripColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.idCustomerColKey = src.idCustomerColKey;
            dst.idDriverColKey = src.idDriverColKey;
            dst.sentCountColKey = src.sentCountColKey;
            dst.nameCustomerColKey = src.nameCustomerColKey;
            dst.photoCustomerColKey = src.photoCustomerColKey;
            dst.photoThumbCustomerColKey = src.photoThumbCustomerColKey;
            dst.cityColKey = src.cityColKey;
            dst.addressStartColKey = src.addressStartColKey;
            dst.longitudeStartColKey = src.longitudeStartColKey;
            dst.latitudeStartColKey = src.latitudeStartColKey;
            dst.addressFinishColKey = src.addressFinishColKey;
            dst.longitudeFinishColKey = src.longitudeFinishColKey;
            dst.latitudeFinishColKey = src.latitudeFinishColKey;
            dst.phoneNumberColKey = src.phoneNumberColKey;
            dst.priceMultiplierColKey = src.priceMultiplierColKey;
            dst.estimatedPriceColKey = src.estimatedPriceColKey;
            dst.statusColKey = src.statusColKey;
            dst.dateColKey = src.dateColKey;
            dst.carTypeColKey = src.carTypeColKey;
            dst.commentColKey = src.commentColKey;
            dst.timestampStartColKey = src.timestampStartColKey;
            dst.isPaidColKey = src.isPaidColKey;
            dst.methodTypeColKey = src.methodTypeColKey;
            dst.orderIdColKey = src.orderIdColKey;
            dst.lowPriceMarkerIdColKey = src.lowPriceMarkerIdColKey;
            dst.priceColKey = src.priceColKey;
            dst.distanceColKey = src.distanceColKey;
            dst.fullTimeColKey = src.fullTimeColKey;
            dst.stopTimeColKey = src.stopTimeColKey;
            dst.longitudeColKey = src.longitudeColKey;
            dst.latitudeColKey = src.latitudeColKey;
            dst.timestampColKey = src.timestampColKey;
        }
    }

    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo. It
     * describes the table layout this proxy expects to find.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. Every accessor reads keys from it, so using a
     * proxy before injection fails with a NullPointerException.
     */
    private OfflineTripColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm, its row and its construction-time flags. It is also null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<OfflineTrip> proxyState;

    /**
     * Marks construction as finished, so later setter calls take the normal row-write path instead
     * of the default-value path. proxyState must already be non-null here, because
     * realm$injectObjectContext is the only code that assigns it.
     */
    com_evdevo_model_OfflineTripRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy: column info, Realm, row, whether
     * default values are accepted, and the excluded field names. newProxyInstance fills that
     * context right before constructing a proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early once state exists, so a second call cannot rebind a proxy that is already
        // attached to a row.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so this only sees what newProxyInstance stored on the same
        // thread. If nothing was stored, the values read here are whatever the context currently
        // holds.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (OfflineTripColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<OfflineTrip>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Setters check this flag only while isUnderConstruction is true. It decides whether
        // assignments made during construction reach the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before each read, so a closed Realm or a call from the wrong thread fails
     * at once instead of reading a stale row. The column stores 64-bit integers and the int cast
     * keeps only the low 32 bits: a stored 4294967297 reads back as 1.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * While construction is in progress and acceptDefaultValue is false, the write is dropped.
     * This keeps assignments made during construction from overwriting data already in the row,
     * and newProxyInstance always passes false. When the flag is true, the value goes to the table
     * marked as a default. After construction, writes go through the row and need an open write
     * transaction.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The trailing true flags this write as a default value, unlike the plain row write in
            // the other branch.
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
        }
    }

    /**
     * Narrows the same way as id: the long read from the required integer column is cast to int,
     * so a stored value outside the int range wraps around instead of raising an error.
     */
    @Override
    public int realmGet$idCustomer() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idCustomerColKey);
    }

    /**
     * The int widens to long for storage, so every int value written here comes back unchanged
     * from the getter above.
     */
    @Override
    public void realmSet$idCustomer(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idCustomerColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idCustomerColKey, value);
        }
    }

    /**
     * Nothing is held in the proxy itself, so each call reads the row as the Realm currently sees
     * it.
     */
    @Override
    public int realmGet$idDriver() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idDriverColKey);
    }

    /**
     * Outside construction the value is written through the row. It is checked only against the
     * Realm's validity; no range or sign rule is applied.
     */
    @Override
    public void realmSet$idDriver(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idDriverColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idDriverColKey, value);
        }
    }

    /**
     * The column is required, so there is no null case to handle here, unlike the Integer and
     * Float getters further down.
     */
    @Override
    public int realmGet$sentCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sentCountColKey);
    }

    /**
     * A negative int is stored as given, since neither branch checks the range. A read-then-write
     * increment needs both calls inside the same write transaction to see one consistent row.
     */
    @Override
    public void realmSet$sentCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sentCountColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.sentCountColKey, value);
        }
    }

    /**
     * Returns null when the cell is empty. The schema allows this because every String property is
     * declared not required.
     */
    @Override
    public String realmGet$nameCustomer() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameCustomerColKey);
    }

    /**
     * An empty string and null stay distinct: null becomes an empty cell, while "" is stored as a
     * zero-length string. Both branches handle null the same way; only the target differs, the
     * table with the default flag during construction or the row afterwards.
     */
    @Override
    public void realmSet$nameCustomer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null takes the setNull path because the string write has no null form.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameCustomerColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameCustomerColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameCustomerColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameCustomerColKey, value);
            }
        }
    }

    /**
     * Returns the stored text unchanged; neither read nor write trims, checks or otherwise changes
     * the value.
     */
    @Override
    public String realmGet$photoCustomer() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.photoCustomerColKey);
    }

    /**
     * Follows the same three cases as nameCustomer. The write is dropped during construction when
     * defaults are refused, stored as a default during construction when they are accepted, and
     * written through the row after construction.
     */
    @Override
    public void realmSet$photoCustomer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.photoCustomerColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.photoCustomerColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.photoCustomerColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.photoCustomerColKey, value);
            }
        }
    }

    /**
     * Nullable text column read through the row. Null means the cell was set to null or never
     * given a value.
     */
    @Override
    public String realmGet$photoThumbCustomer() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.photoThumbCustomerColKey);
    }

    /**
     * Null input clears the cell in both branches, so this setter can reset the column as well as
     * fill it.
     */
    @Override
    public void realmSet$photoThumbCustomer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.photoThumbCustomerColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.photoThumbCustomerColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.photoThumbCustomerColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.photoThumbCustomerColKey, value);
            }
        }
    }

    /**
     * Text from a nullable column, returned as stored. Any comparison or normalising is left to
     * callers.
     */
    @Override
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cityColKey);
    }

    /**
     * A write during construction uses the table-level call with the object key, because the row
     * is still being set up.
     */
    @Override
    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cityColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.cityColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.cityColKey, value);
            }
        }
    }

    /**
     * Reads the nullable start-address text from the bound row, after the Realm validity check.
     */
    @Override
    public String realmGet$addressStart() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressStartColKey);
    }

    /**
     * Same null routing as the other String setters: null clears the cell and any other value,
     * empty included, is stored as text.
     */
    @Override
    public void realmSet$addressStart(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressStartColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.addressStartColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.addressStartColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.addressStartColKey, value);
            }
        }
    }

    /**
     * Reads a required double column with no conversion, so the getter returns exactly the double
     * the setter wrote.
     */
    @Override
    public double realmGet$longitudeStart() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.longitudeStartColKey);
    }

    /**
     * No range check is applied: any double, including values outside a geographic range, is
     * written as given.
     */
    @Override
    public void realmSet$longitudeStart(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.longitudeStartColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.longitudeStartColKey, value);
        }
    }

    /**
     * Required double column, so there is no null case and no boxing; an unset row still yields a
     * double.
     */
    @Override
    public double realmGet$latitudeStart() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.latitudeStartColKey);
    }

    /**
     * Construction-time writes carry the default flag; later writes replace the cell on the live
     * row.
     */
    @Override
    public void realmSet$latitudeStart(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.latitudeStartColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.latitudeStartColKey, value);
        }
    }

    /**
     * Returns the nullable finish-address text, or null for an empty cell.
     */
    @Override
    public String realmGet$addressFinish() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressFinishColKey);
    }

    /**
     * Null clears the cell, and any other string replaces the stored value as a whole.
     */
    @Override
    public void realmSet$addressFinish(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressFinishColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.addressFinishColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.addressFinishColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.addressFinishColKey, value);
            }
        }
    }

    /**
     * Plain double read with no narrowing, unlike the float columns for priceMultiplier, price and
     * distance.
     */
    @Override
    public double realmGet$longitudeFinish() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.longitudeFinishColKey);
    }

    /**
     * The value is stored at full double precision whichever branch writes it.
     */
    @Override
    public void realmSet$longitudeFinish(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.longitudeFinishColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.longitudeFinishColKey, value);
        }
    }

    /**
     * Each call checks the Realm and then reads the row again; the value is not cached.
     */
    @Override
    public double realmGet$latitudeFinish() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.latitudeFinishColKey);
    }

    /**
     * The value is written as given, with no check against the other coordinate columns.
     */
    @Override
    public void realmSet$latitudeFinish(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.latitudeFinishColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.latitudeFinishColKey, value);
        }
    }

    /**
     * Stored as text, so leading zeros and plus signs survive exactly as written.
     */
    @Override
    public String realmGet$phoneNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneNumberColKey);
    }

    /**
     * Null clears the cell. The text is not checked for a phone-number format in either branch.
     */
    @Override
    public void realmSet$phoneNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.phoneNumberColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.phoneNumberColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.phoneNumberColKey, value);
            }
        }
    }

    /**
     * Float column read at float precision. A caller widening it to double sees the float's exact
     * value: 1.1f becomes 1.100000023841858.
     */
    @Override
    public float realmGet$priceMultiplier() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getFloat(columnInfo.priceMultiplierColKey);
    }

    /**
     * Written as a float, so a multiplier computed in double must be narrowed by the caller before
     * this call.
     */
    @Override
    public void realmSet$priceMultiplier(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.priceMultiplierColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.priceMultiplierColKey, value);
        }
    }

    /**
     * A double column, unlike the float columns used for priceMultiplier and price, so it keeps
     * more significant digits.
     */
    @Override
    public double realmGet$estimatedPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.estimatedPriceColKey);
    }

    /**
     * Full double precision is stored in both branches, whether or not construction is still in
     * progress.
     */
    @Override
    public void realmSet$estimatedPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.estimatedPriceColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.estimatedPriceColKey, value);
        }
    }

    /**
     * Plain int from a required integer column; this class gives no meaning to particular values.
     */
    @Override
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

    /**
     * Any int is accepted and widened to long for the column; no set of allowed values is
     * enforced.
     */
    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.statusColKey, value);
        }
    }

    /**
     * Text column with no parsing, so the value keeps whatever format the setter received.
     */
    @Override
    public String realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dateColKey);
    }

    /**
     * Null clears the cell. Any non-null string is stored without being checked as a date.
     */
    @Override
    public void realmSet$date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dateColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dateColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.dateColKey, value);
            }
        }
    }

    /**
     * Nullable text read from the row after the usual validity check.
     */
    @Override
    public String realmGet$carType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.carTypeColKey);
    }

    /**
     * The same routing as the other String setters: null clears the cell, any other string is
     * stored.
     */
    @Override
    public void realmSet$carType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.carTypeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.carTypeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.carTypeColKey, value);
            }
        }
    }

    /**
     * Returns the stored comment text, or null for an empty cell.
     */
    @Override
    public String realmGet$comment() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.commentColKey);
    }

    /**
     * An empty comment "" stays distinct from a null comment, because only null takes the setNull
     * path.
     */
    @Override
    public void realmSet$comment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.commentColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.commentColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.commentColKey, value);
            }
        }
    }

    /**
     * Returned as a full long without narrowing, unlike the int properties that share the integer
     * column type.
     */
    @Override
    public long realmGet$timestampStart() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.timestampStartColKey);
    }

    /**
     * The full 64-bit value is stored, so values above 2147483647 round-trip intact.
     */
    @Override
    public void realmSet$timestampStart(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timestampStartColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.timestampStartColKey, value);
        }
    }

    /**
     * Required boolean column, so the result is always true or false, never null.
     */
    @Override
    public boolean realmGet$isPaid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isPaidColKey);
    }

    /**
     * The boolean is written directly in both branches; the column cannot be cleared to null.
     */
    @Override
    public void realmSet$isPaid(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPaidColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isPaidColKey, value);
        }
    }

    /**
     * Nullable text read from the row; null means the cell is empty.
     */
    @Override
    public String realmGet$methodType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.methodTypeColKey);
    }

    /**
     * Null clears the cell, and any other string replaces the stored text.
     */
    @Override
    public void realmSet$methodType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.methodTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.methodTypeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.methodTypeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.methodTypeColKey, value);
            }
        }
    }

    /**
     * Required int column: unlike lowPriceMarkerId it cannot be null, so every row holds some int
     * here.
     */
    @Override
    public int realmGet$orderId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderIdColKey);
    }

    /**
     * The int is widened to long for the required integer column in both branches.
     */
    @Override
    public void realmSet$orderId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.orderIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.orderIdColKey, value);
        }
    }

    /**
     * Checks for null first, because a nullable column can hold null and a primitive long read
     * cannot express it. Otherwise the long is narrowed to int and autoboxed.
     */
    @Override
    public Integer realmGet$lowPriceMarkerId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lowPriceMarkerIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.lowPriceMarkerIdColKey);
    }

    /**
     * value is unboxed for setLong only after the null check, so null never reaches an unboxing
     * that would throw NullPointerException.
     */
    @Override
    public void realmSet$lowPriceMarkerId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lowPriceMarkerIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.lowPriceMarkerIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lowPriceMarkerIdColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.lowPriceMarkerIdColKey, value);
            }
        }
    }

    /**
     * Returns null for an empty cell; otherwise it returns the stored float, boxed.
     */
    @Override
    public Float realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.priceColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.priceColKey);
    }

    /**
     * Null clears the cell. A non-null Float is unboxed and stored at float precision.
     */
    @Override
    public void realmSet$price(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.priceColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.priceColKey);
            } else {
                proxyState.getRow$realm().setFloat(columnInfo.priceColKey, value);
            }
        }
    }

    /**
     * Same null-first read as price: an empty cell returns null and any other cell returns a boxed
     * float.
     */
    @Override
    public Float realmGet$distance() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.distanceColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.distanceColKey);
    }

    /**
     * Null goes to setNull in both branches; a non-null value is unboxed before the float write.
     */
    @Override
    public void realmSet$distance(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.distanceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setFloat(columnInfo.distanceColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.distanceColKey);
            } else {
                proxyState.getRow$realm().setFloat(columnInfo.distanceColKey, value);
            }
        }
    }

    /**
     * A nullable integer column narrowed to int after the null check, so large stored values wrap
     * just as they do for id.
     */
    @Override
    public Integer realmGet$fullTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.fullTimeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.fullTimeColKey);
    }

    /**
     * A non-null Integer is widened to long for storage; null clears the cell.
     */
    @Override
    public void realmSet$fullTime(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fullTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.fullTimeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.fullTimeColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.fullTimeColKey, value);
            }
        }
    }

    /**
     * Reads a nullable integer column: null for an empty cell, otherwise the low 32 bits boxed as
     * Integer.
     */
    @Override
    public Integer realmGet$stopTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.stopTimeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.stopTimeColKey);
    }

    /**
     * The null check comes before any unboxing, so passing null is a valid way to clear the
     * column.
     */
    @Override
    public void realmSet$stopTime(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stopTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.stopTimeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.stopTimeColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.stopTimeColKey, value);
            }
        }
    }

    /**
     * Required double column read without conversion, so no precision is lost between writes and
     * reads.
     */
    @Override
    public double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.longitudeColKey);
    }

    /**
     * Any double is stored as given; the column has no null state to fall back to.
     */
    @Override
    public void realmSet$longitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.longitudeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.longitudeColKey, value);
        }
    }

    /**
     * Each call checks the Realm first and then reads the row; no value is held in the proxy.
     */
    @Override
    public double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.latitudeColKey);
    }

    /**
     * Writes the double unchanged in both branches.
     */
    @Override
    public void realmSet$latitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.latitudeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.latitudeColKey, value);
        }
    }

    /**
     * Full 64-bit read with no narrowing, the same as timestampStart.
     */
    @Override
    public long realmGet$timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.timestampColKey);
    }

    /**
     * The long is stored as given, with no comparison against timestampStart.
     */
    @Override
    public void realmSet$timestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timestampColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.timestampColKey, value);
        }
    }

    /**
     * The builder takes the class name, the count of persisted properties and the count of
     * computed properties. Each addPersistedProperty call passes the name, type, primary-key flag,
     * indexed flag and required flag. No property is a primary key or indexed. The primitive
     * fields are required, while String, Integer and Float fields are nullable, which matches the
     * null handling in the accessors.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OfflineTrip", 33, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("idCustomer", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("idDriver", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("sentCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("nameCustomer", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("photoCustomer", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("photoThumbCustomer", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("city", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("addressStart", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("longitudeStart", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("latitudeStart", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("addressFinish", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("longitudeFinish", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("latitudeFinish", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("phoneNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("priceMultiplier", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("estimatedPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("carType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("comment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("timestampStart", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isPaid", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("methodType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("orderId", RealmFieldType.INTEGER, false, false, true);
        // Boxed Integer in the model, so the required flag is false and the column can hold null;
        // the columns for price, distance, fullTime and stopTime follow the same rule.
        builder.addPersistedProperty("lowPriceMarkerId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("price", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("distance", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("fullTime", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("stopTime", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("longitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("latitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("timestamp", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built at class load; every call returns the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info for the given schema; column lookups happen inside the
     * OfflineTripColumnInfo constructor.
     */
    public static OfflineTripColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OfflineTripColumnInfo(schemaInfo);
    }

    /**
     * Creates a new managed object inside the caller's write transaction and copies over only the
     * keys present in json. Keys that are absent leave the values set while the object was built,
     * because default values are accepted here. The schema has no primary key, so there is no
     * existing row to look up and each call adds a row.
     */
    public static OfflineTrip createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // No field is excluded, so every value assigned during construction is kept.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument lets values assigned during construction reach the new row.
        OfflineTrip obj = realm.createObjectInternal(OfflineTrip.class, true, excludeFields);
        // The proxy interface gives direct access to the realmSet$ methods for each key below.
        final com_evdevo_model_OfflineTripRealmProxyInterface objProxy = (com_evdevo_model_OfflineTripRealmProxyInterface) obj;
        if (json.has("id")) {
            if (json.isNull("id")) {
                // Throwing here leaves the object created above in the transaction, along with any
                // fields already set. Cancelling the transaction is what discards that partial
                // object.
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'id' to null.");
            } else {
                // getInt also accepts numeric strings and truncates fractions, so 7.9 becomes 7.
                objProxy.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("idCustomer")) {
            if (json.isNull("idCustomer")) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'idCustomer' to null.");
            } else {
                objProxy.realmSet$idCustomer((int) json.getInt("idCustomer"));
            }
        }
        if (json.has("idDriver")) {
            if (json.isNull("idDriver")) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'idDriver' to null.");
            } else {
                objProxy.realmSet$idDriver((int) json.getInt("idDriver"));
            }
        }
        if (json.has("sentCount")) {
            if (json.isNull("sentCount")) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'sentCount' to null.");
            } else {
                objProxy.realmSet$sentCount((int) json.getInt("sentCount"));
            }
        }
        // For nullable properties, a JSON null clears the field instead of throwing.
        if (json.has("nameCustomer")) {
            if (json.isNull("nameCustomer")) {
                objProxy.realmSet$nameCustomer(null);
            } else {
                // getString turns a non-string value into its text form, so a JSON number 12 is
                // stored as "12".
                objProxy.realmSet$nameCustomer((String) json.getString("nameCustomer"));
            }
        }
        if (json.has("photoCustomer")) {
            if (json.isNull("photoCustomer")) {
                objProxy.realmSet$photoCustomer(null);
            } else {
                objProxy.realmSet$photoCustomer((String) json.getString("photoCustomer"));
            }
        }
        if (json.has("photoThumbCustomer")) {
            if (json.isNull("photoThumbCustomer")) {
                objProxy.realmSet$photoThumbCustomer(null);
            } else {
                objProxy.realmSet$photoThumbCustomer((String) json.getString("photoThumbCustomer"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                objProxy.realmSet$city(null);
            } else {
                objProxy.realmSet$city((String) json.getString("city"));
            }
        }
        if (json.has("addressStart")) {
            if (json.isNull("addressStart")) {
                objProxy.realmSet$addressStart(null);
            } else {
                objProxy.realmSet$addressStart((String) json.getString("addressStart"));
            }
        }
        if (json.has("longitudeStart")) {
            if (json.isNull("longitudeStart")) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'longitudeStart' to null.");
            } else {
                // getDouble also accepts numeric strings, so "12.5" and 12.5 give the same value.
                objProxy.realmSet$longitudeStart((double) json.getDouble("longitudeStart"));
            }
        }
        if (json.has("latitudeStart")) {
            if (json.isNull("latitudeStart")) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'latitudeStart' to null.");
            } else {
                objProxy.realmSet$latitudeStart((double) json.getDouble("latitudeStart"));
            }
        }
        if (json.has("addressFinish")) {
            if (json.isNull("addressFinish")) {
                objProxy.realmSet$addressFinish(null);
            } else {
                objProxy.realmSet$addressFinish((String) json.getString("addressFinish"));
            }
        }
        if (json.has("longitudeFinish")) {
            if (json.isNull("longitudeFinish")) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'longitudeFinish' to null.");
            } else {
                objProxy.realmSet$longitudeFinish((double) json.getDouble("longitudeFinish"));
            }
        }
        if (json.has("latitudeFinish")) {
            if (json.isNull("latitudeFinish")) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'latitudeFinish' to null.");
            } else {
                objProxy.realmSet$latitudeFinish((double) json.getDouble("latitudeFinish"));
            }
        }
        if (json.has("phoneNumber")) {
            if (json.isNull("phoneNumber")) {
                objProxy.realmSet$phoneNumber(null);
            } else {
                objProxy.realmSet$phoneNumber((String) json.getString("phoneNumber"));
            }
        }
        if (json.has("priceMultiplier")) {
            if (json.isNull("priceMultiplier")) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'priceMultiplier' to null.");
            } else {
                // The cast narrows the parsed double: 0.1 is stored as the nearest float, which
                // reads back as 0.10000000149011612 when widened.
                objProxy.realmSet$priceMultiplier((float) json.getDouble("priceMultiplier"));
            }
        }
        if (json.has("estimatedPrice")) {
            if (json.isNull("estimatedPrice")) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'estimatedPrice' to null.");
            } else {
                objProxy.realmSet$estimatedPrice((double) json.getDouble("estimatedPrice"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'status' to null.");
            } else {
                objProxy.realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                objProxy.realmSet$date(null);
            } else {
                objProxy.realmSet$date((String) json.getString("date"));
            }
        }
        if (json.has("carType")) {
            if (json.isNull("carType")) {
                objProxy.realmSet$carType(null);
            } else {
                objProxy.realmSet$carType((String) json.getString("carType"));
            }
        }
        if (json.has("comment")) {
            if (json.isNull("comment")) {
                objProxy.realmSet$comment(null);
            } else {
                objProxy.realmSet$comment((String) json.getString("comment"));
            }
        }
        if (json.has("timestampStart")) {
            if (json.isNull("timestampStart")) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'timestampStart' to null.");
            } else {
                // getLong keeps all 64 bits, so values above 2147483647 are not truncated the way
                // they are for int fields.
                objProxy.realmSet$timestampStart((long) json.getLong("timestampStart"));
            }
        }
        if (json.has("isPaid")) {
            if (json.isNull("isPaid")) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'isPaid' to null.");
            } else {
                // getBoolean also accepts the strings "true" and "false", ignoring case.
                objProxy.realmSet$isPaid((boolean) json.getBoolean("isPaid"));
            }
        }
        if (json.has("methodType")) {
            if (json.isNull("methodType")) {
                objProxy.realmSet$methodType(null);
            } else {
                objProxy.realmSet$methodType((String) json.getString("methodType"));
            }
        }
        if (json.has("orderId")) {
            if (json.isNull("orderId")) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'orderId' to null.");
            } else {
                objProxy.realmSet$orderId((int) json.getInt("orderId"));
            }
        }
        if (json.has("lowPriceMarkerId")) {
            if (json.isNull("lowPriceMarkerId")) {
                objProxy.realmSet$lowPriceMarkerId(null);
            } else {
                // A non-null value goes through getInt and is boxed by the Integer setter.
                objProxy.realmSet$lowPriceMarkerId((int) json.getInt("lowPriceMarkerId"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                objProxy.realmSet$price(null);
            } else {
                // Narrowed to float before boxing, with the same precision loss as
                // priceMultiplier.
                objProxy.realmSet$price((float) json.getDouble("price"));
            }
        }
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                objProxy.realmSet$distance(null);
            } else {
                objProxy.realmSet$distance((float) json.getDouble("distance"));
            }
        }
        if (json.has("fullTime")) {
            if (json.isNull("fullTime")) {
                objProxy.realmSet$fullTime(null);
            } else {
                objProxy.realmSet$fullTime((int) json.getInt("fullTime"));
            }
        }
        if (json.has("stopTime")) {
            if (json.isNull("stopTime")) {
                objProxy.realmSet$stopTime(null);
            } else {
                objProxy.realmSet$stopTime((int) json.getInt("stopTime"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'longitude' to null.");
            } else {
                objProxy.realmSet$longitude((double) json.getDouble("longitude"));
            }
        }
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'latitude' to null.");
            } else {
                objProxy.realmSet$latitude((double) json.getDouble("latitude"));
            }
        }
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException(
                        "Trying to set non-nullable field 'timestamp' to null.");
            } else {
                objProxy.realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        // Returns the managed object created at the start, with every present key applied.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged OfflineTrip, then copies it into the
     * Realm in a single step. A failure during parsing therefore leaves no row behind. Keys are
     * matched exactly and case-sensitively.
     */
    public static OfflineTrip createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Built outside the Realm; it becomes managed only when copyToRealm runs at the end.
        OfflineTrip obj = new OfflineTrip();
        com_evdevo_model_OfflineTripRealmProxyInterface objProxy = (com_evdevo_model_OfflineTripRealmProxyInterface) obj;
        // The next token must start an object, or beginObject throws IllegalStateException.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Each value is peeked before it is read, because a null token cannot be read by
                // nextInt or nextString.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader sits after the
                    // offending value.
                    reader.skipValue();
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt throws NumberFormatException if the number has a fraction or does
                    // not fit in an int. The JSONObject path truncates such numbers instead.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("idCustomer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'idCustomer' to null.");
                } else {
                    objProxy.realmSet$idCustomer((int) reader.nextInt());
                }
            } else if (name.equals("idDriver")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'idDriver' to null.");
                } else {
                    objProxy.realmSet$idDriver((int) reader.nextInt());
                }
            } else if (name.equals("sentCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'sentCount' to null.");
                } else {
                    objProxy.realmSet$sentCount((int) reader.nextInt());
                }
            } else if (name.equals("nameCustomer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // For nullable properties, a null token clears the field after being consumed.
                    objProxy.realmSet$nameCustomer(null);
                } else {
                    // nextString also accepts a number token and returns its text form.
                    objProxy.realmSet$nameCustomer((String) reader.nextString());
                }
            } else if (name.equals("photoCustomer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$photoCustomer(null);
                } else {
                    objProxy.realmSet$photoCustomer((String) reader.nextString());
                }
            } else if (name.equals("photoThumbCustomer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$photoThumbCustomer(null);
                } else {
                    objProxy.realmSet$photoThumbCustomer((String) reader.nextString());
                }
            } else if (name.equals("city")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$city(null);
                } else {
                    objProxy.realmSet$city((String) reader.nextString());
                }
            } else if (name.equals("addressStart")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$addressStart(null);
                } else {
                    objProxy.realmSet$addressStart((String) reader.nextString());
                }
            } else if (name.equals("longitudeStart")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'longitudeStart' to null.");
                } else {
                    // nextDouble also parses a string token such as "12.5". It throws
                    // NumberFormatException for text that is not a number.
                    objProxy.realmSet$longitudeStart((double) reader.nextDouble());
                }
            } else if (name.equals("latitudeStart")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'latitudeStart' to null.");
                } else {
                    objProxy.realmSet$latitudeStart((double) reader.nextDouble());
                }
            } else if (name.equals("addressFinish")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$addressFinish(null);
                } else {
                    objProxy.realmSet$addressFinish((String) reader.nextString());
                }
            } else if (name.equals("longitudeFinish")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'longitudeFinish' to null.");
                } else {
                    objProxy.realmSet$longitudeFinish((double) reader.nextDouble());
                }
            } else if (name.equals("latitudeFinish")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'latitudeFinish' to null.");
                } else {
                    objProxy.realmSet$latitudeFinish((double) reader.nextDouble());
                }
            } else if (name.equals("phoneNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$phoneNumber(null);
                } else {
                    objProxy.realmSet$phoneNumber((String) reader.nextString());
                }
            } else if (name.equals("priceMultiplier")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'priceMultiplier' to null.");
                } else {
                    // Narrowed to float, so the stored multiplier has float precision.
                    objProxy.realmSet$priceMultiplier((float) reader.nextDouble());
                }
            } else if (name.equals("estimatedPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'estimatedPrice' to null.");
                } else {
                    objProxy.realmSet$estimatedPrice((double) reader.nextDouble());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'status' to null.");
                } else {
                    objProxy.realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$date(null);
                } else {
                    objProxy.realmSet$date((String) reader.nextString());
                }
            } else if (name.equals("carType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$carType(null);
                } else {
                    objProxy.realmSet$carType((String) reader.nextString());
                }
            } else if (name.equals("comment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$comment(null);
                } else {
                    objProxy.realmSet$comment((String) reader.nextString());
                }
            } else if (name.equals("timestampStart")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'timestampStart' to null.");
                } else {
                    // nextLong keeps all 64 bits, so large values are not truncated.
                    objProxy.realmSet$timestampStart((long) reader.nextLong());
                }
            } else if (name.equals("isPaid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'isPaid' to null.");
                } else {
                    // nextBoolean throws IllegalStateException unless the token is a JSON boolean;
                    // strings are not accepted here.
                    objProxy.realmSet$isPaid((boolean) reader.nextBoolean());
                }
            } else if (name.equals("methodType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$methodType(null);
                } else {
                    objProxy.realmSet$methodType((String) reader.nextString());
                }
            } else if (name.equals("orderId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'orderId' to null.");
                } else {
                    objProxy.realmSet$orderId((int) reader.nextInt());
                }
            } else if (name.equals("lowPriceMarkerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lowPriceMarkerId(null);
                } else {
                    // A non-null number is read as an int and boxed by the nullable setter.
                    objProxy.realmSet$lowPriceMarkerId((int) reader.nextInt());
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$price(null);
                } else {
                    objProxy.realmSet$price((float) reader.nextDouble());
                }
            } else if (name.equals("distance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$distance(null);
                } else {
                    objProxy.realmSet$distance((float) reader.nextDouble());
                }
            } else if (name.equals("fullTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fullTime(null);
                } else {
                    objProxy.realmSet$fullTime((int) reader.nextInt());
                }
            } else if (name.equals("stopTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stopTime(null);
                } else {
                    objProxy.realmSet$stopTime((int) reader.nextInt());
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'longitude' to null.");
                } else {
                    objProxy.realmSet$longitude((double) reader.nextDouble());
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'latitude' to null.");
                } else {
                    objProxy.realmSet$latitude((double) reader.nextDouble());
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException(
                            "Trying to set non-nullable field 'timestamp' to null.");
                } else {
                    objProxy.realmSet$timestamp((long) reader.nextLong());
                }
            } else {
                // Skips the whole value of an unknown key, so unexpected nested objects or arrays
                // do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace and leaves the reader just past this object for any caller
        // that keeps reading.
        reader.endObject();
        // copyToRealm needs an open write transaction and returns a managed copy, not obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context carries the Realm, the row
     * and the column info into the constructor, where realm$injectObjectContext reads them.
     */
    private static com_evdevo_model_OfflineTripRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false argument refuses default values, so assignments made during construction leave
        // the existing row untouched. The empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OfflineTrip.class), false, Collections.<String> emptyList());
        com_evdevo_model_OfflineTripRealmProxy obj = new com_evdevo_model_OfflineTripRealmProxy();
        // Cleared right after construction, so a later proxy built on this thread cannot pick up
        // this row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself if it is a live managed object of a Realm at the same path.
     * Otherwise it returns the copy already made for it in this operation, or a new managed copy
     * from copy. Frozen objects skip the first check and are always copied.
     */
    public static OfflineTrip copyOrUpdate(Realm realm, OfflineTripColumnInfo columnInfo,
            OfflineTrip object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only proxies attached to a Realm take part in the thread and path checks.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // This runs before the path check, so an object from another thread is rejected
                // even when it comes from the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already stored, so it is returned
                // unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies already made in this operation, so one source
        // object is never written twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OfflineTrip) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads all 33 values through the source's accessors, creates one new row from them with
     * OsObjectBuilder, then wraps the row in a proxy and records it in the cache. A managed source
     * from another Realm is read from its own row.
     */
    public static OfflineTrip copy(Realm realm, OfflineTripColumnInfo columnInfo,
            OfflineTrip newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // copy is public, so it repeats the cache check; direct callers also get the existing copy
        // instead of a duplicate row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OfflineTrip) cachedRealmObject;
        }

        com_evdevo_model_OfflineTripRealmProxyInterface realmObjectSource = (com_evdevo_model_OfflineTripRealmProxyInterface) newObject;

        Table table = realm.getTable(OfflineTrip.class);
        // The caller's import flags are handed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // Nullable getters return null for empty cells, and the builder receives that null as-is.
        builder.addInteger(columnInfo.idCustomerColKey, realmObjectSource.realmGet$idCustomer());
        builder.addInteger(columnInfo.idDriverColKey, realmObjectSource.realmGet$idDriver());
        builder.addInteger(columnInfo.sentCountColKey, realmObjectSource.realmGet$sentCount());
        builder.addString(columnInfo.nameCustomerColKey, realmObjectSource.realmGet$nameCustomer());
        builder.addString(columnInfo.photoCustomerColKey, realmObjectSource.realmGet$photoCustomer());
        builder.addString(columnInfo.photoThumbCustomerColKey, realmObjectSource.realmGet$photoThumbCustomer());
        builder.addString(columnInfo.cityColKey, realmObjectSource.realmGet$city());
        builder.addString(columnInfo.addressStartColKey, realmObjectSource.realmGet$addressStart());
        builder.addDouble(columnInfo.longitudeStartColKey, realmObjectSource.realmGet$longitudeStart());
        builder.addDouble(columnInfo.latitudeStartColKey, realmObjectSource.realmGet$latitudeStart());
        builder.addString(columnInfo.addressFinishColKey, realmObjectSource.realmGet$addressFinish());
        builder.addDouble(columnInfo.longitudeFinishColKey, realmObjectSource.realmGet$longitudeFinish());
        builder.addDouble(columnInfo.latitudeFinishColKey, realmObjectSource.realmGet$latitudeFinish());
        builder.addString(columnInfo.phoneNumberColKey, realmObjectSource.realmGet$phoneNumber());
        builder.addFloat(columnInfo.priceMultiplierColKey, realmObjectSource.realmGet$priceMultiplier());
        builder.addDouble(columnInfo.estimatedPriceColKey, realmObjectSource.realmGet$estimatedPrice());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.dateColKey, realmObjectSource.realmGet$date());
        builder.addString(columnInfo.carTypeColKey, realmObjectSource.realmGet$carType());
        builder.addString(columnInfo.commentColKey, realmObjectSource.realmGet$comment());
        builder.addInteger(columnInfo.timestampStartColKey, realmObjectSource.realmGet$timestampStart());
        builder.addBoolean(columnInfo.isPaidColKey, realmObjectSource.realmGet$isPaid());
        builder.addString(columnInfo.methodTypeColKey, realmObjectSource.realmGet$methodType());
        builder.addInteger(columnInfo.orderIdColKey, realmObjectSource.realmGet$orderId());
        builder.addInteger(columnInfo.lowPriceMarkerIdColKey, realmObjectSource.realmGet$lowPriceMarkerId());
        builder.addFloat(columnInfo.priceColKey, realmObjectSource.realmGet$price());
        builder.addFloat(columnInfo.distanceColKey, realmObjectSource.realmGet$distance());
        builder.addInteger(columnInfo.fullTimeColKey, realmObjectSource.realmGet$fullTime());
        builder.addInteger(columnInfo.stopTimeColKey, realmObjectSource.realmGet$stopTime());
        builder.addDouble(columnInfo.longitudeColKey, realmObjectSource.realmGet$longitude());
        builder.addDouble(columnInfo.latitudeColKey, realmObjectSource.realmGet$latitude());
        builder.addInteger(columnInfo.timestampColKey, realmObjectSource.realmGet$timestamp());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The new proxy is built with default values refused, so constructing it does not change
        // the fresh row.
        com_evdevo_model_OfflineTripRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so later references to it in the same operation resolve to
        // this proxy.
        cache.put(newObject, realmObjectCopy);

        // The returned object is managed and bound to the new row.
        return realmObjectCopy;
    }

    /**
     * Fast insert that returns the new row's object key without building a proxy. A live proxy
     * already stored in a Realm at the same path is not inserted again; its existing key is
     * returned instead. Null strings and null boxed numbers are skipped, so those columns keep the
     * value a new row starts with.
     */
    public static long insert(Realm realm, OfflineTrip object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy of another Realm file falls through and is copied as a new row, read through
            // its own accessors.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OfflineTrip.class);
        long tableNativePtr = table.getNativePtr();
        // The cast assumes the schema returns the OfflineTripColumnInfo built by createColumnInfo.
        OfflineTripColumnInfo columnInfo = (OfflineTripColumnInfo) realm.getSchema().getColumnInfo(OfflineTrip.class);
        // The row is created before any field is read, and it is cached right away so the key is
        // available to the rest of the operation.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_evdevo_model_OfflineTripRealmProxyInterface objProxy = (com_evdevo_model_OfflineTripRealmProxyInterface)object;
        // The final false marks each write as an ordinary value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, objProxy.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idCustomerColKey, objKey, objProxy.realmGet$idCustomer(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idDriverColKey, objKey, objProxy.realmGet$idDriver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sentCountColKey, objKey, objProxy.realmGet$sentCount(), false);
        String realmGet$nameCustomer = objProxy.realmGet$nameCustomer();
        // Skipped when null, leaving the cell as the new row created it.
        if (realmGet$nameCustomer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameCustomerColKey, objKey, realmGet$nameCustomer, false);
        }
        String realmGet$photoCustomer = objProxy.realmGet$photoCustomer();
        if (realmGet$photoCustomer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoCustomerColKey, objKey, realmGet$photoCustomer, false);
        }
        String realmGet$photoThumbCustomer = objProxy.realmGet$photoThumbCustomer();
        if (realmGet$photoThumbCustomer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoThumbCustomerColKey, objKey, realmGet$photoThumbCustomer, false);
        }
        String realmGet$city = objProxy.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, objKey, realmGet$city, false);
        }
        String realmGet$addressStart = objProxy.realmGet$addressStart();
        if (realmGet$addressStart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressStartColKey, objKey, realmGet$addressStart, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeStartColKey, objKey, objProxy.realmGet$longitudeStart(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeStartColKey, objKey, objProxy.realmGet$latitudeStart(), false);
        String realmGet$addressFinish = objProxy.realmGet$addressFinish();
        if (realmGet$addressFinish != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressFinishColKey, objKey, realmGet$addressFinish, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeFinishColKey, objKey, objProxy.realmGet$longitudeFinish(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeFinishColKey, objKey, objProxy.realmGet$latitudeFinish(), false);
        String realmGet$phoneNumber = objProxy.realmGet$phoneNumber();
        if (realmGet$phoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColKey, objKey, realmGet$phoneNumber, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.priceMultiplierColKey, objKey, objProxy.realmGet$priceMultiplier(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.estimatedPriceColKey, objKey, objProxy.realmGet$estimatedPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, objProxy.realmGet$status(), false);
        String realmGet$date = objProxy.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date, false);
        }
        String realmGet$carType = objProxy.realmGet$carType();
        if (realmGet$carType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carTypeColKey, objKey, realmGet$carType, false);
        }
        String realmGet$comment = objProxy.realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, objKey, realmGet$comment, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampStartColKey, objKey, objProxy.realmGet$timestampStart(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColKey, objKey, objProxy.realmGet$isPaid(), false);
        String realmGet$methodType = objProxy.realmGet$methodType();
        if (realmGet$methodType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.methodTypeColKey, objKey, realmGet$methodType, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIdColKey, objKey, objProxy.realmGet$orderId(), false);
        // Unboxed only inside the null check; passing a null Integer into nativeSetLong would
        // throw NullPointerException.
        Integer realmGet$lowPriceMarkerId = objProxy.realmGet$lowPriceMarkerId();
        if (realmGet$lowPriceMarkerId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lowPriceMarkerIdColKey, objKey, realmGet$lowPriceMarkerId, false);
        }
        Float realmGet$price = objProxy.realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.priceColKey, objKey, realmGet$price, false);
        }
        Float realmGet$distance = objProxy.realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.distanceColKey, objKey, realmGet$distance, false);
        }
        Integer realmGet$fullTime = objProxy.realmGet$fullTime();
        if (realmGet$fullTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.fullTimeColKey, objKey, realmGet$fullTime, false);
        }
        Integer realmGet$stopTime = objProxy.realmGet$stopTime();
        if (realmGet$stopTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.stopTimeColKey, objKey, realmGet$stopTime, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, objKey, objProxy.realmGet$longitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, objKey, objProxy.realmGet$latitude(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, objKey, objProxy.realmGet$timestamp(), false);
        // Returns the key of the row just created, not a proxy.
        return objKey;
    }

    /**
     * Inserts every object from the iterator into one table, using the table pointer and column
     * info fetched once before the loop. Objects already in the cache are skipped, so an object
     * that appears twice is inserted once. Managed objects of the same Realm only have their
     * existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OfflineTrip.class);
        long tableNativePtr = table.getNativePtr();
        OfflineTripColumnInfo columnInfo = (OfflineTripColumnInfo) realm.getSchema().getColumnInfo(OfflineTrip.class);
        OfflineTrip object = null;
        while (objects.hasNext()) {
            object = (OfflineTrip) objects.next();
            // Keeps duplicates, and objects handled earlier in the same operation, from producing
            // extra rows.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)){
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Records the existing key so later lookups find it, then moves on without
                        // writing any column.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Same per-object steps as the single insert: create the row, cache its key, then
                // write each column and skip nulls.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_evdevo_model_OfflineTripRealmProxyInterface objProxy = (com_evdevo_model_OfflineTripRealmProxyInterface)object;
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, objProxy.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.idCustomerColKey, objKey, objProxy.realmGet$idCustomer(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.idDriverColKey, objKey, objProxy.realmGet$idDriver(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sentCountColKey, objKey, objProxy.realmGet$sentCount(), false);
                String realmGet$nameCustomer = objProxy.realmGet$nameCustomer();
                if (realmGet$nameCustomer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameCustomerColKey, objKey, realmGet$nameCustomer, false);
                }
                String realmGet$photoCustomer = objProxy.realmGet$photoCustomer();
                if (realmGet$photoCustomer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoCustomerColKey, objKey, realmGet$photoCustomer, false);
                }
                String realmGet$photoThumbCustomer = objProxy.realmGet$photoThumbCustomer();
                if (realmGet$photoThumbCustomer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoThumbCustomerColKey, objKey, realmGet$photoThumbCustomer, false);
                }
                String realmGet$city = objProxy.realmGet$city();
                if (realmGet$city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, objKey, realmGet$city, false);
                }
                String realmGet$addressStart = objProxy.realmGet$addressStart();
                if (realmGet$addressStart != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressStartColKey, objKey, realmGet$addressStart, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeStartColKey, objKey, objProxy.realmGet$longitudeStart(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeStartColKey, objKey, objProxy.realmGet$latitudeStart(), false);
                String realmGet$addressFinish = objProxy.realmGet$addressFinish();
                if (realmGet$addressFinish != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressFinishColKey, objKey, realmGet$addressFinish, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeFinishColKey, objKey, objProxy.realmGet$longitudeFinish(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeFinishColKey, objKey, objProxy.realmGet$latitudeFinish(), false);
                String realmGet$phoneNumber = objProxy.realmGet$phoneNumber();
                if (realmGet$phoneNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColKey, objKey, realmGet$phoneNumber, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.priceMultiplierColKey, objKey, objProxy.realmGet$priceMultiplier(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.estimatedPriceColKey, objKey, objProxy.realmGet$estimatedPrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, objProxy.realmGet$status(), false);
                String realmGet$date = objProxy.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date, false);
                }
                String realmGet$carType = objProxy.realmGet$carType();
                if (realmGet$carType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carTypeColKey, objKey, realmGet$carType, false);
                }
                String realmGet$comment = objProxy.realmGet$comment();
                if (realmGet$comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, objKey, realmGet$comment, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampStartColKey, objKey, objProxy.realmGet$timestampStart(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColKey, objKey, objProxy.realmGet$isPaid(), false);
                String realmGet$methodType = objProxy.realmGet$methodType();
                if (realmGet$methodType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.methodTypeColKey, objKey, realmGet$methodType, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.orderIdColKey, objKey, objProxy.realmGet$orderId(), false);
                Integer realmGet$lowPriceMarkerId = objProxy.realmGet$lowPriceMarkerId();
                if (realmGet$lowPriceMarkerId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lowPriceMarkerIdColKey, objKey, realmGet$lowPriceMarkerId, false);
                }
                Float realmGet$price = objProxy.realmGet$price();
                if (realmGet$price != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.priceColKey, objKey, realmGet$price, false);
                }
                Float realmGet$distance = objProxy.realmGet$distance();
                if (realmGet$distance != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.distanceColKey, objKey, realmGet$distance, false);
                }
                Integer realmGet$fullTime = objProxy.realmGet$fullTime();
                if (realmGet$fullTime != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.fullTimeColKey, objKey, realmGet$fullTime, false);
                }
                Integer realmGet$stopTime = objProxy.realmGet$stopTime();
                if (realmGet$stopTime != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.stopTimeColKey, objKey, realmGet$stopTime, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, objKey, objProxy.realmGet$longitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, objKey, objProxy.realmGet$latitude(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, objKey, objProxy.realmGet$timestamp(), false);
            }
        }
    }

    /**
     * Same flow as insert, except that null strings and null boxed numbers are written as explicit
     * nulls. The schema has no primary key, so there is no existing row to match and each call
     * still creates a row.
     */
    public static long insertOrUpdate(Realm realm, OfflineTrip object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live proxy stored at the same path is returned by key without rewriting its
            // columns.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OfflineTrip.class);
        long tableNativePtr = table.getNativePtr();
        OfflineTripColumnInfo columnInfo = (OfflineTripColumnInfo) realm.getSchema().getColumnInfo(OfflineTrip.class);
        // A new row is created, and its key is cached before the columns are filled.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_evdevo_model_OfflineTripRealmProxyInterface objProxy = (com_evdevo_model_OfflineTripRealmProxyInterface)object;
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, objProxy.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idCustomerColKey, objKey, objProxy.realmGet$idCustomer(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idDriverColKey, objKey, objProxy.realmGet$idDriver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sentCountColKey, objKey, objProxy.realmGet$sentCount(), false);
        String realmGet$nameCustomer = objProxy.realmGet$nameCustomer();
        if (realmGet$nameCustomer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameCustomerColKey, objKey, realmGet$nameCustomer, false);
        } else {
            // Writes null explicitly instead of leaving the cell untouched as insert does.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameCustomerColKey, objKey, false);
        }
        String realmGet$photoCustomer = objProxy.realmGet$photoCustomer();
        if (realmGet$photoCustomer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoCustomerColKey, objKey, realmGet$photoCustomer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoCustomerColKey, objKey, false);
        }
        String realmGet$photoThumbCustomer = objProxy.realmGet$photoThumbCustomer();
        if (realmGet$photoThumbCustomer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoThumbCustomerColKey, objKey, realmGet$photoThumbCustomer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoThumbCustomerColKey, objKey, false);
        }
        String realmGet$city = objProxy.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, objKey, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityColKey, objKey, false);
        }
        String realmGet$addressStart = objProxy.realmGet$addressStart();
        if (realmGet$addressStart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressStartColKey, objKey, realmGet$addressStart, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressStartColKey, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeStartColKey, objKey, objProxy.realmGet$longitudeStart(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeStartColKey, objKey, objProxy.realmGet$latitudeStart(), false);
        String realmGet$addressFinish = objProxy.realmGet$addressFinish();
        if (realmGet$addressFinish != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressFinishColKey, objKey, realmGet$addressFinish, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressFinishColKey, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeFinishColKey, objKey, objProxy.realmGet$longitudeFinish(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeFinishColKey, objKey, objProxy.realmGet$latitudeFinish(), false);
        String realmGet$phoneNumber = objProxy.realmGet$phoneNumber();
        if (realmGet$phoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColKey, objKey, realmGet$phoneNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberColKey, objKey, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.priceMultiplierColKey, objKey, objProxy.realmGet$priceMultiplier(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.estimatedPriceColKey, objKey, objProxy.realmGet$estimatedPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, objProxy.realmGet$status(), false);
        String realmGet$date = objProxy.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, objKey, false);
        }
        String realmGet$carType = objProxy.realmGet$carType();
        if (realmGet$carType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carTypeColKey, objKey, realmGet$carType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carTypeColKey, objKey, false);
        }
        String realmGet$comment = objProxy.realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, objKey, realmGet$comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampStartColKey, objKey, objProxy.realmGet$timestampStart(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColKey, objKey, objProxy.realmGet$isPaid(), false);
        String realmGet$methodType = objProxy.realmGet$methodType();
        if (realmGet$methodType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.methodTypeColKey, objKey, realmGet$methodType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.methodTypeColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIdColKey, objKey, objProxy.realmGet$orderId(), false);
        // Nullable integer columns follow the same rule: a value is unboxed and written, and null
        // is written as null.
        Integer realmGet$lowPriceMarkerId = objProxy.realmGet$lowPriceMarkerId();
        if (realmGet$lowPriceMarkerId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lowPriceMarkerIdColKey, objKey, realmGet$lowPriceMarkerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lowPriceMarkerIdColKey, objKey, false);
        }
        Float realmGet$price = objProxy.realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.priceColKey, objKey, realmGet$price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceColKey, objKey, false);
        }
        Float realmGet$distance = objProxy.realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.distanceColKey, objKey, realmGet$distance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceColKey, objKey, false);
        }
        Integer realmGet$fullTime = objProxy.realmGet$fullTime();
        if (realmGet$fullTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.fullTimeColKey, objKey, realmGet$fullTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fullTimeColKey, objKey, false);
        }
        Integer realmGet$stopTime = objProxy.realmGet$stopTime();
        if (realmGet$stopTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.stopTimeColKey, objKey, realmGet$stopTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stopTimeColKey, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, objKey, objProxy.realmGet$longitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, objKey, objProxy.realmGet$latitude(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, objKey, objProxy.realmGet$timestamp(), false);
        // Returns the key of the new row.
        return objKey;
    }

    /**
     * Batch version of insertOrUpdate. It caches keys for duplicates and same-Realm proxies like
     * the batch insert, and writes explicit nulls for empty nullable fields.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OfflineTrip.class);
        long tableNativePtr = table.getNativePtr();
        OfflineTripColumnInfo columnInfo = (OfflineTripColumnInfo) realm.getSchema().getColumnInfo(OfflineTrip.class);
        OfflineTrip object = null;
        while (objects.hasNext()) {
            object = (OfflineTrip) objects.next();
            // Objects already in the cache are skipped, so each source object yields at most one
            // row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)){
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Stores the key of the existing managed row; nothing is written for it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here each object gets a new row, filled with the same column writes as the
                // single insertOrUpdate.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_evdevo_model_OfflineTripRealmProxyInterface objProxy = (com_evdevo_model_OfflineTripRealmProxyInterface)object;
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, objProxy.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.idCustomerColKey, objKey, objProxy.realmGet$idCustomer(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.idDriverColKey, objKey, objProxy.realmGet$idDriver(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sentCountColKey, objKey, objProxy.realmGet$sentCount(), false);
                String realmGet$nameCustomer = objProxy.realmGet$nameCustomer();
                if (realmGet$nameCustomer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameCustomerColKey, objKey, realmGet$nameCustomer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameCustomerColKey, objKey, false);
                }
                String realmGet$photoCustomer = objProxy.realmGet$photoCustomer();
                if (realmGet$photoCustomer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoCustomerColKey, objKey, realmGet$photoCustomer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.photoCustomerColKey, objKey, false);
                }
                String realmGet$photoThumbCustomer = objProxy.realmGet$photoThumbCustomer();
                if (realmGet$photoThumbCustomer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoThumbCustomerColKey, objKey, realmGet$photoThumbCustomer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.photoThumbCustomerColKey, objKey, false);
                }
                String realmGet$city = objProxy.realmGet$city();
                if (realmGet$city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, objKey, realmGet$city, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cityColKey, objKey, false);
                }
                String realmGet$addressStart = objProxy.realmGet$addressStart();
                if (realmGet$addressStart != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressStartColKey, objKey, realmGet$addressStart, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressStartColKey, objKey, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeStartColKey, objKey, objProxy.realmGet$longitudeStart(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeStartColKey, objKey, objProxy.realmGet$latitudeStart(), false);
                String realmGet$addressFinish = objProxy.realmGet$addressFinish();
                if (realmGet$addressFinish != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressFinishColKey, objKey, realmGet$addressFinish, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressFinishColKey, objKey, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeFinishColKey, objKey, objProxy.realmGet$longitudeFinish(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeFinishColKey, objKey, objProxy.realmGet$latitudeFinish(), false);
                String realmGet$phoneNumber = objProxy.realmGet$phoneNumber();
                if (realmGet$phoneNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColKey, objKey, realmGet$phoneNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberColKey, objKey, false);
                }
                Table.nativeSetFloat(tableNativePtr, columnInfo.priceMultiplierColKey, objKey, objProxy.realmGet$priceMultiplier(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.estimatedPriceColKey, objKey, objProxy.realmGet$estimatedPrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, objProxy.realmGet$status(), false);
                String realmGet$date = objProxy.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, objKey, false);
                }
                String realmGet$carType = objProxy.realmGet$carType();
                if (realmGet$carType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carTypeColKey, objKey, realmGet$carType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.carTypeColKey, objKey, false);
                }
                String realmGet$comment = objProxy.realmGet$comment();
                if (realmGet$comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, objKey, realmGet$comment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampStartColKey, objKey, objProxy.realmGet$timestampStart(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaidColKey, objKey, objProxy.realmGet$isPaid(), false);
                String realmGet$methodType = objProxy.realmGet$methodType();
                if (realmGet$methodType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.methodTypeColKey, objKey, realmGet$methodType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.methodTypeColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.orderIdColKey, objKey, objProxy.realmGet$orderId(), false);
                Integer realmGet$lowPriceMarkerId = objProxy.realmGet$lowPriceMarkerId();
                if (realmGet$lowPriceMarkerId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lowPriceMarkerIdColKey, objKey, realmGet$lowPriceMarkerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lowPriceMarkerIdColKey, objKey, false);
                }
                Float realmGet$price = objProxy.realmGet$price();
                if (realmGet$price != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.priceColKey, objKey, realmGet$price, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.priceColKey, objKey, false);
                }
                Float realmGet$distance = objProxy.realmGet$distance();
                if (realmGet$distance != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.distanceColKey, objKey, realmGet$distance, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distanceColKey, objKey, false);
                }
                Integer realmGet$fullTime = objProxy.realmGet$fullTime();
                if (realmGet$fullTime != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.fullTimeColKey, objKey, realmGet$fullTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fullTimeColKey, objKey, false);
                }
                Integer realmGet$stopTime = objProxy.realmGet$stopTime();
                if (realmGet$stopTime != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.stopTimeColKey, objKey, realmGet$stopTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stopTimeColKey, objKey, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, objKey, objProxy.realmGet$longitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, objKey, objProxy.realmGet$latitude(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, objKey, objProxy.realmGet$timestamp(), false);
            }
        }
    }

    /**
     * Builds an unmanaged OfflineTrip holding the current values of realmObject. currentDepth and
     * maxDepth limit how far linked objects are followed. This class has no link fields, so they
     * only decide whether null is returned. The cache is keyed by the managed object, so one
     * source maps to one unmanaged copy for the whole call.
     */
    public static OfflineTrip createDetachedCopy(OfflineTrip realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, maxDepth 0 with currentDepth 1 returns null, and a null source also gives
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OfflineTrip unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (OfflineTrip)cachedObject.object;
            }
            unmanagedObject = (OfflineTrip) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new OfflineTrip();
            // The new copy is registered before its fields are filled in.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_evdevo_model_OfflineTripRealmProxyInterface unmanagedCopy = (com_evdevo_model_OfflineTripRealmProxyInterface) unmanagedObject;
        com_evdevo_model_OfflineTripRealmProxyInterface realmSource = (com_evdevo_model_OfflineTripRealmProxyInterface) realmObject;
        // Each value is read through the managed getters, which check the Realm, so a closed Realm
        // makes this copy fail partway.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$idCustomer(realmSource.realmGet$idCustomer());
        unmanagedCopy.realmSet$idDriver(realmSource.realmGet$idDriver());
        unmanagedCopy.realmSet$sentCount(realmSource.realmGet$sentCount());
        unmanagedCopy.realmSet$nameCustomer(realmSource.realmGet$nameCustomer());
        unmanagedCopy.realmSet$photoCustomer(realmSource.realmGet$photoCustomer());
        unmanagedCopy.realmSet$photoThumbCustomer(realmSource.realmGet$photoThumbCustomer());
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());
        unmanagedCopy.realmSet$addressStart(realmSource.realmGet$addressStart());
        unmanagedCopy.realmSet$longitudeStart(realmSource.realmGet$longitudeStart());
        unmanagedCopy.realmSet$latitudeStart(realmSource.realmGet$latitudeStart());
        unmanagedCopy.realmSet$addressFinish(realmSource.realmGet$addressFinish());
        unmanagedCopy.realmSet$longitudeFinish(realmSource.realmGet$longitudeFinish());
        unmanagedCopy.realmSet$latitudeFinish(realmSource.realmGet$latitudeFinish());
        unmanagedCopy.realmSet$phoneNumber(realmSource.realmGet$phoneNumber());
        unmanagedCopy.realmSet$priceMultiplier(realmSource.realmGet$priceMultiplier());
        unmanagedCopy.realmSet$estimatedPrice(realmSource.realmGet$estimatedPrice());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());
        unmanagedCopy.realmSet$carType(realmSource.realmGet$carType());
        unmanagedCopy.realmSet$comment(realmSource.realmGet$comment());
        unmanagedCopy.realmSet$timestampStart(realmSource.realmGet$timestampStart());
        unmanagedCopy.realmSet$isPaid(realmSource.realmGet$isPaid());
        unmanagedCopy.realmSet$methodType(realmSource.realmGet$methodType());
        unmanagedCopy.realmSet$orderId(realmSource.realmGet$orderId());
        unmanagedCopy.realmSet$lowPriceMarkerId(realmSource.realmGet$lowPriceMarkerId());
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$distance(realmSource.realmGet$distance());
        unmanagedCopy.realmSet$fullTime(realmSource.realmGet$fullTime());
        unmanagedCopy.realmSet$stopTime(realmSource.realmGet$stopTime());
        unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());
        unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());
        unmanagedCopy.realmSet$timestamp(realmSource.realmGet$timestamp());

        // Returns the unmanaged object, which no longer follows later changes to the row.
        return unmanagedObject;
    }

    /**
     * Reads every field live from the row. A deleted object or a closed Realm yields "Invalid
     * object" instead of failing in a getter. Output looks like OfflineTrip =
     * proxy[{id:5},{idCustomer:2},...], with "null" for empty nullable fields.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OfflineTrip = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idCustomer:");
        stringBuilder.append(realmGet$idCustomer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idDriver:");
        stringBuilder.append(realmGet$idDriver());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sentCount:");
        stringBuilder.append(realmGet$sentCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nameCustomer:");
        // Calls the getter twice, so each nullable field is read from the row two times.
        stringBuilder.append(realmGet$nameCustomer() != null ? realmGet$nameCustomer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoCustomer:");
        stringBuilder.append(realmGet$photoCustomer() != null ? realmGet$photoCustomer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoThumbCustomer:");
        stringBuilder.append(realmGet$photoThumbCustomer() != null ? realmGet$photoThumbCustomer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressStart:");
        stringBuilder.append(realmGet$addressStart() != null ? realmGet$addressStart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitudeStart:");
        // Doubles and floats are printed through StringBuilder's default number formatting.
        stringBuilder.append(realmGet$longitudeStart());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitudeStart:");
        stringBuilder.append(realmGet$latitudeStart());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressFinish:");
        stringBuilder.append(realmGet$addressFinish() != null ? realmGet$addressFinish() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitudeFinish:");
        stringBuilder.append(realmGet$longitudeFinish());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitudeFinish:");
        stringBuilder.append(realmGet$latitudeFinish());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNumber:");
        stringBuilder.append(realmGet$phoneNumber() != null ? realmGet$phoneNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceMultiplier:");
        stringBuilder.append(realmGet$priceMultiplier());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{estimatedPrice:");
        stringBuilder.append(realmGet$estimatedPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carType:");
        stringBuilder.append(realmGet$carType() != null ? realmGet$carType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestampStart:");
        stringBuilder.append(realmGet$timestampStart());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPaid:");
        stringBuilder.append(realmGet$isPaid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{methodType:");
        stringBuilder.append(realmGet$methodType() != null ? realmGet$methodType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderId:");
        stringBuilder.append(realmGet$orderId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lowPriceMarkerId:");
        stringBuilder.append(realmGet$lowPriceMarkerId() != null ? realmGet$lowPriceMarkerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price() != null ? realmGet$price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(realmGet$distance() != null ? realmGet$distance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fullTime:");
        stringBuilder.append(realmGet$fullTime() != null ? realmGet$fullTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stopTime:");
        stringBuilder.append(realmGet$stopTime() != null ? realmGet$stopTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        // Closes the bracket opened in the "OfflineTrip = proxy[" prefix.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives helpers such as copyOrUpdate and insert access to this proxy's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, the table name and the object key, not field values. It stays the
     * same when fields change and agrees with equals. The key is folded to 32 bits: key 4294967297
     * gives 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // 17 and 31 are the usual seed and multiplier for combining several hash codes.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table, and
     * their Realms share a path, a frozen state and a version. A frozen snapshot and a live proxy
     * of one row are never equal. Neither are two frozen copies taken at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an unmanaged OfflineTrip never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_evdevo_model_OfflineTripRealmProxy aOfflineTrip = (com_evdevo_model_OfflineTripRealmProxy)o;

        final BaseRealm otherRealm = aOfflineTrip.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();

        final String path = thisRealm.getPath();
        final String otherPath = otherRealm.getPath();
        // Null-aware comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check tells apart objects seen at different versions of the Realm, such as
        // two frozen snapshots.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOfflineTrip.proxyState.getRow$realm().getTable().getName();
        // The table name is checked before the key, because object keys are only meaningful within
        // one table.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aOfflineTrip.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * The name of this class in the schema, the same string passed to the schema builder and to
     * the column lookup.
     */
    public static String getSimpleClassName() {
        return "OfflineTrip";
    }

    /**
     * Exposes the same internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OfflineTrip";
    }
}
