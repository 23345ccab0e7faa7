/*
 * Supplies the hosting Activity and lifecycle owner to video-visit code.
 */
package org.elroro.services.virtualvisit.video

import android.app.Activity

import androidx.lifecycle.LifecycleOwner

interface UiMediator {
    fun provideActivity(): Activity
    fun viewLifecycleOwner(): LifecycleOwner
}
