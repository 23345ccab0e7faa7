/*
 * Lets callers insert a view into the activity's bottom footer area.
 */
package org.prilenex.messagedeflectionmodule.ui

import android.view.View

interface BottomNavigationActivity {
    fun addBottomNavigation(view: View)
}
