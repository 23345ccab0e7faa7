/*
 * Wraps a Koin bean definition in a FactoryInstanceFactory and indexes that factory under its
 * primary type in the given module, returning the factory.
 */
package org.elroro.services;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;

public abstract class InstanceDeclarations {

    public static FactoryInstanceFactory declareInstance(BeanDefinition beanDefinition, Module module) {
        FactoryInstanceFactory declaredInstance = new FactoryInstanceFactory(beanDefinition);
        // Registers the factory under the definition's primary type in the module.
        module.indexPrimaryType(declaredInstance);
        return declaredInstance;
    }
}
