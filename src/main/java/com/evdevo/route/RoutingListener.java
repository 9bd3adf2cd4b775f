/*
 * Callbacks for one route request: start, success with grouped routes, failure, or cancellation.
 */
package com.evdevo.route;

import java.util.List;

public interface RoutingListener {
    void onRoutingFailure(RouteException e);

    void onRoutingStart();

	void onRoutingSuccess(List<List<Route>> routes, int radioButtonId,
	boolean asyncFoot, boolean offline);

	void onRoutingCancelled();
}
