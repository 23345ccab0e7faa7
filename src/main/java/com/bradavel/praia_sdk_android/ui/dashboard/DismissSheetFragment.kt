/*
 * Shows a bottom sheet that offers to dismiss one dashboard card and reports the tap back to its
 * host. The secondary constructor, reached through newInstance, packs the card's values into the
 * fragment arguments and keeps the card view in a field. The getters read each value back from the
 * arguments on every access. The host registers a listener with setOnDismissListener. A tap on the
 * dismiss_dialog layout then hands every card value and the view to that listener. With no
 * listener set, the tap does nothing, and nothing here closes the sheet after the tap.
 */
package com.bradavel.praia_sdk_android.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bradavel.praia_sdk_android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlin.coroutines.CoroutineContext

/**
 * The no-argument primary constructor is the one the fragment framework calls when it recreates
 * the sheet.
 */
class DismissSheetFragment() :
    BottomSheetDialogFragment(), CoroutineScope {

    /**
     * The card's values travel in the arguments, so the framework can rebuild the sheet. The card
     * view and the listener cannot: a rebuilt sheet has neither.
     */
    constructor(
        cardId: String,
        cardPosition: Int,
        cardView: View,
        template: String,
        showDismissButton: Boolean,
        isSecondary: Boolean,
        extra: String?,
        extraId: Int?
    ) : this() {
        // bundleOf accepts the nullable extra and extraId and stores null under their keys when
        // they are null.
        arguments = bundleOf(
            "cardId" to cardId,
            "cardPosition" to cardPosition,
            "template" to template,
            "showDismissButton" to showDismissButton,
            "isSecondary" to isSecondary,
            "extra" to extra,
            "extraId" to extraId
        )
        this.cardView = cardView
    }

    /**
     * orEmpty makes a missing or null id read as an empty string.
     */
    val cardId: String get() = requireArguments().getString("cardId").orEmpty()
    /**
     * getInt returns 0 when the key is absent.
     */
    val cardPosition: Int get() = requireArguments().getInt("cardPosition")
    /**
     * Set only by the secondary constructor. Reading it on a sheet built through the no-argument
     * constructor throws UninitializedPropertyAccessException.
     */
    lateinit var cardView: View
        private set
    val template: String get() = requireArguments().getString("template").orEmpty()
    val showDismissButton: Boolean get() = requireArguments().getBoolean("showDismissButton")
    val isSecondary: Boolean get() = requireArguments().getBoolean("isSecondary")
    val extra: String? get() = requireArguments().getString("extra")
    /**
     * Read with get and a cast rather than getInt, so a stored null stays null. getInt would turn
     * it into 0. For example, extraId = null reads back as null, and extraId = 7 reads back as 7.
     */
    val extraId: Int? get() = requireArguments().get("extraId") as Int?

    private val scope = MainScope()

    /**
     * Coroutines launched from this fragment run in the MainScope: on the main dispatcher, under a
     * SupervisorJob.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private var listener: OnDismissListener? = null
    /**
     * The tapped view v is not passed on. The listener receives the stored cardView instead.
     */
    private fun onDismissClicked(v: View) {
        listener?.onDismiss(
            cardId,
            cardPosition,
            cardView,
            template,
            showDismissButton,
            isSecondary,
            extra,
            extraId
        )
    }

    interface OnDismissListener {
        fun onDismiss(
            cardId: String,
            cardPosition: Int,
            cardView: View,
            template: String,
            showDismissButton: Boolean,
            isSecondary: Boolean,
            extra: String?,
            extraId: Int?
        )
    }

    /**
     * Replaces any earlier listener, because only one is kept.
     */
    fun setOnDismissListener(listener: OnDismissListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog adds the returned view itself.
        return inflater.inflate(R.layout.bx_layout_dismiss_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tap anywhere on the dismiss_dialog layout runs the dismiss callback.
        view.findViewById<ConstraintLayout>(R.id.dismiss_dialog).apply {
            setOnClickListener {
                onDismissClicked(it)
            }
        }
    }

    companion object {
        /**
         * Equivalent to calling the secondary constructor directly.
         */
        fun newInstance(
            cardId: String,
            cardPosition: Int,
            cardView: View,
            template: String,
            showDismissButton: Boolean,
            isSecondary: Boolean,
            extra: String?,
            extraId: Int?
        ) = DismissSheetFragment(
            cardId,
            cardPosition,
            cardView,
            template,
            showDismissButton,
            isSecondary,
            extra,
            extraId
        )
    }
}
