/*
 * Callback pair for an order operation: the resulting order on success, or error text with a
 * response code.
 */
package com.evdevo.interfaces;

import com.evdevo.model.Order;

public interface OrderManagerListener {
    void doneWithSuccess(Order order);
    void doneWithError(String errorInfo, int responseCode);
}
