/*
 * Shows a non-cancelable five-star rating dialog. Each star view sends its clicks to the dialog
 * itself, which clears all stars and then fills them up to the tapped one. It stores the count in
 * rating and enables the rate button only when rating is above zero. The rate and cancel buttons
 * get RatingDialogClickListener instances with actions 0 and 1. trackEvent sends a named event to
 * both Calldorado stats and Firebase Analytics, and on each resume the window is sized to 95% of
 * the screen width.
 */
package callid.name.announcer.rating

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import callid.name.announcer.R
import callid.name.announcer.getScreenWidth
import callid.name.announcer.databinding.DialogRatingBinding
import com.calldorado.Calldorado
import com.google.firebase.analytics.FirebaseAnalytics

class RatingDialog : DialogFragment(), View.OnClickListener {

    interface DialogCallbacks

    companion object

    var binding: DialogRatingBinding? = null
    @JvmField
    var rating = 0
    @JvmField
    var ratingCallback: DialogCallbacks? = null
    /**
     * The list is built on first access and then kept, so that access must come after onCreateView
     * sets binding, or the list would hold nulls for good. Its first use is resetStars in
     * onViewCreated.
     */
    private val starViews by lazy {
        arrayListOf(
            binding?.ratingImgStar1,
            binding?.ratingImgStar2,
            binding?.ratingImgStar3,
            binding?.ratingImgStar4,
            binding?.ratingImgStar5
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.GystDialogTheme)
    }


    /**
     * Logs the same event name to Firebase Analytics without parameters and also passes it to
     * Calldorado.sendStat.
     */
    fun trackEvent(name: String) {
        Calldorado.sendStat(requireContext(), name)
        FirebaseAnalytics.getInstance(requireContext()).logEvent(name, null)
    }

    /**
     * Sets every star to its empty drawable by index, so starViews and emptyStarDrawables must
     * keep the same order and size.
     */
    private fun resetStars() {
        rating = 0
        for ((i, v) in starViews.withIndex()) {
            v?.setImageResource(emptyStarDrawables[i])
        }
        binding?.ratingTvRate?.isEnabled = false
    }

    /**
     * This only fills stars and never empties them, which is why onClick resets first. For
     * example, setRating(3) fills indices 0 to 2 and enables the rate button.
     */
    private fun setRating(ratingCount: Int) {
        this.rating = ratingCount
        for (i in 0 until rating) {
            starViews[i]?.setImageResource(filledStarDrawables[i])
        }
        binding?.ratingTvRate?.isEnabled = rating > 0
    }

    /**
     * Tapping a star when five are filled, for example the second, first clears all five and then
     * fills two. The clicked view's id is matched against each star id from the binding, and a
     * non-matching id leaves rating at 0.
     */
    override fun onClick(v: View?) {
        resetStars()
        when (v?.id) {
            binding?.ratingImgStar1?.id -> {
                setRating(1)
            }
            binding?.ratingImgStar2?.id -> {
                setRating(2)
            }
            binding?.ratingImgStar3?.id -> {
                setRating(3)
            }
            binding?.ratingImgStar4?.id -> {
                setRating(4)
            }
            binding?.ratingImgStar5?.id -> {
                setRating(5)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_rating, container, false)
        isCancelable = false
        // This is sent each time the view is created, so a recreated dialog counts as shown again.
        Calldorado.sendStat(requireContext(), "rating_dialog_shown")
        return binding?.root
    }


    override fun onResume() {
        val window = dialog!!.window ?: return
        val context = context ?: return
        window.setLayout(
            (0.95f * context.getScreenWidth()).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(Gravity.CENTER)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resetStars()
        for (v in starViews) {
            v?.setOnClickListener(this)
        }
        binding?.ratingTvRate?.setOnClickListener(RatingDialogClickListener(this, 0))
        binding?.ratingTvCancel?.setOnClickListener(RatingDialogClickListener(this, 1))
    }

    private val emptyStarDrawables by lazy {
        arrayListOf(
            R.drawable.ins_rating_star_empty_one,
            R.drawable.ins_rating_star_empty_two,
            R.drawable.ins_rating_star_empty_three,
            R.drawable.ins_rating_star_empty_four,
            R.drawable.ins_rating_star_empty_five
        )
    }
    private val filledStarDrawables by lazy {
        arrayListOf(
            R.drawable.ins_rating_star_filled_one,
            R.drawable.ins_rating_star_filled_two,
            R.drawable.ins_rating_star_filled_three,
            R.drawable.ins_rating_star_filled_four,
            R.drawable.ins_rating_star_filled_five
        )
    }
}
