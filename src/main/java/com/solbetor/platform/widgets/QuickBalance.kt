package com.solbetor.platform.widgets

import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.solbetor.platform.R
import com.solbetor.platform.models.network.response.GetQuickBalanceResponse
import com.solbetor.platform.ui.ItemViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs

/**
 * The quick-balance strip of the login screen: a sideways swipe asks for the balance (through the
 * listener), which is then shown for a few seconds.
 */
@AndroidEntryPoint
class QuickBalance @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Hilt_QuickBalance(context, attrs) {

    interface OnQuickBalanceSwipeListener {
        fun OnQuickBalanceSwipe()
    }

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private var listener: OnQuickBalanceSwipeListener? = null
    private var itemViewModel: ItemViewModel? = null
    private val hint: TextView
    private val balance: TextView
    private val date: TextView

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (abs(velocityX) <= abs(velocityY)) return false
            listener?.OnQuickBalanceSwipe()
            return true
        }
    })

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.quick_balance, this, true)
        hint = requireViewById(R.id.quick_balance_hint)
        balance = requireViewById(R.id.quick_balance_amount)
        date = requireViewById(R.id.quick_balance_date)
        QuickBalanceRunnable(this, 0).run()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = gestures.onTouchEvent(event) || super.onTouchEvent(event)

    fun setOnQuickBalanceSwipeListener(listener: OnQuickBalanceSwipeListener) {
        this.listener = listener
    }

    fun initFromtFragmentData(itemViewModel: ItemViewModel) {
        this.itemViewModel = itemViewModel
    }

    fun processQuickBalanceResponseSuccess(response: GetQuickBalanceResponse) {
        balance.text = response.availableBalance
        date.text = context.getString(R.string.quick_balance_as_of, response.currentDate)
        balance.visibility = View.VISIBLE
        date.visibility = View.VISIBLE
        hint.visibility = View.GONE
        itemViewModel?.hideBottomNavigation()
        postDelayed(QuickBalanceRunnable(this, 1), SHOW_MILLIS)
    }

    companion object {
        private const val SHOW_MILLIS = 5_000L

        /** Shows the swipe hint, worded by whether quick balance is set up on this device. */
        @JvmStatic
        fun showSwipeHint(balance: QuickBalance) {
            val enrolled = !balance.isInEditMode &&
                !balance.sharedPreferences.getString("quick_balance_token", "").isNullOrEmpty()
            balance.hint.setText(if (enrolled) R.string.quick_balance_swipe else R.string.quick_balance_swipe_setup)
        }

        /** Hides the shown balance again. */
        @JvmStatic
        fun hideBalance(balance: QuickBalance) {
            balance.balance.visibility = View.GONE
            balance.date.visibility = View.GONE
            balance.hint.visibility = View.VISIBLE
            showSwipeHint(balance)
        }
    }
}
