/*
 * Hosts the health content feature in one fragment container and turns navigation events from
 * HealthContentMainViewModel into fragment transactions or dialogs. onCreate sets the layout,
 * records whether the activity is being recreated, starts collecting navigationState, then asks
 * the view model to initialize. Each event replaces the container with a content, view-all or web
 * view screen, shows the interest category dialog, or goes back. The first event collected after
 * recreation is dropped, because the restored fragments already show it.
 */
package org.prilenex.healthcontent

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.prilenex.healthcontent.domain.model.ContentItem
import org.prilenex.healthcontent.presentation.contentscreen.ContentViewMode
import org.prilenex.healthcontent.presentation.contentscreen.HealthContentFragment
import org.prilenex.healthcontent.presentation.contentwebview.HealthContentWebViewEntryPoint
import org.prilenex.healthcontent.presentation.contentwebview.HealthContentWebViewFragment
import org.prilenex.healthcontent.presentation.interestcategory.InterestCategoriesFragment
import org.prilenex.healthcontent.presentation.interestcategory.InterestEntryPoint

class HealthContentMainActivity : AppCompatActivity(), HealthContentComponent {

    private val viewModel: HealthContentMainViewModel by viewModel()

    // Set when the activity is recreated, so the event already reflected by the restored
    // fragments is not handled a second time.
    private var skipRestoredEvent = false

    /**
     * Delegates to the getKoin inherited from the component interface, since AppCompatActivity has
     * none of its own.
     */
    override fun getKoin(): Koin = super.getKoin()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_health_content)

        // A non-null bundle means recreation, for example after rotation, where the fragment
        // manager has already restored the previous screen.
        skipRestoredEvent = savedInstanceState != null
        observeNavigationEvents()

        // Called after the collector is launched; collection itself begins only once the lifecycle
        // reaches STARTED.
        viewModel.initialize()

    }

    private fun observeNavigationEvents() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and starts again from the beginning
            // on every later start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels the handling of an earlier event if a newer one arrives
                // before it finishes.
                viewModel.navigationState.collectLatest { navigationEvent ->
                    if (skipRestoredEvent) {
                        // Cleared at once, so only the first event after restoration is skipped
                        // and later ones navigate normally.
                        skipRestoredEvent = false
                        return@collectLatest
                    }
                    when (navigationEvent) {
                        is HealthContentMainEvent.NavigateToContentScreen -> showContentScreen(navigationEvent.viewMode)
                        is HealthContentMainEvent.NavigateToViewAll -> showViewAllScreen(navigationEvent.viewMode)
                        is HealthContentMainEvent.NavigateToContentDetails -> showContentWebView(
                            navigationEvent.entryPoint,
                            navigationEvent.contentItem
                        )

                        is HealthContentMainEvent.NavigateToCategorySelection -> showCategorySelectionDialog(
                            navigationEvent.entryPoint
                        )

                        is HealthContentMainEvent.NavigateBack -> popBackOrFinish()
                    }
                }
            }
        }
    }

    private fun showCategorySelectionDialog(entryPoint: InterestEntryPoint) {
        val interestCategoriesFragmentTag = "InterestCategoriesDialog"

        // Looks up the tag first, so a repeated event while the dialog is open does not show a
        // second copy.
        supportFragmentManager.findFragmentByTag(interestCategoriesFragmentTag) ?: InterestCategoriesFragment
            .newInstance(entryPoint).show(supportFragmentManager, interestCategoriesFragmentTag)
    }

    /**
     * Added to the back stack, so going back returns to the screen the details were opened from.
     */
    private fun showContentWebView(entryPoint: HealthContentWebViewEntryPoint, contentItem: ContentItem) {
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.health_content_container,
                HealthContentWebViewFragment.newInstance(entryPoint, contentItem)
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * Replaced with no back stack entry, so this becomes the root screen and going back from it
     * finishes the activity.
     */
    private fun showContentScreen(viewMode: ContentViewMode) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.health_content_container, HealthContentFragment.newInstance(viewMode))
            .commit()
    }

    /**
     * Same fragment as the content screen, but recorded on the back stack under its simple class
     * name, so going back returns to the previous screen.
     */
    private fun showViewAllScreen(viewMode: ContentViewMode) {
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.health_content_container,
                HealthContentFragment.newInstance(viewMode)
            )
            .addToBackStack(HealthContentFragment::class.java.simpleName)
            .commit()
    }

    /**
     * For content screen, then view-all, then details, the count is 2: each back pops one entry,
     * and at 0 the activity closes.
     */
    private fun popBackOrFinish() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    companion object {
        const val defaultSpan = 8
    }
}
