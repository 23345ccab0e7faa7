package org.elroro.services;

import org.koin.core.definition.b;

public abstract class InstanceDeclarations {

    /**
     * Wraps the definition in a new instance, registers it with the module, and returns that same
     * instance.
     */
    public static org.koin.core.instance.a declareInstance(b beanDefinition, org.koin.core.module.a module) {
        org.koin.core.instance.a declaredInstance = new org.koin.core.instance.a(beanDefinition);
        module.f(declaredInstance);
        return declaredInstance;
    }
}
