/*
 * Wraps a single catalog number as an Int.
 */
package com.velrotor.reader.base.model

class Catalog(val catalog: Int)
