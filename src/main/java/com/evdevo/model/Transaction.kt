/*
 * Extends ApiError with a Realm list of TransactionItem entries, initially null.
 */
package com.evdevo.model

import io.realm.RealmList

class Transaction: ApiError() {
    var data: RealmList<TransactionItem>? = null
}
