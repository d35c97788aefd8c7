/*
 * Shows a list of US states in a RecyclerView with one radio button per row, where checkedPosition
 * marks the single selected row. Each holder attaches a MultiActionClickListener to its row view,
 * wired to a DispatchingFunction that the adapter builds. onBindViewHolder then re-syncs each
 * recycled radio button with checkedPosition.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import callid.name.announcer.geofence.ui.MultiActionClickListener
import com.calldorado.R
import com.calldorado.ui.views.radiobutton.RadioButtonMaterial
import com.calldorado.util.LegislationUtil
import java.util.Objects

class StateListAdapter(
    val states: List<*>,
    val listener: DispatchingFunction
) :
    RecyclerView.Adapter<StateListAdapter.StateViewHolder>() {
    /**
     * -1 matches no adapter position, so no row starts checked.
     */
    var checkedPosition = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.standalone_listitem_stateitem, parent, false)
        return StateViewHolder(
            Objects.requireNonNull(v), DispatchingFunction(
                this, 4
            )
        )
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        // Every item must be a LegislationUtil.UsaStates; any other element type throws
        // ClassCastException here.
        holder.label.text = (states[position] as LegislationUtil.UsaStates).getName()
        val radioButton = holder.radioButton
        // Recycled holders can keep an earlier row's checked state, so this clears it unless the
        // row is the selected one.
        if (radioButton.isChecked && position != checkedPosition) {
            radioButton.isChecked = false
        } else if (position == checkedPosition) {
            radioButton.isChecked = true
        }
    }

    override fun getItemCount(): Int {
        return states.size
    }

    class StateViewHolder(v: View, l: DispatchingFunction) :
        RecyclerView.ViewHolder(v) {
        val radioButton: RadioButtonMaterial
        val label: TextView

        init {
            // The !! throws if the layout lacks this id.
            radioButton = v.findViewById<RadioButtonMaterial>(R.id.standalone_listitem_stateitem_materialRadioButton)!!
            v.setOnClickListener(MultiActionClickListener(9, this, l))
            label = v.findViewById<TextView>(R.id.standalone_listitem_stateitem_stateLabel_textView)!!
        }
    }
}
