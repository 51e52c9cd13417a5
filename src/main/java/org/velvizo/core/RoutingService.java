/*
 * An empty abstract base for routing services, declaring no members.
 */
package org.velvizo.core;

public abstract class RoutingService {

}
