/*
 * Caches one GenericComponent per Application instance, built from that application's
 * coreComponent.
 */
package com.velrotor.reader.core.di.app

import com.velrotor.reader.Application

/**
 * Holds the application's GenericComponent, built once over its CoreComponent.
 */
object GenericComponentWrapper {
    private var application: android.app.Application? = null
    private var component: GenericComponent? = null

    @JvmStatic
    fun getInstance(application: android.app.Application): GenericComponent {
        val built = component
        // Identity comparison: a different Application object causes a rebuild that replaces the
        // cached one.
        if (built != null && this.application === application) return built
        // The cast throws ClassCastException unless the application is
        // com.velrotor.reader.Application.
        return DaggerGenericComponent.builder()
            .coreComponent((application as Application).coreComponent)
            .build()
            .also {
                this.application = application
                component = it
            }
    }
}
