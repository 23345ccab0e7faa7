package org.elroro.dal;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

public abstract class DalModule {

    // Wraps the definition in an instance factory, registers it in the module and returns it.
    public static SingleInstanceFactory declareDefinition(BeanDefinition definition, Module module) {
        SingleInstanceFactory instanceFactory = new SingleInstanceFactory(definition);
        module.indexPrimaryType(instanceFactory);
        // The caller gets the very object passed to module.indexPrimaryType.
        return instanceFactory;
    }
}
