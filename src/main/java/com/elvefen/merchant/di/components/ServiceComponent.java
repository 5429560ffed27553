/*
 * Service-scoped component that depends on ApplicationComponent and declares no methods.
 */
package com.elvefen.merchant.di.components;

import com.base.library.di.ServiceScope;

import dagger.Component;

@ServiceScope
@Component(
        dependencies = { ApplicationComponent.class })
public interface ServiceComponent {
}
