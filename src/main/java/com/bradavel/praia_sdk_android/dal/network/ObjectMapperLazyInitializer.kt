package com.bradavel.praia_sdk_android.dal.network

import com.fasterxml.jackson.databind.ObjectMapper

/**
 * RetrofitFactory passes a null qualifier and null parameters. lazy runs this once and keeps the
 * mapper.
 */
class ObjectMapperLazyInitializer(
    private val component: org.koin.core.component.KoinComponent,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?,
) : () -> ObjectMapper {
    override fun invoke(): ObjectMapper {
        return component.getKoin()
            .get(ObjectMapper::class, qualifier, parameters)
    }
}
