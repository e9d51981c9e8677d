package com.didi.sdk.business.view.base

/**
 * A view of the business module's view/presenter pairs.
 */
interface IView
