package org.elroro.dal;

import org.koin.core.definition.b;
import org.koin.core.instance.h;
import org.koin.core.module.a;

public abstract class DalModule {

    // Wraps the definition in an instance factory, registers it in the module and returns it.
    public static h declareDefinition(b definition, a module) {
        h instanceFactory = new h(definition);
        module.f(instanceFactory);
        // The caller gets the very object passed to module.f.
        return instanceFactory;
    }
}
