/*
 * Connects the OrderEntity model to Realm storage. Each proxy instance wraps one row of the
 * OrderEntity table, and every realmGet$/realmSet$ accessor reads or writes a column through its
 * ProxyState, using column keys held in OrderEntityColumnInfo. Static helpers move whole objects
 * in and out of the Realm: JSON import from a tree or a stream, copy/copyOrUpdate/update through
 * OsObjectBuilder, insert/insertOrUpdate through direct native table calls, and createDetachedCopy
 * back to plain objects. The WayPoint list and the CommentOptions, OrderInfo and TariffEntity
 * links are handed to their own proxies. A per-call cache maps each source object to a single row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.evdevo.model.CommentOptions;
import com.evdevo.model.OrderEntity;
import com.evdevo.model.OrderInfo;
import com.evdevo.model.TariffEntity;
import com.evdevo.model.WayPoint;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so a managed order can be passed wherever an OrderEntity is expected, while
 * field access goes to the row instead of Java fields. The static helpers call realmGet$/realmSet$
 * through the proxy interface. They do this on managed proxies and on plain model instances alike;
 * createUsingJsonStream, for example, casts a new OrderEntity to that interface.
 */
@SuppressWarnings("all")
public class com_evdevo_model_OrderEntityRealmProxy extends com.evdevo.model.OrderEntity
    implements RealmObjectProxy, com_evdevo_model_OrderEntityRealmProxyInterface {

    /**
     * Holds the column key of each of the 41 persisted properties, resolved against the schema of
     * an open Realm. Accessors and static helpers address columns by these keys, never by name.
     * The keys must therefore come from the same schema as the table being read or written.
     */
    static final class OrderEntityColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. findFirstLong and nativeFindFirstInt look up existing
         * rows through it, and realmSet$id refuses to change the value it holds once an object is
         * built.
         */
        long idColKey;
        long idCustomerColKey;
        long idDriverColKey;
        long sentCountColKey;
        long nameCustomerColKey;
        long photoCustomerColKey;
        long photoThumbCustomerColKey;
        long averageRatingCustomerColKey;
        long countRatingCustomerColKey;
        long cityColKey;
        long addressStartColKey;
        long longitudeStartColKey;
        long latitudeStartColKey;
        long addressFinishColKey;
        long longitudeFinishColKey;
        long latitudeFinishColKey;
        /**
         * Key of the list column of WayPoint links. It is read through getModelList or wrapped in
         * a new OsList, never read as a scalar cell.
         */
        long waypointsColKey;
        long waypointsPassedColKey;
        long phoneNumberColKey;
        long priceMultiplierColKey;
        long estimatedPriceColKey;
        long paymentErrorColKey;
        long isPayedColKey;
        long statusColKey;
        long dateColKey;
        long carTypeColKey;
        long commentColKey;
        /**
         * One of three single-object link columns, together with orderInfo and tariff. Each holds
         * another row's object key or a null link, tested with isNullLink before any lookup.
         */
        long commentOptionsColKey;
        long timestampColKey;
        long isOfflineColKey;
        long orderInfoColKey;
        long currencySymbolColKey;
        long currencyCodeColKey;
        long timeToConfirmColKey;
        long paymentMethodColKey;
        /**
         * The only integer column declared not required in createExpectedObjectSchemaInfo. For
         * that reason it is read with an isNull check first and written with setNull for a null
         * Integer.
         */
        long lowPriceMarkerIdColKey;
        long shouldDriverCallColKey;
        long isFixedPriceColKey;
        long priceColKey;
        long isLocationStartHiddenColKey;
        long tariffColKey;

        /**
         * Resolves every column key by property name from the live 'OrderEntity' object schema.
         * The 41 passed to super matches the 41 addColumnDetails calls that follow, and the
         * builder in createExpectedObjectSchemaInfo is given the same count. Adding a persisted
         * property therefore means a new key field, a call here, a line in copy(), and matching
         * counts in both places.
         */
        OrderEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(41);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrderEntity");
            // The Java name and the internal name are identical for every property of this model,
            // so each addColumnDetails call passes the same string twice.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.idCustomerColKey = addColumnDetails("idCustomer", "idCustomer", objectSchemaInfo);
            this.idDriverColKey = addColumnDetails("idDriver", "idDriver", objectSchemaInfo);
            this.sentCountColKey = addColumnDetails("sentCount", "sentCount", objectSchemaInfo);
            this.nameCustomerColKey = addColumnDetails("nameCustomer", "nameCustomer", objectSchemaInfo);
            this.photoCustomerColKey = addColumnDetails("photoCustomer", "photoCustomer", objectSchemaInfo);
            this.photoThumbCustomerColKey = addColumnDetails("photoThumbCustomer", "photoThumbCustomer", objectSchemaInfo);
            this.averageRatingCustomerColKey = addColumnDetails("averageRatingCustomer", "averageRatingCustomer", objectSchemaInfo);
            this.countRatingCustomerColKey = addColumnDetails("countRatingCustomer", "countRatingCustomer", objectSchemaInfo);
            this.cityColKey = addColumnDetails("city", "city", objectSchemaInfo);
            this.addressStartColKey = addColumnDetails("addressStart", "addressStart", objectSchemaInfo);
            this.longitudeStartColKey = addColumnDetails("longitudeStart", "longitudeStart", objectSchemaInfo);
            this.latitudeStartColKey = addColumnDetails("latitudeStart", "latitudeStart", objectSchemaInfo);
            this.addressFinishColKey = addColumnDetails("addressFinish", "addressFinish", objectSchemaInfo);
            this.longitudeFinishColKey = addColumnDetails("longitudeFinish", "longitudeFinish", objectSchemaInfo);
            this.latitudeFinishColKey = addColumnDetails("latitudeFinish", "latitudeFinish", objectSchemaInfo);
            // List and link properties get their keys the same way as scalar columns. Only the
            // accessors treat those keys differently.
            this.waypointsColKey = addColumnDetails("waypoints", "waypoints", objectSchemaInfo);
            this.waypointsPassedColKey = addColumnDetails("waypointsPassed", "waypointsPassed", objectSchemaInfo);
            this.phoneNumberColKey = addColumnDetails("phoneNumber", "phoneNumber", objectSchemaInfo);
            this.priceMultiplierColKey = addColumnDetails("priceMultiplier", "priceMultiplier", objectSchemaInfo);
            this.estimatedPriceColKey = addColumnDetails("estimatedPrice", "estimatedPrice", objectSchemaInfo);
            this.paymentErrorColKey = addColumnDetails("paymentError", "paymentError", objectSchemaInfo);
            this.isPayedColKey = addColumnDetails("isPayed", "isPayed", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.dateColKey = addColumnDetails("date", "date", objectSchemaInfo);
            this.carTypeColKey = addColumnDetails("carType", "carType", objectSchemaInfo);
            this.commentColKey = addColumnDetails("comment", "comment", objectSchemaInfo);
            this.commentOptionsColKey = addColumnDetails("commentOptions", "commentOptions", objectSchemaInfo);
            this.timestampColKey = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
            this.isOfflineColKey = addColumnDetails("isOffline", "isOffline", objectSchemaInfo);
            this.orderInfoColKey = addColumnDetails("orderInfo", "orderInfo", objectSchemaInfo);
            this.currencySymbolColKey = addColumnDetails("currencySymbol", "currencySymbol", objectSchemaInfo);
            this.currencyCodeColKey = addColumnDetails("currencyCode", "currencyCode", objectSchemaInfo);
            this.timeToConfirmColKey = addColumnDetails("timeToConfirm", "timeToConfirm", objectSchemaInfo);
            this.paymentMethodColKey = addColumnDetails("paymentMethod", "paymentMethod", objectSchemaInfo);
            this.lowPriceMarkerIdColKey = addColumnDetails("lowPriceMarkerId", "lowPriceMarkerId", objectSchemaInfo);
            this.shouldDriverCallColKey = addColumnDetails("shouldDriverCall", "shouldDriverCall", objectSchemaInfo);
            this.isFixedPriceColKey = addColumnDetails("isFixedPrice", "isFixedPrice", objectSchemaInfo);
            this.priceColKey = addColumnDetails("price", "price", objectSchemaInfo);
            this.isLocationStartHiddenColKey = addColumnDetails("isLocationStartHidden", "isLocationStartHidden", objectSchemaInfo);
            this.tariffColKey = addColumnDetails("tariff", "tariff", objectSchemaInfo);
        }

        /**
         * Clones an existing key map. super records the mutable flag, then copy(src, this) moves
         * every key across, so the clone answers exactly like the source.
         */
        OrderEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Lets the base class ask for a mutable or immutable duplicate of this map without
            // knowing its concrete type.
            return new OrderEntityColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be OrderEntityColumnInfo instances or the casts throw
         * ClassCastException. Every key field has to appear in this list; a field left out would
         * keep its old value in dst after a copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OrderEntityColumnInfo src = (OrderEntityColumnInfo) rawSrc;
            final OrderEntityColumnInfo dst = (OrderEntityColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.idCustomerColKey = src.idCustomerColKey;
            dst.idDriverColKey = src.idDriverColKey;
            dst.sentCountColKey = src.sentCountColKey;
            dst.nameCustomerColKey = src.nameCustomerColKey;
            dst.photoCustomerColKey = src.photoCustomerColKey;
            dst.photoThumbCustomerColKey = src.photoThumbCustomerColKey;
            dst.averageRatingCustomerColKey = src.averageRatingCustomerColKey;
            dst.countRatingCustomerColKey = src.countRatingCustomerColKey;
            dst.cityColKey = src.cityColKey;
            dst.addressStartColKey = src.addressStartColKey;
            dst.longitudeStartColKey = src.longitudeStartColKey;
            dst.latitudeStartColKey = src.latitudeStartColKey;
            dst.addressFinishColKey = src.addressFinishColKey;
            dst.longitudeFinishColKey = src.longitudeFinishColKey;
            dst.latitudeFinishColKey = src.latitudeFinishColKey;
            dst.waypointsColKey = src.waypointsColKey;
            dst.waypointsPassedColKey = src.waypointsPassedColKey;
            dst.phoneNumberColKey = src.phoneNumberColKey;
            dst.priceMultiplierColKey = src.priceMultiplierColKey;
            dst.estimatedPriceColKey = src.estimatedPriceColKey;
            dst.paymentErrorColKey = src.paymentErrorColKey;
            dst.isPayedColKey = src.isPayedColKey;
            dst.statusColKey = src.statusColKey;
            dst.dateColKey = src.dateColKey;
            dst.carTypeColKey = src.carTypeColKey;
            dst.commentColKey = src.commentColKey;
            dst.commentOptionsColKey = src.commentOptionsColKey;
            dst.timestampColKey = src.timestampColKey;
            dst.isOfflineColKey = src.isOfflineColKey;
            dst.orderInfoColKey = src.orderInfoColKey;
            dst.currencySymbolColKey = src.currencySymbolColKey;
            dst.currencyCodeColKey = src.currencyCodeColKey;
            dst.timeToConfirmColKey = src.timeToConfirmColKey;
            dst.paymentMethodColKey = src.paymentMethodColKey;
            dst.lowPriceMarkerIdColKey = src.lowPriceMarkerIdColKey;
            dst.shouldDriverCallColKey = src.shouldDriverCallColKey;
            dst.isFixedPriceColKey = src.isFixedPriceColKey;
            dst.priceColKey = src.priceColKey;
            dst.isLocationStartHiddenColKey = src.isLocationStartHiddenColKey;
            dst.tariffColKey = src.tariffColKey;
        }
    }

    /**
     * Built once during class initialisation and shared by every getExpectedObjectSchemaInfo
     * caller, so the schema description exists before any proxy is constructed.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the thread's object context. Null until
     * realm$injectObjectContext runs.
     */
    private OrderEntityColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded field names for this instance; every
     * accessor goes through it. Null until realm$injectObjectContext has run, so any accessor call
     * before that would fail.
     */
    private ProxyState<OrderEntity> proxyState;
    /**
     * Lazily created wrapper around the row's waypoints OsList. Once set, it is returned by every
     * later realmGet$waypoints call on this instance.
     */
    private RealmList<WayPoint> waypointsRealmList;

    /**
     * Precondition: proxyState must already be set when this body runs, because
     * setConstructionFinished is called on it directly. Each shown creation site first fills
     * BaseRealm.objectContext so realm$injectObjectContext has a row to bind. Until
     * setConstructionFinished runs, every setter takes its under-construction branch.
     */
    com_evdevo_model_OrderEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so a proxy that is already bound never has its Realm, row
        // or column info replaced.
        if (this.proxyState != null) {
            return;
        }

        // The object context is a per-thread slot that the creating code fills just before
        // constructing the proxy. Reading it here is how the row, column info and flags reach an
        // instance whose constructor takes no arguments.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OrderEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OrderEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called during construction write anything at
        // all. excludeFields names the link fields whose construction-time setters return without
        // writing.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The column stores a 64-bit integer that is narrowed to int here. A stored value outside int
     * range would wrap; for example, 2147483648 reads back as -2147483648.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Each getter checks the owning Realm instance first, so reading from a closed or
        // invalidated Realm fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Accepts a call only during construction, and even then writes nothing, because the primary
     * key is fixed when the row is created by createObjectInternal, createRowWithPrimaryKey or
     * OsObjectBuilder. After construction, every call throws RealmException, even when the value
     * equals the stored one.
     */
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public int realmGet$idCustomer() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idCustomerColKey);
    }

    /**
     * Setters share one shape. During construction they write only when acceptDefaultValue is
     * true, going through the Table with an explicit object key and a trailing true that marks the
     * write as a default value. Afterwards they check the Realm and write straight to the row.
     * With acceptDefaultValue false, as newProxyInstance and the JSON update path set it, values
     * assigned while the proxy is being built are dropped, so data already in the row stays.
     */
    public void realmSet$idCustomer(int value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here is what keeps a proxy over an existing row from having its stored
            // idCustomer reset while it is being constructed.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Construction-time writes use the table API with the row's object key, because the
            // proxy is not yet marked as finished.
            row.getTable().setLong(columnInfo.idCustomerColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, checkIfValid runs before the write so a closed or invalidated
        // Realm fails here and not inside the native call.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idCustomerColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$idDriver() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idDriverColKey);
    }

    /**
     * Same construction and validity rules as realmSet$idCustomer. The int widens to long, so
     * every int value fits the column.
     */
    public void realmSet$idDriver(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idDriverColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idDriverColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$sentCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sentCountColKey);
    }

    /**
     * The value is stored as given; nothing here checks that sentCount is non-negative.
     */
    public void realmSet$sentCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sentCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sentCountColKey, value);
    }

    /**
     * String columns are not required in the expected schema, so this can return null. The cast
     * only restates getString's return type.
     */
    public String realmGet$nameCustomer() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameCustomerColKey);
    }

    /**
     * Null gets its own setNull call in both branches; non-null values go to setString. The
     * construction-time pair carries the default-value flag, and the later pair writes through the
     * row.
     */
    public void realmSet$nameCustomer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The null test has to come before setString in this branch too, since the same null
            // rules apply during construction.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameCustomerColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameCustomerColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameCustomerColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameCustomerColKey, value);
    }

    public String realmGet$photoCustomer() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.photoCustomerColKey);
    }

    public void realmSet$photoCustomer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.photoCustomerColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.photoCustomerColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.photoCustomerColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.photoCustomerColKey, value);
    }

    public String realmGet$photoThumbCustomer() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.photoThumbCustomerColKey);
    }

    public void realmSet$photoThumbCustomer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.photoThumbCustomerColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.photoThumbCustomerColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.photoThumbCustomerColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.photoThumbCustomerColKey, value);
    }

    /**
     * DOUBLE column declared required, so there is no null case; the value round-trips unchanged.
     */
    public double realmGet$averageRatingCustomer() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.averageRatingCustomerColKey);
    }

    public void realmSet$averageRatingCustomer(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.averageRatingCustomerColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.averageRatingCustomerColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$countRatingCustomer() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.countRatingCustomerColKey);
    }

    /**
     * Independent of averageRatingCustomer: nothing here recomputes one from the other when either
     * is written.
     */
    public void realmSet$countRatingCustomer(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.countRatingCustomerColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.countRatingCustomerColKey, value);
    }

    /**
     * Nullable STRING column; null is a possible result and callers need to handle it.
     */
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cityColKey);
    }

    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cityColKey, value);
    }

    public String realmGet$addressStart() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressStartColKey);
    }

    public void realmSet$addressStart(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressStartColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressStartColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressStartColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressStartColKey, value);
    }

    /**
     * Coordinates are plain DOUBLE columns. No range check on longitude or latitude happens on
     * read or write.
     */
    public double realmGet$longitudeStart() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeStartColKey);
    }

    public void realmSet$longitudeStart(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.longitudeStartColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.longitudeStartColKey, value);
    }

    public double realmGet$latitudeStart() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeStartColKey);
    }

    public void realmSet$latitudeStart(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.latitudeStartColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.latitudeStartColKey, value);
    }

    public String realmGet$addressFinish() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressFinishColKey);
    }

    public void realmSet$addressFinish(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressFinishColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressFinishColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressFinishColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressFinishColKey, value);
    }

    public double realmGet$longitudeFinish() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeFinishColKey);
    }

    public void realmSet$longitudeFinish(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.longitudeFinishColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.longitudeFinishColKey, value);
    }

    public double realmGet$latitudeFinish() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeFinishColKey);
    }

    public void realmSet$latitudeFinish(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.latitudeFinishColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.latitudeFinishColKey, value);
    }

    /**
     * The first call wraps the row's live OsList and caches the wrapper in waypointsRealmList, so
     * later calls return that same object. Because the wrapper sits on the live list, changes made
     * through insertOrUpdate or another proxy show through it. checkIfValid still runs on every
     * call, so a closed Realm fails even when the wrapper is cached.
     */
    public RealmList<WayPoint> realmGet$waypoints() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (waypointsRealmList != null) {
            return waypointsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.waypointsColKey);
            // The RealmList is bound to WayPoint.class and this Realm, so items read from it come
            // back as managed WayPoint proxies.
            waypointsRealmList = new RealmList<WayPoint>(WayPoint.class, osList, proxyState.getRealm$realm());
            return waypointsRealmList;
        }
    }

    /**
     * During construction, an unmanaged list is rebuilt: unmanaged WayPoints are copied into this
     * Realm with copyToRealm, while null entries and already managed items are kept. The list
     * column is then made to match value. With equal sizes each slot is overwritten in place;
     * otherwise the list is emptied and refilled. A null value counts as size 0, so it leaves an
     * empty list alone and clears a non-empty one.
     */
    public void realmSet$waypoints(RealmList<WayPoint> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded means the caller, such as createOrUpdateUsingJsonObject, fills this list
            // itself right after creation, so the construction-time value is not written.
            if (proxyState.getExcludeFields$realm().contains("waypoints")) {
                return;
            }
            // A managed list already refers to rows. Only an unmanaged list needs its elements
            // turned into rows before their object keys can be stored.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<WayPoint> original = value;
                // value is replaced by a new list of managed items, so the caller's own list and
                // its unmanaged elements are left as they were.
                value = new RealmList<WayPoint>();
                for (WayPoint item : original) {
                    // Managed items are reused as they are, so an item already in this Realm is
                    // linked again, not duplicated.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.waypointsColKey);
        // Example: the stored list has 3 links and value has 3 items, so the first branch
        // overwrites slots 0 to 2. If value has 2 items, the list is cleared and 2 keys appended.
        // If value is null and the stored list is empty, both sizes are 0 and nothing changes.
        int objects = (value == null) ? 0 : value.size();
        if (objects == osList.size()) {
            // Update all linked objects.
            for (int i = 0; i < objects; i++) {
                WayPoint linkedObject = value.get(i);
                // checkValidObject vets each item before its object key is read through the
                // RealmObjectProxy cast, so a link to an unsuitable object is stopped before the
                // list changes at that slot.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Remove all previous items and add the new ones
            osList.removeAll();
            // Null has already been treated as an empty list, so after removeAll the column simply
            // stays empty.
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                WayPoint linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Stored in its own integer column; nothing here ties it to the length of the waypoints list
     * or checks it against that length.
     */
    @SuppressWarnings("cast")
    public int realmGet$waypointsPassed() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.waypointsPassedColKey);
    }

    public void realmSet$waypointsPassed(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.waypointsPassedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.waypointsPassedColKey, value);
    }

    /**
     * Returned exactly as stored; no format is checked on write or on read.
     */
    public String realmGet$phoneNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.phoneNumberColKey);
    }

    public void realmSet$phoneNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.phoneNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.phoneNumberColKey, value);
    }

    /**
     * Stored as a FLOAT column, so values have float precision. The JSON importers narrow a double
     * with (float); for example, 1.1 becomes about 1.10000002.
     */
    public float realmGet$priceMultiplier() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.priceMultiplierColKey);
    }

    public void realmSet$priceMultiplier(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.priceMultiplierColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.priceMultiplierColKey, value);
    }

    /**
     * DOUBLE column, unlike price and priceMultiplier, which are FLOAT. The three are independent
     * columns, and no value here is computed from another.
     */
    public double realmGet$estimatedPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.estimatedPriceColKey);
    }

    public void realmSet$estimatedPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.estimatedPriceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.estimatedPriceColKey, value);
    }

    /**
     * Nullable; a null written by the setter reads back as null.
     */
    public String realmGet$paymentError() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paymentErrorColKey);
    }

    public void realmSet$paymentError(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentErrorColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.paymentErrorColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentErrorColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.paymentErrorColKey, value);
    }

    public boolean realmGet$isPayed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPayedColKey);
    }

    public void realmSet$isPayed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPayedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPayedColKey, value);
    }

    /**
     * Plain int column. The code here places no range or set of allowed values on it.
     */
    @SuppressWarnings("cast")
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusColKey, value);
    }

    /**
     * Stored as a plain STRING, so no date parsing or validation happens in either direction.
     */
    public String realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateColKey);
    }

    public void realmSet$date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateColKey, value);
    }

    public String realmGet$carType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carTypeColKey);
    }

    public void realmSet$carType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.carTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.carTypeColKey, value);
    }

    public String realmGet$comment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commentColKey);
    }

    public void realmSet$comment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.commentColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.commentColKey, value);
    }

    /**
     * A null link returns null without fetching anything. Otherwise the linked row is fetched by
     * object key as a CommentOptions proxy, with acceptDefaultValue false so the fetch writes
     * nothing. Each call returns a new proxy object, unlike the cached waypoints list.
     */
    public CommentOptions realmGet$commentOptions() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.commentOptionsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CommentOptions.class, proxyState.getRow$realm().getLink(columnInfo.commentOptionsColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction, an unmanaged value is first copied into this Realm, and the link is
     * written through the table with the default flag. After construction the value must already
     * be a valid managed object, which checkValidObject enforces. In both phases null clears the
     * link with nullifyLink.
     */
    public void realmSet$commentOptions(CommentOptions value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the caller sets this link itself after creation, as the JSON import
            // does when its input has a commentOptions key.
            if (proxyState.getExcludeFields$realm().contains("commentOptions")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealm gives a managed copy whose object key can be stored. The caller's
                // unmanaged instance itself does not become managed.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.commentOptionsColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // The linked object's key is read from its own proxy state. That is why only a managed
            // value can reach this line.
            row.getTable().setLink(columnInfo.commentOptionsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.commentOptionsColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.commentOptionsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Read as a full 64-bit long with no narrowing, unlike the int-typed columns. The code gives
     * the value no unit.
     */
    public long realmGet$timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.timestampColKey);
    }

    public void realmSet$timestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timestampColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timestampColKey, value);
    }

    public boolean realmGet$isOffline() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOfflineColKey);
    }

    public void realmSet$isOffline(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isOfflineColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isOfflineColKey, value);
    }

    /**
     * Same lookup as realmGet$commentOptions, against the orderInfo link column: null link gives
     * null, otherwise a fresh OrderInfo proxy.
     */
    public OrderInfo realmGet$orderInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.orderInfoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(OrderInfo.class, proxyState.getRow$realm().getLink(columnInfo.orderInfoColKey), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$commentOptions for the orderInfo link, including the exclusion check and
     * the copy of unmanaged values during construction.
     */
    public void realmSet$orderInfo(OrderInfo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("orderInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.orderInfoColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.orderInfoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.orderInfoColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.orderInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    public String realmGet$currencySymbol() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currencySymbolColKey);
    }

    public void realmSet$currencySymbol(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currencySymbolColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.currencySymbolColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currencySymbolColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.currencySymbolColKey, value);
    }

    public String realmGet$currencyCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currencyCodeColKey);
    }

    public void realmSet$currencyCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currencyCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.currencyCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currencyCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.currencyCodeColKey, value);
    }

    /**
     * 64-bit integer read without narrowing; nothing here relates it to timestamp.
     */
    public long realmGet$timeToConfirm() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.timeToConfirmColKey);
    }

    public void realmSet$timeToConfirm(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timeToConfirmColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timeToConfirmColKey, value);
    }

    public String realmGet$paymentMethod() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paymentMethodColKey);
    }

    public void realmSet$paymentMethod(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentMethodColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.paymentMethodColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentMethodColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.paymentMethodColKey, value);
    }

    /**
     * The isNull check comes first so a null cell becomes a null Integer. Any other value is read
     * as long and narrowed to int; for example, a stored 7 returns Integer 7.
     */
    public Integer realmGet$lowPriceMarkerId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lowPriceMarkerIdColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.lowPriceMarkerIdColKey);
    }

    /**
     * value.longValue() widens the Integer for the long-based writers. A null Integer goes to
     * setNull in both phases instead.
     */
    public void realmSet$lowPriceMarkerId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lowPriceMarkerIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.lowPriceMarkerIdColKey, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lowPriceMarkerIdColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.lowPriceMarkerIdColKey, value.longValue());
        }
    }

    public boolean realmGet$shouldDriverCall() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.shouldDriverCallColKey);
    }

    public void realmSet$shouldDriverCall(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.shouldDriverCallColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.shouldDriverCallColKey, value);
    }

    public boolean realmGet$isFixedPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFixedPriceColKey);
    }

    public void realmSet$isFixedPrice(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFixedPriceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isFixedPriceColKey, value);
    }

    /**
     * FLOAT column like priceMultiplier, with the same narrowing when JSON doubles are imported.
     */
    public float realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.priceColKey);
    }

    public void realmSet$price(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.priceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.priceColKey, value);
    }

    public boolean realmGet$isLocationStartHidden() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLocationStartHiddenColKey);
    }

    public void realmSet$isLocationStartHidden(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLocationStartHiddenColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLocationStartHiddenColKey, value);
    }

    /**
     * Same pattern as the other single links: null link gives null, otherwise a TariffEntity proxy
     * fetched by the stored object key.
     */
    public TariffEntity realmGet$tariff() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tariffColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TariffEntity.class, proxyState.getRow$realm().getLink(columnInfo.tariffColKey), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$commentOptions for the tariff link: the exclusion check and copyToRealm
     * during construction, then checkValidObject and setLink afterwards.
     */
    public void realmSet$tariff(TariffEntity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tariff")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tariffColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.tariffColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tariffColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tariffColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the table shape this model expects: 41 persisted properties and 0 computed ones,
     * in the same order as the ColumnInfo fields. The three booleans of addPersistedProperty are
     * primary key, indexed and required. Only id sets the first two, and every STRING plus
     * lowPriceMarkerId is not required, which matches the setters that accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OrderEntity", 41, 0);
        // id is the primary key, indexed and required, and it is the column that findFirstLong and
        // nativeFindFirstInt search.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("idCustomer", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("idDriver", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("sentCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("nameCustomer", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("photoCustomer", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("photoThumbCustomer", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("averageRatingCustomer", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("countRatingCustomer", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("city", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("addressStart", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("longitudeStart", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("latitudeStart", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("addressFinish", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("longitudeFinish", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("latitudeFinish", RealmFieldType.DOUBLE, false, false, true);
        // Link properties name their target class instead of flags: LIST for the WayPoint
        // collection, OBJECT for the three single links.
        builder.addPersistedLinkProperty("waypoints", RealmFieldType.LIST, "WayPoint");
        builder.addPersistedProperty("waypointsPassed", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("phoneNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("priceMultiplier", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("estimatedPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("paymentError", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isPayed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("carType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("comment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("commentOptions", RealmFieldType.OBJECT, "CommentOptions");
        builder.addPersistedProperty("timestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isOffline", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("orderInfo", RealmFieldType.OBJECT, "OrderInfo");
        builder.addPersistedProperty("currencySymbol", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("currencyCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("timeToConfirm", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("paymentMethod", RealmFieldType.STRING, false, false, false);
        // Not required, so this INTEGER column admits null, backing the Integer-typed accessors.
        builder.addPersistedProperty("lowPriceMarkerId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("shouldDriverCall", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isFixedPrice", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("price", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("isLocationStartHidden", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("tariff", RealmFieldType.OBJECT, "TariffEntity");
        return builder.build();
    }

    /**
     * Returns the single instance built at class load; all callers share it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh key map from a live schema. Column keys are resolved from that schema, not
     * from the expected description above.
     */
    public static OrderEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrderEntityColumnInfo(schemaInfo);
    }

    /**
     * This and ClassNameHelper both give the table's internal name, which here equals the model's
     * simple name.
     */
    public static String getSimpleClassName() {
        return "OrderEntity";
    }

    /**
     * Exposes the internal table name as a compile-time constant for code that needs it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OrderEntity";
    }

    /**
     * Imports one order from a JSONObject. With update true and a matching id, the existing row is
     * wrapped and only keys present in the JSON overwrite it; otherwise a new object is created.
     * An absent key leaves its field untouched. A null for a nullable field stores null, while a
     * null for a non-nullable field throws IllegalArgumentException, possibly after earlier fields
     * were written. Nested objects go through their own proxies with the same update flag.
     */
    @SuppressWarnings("cast")
    public static OrderEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects link fields the JSON will set explicitly, so that creation skips their
        // construction-time setters. The capacity of 4 matches the four link keys checked below.
        final List<String> excludeFields = new ArrayList<String>(4);
        OrderEntity obj = null;
        if (update) {
            Table table = realm.getTable(OrderEntity.class);
            // The column key comes from the Realm's live schema, not from a cached map, so it is
            // correct for this Realm's table.
            long pkColumnKey = ((OrderEntityColumnInfo) realm.getSchema().getColumnInfo(OrderEntity.class)).idColKey;
            // NO_MATCH remains when id is JSON null, so such input never reaches the existing-row
            // branch.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                // Searches the indexed primary-key column for the JSON id. rowIndex ends up as the
                // matching row or NO_MATCH.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false keeps construction from overwriting the stored row.
                    // The finally clears the thread's context even if construction throws, so the
                    // next proxy built on this thread does not pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(OrderEntity.class), false, Collections.<String> emptyList());
                    obj = new com_evdevo_model_OrderEntityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when the id was null, or when no row matched.
        if (obj == null) {
            if (json.has("waypoints")) {
                excludeFields.add("waypoints");
            }
            if (json.has("commentOptions")) {
                excludeFields.add("commentOptions");
            }
            if (json.has("orderInfo")) {
                excludeFields.add("orderInfo");
            }
            if (json.has("tariff")) {
                excludeFields.add("tariff");
            }
            // The primary key is passed to createObjectInternal up front because realmSet$id
            // cannot change it later. JSON without an id key is rejected before any row is
            // created.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (OrderEntity) realm.createObjectInternal(OrderEntity.class, null, true, excludeFields);
                } else {
                    obj = (OrderEntity) realm.createObjectInternal(OrderEntity.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // obj is either a proxy over the found row or a newly created managed object; both accept
        // writes through the interface from here on.
        final com_evdevo_model_OrderEntityRealmProxyInterface objProxy = (com_evdevo_model_OrderEntityRealmProxyInterface) obj;
        if (json.has("idCustomer")) {
            if (json.isNull("idCustomer")) {
                // Primitive-backed columns cannot hold null, so an explicit JSON null is an error,
                // not a reset.
                throw new IllegalArgumentException("Trying to set non-nullable field 'idCustomer' to null.");
            } else {
                // org.json's getInt accepts numbers and numeric strings and truncates decimals;
                // for example, 12.9 becomes 12.
                objProxy.realmSet$idCustomer((int) json.getInt("idCustomer"));
            }
        }
        if (json.has("idDriver")) {
            if (json.isNull("idDriver")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idDriver' to null.");
            } else {
                objProxy.realmSet$idDriver((int) json.getInt("idDriver"));
            }
        }
        if (json.has("sentCount")) {
            if (json.isNull("sentCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sentCount' to null.");
            } else {
                objProxy.realmSet$sentCount((int) json.getInt("sentCount"));
            }
        }
        if (json.has("nameCustomer")) {
            if (json.isNull("nameCustomer")) {
                // Nullable string: an explicit null clears the column, whereas non-nullable fields
                // throw.
                objProxy.realmSet$nameCustomer(null);
            } else {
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
        if (json.has("averageRatingCustomer")) {
            if (json.isNull("averageRatingCustomer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'averageRatingCustomer' to null.");
            } else {
                // getDouble also accepts numeric strings, so "4.5" and 4.5 store the same value.
                objProxy.realmSet$averageRatingCustomer((double) json.getDouble("averageRatingCustomer"));
            }
        }
        if (json.has("countRatingCustomer")) {
            if (json.isNull("countRatingCustomer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countRatingCustomer' to null.");
            } else {
                objProxy.realmSet$countRatingCustomer((int) json.getInt("countRatingCustomer"));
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
                throw new IllegalArgumentException("Trying to set non-nullable field 'longitudeStart' to null.");
            } else {
                objProxy.realmSet$longitudeStart((double) json.getDouble("longitudeStart"));
            }
        }
        if (json.has("latitudeStart")) {
            if (json.isNull("latitudeStart")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'latitudeStart' to null.");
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
                throw new IllegalArgumentException("Trying to set non-nullable field 'longitudeFinish' to null.");
            } else {
                objProxy.realmSet$longitudeFinish((double) json.getDouble("longitudeFinish"));
            }
        }
        if (json.has("latitudeFinish")) {
            if (json.isNull("latitudeFinish")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'latitudeFinish' to null.");
            } else {
                objProxy.realmSet$latitudeFinish((double) json.getDouble("latitudeFinish"));
            }
        }
        // A JSON null clears the list through realmSet$waypoints. An array first clears the
        // existing list, then appends each element after the WayPoint proxy has created or updated
        // it, so the stored order follows the array. An element that is not a JSON object makes
        // getJSONObject throw partway, with earlier elements already added.
        if (json.has("waypoints")) {
            if (json.isNull("waypoints")) {
                objProxy.realmSet$waypoints(null);
            } else {
                // Clearing first means an update replaces the whole list instead of merging with
                // the old entries.
                objProxy.realmGet$waypoints().clear();
                JSONArray array = json.getJSONArray("waypoints");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Nested WayPoints get the same update flag, so with update true a WayPoint
                    // matching an existing row is updated, not duplicated.
                    WayPoint waypointsItem = com_evdevo_model_WayPointRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$waypoints().add(waypointsItem);
                }
            }
        }
        if (json.has("waypointsPassed")) {
            if (json.isNull("waypointsPassed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'waypointsPassed' to null.");
            } else {
                objProxy.realmSet$waypointsPassed((int) json.getInt("waypointsPassed"));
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
                throw new IllegalArgumentException("Trying to set non-nullable field 'priceMultiplier' to null.");
            } else {
                // JSON numbers are read as double and narrowed with (float) for the FLOAT column.
                objProxy.realmSet$priceMultiplier((float) json.getDouble("priceMultiplier"));
            }
        }
        if (json.has("estimatedPrice")) {
            if (json.isNull("estimatedPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'estimatedPrice' to null.");
            } else {
                objProxy.realmSet$estimatedPrice((double) json.getDouble("estimatedPrice"));
            }
        }
        if (json.has("paymentError")) {
            if (json.isNull("paymentError")) {
                objProxy.realmSet$paymentError(null);
            } else {
                objProxy.realmSet$paymentError((String) json.getString("paymentError"));
            }
        }
        if (json.has("isPayed")) {
            if (json.isNull("isPayed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPayed' to null.");
            } else {
                // getBoolean also accepts the strings true and false in any letter case; other
                // values throw JSONException.
                objProxy.realmSet$isPayed((boolean) json.getBoolean("isPayed"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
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
        if (json.has("commentOptions")) {
            if (json.isNull("commentOptions")) {
                objProxy.realmSet$commentOptions(null);
            } else {
                // The nested object is created or updated first and then linked, so its row exists
                // before setLink needs its key.
                CommentOptions commentOptionsObj = com_evdevo_model_CommentOptionsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("commentOptions"), update);
                objProxy.realmSet$commentOptions(commentOptionsObj);
            }
        }
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            } else {
                // getLong keeps the full 64-bit range; fractional input would be truncated toward
                // zero.
                objProxy.realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        if (json.has("isOffline")) {
            if (json.isNull("isOffline")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isOffline' to null.");
            } else {
                objProxy.realmSet$isOffline((boolean) json.getBoolean("isOffline"));
            }
        }
        if (json.has("orderInfo")) {
            if (json.isNull("orderInfo")) {
                objProxy.realmSet$orderInfo(null);
            } else {
                // Same two-step pattern as commentOptions: build or update the OrderInfo, then
                // link it.
                OrderInfo orderInfoObj = com_evdevo_model_OrderInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("orderInfo"), update);
                objProxy.realmSet$orderInfo(orderInfoObj);
            }
        }
        if (json.has("currencySymbol")) {
            if (json.isNull("currencySymbol")) {
                objProxy.realmSet$currencySymbol(null);
            } else {
                objProxy.realmSet$currencySymbol((String) json.getString("currencySymbol"));
            }
        }
        if (json.has("currencyCode")) {
            if (json.isNull("currencyCode")) {
                objProxy.realmSet$currencyCode(null);
            } else {
                objProxy.realmSet$currencyCode((String) json.getString("currencyCode"));
            }
        }
        if (json.has("timeToConfirm")) {
            if (json.isNull("timeToConfirm")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeToConfirm' to null.");
            } else {
                objProxy.realmSet$timeToConfirm((long) json.getLong("timeToConfirm"));
            }
        }
        if (json.has("paymentMethod")) {
            if (json.isNull("paymentMethod")) {
                objProxy.realmSet$paymentMethod(null);
            } else {
                objProxy.realmSet$paymentMethod((String) json.getString("paymentMethod"));
            }
        }
        if (json.has("lowPriceMarkerId")) {
            if (json.isNull("lowPriceMarkerId")) {
                objProxy.realmSet$lowPriceMarkerId(null);
            } else {
                // null input takes the branch above and clears the column; any number is stored as
                // int.
                objProxy.realmSet$lowPriceMarkerId((int) json.getInt("lowPriceMarkerId"));
            }
        }
        if (json.has("shouldDriverCall")) {
            if (json.isNull("shouldDriverCall")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shouldDriverCall' to null.");
            } else {
                objProxy.realmSet$shouldDriverCall((boolean) json.getBoolean("shouldDriverCall"));
            }
        }
        if (json.has("isFixedPrice")) {
            if (json.isNull("isFixedPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFixedPrice' to null.");
            } else {
                objProxy.realmSet$isFixedPrice((boolean) json.getBoolean("isFixedPrice"));
            }
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                objProxy.realmSet$price((float) json.getDouble("price"));
            }
        }
        if (json.has("isLocationStartHidden")) {
            if (json.isNull("isLocationStartHidden")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLocationStartHidden' to null.");
            } else {
                objProxy.realmSet$isLocationStartHidden((boolean) json.getBoolean("isLocationStartHidden"));
            }
        }
        if (json.has("tariff")) {
            if (json.isNull("tariff")) {
                objProxy.realmSet$tariff(null);
            } else {
                // The tariff is created or updated through its own proxy, with the same update
                // flag, before it is linked.
                TariffEntity tariffObj = com_evdevo_model_TariffEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("tariff"), update);
                objProxy.realmSet$tariff(tariffObj);
            }
        }
        // Returns the managed object: either the updated existing row or the new one.
        return obj;
    }

    /**
     * Streams one order from a JsonReader into a plain, unmanaged OrderEntity, then copies it into
     * the Realm in a single step at the end. Keys may come in any order. Unknown keys are skipped,
     * and each known key consumes exactly its value, so the reader stays aligned. Unlike the
     * JSONObject path, this has no update mode.
     */
    @SuppressWarnings("cast")
    public static OrderEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Nothing reaches the Realm until copyToRealm at the end; until then every field is set on
        // this unmanaged instance.
        OrderEntity obj = new OrderEntity();
        final com_evdevo_model_OrderEntityRealmProxyInterface objProxy = (com_evdevo_model_OrderEntityRealmProxyInterface) obj;
        // The reader must be positioned at an object's opening brace; anything else makes
        // beginObject throw.
        reader.beginObject();
        // Records whether an id key was seen, because the primary key can only be checked after
        // the whole object has been read.
        boolean hasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader has moved past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // The id is held on the unmanaged object and becomes the row's primary key
                    // during copyToRealm.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                hasPrimaryKey = true;
            } else if (name.equals("idCustomer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'idCustomer' to null.");
                } else {
                    objProxy.realmSet$idCustomer((int) reader.nextInt());
                }
            } else if (name.equals("idDriver")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'idDriver' to null.");
                } else {
                    objProxy.realmSet$idDriver((int) reader.nextInt());
                }
            } else if (name.equals("sentCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sentCount' to null.");
                } else {
                    objProxy.realmSet$sentCount((int) reader.nextInt());
                }
            } else if (name.equals("nameCustomer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nameCustomer(null);
                } else {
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
            } else if (name.equals("averageRatingCustomer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'averageRatingCustomer' to null.");
                } else {
                    objProxy.realmSet$averageRatingCustomer((double) reader.nextDouble());
                }
            } else if (name.equals("countRatingCustomer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'countRatingCustomer' to null.");
                } else {
                    objProxy.realmSet$countRatingCustomer((int) reader.nextInt());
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
                    throw new IllegalArgumentException("Trying to set non-nullable field 'longitudeStart' to null.");
                } else {
                    objProxy.realmSet$longitudeStart((double) reader.nextDouble());
                }
            } else if (name.equals("latitudeStart")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'latitudeStart' to null.");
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
                    throw new IllegalArgumentException("Trying to set non-nullable field 'longitudeFinish' to null.");
                } else {
                    objProxy.realmSet$longitudeFinish((double) reader.nextDouble());
                }
            } else if (name.equals("latitudeFinish")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'latitudeFinish' to null.");
                } else {
                    objProxy.realmSet$latitudeFinish((double) reader.nextDouble());
                }
            } else if (name.equals("waypoints")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$waypoints(null);
                } else {
                    // A fresh list is installed before the array is read so that elements can be
                    // appended through realmGet$waypoints. Nested WayPoints are also built
                    // unmanaged by their proxy's stream reader and become rows only when the whole
                    // object is copied.
                    objProxy.realmSet$waypoints(new RealmList<WayPoint>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WayPoint item = com_evdevo_model_WayPointRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$waypoints().add(item);
                    }
                    // Each WayPoint read consumes its own object, so after the loop the reader
                    // sits at the array's end and endArray matches it.
                    reader.endArray();
                }
            } else if (name.equals("waypointsPassed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'waypointsPassed' to null.");
                } else {
                    objProxy.realmSet$waypointsPassed((int) reader.nextInt());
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
                    throw new IllegalArgumentException("Trying to set non-nullable field 'priceMultiplier' to null.");
                } else {
                    // The JSON number is read as double and narrowed to the FLOAT column's
                    // precision.
                    objProxy.realmSet$priceMultiplier((float) reader.nextDouble());
                }
            } else if (name.equals("estimatedPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'estimatedPrice' to null.");
                } else {
                    objProxy.realmSet$estimatedPrice((double) reader.nextDouble());
                }
            } else if (name.equals("paymentError")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$paymentError(null);
                } else {
                    objProxy.realmSet$paymentError((String) reader.nextString());
                }
            } else if (name.equals("isPayed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPayed' to null.");
                } else {
                    objProxy.realmSet$isPayed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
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
            } else if (name.equals("commentOptions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$commentOptions(null);
                } else {
                    // The nested reader consumes the whole CommentOptions object, leaving this
                    // reader at the next key of the order.
                    CommentOptions commentOptionsObj = com_evdevo_model_CommentOptionsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$commentOptions(commentOptionsObj);
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
                } else {
                    objProxy.realmSet$timestamp((long) reader.nextLong());
                }
            } else if (name.equals("isOffline")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isOffline' to null.");
                } else {
                    objProxy.realmSet$isOffline((boolean) reader.nextBoolean());
                }
            } else if (name.equals("orderInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$orderInfo(null);
                } else {
                    OrderInfo orderInfoObj = com_evdevo_model_OrderInfoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$orderInfo(orderInfoObj);
                }
            } else if (name.equals("currencySymbol")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$currencySymbol(null);
                } else {
                    objProxy.realmSet$currencySymbol((String) reader.nextString());
                }
            } else if (name.equals("currencyCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$currencyCode(null);
                } else {
                    objProxy.realmSet$currencyCode((String) reader.nextString());
                }
            } else if (name.equals("timeToConfirm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeToConfirm' to null.");
                } else {
                    objProxy.realmSet$timeToConfirm((long) reader.nextLong());
                }
            } else if (name.equals("paymentMethod")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$paymentMethod(null);
                } else {
                    objProxy.realmSet$paymentMethod((String) reader.nextString());
                }
            } else if (name.equals("lowPriceMarkerId")) {
                // The test runs the other way round from the other fields, but the outcome is the
                // same: a number is stored, and a null token is consumed and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lowPriceMarkerId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lowPriceMarkerId(null);
                }
            } else if (name.equals("shouldDriverCall")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shouldDriverCall' to null.");
                } else {
                    objProxy.realmSet$shouldDriverCall((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isFixedPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFixedPrice' to null.");
                } else {
                    objProxy.realmSet$isFixedPrice((boolean) reader.nextBoolean());
                }
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                } else {
                    objProxy.realmSet$price((float) reader.nextDouble());
                }
            } else if (name.equals("isLocationStartHidden")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLocationStartHidden' to null.");
                } else {
                    objProxy.realmSet$isLocationStartHidden((boolean) reader.nextBoolean());
                }
            } else if (name.equals("tariff")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tariff(null);
                } else {
                    TariffEntity tariffObj = com_evdevo_model_TariffEntityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$tariff(tariffObj);
                }
            } else {
                // Unknown keys are consumed whole, including nested objects or arrays, so
                // unrecognised input does not abort the import.
                reader.skipValue();
            }
        }
        // Closes the object so the reader is positioned after it. A caller reading an array of
        // orders relies on this.
        reader.endObject();
        // Example: an object holding only a status of 2 is read fully and then rejected here,
        // because no id key appeared.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the unmanaged object and its nested objects into rows. The managed
        // copy it returns is what this method returns, not the unmanaged obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to an existing row by loading the thread's object context just for the
     * constructor and clearing it right after. copy uses it once OsObjectBuilder has created the
     * row.
     */
    private static com_evdevo_model_OrderEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false and no excluded fields: setters called during construction
        // write nothing, so the fresh row keeps exactly what the builder stored.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OrderEntity.class), false, Collections.<String>emptyList());
        com_evdevo_model_OrderEntityRealmProxy obj = new com_evdevo_model_OrderEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for putting a model into this Realm. A live managed object on the same thread
     * and in the same Realm file is returned unchanged, and one from another thread throws. Frozen
     * objects and objects from another Realm file are treated as data to copy. The cache maps each
     * source object to one managed result, so shared or cyclic references in a graph resolve
     * consistently.
     */
    public static OrderEntity copyOrUpdate(Realm realm, OrderEntityColumnInfo columnInfo, OrderEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Checked before the path test, so a same-file object from another thread still
                // throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Looked up before any database work, so an object already handled earlier in this call
        // tree is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OrderEntity) cachedRealmObject;
        }

        OrderEntity realmObject = null;
        // canUpdate drops to false when no row has this id, so update=true still creates a new
        // object in that case.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(OrderEntity.class);
            long pkColumnKey = columnInfo.idColKey;
            // Example: source id 42 with an existing row 42 leads to update(); with no row 42 it
            // leads to copy().
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_evdevo_model_OrderEntityRealmProxy();
                    // Cached before update() runs, so a nested reference back to this order
                    // resolves to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. All scalar columns are collected in an OsObjectBuilder and
     * written in one createNewObject call. The WayPoint list and the three links are then filled
     * through the new proxy. Nested objects use copyOrUpdate with the caller's update flag and the
     * shared cache.
     */
    public static OrderEntity copy(Realm realm, OrderEntityColumnInfo columnInfo, OrderEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OrderEntity) cachedRealmObject;
        }

        // newObject may be unmanaged or a managed object from elsewhere; both expose the same
        // getters through the interface.
        com_evdevo_model_OrderEntityRealmProxyInterface realmObjectSource = (com_evdevo_model_OrderEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(OrderEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.idCustomerColKey, realmObjectSource.realmGet$idCustomer());
        builder.addInteger(columnInfo.idDriverColKey, realmObjectSource.realmGet$idDriver());
        builder.addInteger(columnInfo.sentCountColKey, realmObjectSource.realmGet$sentCount());
        builder.addString(columnInfo.nameCustomerColKey, realmObjectSource.realmGet$nameCustomer());
        builder.addString(columnInfo.photoCustomerColKey, realmObjectSource.realmGet$photoCustomer());
        builder.addString(columnInfo.photoThumbCustomerColKey, realmObjectSource.realmGet$photoThumbCustomer());
        builder.addDouble(columnInfo.averageRatingCustomerColKey, realmObjectSource.realmGet$averageRatingCustomer());
        builder.addInteger(columnInfo.countRatingCustomerColKey, realmObjectSource.realmGet$countRatingCustomer());
        builder.addString(columnInfo.cityColKey, realmObjectSource.realmGet$city());
        builder.addString(columnInfo.addressStartColKey, realmObjectSource.realmGet$addressStart());
        builder.addDouble(columnInfo.longitudeStartColKey, realmObjectSource.realmGet$longitudeStart());
        builder.addDouble(columnInfo.latitudeStartColKey, realmObjectSource.realmGet$latitudeStart());
        builder.addString(columnInfo.addressFinishColKey, realmObjectSource.realmGet$addressFinish());
        builder.addDouble(columnInfo.longitudeFinishColKey, realmObjectSource.realmGet$longitudeFinish());
        builder.addDouble(columnInfo.latitudeFinishColKey, realmObjectSource.realmGet$latitudeFinish());
        builder.addInteger(columnInfo.waypointsPassedColKey, realmObjectSource.realmGet$waypointsPassed());
        builder.addString(columnInfo.phoneNumberColKey, realmObjectSource.realmGet$phoneNumber());
        builder.addFloat(columnInfo.priceMultiplierColKey, realmObjectSource.realmGet$priceMultiplier());
        builder.addDouble(columnInfo.estimatedPriceColKey, realmObjectSource.realmGet$estimatedPrice());
        builder.addString(columnInfo.paymentErrorColKey, realmObjectSource.realmGet$paymentError());
        builder.addBoolean(columnInfo.isPayedColKey, realmObjectSource.realmGet$isPayed());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.dateColKey, realmObjectSource.realmGet$date());
        builder.addString(columnInfo.carTypeColKey, realmObjectSource.realmGet$carType());
        builder.addString(columnInfo.commentColKey, realmObjectSource.realmGet$comment());
        builder.addInteger(columnInfo.timestampColKey, realmObjectSource.realmGet$timestamp());
        builder.addBoolean(columnInfo.isOfflineColKey, realmObjectSource.realmGet$isOffline());
        builder.addString(columnInfo.currencySymbolColKey, realmObjectSource.realmGet$currencySymbol());
        builder.addString(columnInfo.currencyCodeColKey, realmObjectSource.realmGet$currencyCode());
        builder.addInteger(columnInfo.timeToConfirmColKey, realmObjectSource.realmGet$timeToConfirm());
        builder.addString(columnInfo.paymentMethodColKey, realmObjectSource.realmGet$paymentMethod());
        // The Integer is passed as is, so a null lowPriceMarkerId reaches the builder as null.
        builder.addInteger(columnInfo.lowPriceMarkerIdColKey, realmObjectSource.realmGet$lowPriceMarkerId());
        builder.addBoolean(columnInfo.shouldDriverCallColKey, realmObjectSource.realmGet$shouldDriverCall());
        builder.addBoolean(columnInfo.isFixedPriceColKey, realmObjectSource.realmGet$isFixedPrice());
        builder.addFloat(columnInfo.priceColKey, realmObjectSource.realmGet$price());
        builder.addBoolean(columnInfo.isLocationStartHiddenColKey, realmObjectSource.realmGet$isLocationStartHidden());

        // The row is created before any link is set, because links need this row to exist.
        // newProxyInstance wraps it without writing defaults.
        com_evdevo_model_OrderEntityRealmProxy realmObjectCopy = (com_evdevo_model_OrderEntityRealmProxy) newProxyInstance(realm, builder.createNewObject());
        // Registering the copy before recursing into links means a nested object that points back
        // to this order gets this copy from the cache, which stops cycles.
        cache.put(newObject, realmObjectCopy);

        RealmList<WayPoint> waypointsList = realmObjectSource.realmGet$waypoints();
        if (waypointsList != null) {
            RealmList<WayPoint> waypointsRealmList = realmObjectCopy.realmGet$waypoints();
            // The new row's list is cleared before appending. Each item is taken from the cache if
            // already copied, otherwise from WayPoint's copyOrUpdate, and source order is kept.
            waypointsRealmList.clear();
            for (int i = 0; i < waypointsList.size(); i++) {
                WayPoint waypointsItem = waypointsList.get(i);
                WayPoint cacheWaypoints = (WayPoint) cache.get(waypointsItem);
                if (cacheWaypoints != null) {
                    waypointsRealmList.add(cacheWaypoints);
                } else {
                    // WayPoint's column info is fetched from the schema for each uncached item and
                    // passed to its copyOrUpdate.
                    waypointsRealmList.add(com_evdevo_model_WayPointRealmProxy.copyOrUpdate(realm, (com_evdevo_model_WayPointRealmProxy.WayPointColumnInfo) realm.getSchema().getColumnInfo(WayPoint.class), waypointsItem, update, cache, flags));
                }
            }
        }

        // A null source link is also set explicitly to null on the copy.
        CommentOptions commentOptionsObj = realmObjectSource.realmGet$commentOptions();
        if (commentOptionsObj == null) {
            realmObjectCopy.realmSet$commentOptions(null);
        } else {
            CommentOptions cachecommentOptions = (CommentOptions) cache.get(commentOptionsObj);
            if (cachecommentOptions != null) {
                realmObjectCopy.realmSet$commentOptions(cachecommentOptions);
            } else {
                realmObjectCopy.realmSet$commentOptions(com_evdevo_model_CommentOptionsRealmProxy.copyOrUpdate(realm, (com_evdevo_model_CommentOptionsRealmProxy.CommentOptionsColumnInfo) realm.getSchema().getColumnInfo(CommentOptions.class), commentOptionsObj, update, cache, flags));
            }
        }

        OrderInfo orderInfoObj = realmObjectSource.realmGet$orderInfo();
        if (orderInfoObj == null) {
            realmObjectCopy.realmSet$orderInfo(null);
        } else {
            OrderInfo cacheorderInfo = (OrderInfo) cache.get(orderInfoObj);
            if (cacheorderInfo != null) {
                realmObjectCopy.realmSet$orderInfo(cacheorderInfo);
            } else {
                realmObjectCopy.realmSet$orderInfo(com_evdevo_model_OrderInfoRealmProxy.copyOrUpdate(realm, (com_evdevo_model_OrderInfoRealmProxy.OrderInfoColumnInfo) realm.getSchema().getColumnInfo(OrderInfo.class), orderInfoObj, update, cache, flags));
            }
        }

        TariffEntity tariffObj = realmObjectSource.realmGet$tariff();
        if (tariffObj == null) {
            realmObjectCopy.realmSet$tariff(null);
        } else {
            TariffEntity cachetariff = (TariffEntity) cache.get(tariffObj);
            if (cachetariff != null) {
                realmObjectCopy.realmSet$tariff(cachetariff);
            } else {
                realmObjectCopy.realmSet$tariff(com_evdevo_model_TariffEntityRealmProxy.copyOrUpdate(realm, (com_evdevo_model_TariffEntityRealmProxy.TariffEntityColumnInfo) realm.getSchema().getColumnInfo(TariffEntity.class), tariffObj, update, cache, flags));
            }
        }

        // The returned proxy is the same object stored in the cache for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the table with native setters, creating no proxy, and returns
     * the row's object key. A managed object already in this Realm file just returns its own key.
     * An existing row with the same id makes throwDuplicatePrimaryKeyException throw. Null
     * strings, a null lowPriceMarkerId and null links are simply not written, so the new row keeps
     * its initial values there.
     */
    public static long insert(Realm realm, OrderEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OrderEntity.class);
        // The raw table pointer is taken once and reused by every static native setter below.
        long tableNativePtr = table.getNativePtr();
        OrderEntityColumnInfo columnInfo = (OrderEntityColumnInfo) realm.getSchema().getColumnInfo(OrderEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        com_evdevo_model_OrderEntityRealmProxyInterface objProxy = (com_evdevo_model_OrderEntityRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = objProxy.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objProxy.realmGet$id());
        }
        // NO_MATCH means the id is free, so the row is created with its primary key already set;
        // any match is a duplicate.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objProxy.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before linked objects are inserted, so a nested object that points
        // back to this order finds it instead of inserting it twice.
        cache.put(object, rowIndex);
        // The trailing false on each native setter marks the write as a normal value, not a
        // default.
        Table.nativeSetLong(tableNativePtr, columnInfo.idCustomerColKey, rowIndex, objProxy.realmGet$idCustomer(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idDriverColKey, rowIndex, objProxy.realmGet$idDriver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sentCountColKey, rowIndex, objProxy.realmGet$sentCount(), false);
        String realmGet$nameCustomer = objProxy.realmGet$nameCustomer();
        if (realmGet$nameCustomer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameCustomerColKey, rowIndex, realmGet$nameCustomer, false);
        }
        String realmGet$photoCustomer = objProxy.realmGet$photoCustomer();
        if (realmGet$photoCustomer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoCustomerColKey, rowIndex, realmGet$photoCustomer, false);
        }
        String realmGet$photoThumbCustomer = objProxy.realmGet$photoThumbCustomer();
        if (realmGet$photoThumbCustomer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoThumbCustomerColKey, rowIndex, realmGet$photoThumbCustomer, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.averageRatingCustomerColKey, rowIndex, objProxy.realmGet$averageRatingCustomer(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.countRatingCustomerColKey, rowIndex, objProxy.realmGet$countRatingCustomer(), false);
        String realmGet$city = objProxy.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
        }
        String realmGet$addressStart = objProxy.realmGet$addressStart();
        if (realmGet$addressStart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressStartColKey, rowIndex, realmGet$addressStart, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeStartColKey, rowIndex, objProxy.realmGet$longitudeStart(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeStartColKey, rowIndex, objProxy.realmGet$latitudeStart(), false);
        String realmGet$addressFinish = objProxy.realmGet$addressFinish();
        if (realmGet$addressFinish != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressFinishColKey, rowIndex, realmGet$addressFinish, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeFinishColKey, rowIndex, objProxy.realmGet$longitudeFinish(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeFinishColKey, rowIndex, objProxy.realmGet$latitudeFinish(), false);

        RealmList<WayPoint> waypointsList = objProxy.realmGet$waypoints();
        if (waypointsList != null) {
            // The OsList is built over the new row's list column. Each WayPoint's key comes from
            // the cache or from inserting it, and keys are appended in list order.
            OsList waypointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.waypointsColKey);
            for (WayPoint waypointsItem : waypointsList) {
                Long cacheItemIndexwaypoints = cache.get(waypointsItem);
                if (cacheItemIndexwaypoints == null) {
                    cacheItemIndexwaypoints = com_evdevo_model_WayPointRealmProxy.insert(realm, waypointsItem, cache);
                }
                waypointsOsList.addRow(cacheItemIndexwaypoints);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.waypointsPassedColKey, rowIndex, objProxy.realmGet$waypointsPassed(), false);
        String realmGet$phoneNumber = objProxy.realmGet$phoneNumber();
        if (realmGet$phoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColKey, rowIndex, realmGet$phoneNumber, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.priceMultiplierColKey, rowIndex, objProxy.realmGet$priceMultiplier(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.estimatedPriceColKey, rowIndex, objProxy.realmGet$estimatedPrice(), false);
        String realmGet$paymentError = objProxy.realmGet$paymentError();
        if (realmGet$paymentError != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentErrorColKey, rowIndex, realmGet$paymentError, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPayedColKey, rowIndex, objProxy.realmGet$isPayed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, objProxy.realmGet$status(), false);
        String realmGet$date = objProxy.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
        }
        String realmGet$carType = objProxy.realmGet$carType();
        if (realmGet$carType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carTypeColKey, rowIndex, realmGet$carType, false);
        }
        String realmGet$comment = objProxy.realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowIndex, realmGet$comment, false);
        }

        CommentOptions commentOptionsObj = objProxy.realmGet$commentOptions();
        if (commentOptionsObj != null) {
            // cache.get gives the row key if this CommentOptions was already inserted in this
            // batch. Otherwise it is inserted now and its key is linked.
            Long cachecommentOptions = cache.get(commentOptionsObj);
            if (cachecommentOptions == null) {
                cachecommentOptions = com_evdevo_model_CommentOptionsRealmProxy.insert(realm, commentOptionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.commentOptionsColKey, rowIndex, cachecommentOptions, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, objProxy.realmGet$timestamp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineColKey, rowIndex, objProxy.realmGet$isOffline(), false);

        OrderInfo orderInfoObj = objProxy.realmGet$orderInfo();
        if (orderInfoObj != null) {
            Long cacheorderInfo = cache.get(orderInfoObj);
            if (cacheorderInfo == null) {
                cacheorderInfo = com_evdevo_model_OrderInfoRealmProxy.insert(realm, orderInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.orderInfoColKey, rowIndex, cacheorderInfo, false);
        }

        String realmGet$currencySymbol = objProxy.realmGet$currencySymbol();
        if (realmGet$currencySymbol != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencySymbolColKey, rowIndex, realmGet$currencySymbol, false);
        }
        String realmGet$currencyCode = objProxy.realmGet$currencyCode();
        if (realmGet$currencyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeColKey, rowIndex, realmGet$currencyCode, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeToConfirmColKey, rowIndex, objProxy.realmGet$timeToConfirm(), false);
        String realmGet$paymentMethod = objProxy.realmGet$paymentMethod();
        if (realmGet$paymentMethod != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodColKey, rowIndex, realmGet$paymentMethod, false);
        }

        Integer realmGet$lowPriceMarkerId = objProxy.realmGet$lowPriceMarkerId();
        if (realmGet$lowPriceMarkerId != null) {
            // The Integer is unboxed for the native long setter; the null case skips the write.
            Table.nativeSetLong(tableNativePtr, columnInfo.lowPriceMarkerIdColKey, rowIndex, realmGet$lowPriceMarkerId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldDriverCallColKey, rowIndex, objProxy.realmGet$shouldDriverCall(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFixedPriceColKey, rowIndex, objProxy.realmGet$isFixedPrice(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.priceColKey, rowIndex, objProxy.realmGet$price(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocationStartHiddenColKey, rowIndex, objProxy.realmGet$isLocationStartHidden(), false);

        TariffEntity tariffObj = objProxy.realmGet$tariff();
        if (tariffObj != null) {
            Long cachetariff = cache.get(tariffObj);
            if (cachetariff == null) {
                cachetariff = com_evdevo_model_TariffEntityRealmProxy.insert(realm, tariffObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tariffColKey, rowIndex, cachetariff, false);
        }

        // This key is also what the cache now holds for object, so callers linking to it use the
        // same value.
        return rowIndex;
    }

    /**
     * Same per-object writes as the single insert, run over an iterator, with the table, pointer
     * and column info looked up once. Objects already in the cache are skipped. Managed objects
     * from this Realm file are cached with their own key and not rewritten. A duplicate id throws
     * partway, after earlier objects were already written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OrderEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrderEntityColumnInfo columnInfo = (OrderEntityColumnInfo) realm.getSchema().getColumnInfo(OrderEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Skipping cached objects means the same instance listed twice is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                Row row = ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm();
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // The row key of an object already stored here is cached, so later links in the
                // batch can point at it.
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, row.getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idCustomerColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$idCustomer(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.idDriverColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$idDriver(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.sentCountColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$sentCount(), false);
            String realmGet$nameCustomer = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$nameCustomer();
            if (realmGet$nameCustomer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameCustomerColKey, rowIndex, realmGet$nameCustomer, false);
            }
            String realmGet$photoCustomer = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$photoCustomer();
            if (realmGet$photoCustomer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.photoCustomerColKey, rowIndex, realmGet$photoCustomer, false);
            }
            String realmGet$photoThumbCustomer = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$photoThumbCustomer();
            if (realmGet$photoThumbCustomer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.photoThumbCustomerColKey, rowIndex, realmGet$photoThumbCustomer, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.averageRatingCustomerColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$averageRatingCustomer(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.countRatingCustomerColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$countRatingCustomer(), false);
            String realmGet$city = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
            }
            String realmGet$addressStart = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$addressStart();
            if (realmGet$addressStart != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressStartColKey, rowIndex, realmGet$addressStart, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeStartColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$longitudeStart(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeStartColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$latitudeStart(), false);
            String realmGet$addressFinish = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$addressFinish();
            if (realmGet$addressFinish != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressFinishColKey, rowIndex, realmGet$addressFinish, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeFinishColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$longitudeFinish(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeFinishColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$latitudeFinish(), false);

            RealmList<WayPoint> waypointsList = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$waypoints();
            if (waypointsList != null) {
                OsList waypointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.waypointsColKey);
                for (WayPoint waypointsItem : waypointsList) {
                    Long cacheItemIndexwaypoints = cache.get(waypointsItem);
                    if (cacheItemIndexwaypoints == null) {
                        cacheItemIndexwaypoints = com_evdevo_model_WayPointRealmProxy.insert(realm, waypointsItem, cache);
                    }
                    waypointsOsList.addRow(cacheItemIndexwaypoints);
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.waypointsPassedColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$waypointsPassed(), false);
            String realmGet$phoneNumber = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$phoneNumber();
            if (realmGet$phoneNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColKey, rowIndex, realmGet$phoneNumber, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.priceMultiplierColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$priceMultiplier(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.estimatedPriceColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$estimatedPrice(), false);
            String realmGet$paymentError = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$paymentError();
            if (realmGet$paymentError != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentErrorColKey, rowIndex, realmGet$paymentError, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPayedColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$isPayed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$status(), false);
            String realmGet$date = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
            }
            String realmGet$carType = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$carType();
            if (realmGet$carType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carTypeColKey, rowIndex, realmGet$carType, false);
            }
            String realmGet$comment = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$comment();
            if (realmGet$comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowIndex, realmGet$comment, false);
            }

            CommentOptions commentOptionsObj = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$commentOptions();
            if (commentOptionsObj != null) {
                Long cachecommentOptions = cache.get(commentOptionsObj);
                if (cachecommentOptions == null) {
                    cachecommentOptions = com_evdevo_model_CommentOptionsRealmProxy.insert(realm, commentOptionsObj, cache);
                }
                // The link is set through the Table object here, with the same arguments the
                // single insert passes to nativeSetLink.
                table.setLink(columnInfo.commentOptionsColKey, rowIndex, cachecommentOptions, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$timestamp(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$isOffline(), false);

            OrderInfo orderInfoObj = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$orderInfo();
            if (orderInfoObj != null) {
                Long cacheorderInfo = cache.get(orderInfoObj);
                if (cacheorderInfo == null) {
                    cacheorderInfo = com_evdevo_model_OrderInfoRealmProxy.insert(realm, orderInfoObj, cache);
                }
                table.setLink(columnInfo.orderInfoColKey, rowIndex, cacheorderInfo, false);
            }

            String realmGet$currencySymbol = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$currencySymbol();
            if (realmGet$currencySymbol != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencySymbolColKey, rowIndex, realmGet$currencySymbol, false);
            }
            String realmGet$currencyCode = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$currencyCode();
            if (realmGet$currencyCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeColKey, rowIndex, realmGet$currencyCode, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.timeToConfirmColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$timeToConfirm(), false);
            String realmGet$paymentMethod = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$paymentMethod();
            if (realmGet$paymentMethod != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodColKey, rowIndex, realmGet$paymentMethod, false);
            }

            Integer realmGet$lowPriceMarkerId = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$lowPriceMarkerId();
            if (realmGet$lowPriceMarkerId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lowPriceMarkerIdColKey, rowIndex, realmGet$lowPriceMarkerId, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldDriverCallColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$shouldDriverCall(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFixedPriceColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$isFixedPrice(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.priceColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$price(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocationStartHiddenColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$isLocationStartHidden(), false);

            TariffEntity tariffObj = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$tariff();
            if (tariffObj != null) {
                Long cachetariff = cache.get(tariffObj);
                if (cachetariff == null) {
                    cachetariff = com_evdevo_model_TariffEntityRealmProxy.insert(realm, tariffObj, cache);
                }
                table.setLink(columnInfo.tariffColKey, rowIndex, cachetariff, false);
            }

        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of raising an
     * error. Every column is written: nulls are stored as null and null links are cleared. The row
     * therefore ends up matching the object exactly, with no merging of old values.
     */
    public static long insertOrUpdate(Realm realm, OrderEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OrderEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrderEntityColumnInfo columnInfo = (OrderEntityColumnInfo) realm.getSchema().getColumnInfo(OrderEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$id());
        }
        // Either the matched row or a newly created one; from here on both are filled the same
        // way.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idCustomerColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$idCustomer(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idDriverColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$idDriver(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sentCountColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$sentCount(), false);
        String realmGet$nameCustomer = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$nameCustomer();
        if (realmGet$nameCustomer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameCustomerColKey, rowIndex, realmGet$nameCustomer, false);
        } else {
            // Writing null explicitly matters here because an updated row may still hold an older
            // value.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameCustomerColKey, rowIndex, false);
        }
        String realmGet$photoCustomer = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$photoCustomer();
        if (realmGet$photoCustomer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoCustomerColKey, rowIndex, realmGet$photoCustomer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoCustomerColKey, rowIndex, false);
        }
        String realmGet$photoThumbCustomer = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$photoThumbCustomer();
        if (realmGet$photoThumbCustomer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoThumbCustomerColKey, rowIndex, realmGet$photoThumbCustomer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoThumbCustomerColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.averageRatingCustomerColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$averageRatingCustomer(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.countRatingCustomerColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$countRatingCustomer(), false);
        String realmGet$city = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityColKey, rowIndex, false);
        }
        String realmGet$addressStart = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$addressStart();
        if (realmGet$addressStart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressStartColKey, rowIndex, realmGet$addressStart, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressStartColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeStartColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$longitudeStart(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeStartColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$latitudeStart(), false);
        String realmGet$addressFinish = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$addressFinish();
        if (realmGet$addressFinish != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressFinishColKey, rowIndex, realmGet$addressFinish, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressFinishColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeFinishColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$longitudeFinish(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeFinishColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$latitudeFinish(), false);

        // The list is built over whatever the row holds, which for an updated row may already
        // contain links.
        OsList waypointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.waypointsColKey);
        RealmList<WayPoint> waypointsList = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$waypoints();
        // Example: stored list 2 links, object list 2 items, so slots 0 and 1 are replaced in
        // place. An object list of 3 means all links are removed and 3 appended. A null list means
        // removeAll leaves it empty.
        if (waypointsList != null && waypointsList.size() == waypointsOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = waypointsList.size();
            for (int i = 0; i < objects; i++) {
                WayPoint waypointsItem = waypointsList.get(i);
                Long cacheItemIndexwaypoints = cache.get(waypointsItem);
                if (cacheItemIndexwaypoints == null) {
                    // Nested WayPoints are also upserted, so a WayPoint whose id already exists is
                    // overwritten instead of raising a duplicate error.
                    cacheItemIndexwaypoints = com_evdevo_model_WayPointRealmProxy.insertOrUpdate(realm, waypointsItem, cache);
                }
                waypointsOsList.setRow(i, cacheItemIndexwaypoints);
            }
        } else {
            waypointsOsList.removeAll();
            if (waypointsList != null) {
                for (WayPoint waypointsItem : waypointsList) {
                    Long cacheItemIndexwaypoints = cache.get(waypointsItem);
                    if (cacheItemIndexwaypoints == null) {
                        cacheItemIndexwaypoints = com_evdevo_model_WayPointRealmProxy.insertOrUpdate(realm, waypointsItem, cache);
                    }
                    waypointsOsList.addRow(cacheItemIndexwaypoints);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.waypointsPassedColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$waypointsPassed(), false);
        String realmGet$phoneNumber = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$phoneNumber();
        if (realmGet$phoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColKey, rowIndex, realmGet$phoneNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberColKey, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.priceMultiplierColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$priceMultiplier(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.estimatedPriceColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$estimatedPrice(), false);
        String realmGet$paymentError = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$paymentError();
        if (realmGet$paymentError != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentErrorColKey, rowIndex, realmGet$paymentError, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentErrorColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPayedColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$isPayed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$status(), false);
        String realmGet$date = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowIndex, false);
        }
        String realmGet$carType = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$carType();
        if (realmGet$carType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carTypeColKey, rowIndex, realmGet$carType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carTypeColKey, rowIndex, false);
        }
        String realmGet$comment = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowIndex, realmGet$comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentColKey, rowIndex, false);
        }

        CommentOptions commentOptionsObj = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$commentOptions();
        if (commentOptionsObj != null) {
            Long cachecommentOptions = cache.get(commentOptionsObj);
            if (cachecommentOptions == null) {
                cachecommentOptions = com_evdevo_model_CommentOptionsRealmProxy.insertOrUpdate(realm, commentOptionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.commentOptionsColKey, rowIndex, cachecommentOptions, false);
        } else {
            // A null link on the object clears any link the updated row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.commentOptionsColKey, rowIndex);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$timestamp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$isOffline(), false);

        OrderInfo orderInfoObj = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$orderInfo();
        if (orderInfoObj != null) {
            Long cacheorderInfo = cache.get(orderInfoObj);
            if (cacheorderInfo == null) {
                cacheorderInfo = com_evdevo_model_OrderInfoRealmProxy.insertOrUpdate(realm, orderInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.orderInfoColKey, rowIndex, cacheorderInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.orderInfoColKey, rowIndex);
        }

        String realmGet$currencySymbol = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$currencySymbol();
        if (realmGet$currencySymbol != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencySymbolColKey, rowIndex, realmGet$currencySymbol, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencySymbolColKey, rowIndex, false);
        }
        String realmGet$currencyCode = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$currencyCode();
        if (realmGet$currencyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeColKey, rowIndex, realmGet$currencyCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyCodeColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeToConfirmColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$timeToConfirm(), false);
        String realmGet$paymentMethod = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$paymentMethod();
        if (realmGet$paymentMethod != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodColKey, rowIndex, realmGet$paymentMethod, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentMethodColKey, rowIndex, false);
        }

        Integer realmGet$lowPriceMarkerId = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$lowPriceMarkerId();
        if (realmGet$lowPriceMarkerId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lowPriceMarkerIdColKey, rowIndex, realmGet$lowPriceMarkerId, false);
        } else {
            // Clears a previously stored marker when the object's value is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.lowPriceMarkerIdColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldDriverCallColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$shouldDriverCall(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFixedPriceColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$isFixedPrice(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.priceColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$price(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocationStartHiddenColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$isLocationStartHidden(), false);

        TariffEntity tariffObj = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$tariff();
        if (tariffObj != null) {
            Long cachetariff = cache.get(tariffObj);
            if (cachetariff == null) {
                cachetariff = com_evdevo_model_TariffEntityRealmProxy.insertOrUpdate(realm, tariffObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tariffColKey, rowIndex, cachetariff, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tariffColKey, rowIndex);
        }

        // The returned key is also what the cache now holds for this object.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same null and list handling per object. It skips
     * objects already cached and records managed objects of this Realm file by their own key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OrderEntity.class);
        long tableNativePtr = table.getNativePtr();
        OrderEntityColumnInfo columnInfo = (OrderEntityColumnInfo) realm.getSchema().getColumnInfo(OrderEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                Row row = ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm();
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, row.getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idCustomerColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$idCustomer(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.idDriverColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$idDriver(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.sentCountColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$sentCount(), false);
            String realmGet$nameCustomer = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$nameCustomer();
            if (realmGet$nameCustomer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameCustomerColKey, rowIndex, realmGet$nameCustomer, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameCustomerColKey, rowIndex, false);
            }
            String realmGet$photoCustomer = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$photoCustomer();
            if (realmGet$photoCustomer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.photoCustomerColKey, rowIndex, realmGet$photoCustomer, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.photoCustomerColKey, rowIndex, false);
            }
            String realmGet$photoThumbCustomer = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$photoThumbCustomer();
            if (realmGet$photoThumbCustomer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.photoThumbCustomerColKey, rowIndex, realmGet$photoThumbCustomer, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.photoThumbCustomerColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.averageRatingCustomerColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$averageRatingCustomer(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.countRatingCustomerColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$countRatingCustomer(), false);
            String realmGet$city = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityColKey, rowIndex, false);
            }
            String realmGet$addressStart = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$addressStart();
            if (realmGet$addressStart != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressStartColKey, rowIndex, realmGet$addressStart, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressStartColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeStartColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$longitudeStart(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeStartColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$latitudeStart(), false);
            String realmGet$addressFinish = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$addressFinish();
            if (realmGet$addressFinish != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressFinishColKey, rowIndex, realmGet$addressFinish, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressFinishColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeFinishColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$longitudeFinish(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeFinishColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$latitudeFinish(), false);

            OsList waypointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.waypointsColKey);
            RealmList<WayPoint> waypointsList = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$waypoints();
            if (waypointsList != null && waypointsList.size() == waypointsOsList.size()) {
                // Lists of equal length are updated element by element.
                int objectsCount = waypointsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    WayPoint waypointsItem = waypointsList.get(i);
                    Long cacheItemIndexwaypoints = cache.get(waypointsItem);
                    if (cacheItemIndexwaypoints == null) {
                        cacheItemIndexwaypoints = com_evdevo_model_WayPointRealmProxy.insertOrUpdate(realm, waypointsItem, cache);
                    }
                    waypointsOsList.setRow(i, cacheItemIndexwaypoints);
                }
            } else {
                waypointsOsList.removeAll();
                if (waypointsList != null) {
                    for (WayPoint waypointsItem : waypointsList) {
                        Long cacheItemIndexwaypoints = cache.get(waypointsItem);
                        if (cacheItemIndexwaypoints == null) {
                            cacheItemIndexwaypoints = com_evdevo_model_WayPointRealmProxy.insertOrUpdate(realm, waypointsItem, cache);
                        }
                        waypointsOsList.addRow(cacheItemIndexwaypoints);
                    }
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.waypointsPassedColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$waypointsPassed(), false);
            String realmGet$phoneNumber = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$phoneNumber();
            if (realmGet$phoneNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColKey, rowIndex, realmGet$phoneNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberColKey, rowIndex, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.priceMultiplierColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$priceMultiplier(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.estimatedPriceColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$estimatedPrice(), false);
            String realmGet$paymentError = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$paymentError();
            if (realmGet$paymentError != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentErrorColKey, rowIndex, realmGet$paymentError, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paymentErrorColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPayedColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$isPayed(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$status(), false);
            String realmGet$date = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowIndex, false);
            }
            String realmGet$carType = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$carType();
            if (realmGet$carType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carTypeColKey, rowIndex, realmGet$carType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.carTypeColKey, rowIndex, false);
            }
            String realmGet$comment = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$comment();
            if (realmGet$comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowIndex, realmGet$comment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentColKey, rowIndex, false);
            }

            CommentOptions commentOptionsObj = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$commentOptions();
            if (commentOptionsObj != null) {
                Long cachecommentOptions = cache.get(commentOptionsObj);
                if (cachecommentOptions == null) {
                    cachecommentOptions = com_evdevo_model_CommentOptionsRealmProxy.insertOrUpdate(realm, commentOptionsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.commentOptionsColKey, rowIndex, cachecommentOptions, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.commentOptionsColKey, rowIndex);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$timestamp(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$isOffline(), false);

            OrderInfo orderInfoObj = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$orderInfo();
            if (orderInfoObj != null) {
                Long cacheorderInfo = cache.get(orderInfoObj);
                if (cacheorderInfo == null) {
                    cacheorderInfo = com_evdevo_model_OrderInfoRealmProxy.insertOrUpdate(realm, orderInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.orderInfoColKey, rowIndex, cacheorderInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.orderInfoColKey, rowIndex);
            }

            String realmGet$currencySymbol = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$currencySymbol();
            if (realmGet$currencySymbol != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencySymbolColKey, rowIndex, realmGet$currencySymbol, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencySymbolColKey, rowIndex, false);
            }
            String realmGet$currencyCode = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$currencyCode();
            if (realmGet$currencyCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeColKey, rowIndex, realmGet$currencyCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencyCodeColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.timeToConfirmColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$timeToConfirm(), false);
            String realmGet$paymentMethod = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$paymentMethod();
            if (realmGet$paymentMethod != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentMethodColKey, rowIndex, realmGet$paymentMethod, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paymentMethodColKey, rowIndex, false);
            }

            Integer realmGet$lowPriceMarkerId = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$lowPriceMarkerId();
            if (realmGet$lowPriceMarkerId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lowPriceMarkerIdColKey, rowIndex, realmGet$lowPriceMarkerId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lowPriceMarkerIdColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldDriverCallColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$shouldDriverCall(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFixedPriceColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$isFixedPrice(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.priceColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$price(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocationStartHiddenColKey, rowIndex, ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$isLocationStartHidden(), false);

            TariffEntity tariffObj = ((com_evdevo_model_OrderEntityRealmProxyInterface) object).realmGet$tariff();
            if (tariffObj != null) {
                Long cachetariff = cache.get(tariffObj);
                if (cachetariff == null) {
                    cachetariff = com_evdevo_model_TariffEntityRealmProxy.insertOrUpdate(realm, tariffObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tariffColKey, rowIndex, cachetariff, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tariffColKey, rowIndex);
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed order down to maxDepth levels of links. Depth 0 is
     * this object; each list item or single link is copied at currentDepth + 1, and anything
     * beyond maxDepth becomes null. The cache maps each managed object to its copy and the
     * shallowest depth it was copied at, so shared objects yield one copy and cycles end.
     */
    public static OrderEntity createDetachedCopy(OrderEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 only this order's own columns are copied. Its waypoints become
        // null, and each single link is requested at depth 1, which returns null here.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OrderEntity unmanagedObject;
        if (cachedObject == null) {
            // First encounter: create a new unmanaged object and cache it.
            unmanagedObject = new OrderEntity();
            // Cached before the fields are filled, so a link cycle that reaches this order again
            // gets this same instance back.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (OrderEntity) cachedObject.object;
            } else {
                unmanagedObject = (OrderEntity) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        com_evdevo_model_OrderEntityRealmProxyInterface unmanagedCopy = (com_evdevo_model_OrderEntityRealmProxyInterface) unmanagedObject;
        com_evdevo_model_OrderEntityRealmProxyInterface realmSource = (com_evdevo_model_OrderEntityRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$idCustomer(realmSource.realmGet$idCustomer());
        unmanagedCopy.realmSet$idDriver(realmSource.realmGet$idDriver());
        unmanagedCopy.realmSet$sentCount(realmSource.realmGet$sentCount());
        unmanagedCopy.realmSet$nameCustomer(realmSource.realmGet$nameCustomer());
        unmanagedCopy.realmSet$photoCustomer(realmSource.realmGet$photoCustomer());
        unmanagedCopy.realmSet$photoThumbCustomer(realmSource.realmGet$photoThumbCustomer());
        unmanagedCopy.realmSet$averageRatingCustomer(realmSource.realmGet$averageRatingCustomer());
        unmanagedCopy.realmSet$countRatingCustomer(realmSource.realmGet$countRatingCustomer());
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());
        unmanagedCopy.realmSet$addressStart(realmSource.realmGet$addressStart());
        unmanagedCopy.realmSet$longitudeStart(realmSource.realmGet$longitudeStart());
        unmanagedCopy.realmSet$latitudeStart(realmSource.realmGet$latitudeStart());
        unmanagedCopy.realmSet$addressFinish(realmSource.realmGet$addressFinish());
        unmanagedCopy.realmSet$longitudeFinish(realmSource.realmGet$longitudeFinish());
        unmanagedCopy.realmSet$latitudeFinish(realmSource.realmGet$latitudeFinish());

        // Deep copy of waypoints
        if (currentDepth == maxDepth) {
            // At the depth limit the list becomes null, not an empty list.
            unmanagedCopy.realmSet$waypoints(null);
        } else {
            RealmList<WayPoint> managedwaypointsList = realmSource.realmGet$waypoints();
            // The empty unmanaged list is attached before items are added, so it is filled in
            // place.
            RealmList<WayPoint> unmanagedwaypointsList = new RealmList<>();
            unmanagedCopy.realmSet$waypoints(unmanagedwaypointsList);
            int nextDepth = currentDepth + 1;
            // size is read once; the managed list is live, but nothing in this loop changes it.
            int size = managedwaypointsList.size();
            for (int i = 0; i < size; i++) {
                // A null item in the managed list stays null, because createDetachedCopy returns
                // null for a null object.
                WayPoint item = com_evdevo_model_WayPointRealmProxy.createDetachedCopy(managedwaypointsList.get(i), nextDepth, maxDepth, cache);
                unmanagedwaypointsList.add(item);
            }
        }

        unmanagedCopy.realmSet$waypointsPassed(realmSource.realmGet$waypointsPassed());
        unmanagedCopy.realmSet$phoneNumber(realmSource.realmGet$phoneNumber());
        unmanagedCopy.realmSet$priceMultiplier(realmSource.realmGet$priceMultiplier());
        unmanagedCopy.realmSet$estimatedPrice(realmSource.realmGet$estimatedPrice());
        unmanagedCopy.realmSet$paymentError(realmSource.realmGet$paymentError());
        unmanagedCopy.realmSet$isPayed(realmSource.realmGet$isPayed());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());
        unmanagedCopy.realmSet$carType(realmSource.realmGet$carType());
        unmanagedCopy.realmSet$comment(realmSource.realmGet$comment());

        // Deep copy of commentOptions
        unmanagedCopy.realmSet$commentOptions(com_evdevo_model_CommentOptionsRealmProxy.createDetachedCopy(realmSource.realmGet$commentOptions(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$timestamp(realmSource.realmGet$timestamp());
        unmanagedCopy.realmSet$isOffline(realmSource.realmGet$isOffline());

        // Deep copy of orderInfo
        unmanagedCopy.realmSet$orderInfo(com_evdevo_model_OrderInfoRealmProxy.createDetachedCopy(realmSource.realmGet$orderInfo(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$currencySymbol(realmSource.realmGet$currencySymbol());
        unmanagedCopy.realmSet$currencyCode(realmSource.realmGet$currencyCode());
        unmanagedCopy.realmSet$timeToConfirm(realmSource.realmGet$timeToConfirm());
        unmanagedCopy.realmSet$paymentMethod(realmSource.realmGet$paymentMethod());
        unmanagedCopy.realmSet$lowPriceMarkerId(realmSource.realmGet$lowPriceMarkerId());
        unmanagedCopy.realmSet$shouldDriverCall(realmSource.realmGet$shouldDriverCall());
        unmanagedCopy.realmSet$isFixedPrice(realmSource.realmGet$isFixedPrice());
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$isLocationStartHidden(realmSource.realmGet$isLocationStartHidden());

        // Deep copy of tariff
        unmanagedCopy.realmSet$tariff(com_evdevo_model_TariffEntityRealmProxy.createDetachedCopy(realmSource.realmGet$tariff(), currentDepth + 1, maxDepth, cache));

        // Callers receive a plain object whose later changes do not reach the Realm.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject: scalars, the whole
     * WayPoint list and the three links. All values go into one OsObjectBuilder and are applied by
     * updateExistingObject. Nested objects are copied with update forced to true, so any nested
     * row with a matching primary key is updated too. Returns the same realmObject proxy, now
     * showing the new values.
     */
    static OrderEntity update(Realm realm, OrderEntityColumnInfo columnInfo, OrderEntity realmObject, OrderEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_evdevo_model_OrderEntityRealmProxyInterface realmObjectTarget = (com_evdevo_model_OrderEntityRealmProxyInterface) realmObject;
        com_evdevo_model_OrderEntityRealmProxyInterface realmObjectSource = (com_evdevo_model_OrderEntityRealmProxyInterface) newObject;
        Table table = realm.getTable(OrderEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.idCustomerColKey, realmObjectSource.realmGet$idCustomer());
        builder.addInteger(columnInfo.idDriverColKey, realmObjectSource.realmGet$idDriver());
        builder.addInteger(columnInfo.sentCountColKey, realmObjectSource.realmGet$sentCount());
        builder.addString(columnInfo.nameCustomerColKey, realmObjectSource.realmGet$nameCustomer());
        builder.addString(columnInfo.photoCustomerColKey, realmObjectSource.realmGet$photoCustomer());
        builder.addString(columnInfo.photoThumbCustomerColKey, realmObjectSource.realmGet$photoThumbCustomer());
        builder.addDouble(columnInfo.averageRatingCustomerColKey, realmObjectSource.realmGet$averageRatingCustomer());
        builder.addInteger(columnInfo.countRatingCustomerColKey, realmObjectSource.realmGet$countRatingCustomer());
        builder.addString(columnInfo.cityColKey, realmObjectSource.realmGet$city());
        builder.addString(columnInfo.addressStartColKey, realmObjectSource.realmGet$addressStart());
        builder.addDouble(columnInfo.longitudeStartColKey, realmObjectSource.realmGet$longitudeStart());
        builder.addDouble(columnInfo.latitudeStartColKey, realmObjectSource.realmGet$latitudeStart());
        builder.addString(columnInfo.addressFinishColKey, realmObjectSource.realmGet$addressFinish());
        builder.addDouble(columnInfo.longitudeFinishColKey, realmObjectSource.realmGet$longitudeFinish());
        builder.addDouble(columnInfo.latitudeFinishColKey, realmObjectSource.realmGet$latitudeFinish());

        // A null list on the source stores an empty list, replacing whatever links the row had.
        RealmList<WayPoint> waypointsList = realmObjectSource.realmGet$waypoints();
        if (waypointsList != null) {
            // Items are first turned into managed objects, from the cache or via copyOrUpdate,
            // because the builder links managed objects.
            RealmList<WayPoint> waypointsManagedCopy = new RealmList<WayPoint>();
            for (int i = 0; i < waypointsList.size(); i++) {
                WayPoint waypointsItem = waypointsList.get(i);
                WayPoint cachewaypoints = (WayPoint) cache.get(waypointsItem);
                if (cachewaypoints != null) {
                    waypointsManagedCopy.add(cachewaypoints);
                } else {
                    waypointsManagedCopy.add(com_evdevo_model_WayPointRealmProxy.copyOrUpdate(realm, (com_evdevo_model_WayPointRealmProxy.WayPointColumnInfo) realm.getSchema().getColumnInfo(WayPoint.class), waypointsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.waypointsColKey, waypointsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.waypointsColKey, new RealmList<WayPoint>());
        }

        builder.addInteger(columnInfo.waypointsPassedColKey, realmObjectSource.realmGet$waypointsPassed());
        builder.addString(columnInfo.phoneNumberColKey, realmObjectSource.realmGet$phoneNumber());
        builder.addFloat(columnInfo.priceMultiplierColKey, realmObjectSource.realmGet$priceMultiplier());
        builder.addDouble(columnInfo.estimatedPriceColKey, realmObjectSource.realmGet$estimatedPrice());
        builder.addString(columnInfo.paymentErrorColKey, realmObjectSource.realmGet$paymentError());
        builder.addBoolean(columnInfo.isPayedColKey, realmObjectSource.realmGet$isPayed());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.dateColKey, realmObjectSource.realmGet$date());
        builder.addString(columnInfo.carTypeColKey, realmObjectSource.realmGet$carType());
        builder.addString(columnInfo.commentColKey, realmObjectSource.realmGet$comment());

        CommentOptions commentOptionsObj = realmObjectSource.realmGet$commentOptions();
        if (commentOptionsObj == null) {
            // addNull clears the link when the source has none.
            builder.addNull(columnInfo.commentOptionsColKey);
        } else {
            CommentOptions cachecommentOptions = (CommentOptions) cache.get(commentOptionsObj);
            if (cachecommentOptions != null) {
                builder.addObject(columnInfo.commentOptionsColKey, cachecommentOptions);
            } else {
                builder.addObject(columnInfo.commentOptionsColKey, com_evdevo_model_CommentOptionsRealmProxy.copyOrUpdate(realm, (com_evdevo_model_CommentOptionsRealmProxy.CommentOptionsColumnInfo) realm.getSchema().getColumnInfo(CommentOptions.class), commentOptionsObj, true, cache, flags));
            }
        }

        builder.addInteger(columnInfo.timestampColKey, realmObjectSource.realmGet$timestamp());
        builder.addBoolean(columnInfo.isOfflineColKey, realmObjectSource.realmGet$isOffline());

        OrderInfo orderInfoObj = realmObjectSource.realmGet$orderInfo();
        if (orderInfoObj == null) {
            builder.addNull(columnInfo.orderInfoColKey);
        } else {
            OrderInfo cacheorderInfo = (OrderInfo) cache.get(orderInfoObj);
            if (cacheorderInfo != null) {
                builder.addObject(columnInfo.orderInfoColKey, cacheorderInfo);
            } else {
                builder.addObject(columnInfo.orderInfoColKey, com_evdevo_model_OrderInfoRealmProxy.copyOrUpdate(realm, (com_evdevo_model_OrderInfoRealmProxy.OrderInfoColumnInfo) realm.getSchema().getColumnInfo(OrderInfo.class), orderInfoObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.currencySymbolColKey, realmObjectSource.realmGet$currencySymbol());
        builder.addString(columnInfo.currencyCodeColKey, realmObjectSource.realmGet$currencyCode());
        builder.addInteger(columnInfo.timeToConfirmColKey, realmObjectSource.realmGet$timeToConfirm());
        builder.addString(columnInfo.paymentMethodColKey, realmObjectSource.realmGet$paymentMethod());
        builder.addInteger(columnInfo.lowPriceMarkerIdColKey, realmObjectSource.realmGet$lowPriceMarkerId());
        builder.addBoolean(columnInfo.shouldDriverCallColKey, realmObjectSource.realmGet$shouldDriverCall());
        builder.addBoolean(columnInfo.isFixedPriceColKey, realmObjectSource.realmGet$isFixedPrice());
        builder.addFloat(columnInfo.priceColKey, realmObjectSource.realmGet$price());
        builder.addBoolean(columnInfo.isLocationStartHiddenColKey, realmObjectSource.realmGet$isLocationStartHidden());

        TariffEntity tariffObj = realmObjectSource.realmGet$tariff();
        if (tariffObj == null) {
            builder.addNull(columnInfo.tariffColKey);
        } else {
            TariffEntity cachetariff = (TariffEntity) cache.get(tariffObj);
            if (cachetariff != null) {
                builder.addObject(columnInfo.tariffColKey, cachetariff);
            } else {
                builder.addObject(columnInfo.tariffColKey, com_evdevo_model_TariffEntityRealmProxy.copyOrUpdate(realm, (com_evdevo_model_TariffEntityRealmProxy.TariffEntityColumnInfo) realm.getSchema().getColumnInfo(TariffEntity.class), tariffObj, true, cache, flags));
            }
        }

        // All collected values are written to the existing row in this one call. The id added
        // first matches realmObject's row, because copyOrUpdate found that row through the same
        // id.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets the static helpers and other proxies reach this object's Realm and row, for example
        // to read its object key when linking to it.
        return proxyState;
    }

    /**
     * Hashes identity, not content: the Realm file path, the table name and the object key,
     * combined with the usual 17/31 scheme. Field changes never alter the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path or name adds 0. For a path with hash h, this step gives 31*17 + h = 527 + h.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key to 32 bits by XOR of its halves. For example, key 5
        // contributes 5, and key 4294967296 (2^32) contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, Realm file path, frozen state, Realm
     * version, table name and object key; field values are never compared. Proxies of the same row
     * read at different versions are therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means a plain OrderEntity never equals a proxy, even with identical
        // field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_evdevo_model_OrderEntityRealmProxy aOrderEntity = (com_evdevo_model_OrderEntityRealmProxy)o;

        // Despite the names, otherRealm holds this proxy's Realm and thisRealm holds the
        // argument's; each test below compares the two the same way in either order.
        final BaseRealm otherRealm = proxyState.getRealm$realm();
        final BaseRealm thisRealm = aOrderEntity.proxyState.getRealm$realm();
        String path = otherRealm.getPath();
        String otherPath = thisRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // Two proxies on one row but from Realm instances at different versions compare unequal
        // here, although hashCode still gives them the same value.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrderEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test: the same table and object key at the same version and path means the same
        // stored order.
        if (proxyState.getRow$realm().getObjectKey() != aOrderEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
