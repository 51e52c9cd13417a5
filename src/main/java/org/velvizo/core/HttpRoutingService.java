/*
 * A routing service that adds nothing to the abstract RoutingService base.
 */
package org.velvizo.core;

public class HttpRoutingService extends RoutingService {
}
