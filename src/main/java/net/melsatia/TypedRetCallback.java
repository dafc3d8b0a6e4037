/*
 * Marker subtype of IReqRetCallback that adds no members of its own.
 */
package net.melsatia;

import stark.common.basic.retrofit.IReqRetCallback;

public interface TypedRetCallback<T> extends IReqRetCallback<T> {
}
