/*
 * An empty class with no members or constructor parameters.
 */
package com.velrotor.reader.base.modules.managers

class OpenCatalogHelper
