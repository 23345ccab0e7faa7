package org.prilenex.healthcontent.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so every property, including each Category in interests,
 * must be parcelable.
 */
@Parcelize
data class UserState(
    val firstAccess: Long,           // data do primeiro acesso
    val accessCount: Long,           // contador de acesso
    val lastContentVersion: Long,    // última versão de conteúdo
    val interests: List<Category>,   // lista de categorias de interesse do usuário
    val notificationsSent: List<Long> // notificações enviadas
) : Parcelable
