/*
 * Contract for adding and removing IContainerObserver instances and returning an optional owner of
 * type T.
 */
package com.didi.sdk.business.core.sfc.home.container

interface IContextContainer<T> {
    fun addObserver(observer: IContainerObserver)
    fun removeObserver(observer: IContainerObserver)
    fun getOwnerContainer(): T?
}
